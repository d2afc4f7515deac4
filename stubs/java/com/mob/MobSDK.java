// Stand-in for MobSDK (com.mob.MobSDK), not served: the context MobTools helpers work in.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    /** The process's Application: nothing in this app inits MobSDK, so it is looked up once. */
    public static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Throwable ignored) {
            }
        }
        return context;
    }
}
