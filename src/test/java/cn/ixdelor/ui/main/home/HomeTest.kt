/*
 * Checks the Home tab's WebView, which MainActivity opens on for a user signed in with a church
 * id, and the ChurchHomeJs bridge the page calls. home() signs in, starts MainActivity, confirms
 * it is on page 2 and returns the WebView inside HomeFragment. One test fetches the loaded page
 * from the test server and replays its mini-program call. The other fakes a failed load and feeds
 * the bridge malformed arguments.
 */
package cn.ixdelor.ui.main.home

import android.webkit.WebView
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.js.ChurchHomeJs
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = AppTestRule()

    /** A member of a church with a home page starts on the Home tab. */
    private fun home(): Pair<MainActivity, WebView> {
        rule.login("tk", "C10001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { rule.idle() }
        assertEquals(2, main.binding.viewPager.currentItem)
        val f = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        return main to f.binding.flWebParent.getChildAt(0) as WebView
    }

    @Test
    fun churchPageButtonOpensTheMiniProgram() {
        val (_, web) = home()
        val url = shadowOf(web).lastLoadedUrl
        // The session token reaches the page as the tk query parameter.
        assertEquals("${UrlConfig.CHURCH_HOME_URL}?tk=tk", url)
        val page = URL(rule.server.url() + url.removePrefix(UrlConfig.BASE_OSS_URL)).readText()
        assertTrue("恩典堂" in page)
        val js = shadowOf(web).getJavascriptInterface("client") as ChurchHomeJs
        // The page assigns the mini-program arguments to mp as an object literal; that text goes
        // to the bridge as the page would send it.
        js.openMiniProgram(Regex("var mp=(\\{.*?\\});").find(page)!!.groupValues[1])
        rule.idle()
        // ShareUtil.openMiniProgram: WeChat is not on this device
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedLoadShowsRetryThatReloadsAndBadCallsOpenNothing() {
        val (main, web) = home()
        rule.server.stop()
        val client = shadowOf(web).webViewClient
        // The client callbacks are driven by hand in load order, with the error between start and
        // finish, to act out a failed load.
        client.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        client.onReceivedError(web, null, null)
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        rule.idle()
        assertNotNull(rule.find(main, "base_status_error"))
        rule.click(main, "base_status_error")
        // Retry reloads the WebView exactly once instead of loading a new URL.
        assertEquals(1, shadowOf(web).reloadInvocations)
        val js = shadowOf(web).getJavascriptInterface("client") as ChurchHomeJs
        // An empty object, non-JSON text and null must each be ignored, with no toast and nothing
        // opened.
        listOf("{}", "not json", null).forEach { js.openMiniProgram(it) }
        rule.idle()
        assertNull(ShadowToast.getLatestToast())
    }
}
