// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(Object... ads);

    void onAdLoadError(String code, String msg);
}
