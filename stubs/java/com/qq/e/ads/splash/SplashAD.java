// Stand-in for the GDT (Tencent Youlianghui) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdError.postNoAd(listener::onNoAD);
    }

    public void fetchAdOnly() {
        AdError.postNoAd(listener::onNoAD);
    }

    /**
     * Shows nothing here; the SDK shows the ad fetchAdOnly loaded.
     */
    public void showAd(ViewGroup container) {
    }
}
