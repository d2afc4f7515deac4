/*
 * Checks MainActivity's five bottom tabs, the requests and screens its start triggers for a
 * signed-in user, and how it behaves when the server is unreachable. Each test signs in through
 * AppTestRule and sets up stored state before building the activity with main(). main() idles, so
 * the requests made at start have answered before any check runs.
 */
package cn.ixdelor.ui.main

import cn.ixdelor.AppTestRule
import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.ui.sync.LocalSyncActivity
import com.galvolor.base.updater.UpdateDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @get:Rule
    val rule = AppTestRule()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { rule.idle() }

    @Test
    fun fiveTabsAndTheSignedInChecks() {
        rule.login("tk")
        // Gives the installed package a version for the update check to compare against the
        // server's answer, which must open UpdateDialogActivity.
        shadowOf(rule.app.packageManager).getInternalMutablePackageInfo(rule.app.packageName).versionName = "1.0.0"
        ShareConfigManager.instance.ready()
        val main = main()
        val pager = main.binding.viewPager
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        // not a member of a church with a home page
        assertNull(rule.find(main, "itvHome"))
        // Tab positions are fixed: Mine is page 4 and Voice is page 1.
        rule.click(main, "itvMine")
        assertEquals(4, pager.currentItem)
        rule.click(main, "itvVoice")
        assertEquals(1, pager.currentItem)
        // Every start-up endpoint must have been hit at least once; order and extra requests do
        // not matter.
        val asked = rule.server.requested()
        assertTrue(listOf("/user/login/status", "/pub/appUpdate/getAppUpdate", "/pub/share/config").all { it in asked })
        // 1.3.0 is out
        assertEquals(UpdateDialogActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun serverDownPromptsLocalSyncAndBackTwiceExits() {
        rule.login("tk")
        MMKVConfig.isNeedLocalSyncTip = true
        // One lined verse stored locally is what the sync prompt later reports as EXTRA_LINE_COUNT
        // 1.
        BibleDB.getInstance().biblePartDao.insertUpdateBiblePartList(listOf(BiblePart(732, 0, 0, 0, "起初").apply { isLined = true }))
        // Stopping the server before start is what leads MainActivity to open LocalSyncActivity.
        rule.server.stop()
        val main = main()
        val sync = shadowOf(rule.app).nextStartedActivity
        assertEquals(LocalSyncActivity::class.java.name, sync.component!!.className)
        assertEquals(1, sync.getIntExtra("EXTRA_LINE_COUNT", 0))
        // The tip flag is cleared once the prompt is shown, so it does not return on the next
        // start.
        assertFalse(MMKVConfig.isNeedLocalSyncTip)
        // The order matters: the first back press only shows the exit toast, and only a second
        // press finishes the activity.
        main.onBackPressed()
        rule.idle()
        assertEquals(main.getString(R.string.pressed_again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
