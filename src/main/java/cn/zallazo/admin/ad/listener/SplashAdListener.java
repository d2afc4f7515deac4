/*
 * Adds countdown ticks and skip events to the base AdListener callbacks.
 */
package cn.zallazo.admin.ad.listener;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.bean.AdInfo;

public interface SplashAdListener extends AdListener<AdInfo> {
    /** Seconds left on the countdown, once per whole second. */
    void onAdTick(long secondsUntilFinished);

    void onAdSkip(AdInfo adInfo);
}
