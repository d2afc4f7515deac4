/*
 * Runs the app's ad paths with no ad ever served and checks that each screen moves on anyway.
 * newProcess resets three singletons before every test, and splashThroughConsent is the shared way
 * in: it agrees on the splash and expects the guide next. The tests then check the channel the
 * splash picks, how a splash ad's delay treats a paused screen, the background time the hot-start
 * interstitial needs, and that search results get no ad rows.
 */
package cn.ixdelor.ad

import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import cn.ixdelor.AppTestRule
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.ad.splash.SplashAdListener
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.manager.InitManager
import cn.ixdelor.ui.guide.GuideActivity
import cn.ixdelor.ui.reading.search.SectionSearchActivity
import cn.ixdelor.ui.reading.search.SectionSearchItemBinding
import cn.ixdelor.ui.splash.SplashActivity
import com.galvolor.base.widget.dialog.DefaultLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * The ad networks are stand-ins with no ads: every ad path ends the way the code ends it without one.
 * cn.ixdelor.ad is instrumented so its clock (System.currentTimeMillis) is Robolectric's; com.umeng as in
 * robolectric.properties, which this setting replaces.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.umeng", "cn.ixdelor.ad"])
class AdTest {
    @get:Rule
    val rule = AppTestRule()

    /** As in a new process: the ad channel, the lifecycle hooks and the hot-start state start over. */
    @Before
    fun newProcess() {
        // Each singleton takes on the instance-field values of a freshly built object. Static
        // fields are skipped, so the singleton object itself, and any reference held to it, stays
        // the same.
        for (o in listOf(AdFactory.instance, InitManager.instance, HotStartAdManager.instance)) {
            // The constructor may be private, so it is made accessible before newInstance.
            val fresh = o.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            o.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                .forEach { it.isAccessible = true; it.set(o, it.get(fresh)) }
        }
        // Runs after the field copy, so what it sets up is not overwritten by the reset.
        InitManager.instance.preInit(rule.app)
        // These persisted flags are untouched by the field reset, so they are set here. The
        // interstitial starts non-cancelable so the first test can see /pub/init switch it, and
        // the privacy and guide screens are due again.
        BwtAdRelease.isInterstitialAdCancelable = false
        MMKVConfig.isNeedShowPrivacyPolicy = true
        MMKVConfig.isNeedShowGuide = true
    }

    /**
     * After tapping tvAgree and 3 s of idling, the splash must have started GuideActivity and be
     * finishing, because newProcess set the guide as due.
     */
    private fun splashThroughConsent(): SplashActivity {
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.idle()
        rule.click(a, "tvAgree")
        rule.idle(3000)
        assertEquals(GuideActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        return a
    }

    @Test
    fun splashFollowsTheChannelOfPubInitAndGoesOnWithoutAnAd() {
        splashThroughConsent()
        // /pub/init: adChannel 0 (BWT, whose ad server is not there) and a cancelable interstitial
        assertTrue(AdFactory.instance.isBwt() && AdFactory.instance.isInited() && !AdFactory.instance.isInitSuccess())
        assertTrue(BwtAdRelease.isInterstitialAdCancelable)
    }

    @Test
    fun topOnSplashAndTheNoAdSplashEndToo() {
        // the first init fixes the channel, so the splash's own init from /pub/init keeps TopOn
        AdFactory.instance.init(1)
        splashThroughConsent()
        assertTrue(AdFactory.instance.isTopOn())

        // no ad wanted: the splash ends after its delay, and not while its screen is paused
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup()
        // Counts finishes, so a second onAdFinish would show up as 2.
        var finished = 0
        AdFactory.instance.createSplashAd(false, host.get(), 1500).apply {
            setAdContainer(FrameLayout(host.get()))
            setSplashAdListener(object : SplashAdListener { override fun onAdFinish() { finished++ } })
            loadSplash()
        }
        val looper = shadowOf(Looper.getMainLooper())
        // 1400 ms is short of the 1500 ms delay. Pausing then and idling 200 ms more passes the
        // delay while paused, so the finish must wait, and resume alone delivers it once.
        looper.idleFor(Duration.ofMillis(1400))
        host.pause()
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(0, finished)
        host.resume()
        assertEquals(1, finished)
    }

    @Test
    fun hotStartInterstitialWaitsForTheConfiguredTimeInTheBackground() {
        // after consent: GET /pub/config hotstart_interstitial_ad_config, Android entry: delay 30000 ms
        InitManager.instance.init()
        // and the splash's AdFactory init: BWT, whose ad server is not there
        AdFactory.instance.init(0)
        // Lets the init and config requests complete before the channel is checked.
        rule.idle(2000)
        assertTrue(AdFactory.instance.isInited())
        val c = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        // Sends the guide to the background for ms of looper time and brings it back, which is
        // when the hot-start check runs.
        fun backgroundFor(ms: Long) {
            c.pause().stop()
            looper.idleFor(Duration.ofMillis(ms))
            c.restart().resume()
            rule.idle()
        }
        val before = ShadowDialog.getLatestDialog()
        // 20 s is under the 30 s delay, so the latest dialog must still be the same object. 31 s
        // is over it.
        backgroundFor(20_000)
        assertSame(before, ShadowDialog.getLatestDialog())
        backgroundFor(31_000)
        // the interstitial was asked for behind a loading dialog; with no ad both are gone again
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is DefaultLoadingDialog)
        assertFalse(loading.isShowing)
        // The failed interstitial leaves the host screen open.
        assertFalse(c.get().isFinishing)
    }

    @Test
    fun verseSearchListGetsNoAdRowWithoutAnAd() {
        SectionSearchActivity.start(rule.app)
        // Builds the activity from the intent start sent, so its extras reach it.
        val a = Robolectric.buildActivity(SectionSearchActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup().get()
        rule.idle()
        (rule.find(a, "etKeyword") as EditText).setText("神")
        rule.click(a, "tvSearch")
        rule.idle()
        val rows = a.viewModel.adapter.data
        // isNotEmpty keeps the next check from passing on an empty list. The next check then
        // confirms every row is a search-item binding, so no ad row was inserted.
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { it is SectionSearchItemBinding })
    }
}
