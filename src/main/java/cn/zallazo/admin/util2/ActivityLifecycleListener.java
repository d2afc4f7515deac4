/*
 * Receives the hub's activity events; only the destroy callback decides whether the listener stays
 * registered.
 */
package cn.zallazo.admin.util2;

import android.app.Activity;

public interface ActivityLifecycleListener {
    /** @return true when the listener is done and leaves the hub */
    boolean onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
