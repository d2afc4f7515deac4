/*
 * A banner ad request that owns a RelativeLayout for the network's view. Given a parent, the
 * container fills the parent's width and wraps its height. With a null parent, the host must place
 * getContainer itself.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.listener.BannerAdListener;

public class BannerAd extends BaseAd<BannerAdListener> {
    /** Seconds between the network's automatic banner refreshes. */
    private static final int AUTO_REFRESH_INTERVAL = 30;
    private final RelativeLayout mContainer;

    public BannerAd(Activity activity, ViewGroup parent, boolean isRegisterLifecycle) {
        super(activity, isRegisterLifecycle);
        mContainer = new RelativeLayout(activity);
        if (parent != null) {
            parent.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public RelativeLayout getContainer() {
        return mContainer;
    }

    /**
     * Always 30; there is no way to change it per banner.
     */
    public int getAutoRefreshInterval() {
        return AUTO_REFRESH_INTERVAL;
    }
}
