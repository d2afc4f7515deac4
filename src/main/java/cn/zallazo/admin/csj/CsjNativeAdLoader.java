/*
 * Loads CSJ native express ads and hands them to the host's NativeAdListener. loadAdObject sizes
 * the request to 90% of the screen width, or to the AdSize if one is set, asks for one ad with
 * this object as listener, and starts a GdtReporter. onNativeExpressAdLoad wraps each returned ad
 * in an ExpressAdHolder with its own dislike and interaction listeners, stores it in nativeMap and
 * reports success. A later renderView passes those holders to onAdReceive. Every failure goes
 * through onAdFailed, and release frees the holders.
 */
package cn.zallazo.admin.csj;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterNativeAdLoader;
import cn.zallazo.admin.ad.bean.AdSize;
import cn.zallazo.admin.ad.listener.NativeAdListener;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.DisplayUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Loads CSJ native express ads.
 */

public class CsjNativeAdLoader extends AdapterNativeAdLoader implements TTAdNative.NativeExpressAdListener {


    boolean mIsDisplay;
    private boolean mIsClick;
    private String thirdPosId;
    /**
     * Counts renderView calls. onAdFailed forwards an error to the ad listener only once this is
     * above zero, so a failure during a preload reaches only the loader callback.
     */
    private int call_showAdObject_flag = 0;
    /**
     * Maps each loaded ad to its holder. It is created on the first successful load, cleared at
     * the start of each load so only the latest ads remain, and set to null by release.
     */
    HashMap nativeMap;
    GdtReporter gdtReport;


    /**
     * 如果父布局是 SlideLRLayout，则通过反射调用其 hideChild()
     *
     * @param view
     */
    final void notifySlideLRLayout2HideChild(View view) {
        // The layout class is looked up by name at runtime. Any failure is caught and only
        // printed, so the caller never sees an exception: a missing class or method, or a parent
        // that is not a ViewGroup.
        if (null != view) {
            try {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (null != parent) {
                    Class<?> clazz = Class.forName("cn.zallazo.admin.view.SlideLRLayout");
                    if (null != clazz && clazz.isInstance(parent)) {
                        // getDeclaredMethod finds only a method declared on that class itself, and
                        // setAccessible allows a non-public hideChild to be invoked.
                        Method hideChildMehtod = clazz.getDeclaredMethod("hideChild");
                        hideChildMehtod.setAccessible(true);
                        hideChildMehtod.invoke(parent);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void adClick() {
    }

    /**
     * Logs the error and always reports false to the loader callback. The ad listener is told only
     * after a show was requested.
     */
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
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        try {
            ApiManager.requestNativeKeen(mAd.getPosId());
            thirdPosId = posInfo.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);
            Context context = mAd.getContext();
            // The default width is 90% of the screen, so a 1080 px screen gives 972 px before
            // conversion to dp. The default height is 0.
            int expressViewWidth = DisplayUtil.px2dp((int) (DisplayUtil.screenWidth(context) * 0.9f));
            int expressViewHeight = 0;


            AdSize adSize = mAd.getAdSize();
            // Each dimension of the AdSize overrides its default on its own, and only when it is
            // positive.
            if (adSize != null) {
                if (adSize.getWidthPixels() > 0) {
                    expressViewWidth = DisplayUtil.px2dp(adSize.getWidthPixels());
                }
                if (adSize.getHeightPixel() > 0) {
                    expressViewHeight = DisplayUtil.px2dp(adSize.getHeightPixel());
                }
            }

            //创建TTAdNative对象,用于调用广告请求接口
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(context);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(thirdPosId) //广告位id
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                    .setAdCount(1)
                    .build();
            // The SDK answers asynchronously through onError or onNativeExpressAdLoad on this
            // object.
            mTTAdNative.loadNativeExpressAd(adSlot, this); //设置广告监听

            //gdt report
            gdtReport = new GdtReporter(posInfo);
            gdtReport.setScenes(mNativeAd.getScenes());
            gdtReport.start();

        } catch (Throwable e) {
            // Any throwable during setup becomes failure code -1 carrying its message.
            onAdFailed(-1, e.getMessage());
        }
    }


    @Override
    public void onError(int i, String s) {
        onAdFailed(i, s);
    }

    @Override

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        try {
            // A null or empty result counts as a failure, so the loader callback is never told
            // true without an ad.
            if (null == ads || ads.isEmpty()) {
                onAdFailed(-1, "list is null");
                return;
            }
            if (nativeMap == null) {
                nativeMap = new HashMap<TTNativeExpressAd, ExpressAdHolder>();
            }
            nativeMap.clear();
            for (TTNativeExpressAd ad : ads) {
                // getContext() must be an Activity. Otherwise the cast throws, and the catch below
                // reports a -1 failure.
                ad.setDislikeCallback((Activity) getContext(), new DislikeListener(this, ad));

                ad.setExpressInteractionListener(new ExpressInteractionListener(this, ad));
                ExpressAdHolder expressAdHolder = new ExpressAdHolder(this, ad, thirdPosId);
                nativeMap.put(ad, expressAdHolder);
            }
            //成功
            handleAdLoaderCallback(true);
            if (gdtReport != null) {
                gdtReport.notifyAdLoaded();
            }
        } catch (Throwable throwable) {
            onAdFailed(-1, throwable.getMessage());
        }
    }

    @Override
    public void release() {
        super.release();
        try {
            if (nativeMap != null) {
                // Each holder is released before the map is dropped. After that renderView
                // delivers nothing, because nativeMap is null.
                Collection<ExpressAdHolder> list = nativeMap.values();
                for (ExpressAdHolder holder : list) {
                    holder.release();
                }
                nativeMap.clear();
                nativeMap = null;
            }
        } catch (Throwable throwable) {
        }
    }


    @Override
    public void renderView() {
        // The counter rises before the superclass runs, so any failure reported from here on also
        // reaches the ad listener.
        call_showAdObject_flag++;
        super.renderView();
        if (mNativeAd == null)
            return;

        // Delivers a new list of the holders; HashMap gives no order. If nothing has loaded, or
        // after release, no onAdReceive call is made.
        if (mNativeAd.getAdListener() != null && nativeMap != null) {
            List expressADViewList = new ArrayList<>(nativeMap.values());
            ((NativeAdListener) mNativeAd.getAdListener()).onAdReceive(expressADViewList);
        }

    }
}
