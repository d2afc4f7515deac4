/*
 * Runs app start-up in two idempotent stages and relays activity lifecycle events to app-level
 * listeners. preInit hooks one Application.ActivityLifecycleCallbacks that tracks how many
 * activities are started. It forwards each event, with that count, to every registered
 * CstActivityLifecycleCallbacks in registration order, so registered listeners hear nothing until
 * preInit has run. init starts analytics, crash reporting, sharing, hot-start ads and the
 * local-sync check, which itself registers a listener here. Each stage sets its flag only after
 * finishing, so a second call after success does nothing.
 */
package cn.ixdelor.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import cn.ixdelor.ad.HotStartAdManager
import cn.ixdelor.listener.CstActivityLifecycleCallbacks
import cn.ixdelor.util.ShareUtil

import com.tencent.bugly.crashreport.CrashReport
import com.galvolor.base.BaseApplication
import com.galvolor.umeng.UmengManager

class InitManager private constructor() {

    companion object {
        @JvmField
        val instance = InitManager()
    }

    private var inited: Boolean = false
    private var preInited: Boolean = false
    /**
     * Number of started activities minus stopped ones; one activity started gives 1, and stopping
     * it gives 0 again.
     */
    private var startActivityNum = 0

    private val activityLifecycleCallbacks = ArrayList<CstActivityLifecycleCallbacks>()

    /**
     * Returns early once done, so the platform callback is registered at most once.
     */
    fun preInit(application: Application) {
        if (preInited) {
            return
        }

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                rollListCallMethod { it.onActivityCreated(activity, savedInstanceState, startActivityNum) }
            }

            override fun onActivityStarted(activity: Activity) {
                // Incremented before listeners run, so they receive the count that includes this
                // activity; onActivityStopped likewise decrements first.
                startActivityNum++
                rollListCallMethod { it.onActivityStarted(activity, startActivityNum) }
            }

            override fun onActivityResumed(activity: Activity) {
                rollListCallMethod { it.onActivityResumed(activity, startActivityNum) }
            }

            override fun onActivityPaused(activity: Activity) {
                rollListCallMethod { it.onActivityPaused(activity, startActivityNum) }
            }

            override fun onActivityStopped(activity: Activity) {
                startActivityNum--
                rollListCallMethod { it.onActivityStopped(activity, startActivityNum) }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                rollListCallMethod { it.onActivitySaveInstanceState(activity, outState, startActivityNum) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                rollListCallMethod { it.onActivityDestroyed(activity, startActivityNum) }
            }
        })
        preInited = true
    }

    fun init() {
        if (inited) {
            return
        }
        UmengManager.getInstance().init()
        CrashReport.initCrashReport(BaseApplication.context, "YOUR_BUGLY_APP_ID", false)

        val app = BaseApplication.context
        ShareConfigManager.instance.init()
        ShareUtil.init(app)
        HotStartAdManager.instance.init()
        LocalSyncManager.instance.init()
        inited = true
    }

    fun registerActivityLifecycleCallback(activityLifecycleCallback: CstActivityLifecycleCallbacks) {
        activityLifecycleCallbacks.add(activityLifecycleCallback)
    }

    fun unregisterActivityLifecycleCallback(activityLifecycleCallback: CstActivityLifecycleCallbacks) {
        activityLifecycleCallbacks.remove(activityLifecycleCallback)
    }

    /**
     * Calls onCall on each listener in the order they were added.
     */
    private fun rollListCallMethod(onCall: (CstActivityLifecycleCallbacks) -> Unit) {
        activityLifecycleCallbacks.forEach {
            onCall(it)
        }
    }

}
