/*
 * Loads and shows a GDT unified interstitial ad and, by implementing InterstitialAdInfo, passes
 * itself to listeners as the ad's info. startRequestAd creates and loads the UnifiedInterstitialAD
 * with the owning ad's context and the third-party position id, then reports the request through
 * GdtReport. The SDK answers with onADReceive or onNoAD, and both first resolve the base loader
 * callback. The ad's listener only hears of these results once renderView has set hasStrategy.
 * showInterstitial displays the loaded ad, and release destroys it and marks the loader released.
 */
package cn.zallazo.admin.gdt;

import android.app.Activity;
import android.content.Context;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterInterstitialAdLoader;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.ad.bean.InterstitialAdInfo;
import cn.zallazo.admin.ad.listener.InterstitialAdListener;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.util.ALog;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * 插屏加载器
 */
public class GdtInterstitialAdLoader extends AdapterInterstitialAdLoader implements UnifiedInterstitialADListener, InterstitialAdInfo {

    private UnifiedInterstitialAD interstitialAD;
    private String thirdPosId;
    /**
     * mIsClick and mIsDisplay make the typed onAdClick and onAdExpose notifications fire at most
     * once per loader, even if the SDK reports repeatedly.
     */
    private boolean mIsClick;
    private boolean mIsDisplay;
    private boolean isShowed;
    private boolean isReleased;
    /**
     * Set by renderView; until then, receive and no-ad results go only to the loader callback and
     * not to the ad's listener.
     */
    private boolean hasStrategy;

    private GdtReport gdtReport;

    @Override
    protected void adClick() {

    }

    @Override
    public boolean hasExpired() {
        // Expiry is the inverse of the SDK's isValid, so it requires that a request has already
        // created interstitialAD.
        return !interstitialAD.isValid();
    }

    @Override
    public boolean hasShown() {
        return isShowed;
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.gdt.name();
    }

    @Override
    public String getPlatformPosId() {
        return thirdPosId;
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public void onADClicked() {
        try {
            // The typed one-argument click fires only on the first click, while the generic
            // two-argument onAdClick below runs on every click.
            if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null && !mIsClick) {
                mIsClick = true;
                ((InterstitialAdListener) mInterstitialAd.getAdListener()).onAdClick(this);
            }
            if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                mInterstitialAd.getAdListener().onAdClick(this, null);
            }
            if (mAd != null) {
                if (gdtReport != null) {
                    ALog.d(TAG, "gdt click");
                    gdtReport.clickReport(mAd.getPosId());
                }
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onADClosed() {
        if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
            ((InterstitialAdListener) mInterstitialAd.getAdListener()).onAdClose(this);
        }
    }

    @Override
    public void onADExposure() {

        if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null && !mIsDisplay) {
            mIsDisplay = true;
            ((InterstitialAdListener) mInterstitialAd.getAdListener()).onAdExpose(this);
        }

        // Unlike the expose notification, the display report is sent on every exposure.
        if (gdtReport != null) {
            ALog.d(TAG, "gdt display");
            gdtReport.displayReport();
        }

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADReceive() {
        ALog.d(TAG, "onADReceive");
        try {
            super.handleAdLoaderCallback(true);

            if (gdtReport != null) {
                gdtReport.onRequestSucceeded();
            }
            if (hasStrategy) {
                if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                    ((InterstitialAdListener) mInterstitialAd.getAdListener()).onAdReceive(this);
                }

            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        try {
            // The loader callback is resolved before the listener is told. The listener gets code
            // 201 with a message of the form errorMsg,errorCode; for example, message "no fill"
            // with code 12 gives "no fill,12".
            super.handleAdLoaderCallback(false);
            String msg =  adError.getErrorMsg() + "," + adError.getErrorCode();
            ALog.d(TAG, "onNoAD:"+msg);
            if (hasStrategy) {
                if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                    cn.zallazo.admin.exception.AdError errorInfo = new cn.zallazo.admin.exception.AdError(201, msg);
                    mInterstitialAd.getAdListener().onAdFailed(errorInfo);
                }

            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onRenderSuccess() {
        ALog.d(TAG, "onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        ALog.d(TAG, "onRenderFail");
    }

    @Override
    public void release() {
        super.release();
        isReleased = true;
        if (null != interstitialAD) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }

    @Override
    public void renderView() {
        //渲染成功回调
        hasStrategy = true;
        // hasStrategy is set just above, so later receive and no-ad results now reach the
        // listener; onAdReady is sent at once with this loader as the info.
        if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
            mInterstitialAd.getAdListener().onAdReady(this);
        }
    }

    @Override
    public void showInterstitial(Activity activity) {
        ALog.d(TAG, "showInterstitial");
        try {
            // isShowed is set only after show() returns without throwing, and nothing happens
            // before a request or after release.
            if (null != interstitialAD) {
                interstitialAD.show();
                isShowed = true;
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    protected void startRequestAd(PosInfoBean item, AdapterAdLoaderCallback callback) {
        super.startRequestAd(item, callback);
        try {
            // The context comes from the owning interstitial ad and must be an Activity for the
            // SDK constructor; a failure here is swallowed and no report is created.
            Context context = mInterstitialAd.getContext();
            thirdPosId = item.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);

            interstitialAD = new UnifiedInterstitialAD((Activity) context, thirdPosId, this);

            interstitialAD.loadAD();
            gdtReport = new GdtReport(item);
            gdtReport.setUserIdFromMap(mInterstitialAd.getScenes());
            gdtReport.reportRequest();
        } catch (Throwable throwable) {

        }
    }


}
