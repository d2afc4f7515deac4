/*
 * AdUtil.showNaiveAd calls getNativeExpressAdView, places that view in the container, then calls
 * render; it skips released ads.
 */
package cn.zallazo.admin.ad.bean;

import android.view.View;
import android.view.ViewGroup;

/** A template (express) native ad: the network renders its own view into a container. */
public interface NativeAdInfo extends AdInfo {
    View getNativeExpressAdView(ViewGroup container);

    void render(ViewGroup container);

    boolean isActResume();

    boolean isReleased();

    void release();
}
