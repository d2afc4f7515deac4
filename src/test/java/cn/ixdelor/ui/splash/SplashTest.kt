/*
 * Covers the splash screen's first launch: privacy consent, importing the bundled bible, the init
 * request, and routing to the guide or the main screen. firstRun puts every test in the first-run
 * state, with consent and guide pending and interstitials not cancelable. It also signs in a user
 * with an unknown token so the init response's effect on the session can be seen. launch builds
 * the splash activity and idles; next reads the class of the last activity started.
 */
package cn.ixdelor.ui.splash

import cn.ixdelor.AppTestRule
import cn.ixdelor.ad.BwtAdRelease
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.manager.InitManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.UserInfo
import cn.ixdelor.ui.guide.GuideActivity
import cn.ixdelor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val rule = AppTestRule()

    @Before
    fun firstRun() {
        MMKVConfig.isNeedShowPrivacyPolicy = true
        MMKVConfig.isNeedShowGuide = true
        BwtAdRelease.isInterstitialAdCancelable = false
        // a user the server no longer knows
        UserManager.instance.refreshUserInfo(UserInfo().apply { token = "gone" })
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { rule.idle() }

    private fun next() = shadowOf(rule.app).nextStartedActivity?.component?.className

    @Test
    fun agreeImportsTheBibleInitsAndOpensTheGuideOnceThenMain() {
        val splash = launch()
        rule.click(splash, "tvAgree")
        rule.idle(2000)
        // Agreeing clears the consent flag and imports version 732, with its 66 rolls and a
        // read-history entry at its first chapter.
        assertFalse(MMKVConfig.isNeedShowPrivacyPolicy)
        val db = BibleDB.getInstance()
        assertEquals("简体和合本", db.bibleBookDao.selectBibleBook(732).bibleName)
        assertEquals(66, db.bibleRollDao.selectBibleRollList(732).size)
        assertEquals("《创世记》 1", db.bibleReadHistoryDao.selectBibleReadHistory(732).chapterName)
        // GET /pub/init: the session is gone on the server, interstitials may be closed
        assertFalse(UserManager.instance.isLogin())
        assertTrue(BwtAdRelease.isInterstitialAdCancelable)
        // The first run goes to the guide and finishes the splash. The guide flag is cleared so
        // the guide is shown only once.
        assertEquals(GuideActivity::class.java.name, next())
        assertTrue(splash.isFinishing)
        assertFalse(MMKVConfig.isNeedShowGuide)

        // A second launch skips the consent view, and after the wait it goes to the main screen.
        val again = launch()
        assertNull(rule.find(again, "tvAgree"))
        rule.idle(2500)
        assertEquals(MainActivity::class.java.name, next())
    }

    @Test
    fun serverDownStillImportsAndGoesOnKeepingTheUser() {
        // With the server stopped the import still runs, but no init response arrives. The user
        // stays signed in and interstitials stay non-cancelable.
        rule.server.stop()
        rule.click(launch(), "tvAgree")
        rule.idle(2000)
        assertEquals(66, BibleDB.getInstance().bibleRollDao.selectBibleRollList(732).size)
        assertTrue(UserManager.instance.isLogin())
        assertFalse(BwtAdRelease.isInterstitialAdCancelable)
        assertEquals(GuideActivity::class.java.name, next())
    }

    @Test
    fun disagreeClosesWithoutStartingAnything() {
        // inited is reset by reflection because InitManager is a singleton that earlier work may
        // have marked as initialised.
        val inited = InitManager::class.java.getDeclaredField("inited").apply { isAccessible = true }
        inited.set(InitManager.instance, false)
        val splash = launch()
        rule.click(splash, "tvDisagree")
        assertTrue(splash.isFinishing)
        assertNull(next())
        assertFalse(inited.get(InitManager.instance) as Boolean)
        assertTrue(MMKVConfig.isNeedShowPrivacyPolicy)
        assertNull(BibleDB.getInstance().bibleBookDao.selectBibleBook(732))
        // Declining sends no request to the server at all.
        assertTrue(rule.server.requested().isEmpty())
    }
}
