/*
 * A template native ad request; the one-argument constructor leaves lifecycle registration to
 * BaseAd's default.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;

import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.listener.NativeAdListener;

/** Template native ad; one request asks for one ad. */
public class NativeAd extends BaseAd<NativeAdListener> {
    private static final int AD_COUNT = 1;

    public NativeAd(Activity activity) {
        super(activity);
    }

    public NativeAd(Activity activity, boolean isRegisterLifecycle) {
        super(activity, isRegisterLifecycle);
    }

    /**
     * Always 1; there is no setter.
     */
    public int getNativeAdCount() {
        return AD_COUNT;
    }
}
