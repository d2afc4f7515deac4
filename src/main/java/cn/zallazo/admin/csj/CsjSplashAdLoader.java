/*
 * Loads a CSJ splash ad and shows it in the SplashAd's container. startRequestAd sizes the slot to
 * the full screen, or to the AdSize if one is set. It requests the ad with a 2000 ms timeout and
 * starts a GdtReporter. Load success alone is ignored. Only onSplashRenderSuccess stores the ad,
 * attaches SplashInteractionListener and reports success and readiness. renderView counts show
 * requests and, when isShowAd() allows, moves the splash view into the container. Load and render
 * failures go through onAdFailed.
 */
package cn.zallazo.admin.csj;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.bean.AdSize;
import cn.zallazo.admin.ad.bean.BasicAdInfoIpl;
import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.DisplayUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CsjSplashAdLoader extends AdapterAdLoaderImp implements TTAdNative.CSJSplashAdListener {

    GdtReporter gdtReport;
    private CSJSplashAd mSplashAd;

    /**
     * Counts renderView calls. onAdFailed notifies the ad listener only when this is above zero,
     * so a failure during a preload reaches only the loader callback.
     */
    private int call_showAdObject_flag = 0;

    @Override
    protected AdInfo createAdInfo() {
        return new BasicAdInfoIpl(mPosInfo, this);
    }

    private void onAdFailed(int code, String msg) {
        try {
            final AdError adError = new AdError(code, msg);
            adError.log();
            if (call_showAdObject_flag > 0) {
                //判断是已经被展示了再回调 否则只是预加载
                onAdFailedListener(adError);
            }
            handleAdLoaderCallback(false);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {

    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        try {
            // If reading the error itself throws, for example on a null error, the fallback
            // reports code -1 instead.
            onAdFailed(error.getCode(), error.getMsg());
        } catch (Throwable throwable) {
            onAdFailed(-1, "onSplashLoadFail");
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        try {
            onAdFailed(error.getCode(), error.getMsg());
        } catch (Throwable throwable) {
            onAdFailed(-1, "onSplashRenderFail...");
        }
    }

    /**
     * Does nothing when the container has no parent. Otherwise it forces both the parent and the
     * container to VISIBLE so the added splash view can be seen.
     */
    private void renderAd() {
        try {
            RelativeLayout container = ((SplashAd) mAd).getContainer();
            if (container != null) {
                ViewGroup parent = (ViewGroup) container.getParent();
                if (parent == null) {
                    return;
                }
                //设置容器父类布局,确保显示
                if (parent.getVisibility() != View.VISIBLE) {
                    parent.setVisibility(View.VISIBLE);
                }
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {

        try {
            // The ad is stored first, so a renderView call made from the listeners below can find
            // it.
            mSplashAd = splashAd;
            //设置SplashView的交互监听器
            splashAd.setSplashAdListener(new SplashInteractionListener(this));
            handleAdLoaderCallback(true);

            if (gdtReport != null) {
                gdtReport.notifyAdLoaded();
            }
            // Receive and ready are announced only after the loader callback and the reporter have
            // been told of success.
            onAdReceiveListener();
            onAdReadyListener();

        } catch (Throwable throwable) {
            // A failure here reports false to the loader callback only. The ad listener is not
            // told.
            handleAdLoaderCallback(false);
        }


    }

    @Override
    public void release() {
        super.release();
        // Dropping the reference means a later renderView reports the "mSplashAd is null" failure.
        if (mSplashAd != null) {
            mSplashAd = null;
        }
        gdtReport = null;
    }

    @Override
    public void renderView() {
        // The counter is raised before any check, so the null-ad failure below reaches the ad
        // listener.
        call_showAdObject_flag++;
        super.renderView();
        try {
            if (mSplashAd == null) {
                onAdFailed(-1, "mSplashAd is null");
                return;
            }
            RelativeLayout container = ((SplashAd) mAd).getContainer();
            if (container == null)
                return;

            // The view goes into the container only when isShowAd() returns true. Otherwise
            // nothing is shown and no failure is reported.
            if (isShowAd()) {
                //make the container visible, then show the splash view in it
                renderAd();

                View splashView = mSplashAd.getSplashView();
                if (splashView != null) {
                    //把图片视图 添加到自定义布局中
                    ViewParent parent = splashView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(splashView);
                    }
                }
                // The container is emptied so the splash view is its only child.
                container.removeAllViews();
                container.removeAllViews();
                container.addView(splashView);
            }
        } catch (Throwable throwable) {

        }
    }


    @Override
    protected void startRequestAd(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.startRequestAd(posInfo, callback);
        try {
            // A request after release is refused with code 501. The counter check in onAdFailed
            // still applies to this failure.
            if (mIsReleased) {
                onAdFailed(501, "ad object already called released()");
                return;
            }
            String thirdPosId = posInfo.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);

            // The default is the full screen in dp. Each positive AdSize dimension below replaces
            // its default on its own.
            int expressViewWidth = DisplayUtil.px2dp(DisplayUtil.screenWidth(getContext()));
            int expressViewHeight = DisplayUtil.px2dp(DisplayUtil.screenHeight(getContext()));


            AdSize adSize = ((SplashAd) mAd).getAdSize();
            if (adSize != null) {
                if (adSize.getWidthPixels() > 0) {
                    expressViewWidth = DisplayUtil.px2dp(adSize.getWidthPixels());
                }
                if (adSize.getHeightPixel() > 0) {
                    expressViewHeight = DisplayUtil.px2dp(adSize.getHeightPixel());
                }
            }

            //创建TTAdNative对象
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(getContext());

            AdSlot adSlot = new AdSlot.Builder()
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setCodeId(thirdPosId) //广告位id
                    .build();

            // The third argument is the load timeout in milliseconds. Results arrive through this
            // object's CSJSplashAdListener methods.
            mTTAdNative.loadSplashAd(adSlot, this, 2000); //设置广告监听

            //gdt report
            gdtReport = new GdtReporter(posInfo);
            gdtReport.setScenes(((SplashAd) mAd).getScenes());
            if (gdtReport != null) {
                gdtReport.start();
            }
        } catch (Throwable e) {
            onAdFailed(-1, e.getMessage());
        }
    }

}
