/*
 * Singleton that registers itself once with the Application and forwards pause, resume and destroy
 * events to its listeners. Registration happens lazily, on the first addListener that can find an
 * Application; until then no events arrive. Listeners live in a CopyOnWriteArrayList, so they can
 * be removed while an event is being delivered.
 */
package cn.zallazo.admin.util2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.zallazo.admin.AdSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Fans the application's activity lifecycle out to the ads that listen. */
public class ActivityLifecycleHub implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleHub sInstance = new ActivityLifecycleHub();
    private final List<ActivityLifecycleListener> mListeners = new CopyOnWriteArrayList<>();
    private Application mApplication;

    public static ActivityLifecycleHub getInstance() {
        return sInstance;
    }

    public synchronized void addListener(ActivityLifecycleListener listener) {
        // If no Application is found, mApplication stays null and the next addListener tries
        // again; the listener is still added.
        if (mApplication == null) {
            mApplication = application();
            if (mApplication != null) {
                mApplication.registerActivityLifecycleCallbacks(this);
            }
        }
        // Duplicates are ignored, judged by the listener's equals.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(ActivityLifecycleListener listener) {
        mListeners.remove(listener);
    }

    /** The SDK's context, or before init the process's Application. */
    private static Application application() {
        Context context = AdSdk.getInstance().getContext();
        if (context instanceof Application) {
            return (Application) context;
        }
        try {
            // Reflective call to ActivityThread.currentApplication; any failure gives null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Iteration runs over a snapshot, so removing here is allowed and every listener present
        // at the start still gets the event.
        for (ActivityLifecycleListener listener : mListeners) {
            // A true return unregisters the listener after this event.
            if (listener.onActivityDestroyed(activity)) {
                mListeners.remove(listener);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener listener : mListeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener listener : mListeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
