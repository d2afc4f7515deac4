/*
 * Forwards a generic ad-ready event to an interstitial listener by casting the AdInfo to
 * InterstitialAdInfo.
 */
package cn.zallazo.admin.ad.listener;

import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.bean.InterstitialAdInfo;

public final class InterstitialAdListenerDefaults {
    public static void defaultOnAdReady(InterstitialAdListener listener, AdInfo adInfo) {
        listener.onAdReady((InterstitialAdInfo)adInfo);
    }
}
