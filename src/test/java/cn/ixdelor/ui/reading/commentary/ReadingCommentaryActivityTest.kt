/*
 * Opens commentary from the reader and checks the first chapter's page: its heading and verse, the
 * HTML handed to the WebView, and the drag panel over the verse list. A drag on the handle resizes
 * the panel and must block the pager's swipes only while it lasts. Moving the pager to the third
 * chapter then shows that page's error view.
 */
package cn.ixdelor.ui.reading.commentary

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cn.ixdelor.AppTestRule
import cn.ixdelor.ui.reading.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadingCommentaryActivityTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    @Test
    fun chapterCommentaryInSlideDrawerPageByPage() {
        rule.click(screens.reader(), "itvCommentary")
        val c = screens.next() as ReadingCommentaryActivity
        assertNotNull(rule.find(c, "《创世记》 1"))
        assertNotNull(rule.find(c, "起初，神创造天地。"))
        val f = c.viewModel.readingContentAdapter.value!!.getFragment(0) as ReadingCommentaryFragment
        // The shadow keeps the HTML of the last loadDataWithBaseURL call. It is passed as the
        // assertion message so a failure shows it.
        val html = shadowOf(f.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("font-size:18px;") && html.contains("本章记述神用六日创造天地万物"))

        val drag = f.binding.dragLayout
        val root = f.binding.dragLayoutRoot
        // The panel starts at half the root height, and the list is padded by the same amount so
        // its last rows can scroll clear of the panel.
        assertEquals((root.height * 0.5f).toInt(), drag.layoutParams.height)
        assertEquals(drag.layoutParams.height, f.binding.recyclerView.paddingBottom)
        val handle = f.binding.imgDrag
        val x = handle.left + handle.width / 2f
        val y = handle.top + handle.height / 2f
        // Builds events at the handle's centre shifted by [dy], dispatched straight to the drag
        // layout.
        fun touch(action: Int, dy: Float) = drag.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, -root.height * 0.3f)
        rule.idle()
        // While dragging, the pager ignores input, so the vertical drag is not taken as a page
        // swipe.
        assertFalse(c.binding.contentViewPager.isUserInputEnabled)
        touch(MotionEvent.ACTION_UP, -root.height * 0.3f)
        rule.idle()
        assertTrue(c.binding.contentViewPager.isUserInputEnabled)
        // A 50% start plus a 30% drag would give 80%, yet the release leaves the panel at 90%, so
        // it settles at that height.
        assertEquals((root.height * 0.9f).toInt(), drag.layoutParams.height)

        // No smooth scroll, so the page changes at once.
        c.binding.contentViewPager.setCurrentItem(2, false)
        rule.idle(1000)
        assertEquals("《创世记》 3", c.viewModel.chapterName.value)
        val third = c.viewModel.readingContentAdapter.value!!.getFragment(2) as ReadingCommentaryFragment
        assertEquals(View.VISIBLE, third.binding.tvPaperError.visibility)
    }
}
