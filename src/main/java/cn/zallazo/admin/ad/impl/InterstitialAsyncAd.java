/*
 * Has no members of its own; only its type differs from InterstitialAd.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;

/** Interstitial that outlives its activity: BaseAd does not release it on destroy. */
public class InterstitialAsyncAd extends InterstitialAd {
    public InterstitialAsyncAd(Activity activity) {
        super(activity);
    }
}
