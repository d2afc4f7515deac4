// Stand-in for the CSJ (Pangle, com.bytedance.sdk.openadsdk) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTDrawFeedAd {
    String getTitle();

    String getDescription();

    TTImage getIcon();

    List<TTImage> getImageList();

    void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews,
                                    List<View> creativeViews, View dislikeView, AdInteractionListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTDrawFeedAd ad);

        void onAdShow(TTDrawFeedAd ad);
    }
}
