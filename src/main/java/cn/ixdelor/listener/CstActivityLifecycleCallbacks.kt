/*
 * An open base class whose lifecycle hooks do nothing, so subclasses override only the events they
 * need. It implements no platform interface; its caller decides when each hook runs.
 */
package cn.ixdelor.listener

import android.app.Activity
import android.os.Bundle

/**
 * 生命周期回调的空实现，子类按需重写
 */
open class CstActivityLifecycleCallbacks {
    /**
     * Each hook also receives startActivityNum, whose value the caller supplies; because the
     * bodies are empty, overrides need not call super.
     */
    open fun onActivityResumed(activity: Activity, startActivityNum: Int) {}
    open fun onActivityPaused(activity: Activity, startActivityNum: Int) {}
    open fun onActivityStarted(activity: Activity, startActivityNum: Int) {}
    open fun onActivityDestroyed(activity: Activity, startActivityNum: Int) {}
    open fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
        startActivityNum: Int
    ) {
    }

    open fun onActivityStopped(activity: Activity, startActivityNum: Int) {}
    open fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        startActivityNum: Int
    ) {
    }
}
