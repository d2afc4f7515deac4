/*
 * Walks the guide for a believer, for a believer whose clergy check cannot reach the server, and
 * for a seeker, and checks where each path ends. guide builds the activity directly and waits out
 * the fade-in. pick opens a date field, sets the datePicker wheels and confirms with tvSure. Both
 * believer paths must save the dates and reach MainActivity with EXTRA_IS_NEED_CLERGY_AUTH set and
 * the guide finishing.
 */
package cn.ixdelor.ui.guide

import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import cn.ixdelor.AppTestRule
import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GuideTest {
    @get:Rule
    val rule = AppTestRule()

    /** Started as the splash starts it; the questions fade in over 4 s. */
    private fun guide() = Robolectric.buildActivity(GuideActivity::class.java).setup().get().also { rule.idle(4500) }

    private fun GuideActivity.pick(field: String, y: Int, m: Int, d: Int) {
        rule.click(this, field)
        val wheels = rule.find(this, "datePicker") as ViewGroup
        // The children are taken as year, month and day wheels. The month is 1-based, so 2000, 2,
        // 29 is shown as 2000-02-29.
        listOf(y, m, d).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
        rule.click(this, "tvSure")
    }

    private fun assertMainAskingClergyAuth(guide: GuideActivity) {
        val main = shadowOf(rule.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("EXTRA_IS_NEED_CLERGY_AUTH", false))
        assertTrue(guide.isFinishing)
    }

    @Test
    fun believerNeedsTheDatesThenGoesToMainAskingForClergyAuth() {
        // Starts with no baptism date stored, so the later assertNull shows that the skip saved
        // none.
        MMKVConfig.baptismDate = null
        val g = guide()
        rule.click(g, "tv_christian")
        rule.click(g, "tv_next")
        // Without a believe date, tv_next only shows this toast and stays on the page.
        assertEquals(g.getString(R.string.please_input_believe_date), ShadowToast.getTextOfLatestToast())
        g.pick("layout_believe_god", 2000, 2, 29)
        assertEquals("2000-02-29", (rule.find(g, "tv_believe_time") as TextView).text.toString())
        rule.click(g, "tv_next")
        assertEquals(g.getString(R.string.please_input_baptism_date), ShadowToast.getTextOfLatestToast())
        // Ticking checkbox lets the baptism date be skipped, and tv_next then goes on.
        rule.click(g, "checkbox")
        rule.click(g, "tv_next")
        // GET /pub/clergy/auth/v2 found no certification
        assertTrue("/pub/clergy/auth/v2" in rule.server.requested())
        assertEquals("2000-02-29", MMKVConfig.believeDate)
        assertNull(MMKVConfig.baptismDate)
        assertMainAskingClergyAuth(g)
    }

    @Test
    fun clergyCheckFailingStillGoesToMain() {
        // With the server down the clergy check fails, yet both dates are still saved and main
        // still opens asking for auth.
        rule.server.stop()
        val g = guide()
        rule.click(g, "tv_christian")
        g.pick("layout_believe_god", 1999, 12, 31)
        g.pick("layout_baptism", 2001, 1, 7)
        rule.click(g, "tv_next")
        assertEquals("2001-01-07", MMKVConfig.baptismDate)
        assertMainAskingClergyAuth(g)
    }

    @Test
    fun seekerPagesThroughTheTipsBackAndForthThenMain() {
        val g = guide()
        rule.click(g, "tv_no_christian")
        // Two steps reach the third tip, and back then returns to the second instead of leaving
        // the guide.
        rule.click(g, "tv_next")
        rule.click(g, "tv_next")
        assertNotNull(rule.find(g, g.getString(R.string.no_christian_para3)))
        g.onBackPressed()
        rule.idle()
        assertNotNull(rule.find(g, g.getString(R.string.no_christian_para2)))
        rule.click(g, "tv_next")
        rule.click(g, "tv_next")
        // The last tip's button opens main directly, and this path checks no clergy extra.
        rule.click(g, "tv_bible_read")
        val main = shadowOf(rule.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(g.isFinishing)
    }
}
