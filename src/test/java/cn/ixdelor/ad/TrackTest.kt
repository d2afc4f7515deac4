/*
 * Checks that the analytics and crash-report SDKs stay off until the privacy consent on the
 * splash, and start at the tap. umengStarted reads UmengManager's private inited flag by
 * reflection. Both that flag and CrashReport's context are checked right after tvAgree with no
 * idle in between, so both starts must happen inside the click itself.
 */
package cn.ixdelor.ad

import cn.ixdelor.AppTestRule
import cn.ixdelor.ui.splash.SplashActivity
import com.tencent.bugly.crashreport.CrashReport
import com.galvolor.umeng.UmengManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Its own instrumentation setting gives this test a sandbox of its own: no earlier consent in it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.umeng", "com.tencent.bugly"])
class TrackTest {
    @get:Rule
    val rule = AppTestRule()

    private fun umengStarted() = UmengManager::class.java.getDeclaredField("inited")
        .apply { isAccessible = true }.getBoolean(UmengManager.getInstance())

    @Test
    fun umengAndBuglyStartOnlyAfterThePrivacyConsent() {
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.idle()
        assertFalse(umengStarted())
        assertNull(CrashReport.getContext())
        rule.click(a, "tvAgree")
        // UMConfigure.init ran through (Umeng's own init then waits for umeng-asms, which is not served)
        assertTrue(umengStarted())
        assertEquals(rule.app, CrashReport.getContext())
    }
}
