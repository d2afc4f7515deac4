/*
 * Lets the holder check expiry, shown and released state before it shows the ad.
 */
package cn.zallazo.admin.ad.bean;

import android.app.Activity;

public interface InterstitialAdInfo extends AdInfo {
    boolean hasExpired();

    boolean hasShown();

    boolean isReleased();

    void showInterstitial(Activity activity);
}
