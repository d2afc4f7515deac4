/*
 * Gives the player tests one helper that opens the activities the app asked for and watches the
 * shared PlayerManager through a listener, plus toast for the latest toast text. The listener is
 * registered in init, before any screen starts playback, so played misses no start. close must run
 * after each test because the player and its listeners outlive the screens.
 */
package cn.ixdelor.ui.player

import android.app.Activity
import android.content.Intent
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.model.PlayMode
import cn.ixdelor.model.PlaySetting
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The audio screens as the app starts them, and what the player reports: the titles it started, in
 * order, and whether it plays. Starts from a fresh play setting in [mode] (SINGLE keeps the one-second
 * test tracks from running on); [close] stops playback and closes the screens.
 */
internal class AudioScreens(private val rule: AppTestRule, mode: PlayMode = PlayMode.SINGLE) {
    /**
     * Kept so that finished screens and, in close, all screens can be torn down.
     */
    private val open = ArrayList<ActivityController<*>>()
    val played = ArrayList<String>()
    var playing = false
    private val recorder = object : OnPlayerListener {
        override fun onPlaying(mediaItem: BaseMediaItem?) {
            // A null item or title is recorded as an empty string, so the list keeps one entry per
            // start.
            played += mediaItem?.title.orEmpty()
            playing = true
        }

        override fun onPause(mediaItem: BaseMediaItem?) {
            playing = false
        }
    }

    init {
        // Written before any screen opens, since the tests expect the player to start in this
        // mode.
        MMKVConfig.playSetting = PlaySetting().apply { this.mode = mode.type }
        PlayerManager.instance.registerListener(recorder)
    }

    /**
     * setup runs create, start and resume, and idle lets posted work finish before the activity is
     * returned.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { open += it; rule.idle() }.get()

    /** Opens the last screen of class [cls] the app started. */
    fun <T : Activity> next(cls: Class<T>): T {
        var found: Intent? = null
        while (true) {
            // Drains every started activity and keeps the last one of [cls]. The others are
            // consumed and dropped.
            val i = shadowOf(rule.app).nextStartedActivity ?: break
            if (i.component?.className == cls.name) found = i
        }
        // Screens that are finishing, such as a player replaced by a new start, are destroyed
        // before the new one opens.
        open.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); open -= it }
        return open(cls, found ?: throw AssertionError("${cls.simpleName} was not started"))
    }

    fun current() = PlayerManager.instance.getCurrMediaItem()?.title

    fun close() {
        PlayerManager.instance.stop()
        PlayerManager.instance.unregisterListener(recorder)
        // Newest first. runCatching keeps one failed teardown from stopping the rest.
        open.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}

internal fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
