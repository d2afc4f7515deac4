/*
 * Runs the whole app inside Robolectric from a step script and captures every screen it reaches.
 * AppRunner reads the script and hands it to AppHost, which keeps its own back stack of activity
 * controllers. launch opens the manifest's launcher activity and each step acts on the top one.
 * follow then opens the intents Robolectric recorded as started and closes the activities that are
 * finishing, so navigation goes wherever the app sends it. stack and stopped must agree: a
 * controller in stopped has already been paused and stopped, so it must only be restarted or
 * destroyed.
 */
package cn.ixdelor.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.ixdelor.AppTestRule
import com.google.android.material.tabs.TabLayout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app in its host: launches the manifest's launcher activity, gives the input of -Drun.steps
 * (or $RUN_STEPS), steps split by ';' or new lines, follows the app's own navigation and writes every
 * screen it reaches to target/screens (-Drun.out) as NN-Activity.png and .txt. Steps:
 * click:<id name|text|description>  longclick:<same>  text:<id name>=<value>  back  wait:<ms>  tab:<index>
 * start:<activity>[?extra=value&...] ('value' stays a string)  login:<token>[:<church uid>]  dialog:click:<text>  shot
 * location:<lng>,<lat> (grants the location permission, sets the device's position)  install:<package>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun run() {
        // With neither source set, the split gives one empty string, the filter drops it, and only
        // the launch screen is recorded.
        val steps = (System.getProperty("run.steps") ?: System.getenv("RUN_STEPS") ?: "").split(';', '\n')
        AppHost(rule, File(System.getProperty("run.out") ?: "target/screens")).run(steps.map { it.trim() }.filter { it.isNotEmpty() })
    }
}

class AppHost(private val rule: AppTestRule, private val out: File) {
    private val app = rule.app
    /**
     * Controllers in the order they were opened; the last one is the top activity.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Controllers paused and stopped because another activity opened above them. close uses this
     * to avoid stopping twice, and follow uses it to restart the one that becomes top again.
     */
    private val stopped = HashSet<ActivityController<*>>()
    private var count = 0
    /**
     * The last toast already written, so one toast is reported in only one dump.
     */
    private var toast: Toast? = null
    /**
     * Throws on an empty stack, which follow rules out after every round.
     */
    val top: Activity get() = stack.last().get()

    fun run(steps: List<String>) {
        out.mkdirs()
        // Deletes only numbered outputs from earlier runs, so numbering restarts at 01 without
        // stale screens. Other files in the folder are kept.
        out.listFiles { f -> f.name.matches(Regex("\\d+-.+\\.(png|txt)")) }?.forEach { it.delete() }
        for (s in listOf("launch") + steps) {
            try {
                val action = if (s == "launch") launch() else step(s)
                // follow sits before the || so it always runs, even when the step already asks for
                // a record. A text step is recorded only if the app reacted to it.
                if (follow() || action) record(s)
            } catch (e: Throwable) {
                // Writes the failing state if it can, then rethrows with the step named.
                runCatching { record("$s\nfailed: $e") }
                throw AssertionError("step '$s' failed", e)
            }
        }
    }

    private fun launch(): Boolean {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Uses the first launcher activity the package manager lists for the app's own package.
        open(main.setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name))
        return true
    }

    /** Gives one step; false for text, which only prepares the next one. */
    fun step(s: String): Boolean {
        // Splits at the first colon only, so dialog:click:OK gives cmd dialog and arg click:OK.
        val (cmd, arg) = s.substringBefore(':') to s.substringAfter(':', "")
        when (cmd) {
            "click" -> rule.click(top, arg)
            "longclick" -> {
                var v = rule.find(top, arg) ?: error("no view '$arg' on ${top.javaClass.simpleName}")
                // Climbs to the nearest long-clickable ancestor, since the matched view may be a
                // label inside the row that takes the press. It stops at the root if there is
                // none.
                while (!v.isLongClickable && v.parent is View) v = v.parent as View
                v.performLongClick()
            }
            "dialog" -> {
                require(arg.startsWith("click:")) { "dialog:click:<text>" }
                // Every window other than the activity's own decor counts as a dialog, and the
                // click searches only the last one listed.
                val dialogs = rule.windows(top).filter { it !== top.window.decorView }
                check(dialogs.isNotEmpty()) { "no dialog on ${top.javaClass.simpleName}" }
                rule.click(top, arg.removePrefix("click:"), dialogs.takeLast(1))
            }
            "text" -> {
                val v = rule.find(top, arg.substringBefore('=')) as? EditText ?: error("no text field '${arg.substringBefore('=')}'")
                v.setText(arg.substringAfter('='))
                return false
            }
            "back" -> rule.windows(top).last().let { w ->
                w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                // The up event completes the press. Both go to the last window listed, so an open
                // dialog gets back before the activity.
                w.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> rule.idle(arg.toLong())
            "tab" -> tab(arg.toInt())
            "start" -> top.startActivity(Intent(top, Class.forName(activityName(arg.substringBefore('?')))).apply {
                // Pairs after '?' are split on '&', and any pair without '=' is dropped.
                arg.substringAfter('?', "").split('&').filter { '=' in it }.forEach { kv ->
                    val (k, v) = kv.substringBefore('=') to kv.substringAfter('=')
                    // The first matching case wins: a quoted value is a String, true or false a
                    // Boolean, an integer an Int, digits with a trailing L a Long, and anything
                    // else the raw String. So n=5 gives Int 5, n=5L gives Long 5 and n='5' gives
                    // String "5".
                    when {
                        // Needs a length over 1, so a lone ' is not stripped to nothing.
                        v.length > 1 && v.startsWith('\'') && v.endsWith('\'') -> putExtra(k, v.substring(1, v.length - 1))
                        v == "true" || v == "false" -> putExtra(k, v.toBoolean())
                        v.toIntOrNull() != null -> putExtra(k, v.toInt())
                        v.endsWith('L') && v.dropLast(1).toLongOrNull() != null -> putExtra(k, v.dropLast(1).toLong())
                        else -> putExtra(k, v)
                    }
                }
            })
            "login" -> rule.login(arg.substringBefore(':'), arg.substringAfter(':', "").ifEmpty { null })
            "location" -> arg.split(',').map { it.toDouble() }.let { (lng, lat) ->
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                // The permissions are granted before this position is set, so code that checks
                // them first can see it.
                shadowOf(app.getSystemService(LocationManager::class.java))
                    .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { longitude = lng; latitude = lat })
            }
            "install" -> shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = arg })
            "shot" -> {}
            else -> throw IllegalArgumentException("unknown step '$s'")
        }
        // Every step except text asks for a record.
        return true
    }

    private fun tab(i: Int) {
        // Searches the visible views of all the top activity's windows. A TabLayout wins over a
        // ViewPager2, which wins over a ViewPager.
        val all = rule.windows(top).flatMap { views(it) }.filter { AppTestRule.onScreen(it) }
        // getTabAt gives null past the last tab, so an out-of-range index throws here.
        all.firstNotNullOfOrNull { it as? TabLayout }?.let { return it.getTabAt(i)!!.select() }
        all.firstNotNullOfOrNull { it as? ViewPager2 }?.let { it.currentItem = i; return }
        all.firstNotNullOfOrNull { it as? ViewPager }?.let { it.currentItem = i; return }
        error("no tabs on ${top.javaClass.simpleName}")
    }

    /**
     * A view followed by all its descendants, depth first, parent before children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A class name, '.'-relative to the app package, or the simple name of one of the manifest's activities. */
    private fun activityName(n: String) = when {
        // ".x.Foo" is appended to the package name and any name containing a dot is taken as
        // complete. A bare name takes the first manifest activity with that simple name, and
        // throws if there is none.
        n.startsWith('.') -> app.packageName + n
        '.' in n -> n
        else -> app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .first { it.name.substringAfterLast('.') == n }.name
    }

    private fun open(intent: Intent) {
        // A copy is iterated because close edits stack.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { close(it) }
        // Closes the first activity of the target class and everything above it, then a new one
        // opens. For example, stack A,B,C with a CLEAR_TOP intent for B closes B and C, leaving A
        // under a new B.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            stack.indexOfFirst { it.get().javaClass.name == intent.component!!.className }
                .takeIf { it >= 0 }?.let { i -> stack.drop(i).forEach { close(it) } }
        }
        // The old top is paused before the new activity is set up and stopped after it, as on a
        // device. A top that is already stopped is left alone.
        val prev = stack.lastOrNull()?.takeIf { it !in stopped }?.pause()
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        prev?.stop()?.let { stopped += it }
    }

    private fun close(c: ActivityController<*>) {
        // A stopped controller needs only destroy. A live one is paused and stopped first.
        if (stopped.remove(c)) c.destroy() else c.pause().stop().destroy()
        stack -= c
    }

    /** Starts what the app started and closes what it finished; true if the screen changed. */
    private fun follow(): Boolean {
        var changed = false
        // At most 20 rounds, so an app that keeps starting activities cannot hang the run. Each
        // round idles, then handles one started intent and every finishing activity.
        repeat(20) {
            rule.idle()
            val next = shadowOf(app).nextStartedActivity
            val finished = stack.filter { it.get().isFinishing }
            // Nothing new this round, so this returns whether an earlier round changed anything.
            if (next == null && finished.isEmpty()) return changed
            changed = true
            // Finishing activities close before the new one opens, so a screen that starts the
            // next one and then finishes is gone from the stack.
            finished.forEach { close(it) }
            // An intent with no component is resolved through the package manager to find its
            // target.
            val component = next?.let { it.component ?: it.resolveActivity(app.packageManager) }
            // Only this app's activities are opened. Otherwise the top activity, if it was
            // stopped, is restarted and resumed because it is visible again.
            if (next != null && component?.packageName == app.packageName) {
                open(next.setComponent(component))
            } else {
                next?.let { println("left the app: $it") }
                stack.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()?.resume()
            }
            // If everything finished there is no top left, so the run stops here.
            check(stack.isNotEmpty()) { "the app closed its last screen" }
        }
        return changed
    }

    /** Writes the windows of the top activity as NN-Activity.png and a dump of their views as .txt. */
    fun record(step: String) {
        val a = top
        // The counter is incremented before use, so the third screen, if it is MainActivity,
        // becomes 03-MainActivity.
        val name = "%02d-%s".format(++count, a.javaClass.simpleName)
        val dm = a.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        // A white base, so areas no window draws are not transparent in the PNG.
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val text = StringBuilder("# ${a.javaClass.name} after: $step\n")
        // Only a toast object not seen before is written.
        ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; text.append("toast: ${ShadowToast.getTextOfLatestToast()}\n") }
        for (w in rule.windows(a)) {
            val lp = w.layoutParams as WindowManager.LayoutParams
            // Darkens everything drawn so far by dimAmount. For example, 0.5 gives black at alpha
            // 127.
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            // A non-activity window reported at 0,0 is placed by its gravity on the screen, using
            // CENTER when none is set. For example, a 300x200 window on the 720x1280 screen lands
            // at 210,540.
            if (w !== a.window.decorView && at[0] == 0 && at[1] == 0) {
                val r = Rect()
                Gravity.apply(lp.gravity.takeIf { it != 0 } ?: Gravity.CENTER, w.width, w.height, Rect(0, 0, dm.widthPixels, dm.heightPixels), r)
                at[0] = r.left
                at[1] = r.top
            }
            // Robolectric draws no frames (the drawing time stands still): show view animations as run.
            views(w).forEach { v -> v.animation?.startTime = w.drawingTime - 60_000 }
            // Each window is drawn shifted to its position, and the canvas is restored so the next
            // one starts from the origin.
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
            text.append("## ${windowName(a, w)} at ${at[0]},${at[1]} ${w.width}x${w.height}\n")
            dump(w, 0, text)
        }
        // PNG is lossless, so the quality argument has no effect.
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(text.toString())
        println("screen $name <- $step")
    }

    private fun windowName(a: Activity, w: View): String {
        // Finds the DialogFragment whose dialog window is w, searching child fragment managers
        // depth first.
        fun search(fm: FragmentManager): String? = fm.fragments.firstNotNullOfOrNull { f ->
            if ((f as? DialogFragment)?.dialog?.window?.decorView === w) f.javaClass.simpleName else search(f.childFragmentManager)
        }
        // Other windows are named after their dialog fragment, or else after the window title.
        return if (w === a.window.decorView) a.javaClass.simpleName
        else (a as? FragmentActivity)?.let { search(it.supportFragmentManager) } ?: "window ${(w.layoutParams as WindowManager.LayoutParams).title}"
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        // Skips views that are not on screen, together with everything under them.
        if (!AppTestRule.onScreen(v)) return
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        // Text has its newlines escaped so each view stays on one line. The hint is shown only
        // when there is no text.
        AppTestRule.idName(v)?.let { sb.append(" #").append(it) }
        (v as? TextView)?.let { t ->
            if (t.text.isNotEmpty()) sb.append(" \"").append(t.text.toString().replace("\n", "\\n")).append('"')
            else if (!t.hint.isNullOrEmpty()) sb.append(" hint=\"").append(t.hint).append('"')
        }
        v.contentDescription?.let { sb.append(" desc=\"").append(it).append('"') }
        (v as? WebView)?.url?.let { sb.append(" url=").append(it) }
        // Only a checked Checkable is marked, so unchecked boxes add nothing.
        if ((v as? Checkable)?.isChecked == true) sb.append(" [checked]")
        if (v.isSelected) sb.append(" [selected]")
        sb.append('\n')
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), depth + 1, sb) } }
    }
}
