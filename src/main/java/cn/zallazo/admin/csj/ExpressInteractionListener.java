/*
 * Forwards events of one CSJ express ad to the loader's NativeAdListener and its URL reports. The
 * app-facing holder is looked up in the loader's nativeMap on each event, and loader.mIsDisplay is
 * state shared across the loader that limits onAdExpose to one call.
 */
package cn.zallazo.admin.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.listener.NativeAdListener;
import cn.zallazo.admin.ad.utils.AdUtil;
import cn.zallazo.admin.exception.AdError;

/** Events of one CSJ native express ad, passed to the native ad's listener and reports. */
class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private final CsjNativeAdLoader loader;
    private final TTNativeExpressAd ad;

    ExpressInteractionListener(CsjNativeAdLoader loader, TTNativeExpressAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onAdShow(View view, int type) {
        NativeAdInfo holder = holder();
        NativeAdListener listener = listener();
        // mIsDisplay lives on the loader, not this listener, so when several ads share one loader
        // only the first show reaches onAdExpose; the flag is set only when a listener exists.
        if (listener != null && !loader.mIsDisplay) {
            loader.mIsDisplay = true;
            listener.onAdExpose(holder);
        }
        // The pop helper is told on every show, repeated ones included.
        if (AdUtil.getsNativeAdPopHelper(holder) != null) {
            AdUtil.getsNativeAdPopHelper(holder).noChannelPlatformsAutoClose();
        }
        // The display report goes out on every show, unlike the exposure callback.
        if (loader.gdtReport != null) {
            loader.gdtReport.displayReport();
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        NativeAdListener listener = listener();
        if (listener != null) {
            listener.onAdClick(holder());
        }
        // A click report needs the loader's ad for its position id; without it none is sent.
        if (loader.gdtReport != null && loader.getAd() != null) {
            loader.gdtReport.clickReport(loader.getAd().getPosId());
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        NativeAdListener listener = listener();
        if (listener != null) {
            listener.onRenderFailed(holder(), new AdError(code, msg));
        }
    }

    private NativeAdInfo holder() {
        return loader.nativeMap == null ? null : (NativeAdInfo) loader.nativeMap.get(ad);
    }

    private NativeAdListener listener() {
        return loader.getAd() == null ? null : loader.getAd().getAdListener();
    }
}
