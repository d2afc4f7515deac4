/*
 * Handles a CSJ dislike choice by closing the matching native ad: it looks up the app-facing
 * holder in the loader's nativeMap, tells the ad listener, dismisses any pop helper and hides the
 * view in the slide layout.
 */
package cn.zallazo.admin.csj;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import cn.zallazo.admin.ad.bean.NativeAdInfo;
import cn.zallazo.admin.ad.utils.AdUtil;

/** The user disliked a CSJ native ad: it closes. */
class DislikeListener implements TTNativeExpressAd.DislikeInteractionCallback {
    private final CsjNativeAdLoader loader;
    private final TTNativeExpressAd ad;

    DislikeListener(CsjNativeAdLoader loader, TTNativeExpressAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The holder is null when the map is absent or lacks this ad; the listener still gets
        // onAdClose, with null.
        NativeAdInfo holder = loader.nativeMap == null ? null : (NativeAdInfo) loader.nativeMap.get(ad);
        if (loader.getAd() != null && loader.getAd().getAdListener() != null) {
            loader.getAd().getAdListener().onAdClose(holder);
        }
        if (AdUtil.getsNativeAdPopHelper(holder) != null) {
            AdUtil.getsNativeAdPopHelper(holder).noChannelPlatformsDismiss();
        }
        loader.notifySlideLRLayout2HideChild(ad.getExpressAdView());
    }
}
