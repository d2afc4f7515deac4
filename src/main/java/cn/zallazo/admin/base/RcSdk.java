/*
 * Starts the device-id getters on a background thread and exposes the context's package name.
 */
package cn.zallazo.admin.base;

import android.content.Context;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.util.DeviceUtil;

/** Optional speed-up part of the SDK: fills the device-info caches ahead of the first request. */
public class RcSdk {
    public static void startAccelerate() {
        Context context = AdSdk.getInstance().getContext();
        // Before the SDK has a context there is nothing to start, so the call does nothing.
        if (context == null) {
            return;
        }
        // The two DeviceUtil getters run on a new thread, so the caller never waits on them, and
        // their results are discarded.
        new Thread(() -> {
            DeviceUtil.getMcid(context);
            DeviceUtil.getAndroidId(context);
        }, "ad-accelerate").start();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
