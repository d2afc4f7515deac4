// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;

/** A native ad a custom adapter hands to TopOn; TopOn renders it from these getters. */
public abstract class CustomNativeAd {
    public View getAdMediaView(Object... object) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public boolean isValid() {
        return true;
    }

    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
    }

    /**
     * These notify calls do nothing here; the SDK's forward impressions and clicks to its
     * listeners.
     */
    public final void notifyAdImpression() {
    }

    public final void notifyAdClicked() {
    }

    public final void notifyAdDislikeClick() {
    }
}
