/*
 * A splash ad request that holds the display options the host sets: container, channel, countdown
 * length, the immersive flag and the skip-button position. The constructor creates the container
 * and, given a parent, adds it so it fills the parent in both dimensions. With a null parent, the
 * host must add getContainer itself.
 */
package cn.zallazo.admin.ad.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.listener.SplashAdListener;

/**
 * Splash ad. The network's view goes into a container this ad adds to the host's layout.
 */
public class SplashAd extends BaseAd<SplashAdListener> {
    private final RelativeLayout mContainer;
    private String mChannel;
    /**
     * The countdown defaults to 5000 ms, that is five seconds, until setSkipTime changes it.
     */
    private long mSkipTime = 5000L;
    private boolean mImmersive;
    private boolean mSkipViewToTop;

    public SplashAd(Activity activity, ViewGroup parent) {
        // Registers with the lifecycle by default.
        this(activity, parent, true);
    }

    public SplashAd(Activity activity, ViewGroup parent, boolean isRegisterLifecycle) {
        super(activity, isRegisterLifecycle);
        mContainer = new RelativeLayout(activity);
        if (parent != null) {
            parent.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public RelativeLayout getContainer() {
        return mContainer;
    }

    /**
     * The same value as getPosId, under a second name.
     */
    public String getAdId() {
        return getPosId();
    }

    /** The host's distribution channel; also kept in the brand channel list of BaseAd. */
    @Override
    public void setChannel(String channel) {
        // Kept locally so that getChannel can return it; BaseAd receives it as well.
        mChannel = channel;
        super.setChannel(channel);
    }

    public String getChannel() {
        return mChannel;
    }

    /** Countdown length in ms before the ad may close by itself. */
    public void setSkipTime(long skipTime) {
        mSkipTime = skipTime;
    }

    public long getSkipTime() {
        return mSkipTime;
    }

    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
    }

    public boolean isImmersive() {
        return mImmersive;
    }

    /** Puts the skip button at the top of the ad rather than the bottom. */
    public void setSkipViewToTop() {
        mSkipViewToTop = true;
    }
}
