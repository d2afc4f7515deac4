/*
 * Callbacks an ad sends to the app. Implementations must handle failure, exposure, the
 * one-argument click and close; the other callbacks may be left out.
 */
package cn.zallazo.admin.ad;

import cn.zallazo.admin.exception.AdError;

/**
 * Callbacks of one ad; T is what the ad hands out (its AdInfo). Optional callbacks have empty
 * defaults.
 */
public interface AdListener<T> {
    void onAdFailed(AdError error);

    default void onAdReceive(T adInfo) {
    }

    default void onAdReady(T adInfo) {
    }

    void onAdExpose(T adInfo);

    void onAdClick(T adInfo);

    default void onAdClick(T adInfo, String extra) {
    }

    void onAdClose(T adInfo);
}
