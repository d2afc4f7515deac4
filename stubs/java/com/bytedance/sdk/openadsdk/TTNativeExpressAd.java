// Stand-in for the CSJ (Pangle, com.bytedance.sdk.openadsdk) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();

    void destroy();

    void setDislikeCallback(Activity activity, DislikeInteractionCallback callback);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);
    }
}
