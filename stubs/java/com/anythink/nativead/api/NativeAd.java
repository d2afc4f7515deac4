// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    public void setNativeEventListener(ATNativeEventExListener listener) {
    }

    /**
     * Empty; the SDK fills the view.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void destory() {
    }
}
