// Stand-in for the GDT (Tencent Youlianghui) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Ignored here; the SDK uses it as the banner's auto-refresh interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdError.postNoAd(listener::onNoAD);
    }

    public void destroy() {
    }
}
