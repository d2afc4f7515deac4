/*
 * An interstitial ad request with no state of its own; it uses BaseAd's activity-only constructor.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;

import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.listener.InterstitialAdListener;

public class InterstitialAd extends BaseAd<InterstitialAdListener> {
    public InterstitialAd(Activity activity) {
        super(activity);
    }
}
