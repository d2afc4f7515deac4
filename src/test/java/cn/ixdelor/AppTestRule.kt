package cn.ixdelor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import cn.ixdelor.db.BibleDB
import cn.ixdelor.manager.InitManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.UserInfo
import com.galvolor.base.BaseApplication
import com.galvolor.base.http.BaseUrlReplaceConfig
import com.galvolor.base.util.MMKVUtil
import com.google.gson.Gson
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.time.Duration

/**
 * For the job tests and the start runner: a fresh stand-in server per test with the app's base-URL
 * setting pointed at it, sign-in, idling, and finding and clicking views on an activity's windows.
 * Afterwards it resets what outlives a test in the Robolectric sandbox (Room, the stored settings,
 * the signed-in user).
 */
class AppTestRule : ExternalResource() {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        BaseApplication.context = app
        server = StubServer.start(0)
        BaseUrlReplaceConfig().baseUrl = server.url()
    }

    override fun after() {
        server.stop()
        field(BibleDB::class.java, "instance").run { (get(null) as BibleDB?)?.close(); set(null, null) }
        (field(MMKVUtil::class.java, "sp\$delegate").get(MMKVUtil) as Lazy<*>)
            .takeIf { it.isInitialized() }?.let { (it.value as SharedPreferences).edit().clear().commit() }
        UserManager.instance.refreshUserInfo(null)
        // The next test's new application hooks the activity lifecycle again, as in a fresh process.
        field(InitManager::class.java, "preInited").set(InitManager.instance, false)
    }

    /** Signs in as a user the server knows, the way a finished sign-in does (UserManager.loginSuccess). */
    fun login(token: String, churchUid: String? = null) =
        UserManager.instance.loginSuccess(Gson().fromJson(server.addUser(token, "测试用户", churchUid), UserInfo::class.java), null)

    /**
     * Runs the main looper for [ms] (at least 1 s, so short animations end) on Robolectric's clock and
     * as much real time, which background threads and Rx timers (network, database, delays) run on.
     */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((maxOf(ms, 1000) / 50).toInt()) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        looper.idle()
    }

    /** The windows an activity shows, bottom first: its own, then its dialogs and pop-ups. */
    fun windows(activity: Activity): List<View> = WindowManagerGlobal.getInstance().windowViews.filter {
        it.visibility == View.VISIBLE && (it === activity.window.decorView || owner(it.context) === activity)
    }.sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }

    /** The first view on screen, top window first, whose id name, text or content description is [key]. */
    fun find(activity: Activity, key: String, roots: List<View> = windows(activity)): View? {
        fun match(v: View) = onScreen(v) && (idName(v) == key ||
            (v as? TextView)?.text?.toString() == key || v.contentDescription?.toString() == key)
        fun search(v: View): View? = if (match(v)) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) }
        }
        return roots.asReversed().firstNotNullOfOrNull { search(it) }
    }

    /** Clicks the view [find] gives, or the nearest clickable view holding it. */
    fun click(activity: Activity, key: String, roots: List<View> = windows(activity)) {
        var v = find(activity, key, roots) ?: throw AssertionError("no view '$key' on ${activity.javaClass.simpleName}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    companion object {
        /** The id's resource name; null for no id or a generated one. */
        fun idName(v: View): String? =
            if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

        fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

        fun owner(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { owner(it.baseContext) }

        private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
    }
}
