/*
 * Exercises the church tab, church search and church map screens against the test server. It
 * covers listing by location and by area, paging, keyword history, and the map page's JavaScript
 * bridge into navigation apps. churchTab() opens MainActivity, switches to the church tab and
 * returns its ChurchVM, whose adapter data is what the list shows. open() builds whatever activity
 * the app started last. The query type and search keywords persist in MMKVConfig across activities
 * within a test, which later checks rely on, so nothingStored() resets them first.
 */
package cn.ixdelor.ui.main.church

import android.Manifest
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import cn.ixdelor.AppTestRule
import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.js.ChurchMapJs
import cn.ixdelor.model.ChurchQueryType
import cn.ixdelor.model.NavigationType
import cn.ixdelor.model.StringList
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.main.church.map.ChurchMapActivity
import cn.ixdelor.ui.main.church.navigation.NavigationChooseDialogFragment
import cn.ixdelor.ui.main.church.search.ChurchSearchActivity
import cn.ixdelor.util.CoordTransformUtil
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChurchTest {
    @get:Rule
    val rule = AppTestRule()

    /** MMKVConfig keeps what it read or wrote for the whole sandbox: start each test from nothing stored. */
    @Before
    fun nothingStored() {
        // An empty query type has neither location nor area, so the first load has nothing stored
        // to reuse.
        MMKVConfig.churchQueryType = ChurchQueryType()
        MMKVConfig.churchSearchKeywords = StringList()
    }

    private fun churchTab(): Pair<MainActivity, ChurchVM> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.idle()
        rule.click(a, "itvChurch")
        // single() fails the test unless the tab created exactly one ChurchFragment.
        val f = a.supportFragmentManager.fragments.filterIsInstance<ChurchFragment>().single()
        return a to f.viewModel
    }

    private fun <T : FragmentActivity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(rule.app).nextStartedActivity).setup().get().also { rule.idle() }

    private fun ChurchVM.names() = adapter.data.map { it.item.name }

    @Test
    fun nearbyChurchesByLocationSortedByDistanceAndPagedToTheEnd() {
        // Coarse permission granted plus a simulated GPS fix make the tab query by coordinates.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(rule.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { longitude = 116.4174; latitude = 39.9042 })
        val (a, vm) = churchTab()
        // POST /pub/geocoder named the area; the query type keeps the fix for later starts
        assertTrue(rule.find(a, "北京市 北京市 东城区") != null)
        assertEquals(116.4174, MMKVConfig.churchQueryType.location!!.lng, 0.0)
        // Paging works like this: 20 churches on the first page and 2 more on the second. After
        // that hasMore is false, and a further loadMore leaves the list at 22.
        assertEquals(20, vm.adapter.data.size)
        assertEquals("恩典堂", vm.names().first())
        val distances = vm.adapter.data.map { it.item.distance!! }
        // Distances must already arrive in ascending order.
        assertEquals(distances.sorted(), distances)
        vm.loadMore()
        rule.idle()
        assertEquals(22, vm.adapter.data.size)
        assertEquals(false, vm.hasMore.value)
        vm.loadMore()
        rule.idle()
        assertEquals(22, vm.adapter.data.size)
    }

    @Test
    fun deniedPermissionListsByAreaAndThePickedAreaIsRemembered() {
        var (a, vm) = churchTab()
        // Cancelling the permission prompt makes the tab fall back to listing by area.
        rule.click(a, "取消")
        // no location: GET /pub/findNearByPca over the whole country, best rated first, one page of 20
        assertEquals(20, vm.adapter.data.size)
        assertEquals("怀恩堂", vm.names().first())
        assertTrue(rule.find(a, "全国") != null)
        rule.click(a, "tvManualSelect")
        // Confirming the area picker as it opens gives 东城区. That area is stored in the query type,
        // and the location stays null.
        rule.click(a, "确定")
        assertEquals(listOf("恩典堂", "崇文门堂"), vm.names())
        assertEquals("东城区", MMKVConfig.churchQueryType.area!!.area)
        assertNull(MMKVConfig.churchQueryType.location)
        // next start: no second permission request, the stored area is queried again
        a.finish()
        // A second MainActivity reads the stored area back; the destructured vars are rebound so
        // later checks use the new screen.
        churchTab().let { a = it.first; vm = it.second }
        assertEquals(listOf("恩典堂", "崇文门堂"), vm.names())
        assertTrue(rule.find(a, "北京市 北京市 东城区") != null)
        // No 取消 button means the permission prompt did not appear again.
        assertTrue(rule.find(a, "取消") == null)
    }

    @Test
    fun grantedWithoutAFixToastsAndListsByArea() {
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val (_, vm) = churchTab()
        // Granted permission with no fix toasts the failure and still lists the default area, one
        // page of 20.
        assertEquals(rule.app.getString(R.string.get_location_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(20, vm.adapter.data.size)
    }

    @Test
    fun searchKeepsKeywordHistoryAndSkipsBlankKeywords() {
        ChurchSearchActivity.start(rule.app)
        // open() takes the intent that ChurchSearchActivity.start put on the started-activity
        // queue.
        var a = open(ChurchSearchActivity::class.java)
        // the first search runs with the empty keyword: nothing found, nothing stored, no error
        assertTrue(a.viewModel.adapter.data.isEmpty())
        assertNull(ShadowToast.getTextOfLatestToast())
        // The repeated 北京 is stored once and the whitespace-only keyword not at all, leaving two
        // entries in first-use order.
        for (kw in listOf("北京", "上海", "北京", "  ")) {
            rule.find(a, "etKeyword").let { (it as android.widget.EditText).setText(kw) }
            rule.click(a, "tvSearch")
        }
        assertTrue(a.viewModel.adapter.data.isEmpty())
        assertEquals(listOf("北京", "上海"), MMKVConfig.churchSearchKeywords.toList())
        a.finish()
        ChurchSearchActivity.start(rule.app)
        a = open(ChurchSearchActivity::class.java)
        val tags = a.binding.tagGroup.tags.toList()
        assertEquals(listOf("北京", "上海"), tags)
        // Clicking a history tag runs that keyword's search; 上海 returns four churches in server
        // order.
        rule.click(a, "上海")
        assertEquals(listOf("怀恩堂", "国际礼拜堂", "沐恩堂", "浦东堂"), a.viewModel.adapter.data.map { it.item.name })
    }

    @Test
    fun mapPageBridgeOpensNavigationWhichLaunchesTheChosenAppWithConvertedCoordinates() {
        ChurchMapActivity.start(rule.app, "C10001", "恩典堂")
        val a = open(ChurchMapActivity::class.java)
        val web = a.findViewById<FrameLayout>(R.id.flWebParent).getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        // The map URL carries the platform and the church id given to start().
        assertEquals(UrlConfig.CHURCH_MAP_URL + "?os=Android&uid=C10001", url)
        // the page the stand-in server gives for that address hands a church to window.android
        val page = URL(rule.server.url() + url.removePrefix(UrlConfig.BASE_OSS_URL)).readText()
        // The page assigns its churches to cs as an array literal; the first one, as JSON text, is
        // the argument the page would pass to showNavigation.
        val church = JsonParser.parseString(Regex("var cs=(\\[.*?]);").find(page)!!.groupValues[1]).asJsonArray[0].toString()
        val js = shadowOf(web).getJavascriptInterface("android") as ChurchMapJs
        // With no navigation app installed, the bridge only toasts.
        js.showNavigation(church)
        rule.idle()
        assertEquals(rule.app.getString(R.string.has_not_navigation_apps), ShadowToast.getTextOfLatestToast())

        for (t in listOf(NavigationType.BAIDU, NavigationType.GAODE)) {
            // Registering these package names is enough for both types to count as installed.
            shadowOf(rule.app.packageManager).installPackage(PackageInfo().apply { packageName = t.packageName })
        }
        js.showNavigation(church)
        rule.idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("TAG_NAVIGATION_CHOOSE") as NavigationChooseDialogFragment
        // The dialog lists GAODE before BAIDU, even though they were installed in the other order.
        assertEquals(listOf(NavigationType.GAODE, NavigationType.BAIDU), dialog.viewModel.adapter.data.map { it.item })
        rule.click(a, "百度地图")
        // Choosing 百度地图 and then tvSure launches that app's URI and dismisses the dialog.
        rule.click(a, "tvSure")
        // the page's WGS-84 point reaches Baidu as BD-09
        val gcj = CoordTransformUtil.WGS84ToGCJ02(116.4174, 39.9042)
        val bd = CoordTransformUtil.GCJ02ToBD09(gcj[0], gcj[1])
        val started = shadowOf(rule.app).nextStartedActivity
        assertTrue(started.dataString!!.startsWith("baidumap://map/direction?"))
        // The URI puts latitude first, so bd[1] comes before bd[0].
        assertTrue(started.dataString!!.contains("latlng:${bd[1]},${bd[0]}"))
        assertFalse(dialog.isAdded)
    }
}
