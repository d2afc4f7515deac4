/*
 * Exercises the share flows: the app-share sheet opened from the Mine tab, the template share
 * dialog and its WebView, the usage-timed share prompt of ShareConfigManager, and QrCodeUtil's
 * bitmap and base64 encodings. The manager's private timing and ready fields are opened by
 * reflection. This lets the test move the usage counter just below its interval and reset the
 * ready flag afterwards, because the manager is a shared singleton. Native graphics mode gives
 * real pixel data for the QR bitmap and the JPEG decode.
 */
package cn.ixdelor.ui.share

import android.Manifest
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import cn.ixdelor.AppTestRule
import cn.ixdelor.R
import cn.ixdelor.js.TemplateJs
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.util.QrCodeUtil
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.main.mine.template.TemplateShareActivity
import cn.ixdelor.ui.mine.open
import cn.ixdelor.ui.mine.toast
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h1400dp")
class ShareTest {
    @get:Rule
    val rule = AppTestRule()

    private val manager = ShareConfigManager.instance
    private val timing = ShareConfigManager::class.java.getDeclaredField("timing").apply { isAccessible = true }
    private val ready = ShareConfigManager::class.java.getDeclaredField("ready").apply { isAccessible = true }

    private fun dialog(a: FragmentActivity) =
        a.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? ShareConfigDialogFragment }

    @Test
    fun shareDialogFromMineSharesAndSaves() {
        // Saving to local storage needs write permission, so it is granted up front.
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = rule.open(MainActivity::class.java).get()
        rule.click(a, "itvMine")
        rule.click(a, "分享应用")
        // Passing only the last window limits the searches and clicks to the share sheet on top.
        val windows = rule.windows(a).takeLast(1)
        assertNull("no link, no copy", rule.find(a, "复制链接", windows))
        rule.click(a, "微信好友", windows)
        // The friend-share target reports failure here. Saving succeeds, and the sheet is gone
        // afterwards.
        assertEquals("分享失败", toast())
        rule.click(a, "保存本地", windows)
        assertEquals("保存成功", toast())
        assertNull(rule.find(a, "保存本地"))
    }

    @Test
    fun templateShareShowsConfigDialogWithQrCodeAndTimedPromptComesAtItsInterval() {
        // init and ready run before the template screen opens so the manager has its configs and
        // counts usage. The finally block clears ready so the singleton does not keep counting in
        // later tests.
        manager.init()
        try {
            manager.ready()
            val a = rule.open(TemplateShareActivity::class.java).get()
            rule.click(a, "上图下文")
            val df = dialog(a)!!
            val web = df.view!!.findViewById<ViewGroup>(R.id.flContent).getChildAt(0) as WebView
            // The top-image template loads its page from that asset name.
            assertEquals("template_top.png", shadowOf(web).lastLoadedUrl)
            // The page reports its height through the bridge; the app then fills the template.
            shadowOf(web).performSuccessfulPageLoadClientCallbacks()
            (shadowOf(web).getJavascriptInterface("AppClient") as TemplateJs).setHeight(300f)
            rule.idle()
            val js = shadowOf(web).lastEvaluatedJavascript
            // The evaluated script must call refreshData with the template's picture key and
            // sample text. js is the assertion message so a failure prints the script.
            assertTrue(js, js.startsWith("refreshData(") && js.contains("\"template_pic_top_test\"") && js.contains("\"上图下文示例\""))
            rule.idle()
            rule.click(a, "ivClose")
            assertNull(dialog(a))

            // Timed prompt (dlz_timing_share: every 600000 ms of use): one second before it is due ...
            timing.setLong(manager, 599_000L)
            // Starting at 599000 ms, the first 1000 ms of idling reach the 600000 ms interval, so
            // the timed dialog is up by the end of 2500 ms.
            rule.idle(2500)
            val timed = dialog(a)!!
            assertEquals("dlz_timing", (timed.arguments!!.getSerializable("SHARE_CONFIG") as ShareConfigResp).point)
            // ... no counting while it is up; closing it starts the count again from zero.
            rule.idle(1500)
            // The counter stays at exactly the interval instead of growing by the 1500 ms idled.
            assertEquals(600_000L, timing.getLong(manager))
            rule.click(a, "ivClose")
            rule.idle(1500)
            // After closing, 1500 ms of idling leaves a small count, so a range is checked rather
            // than an exact value.
            assertTrue(timing.getLong(manager) in 1000L..5000L)
        } finally {
            ready.setBoolean(manager, false)
        }
    }

    @Test
    fun qrCodeEncodesTheLink() {
        val link = "https://oss.scripture-app.example/html/dsj_share/index.html?point=dlz_timing"
        val bm = QrCodeUtil.encodeAsBitmap(link, 400)!!
        // read back with a white quiet zone around it, as on the share card
        val px = IntArray(480 * 480) { -1 }.also { bm.getPixels(it, 40 * 480 + 40, 480, 0, 0, 400, 400) }
        // The 400x400 code is copied at offset 40,40 into a 480x480 buffer filled with -1 (opaque
        // white), which leaves 40 px of white on every side for the decoder.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(480, 480, px)))).text
        assertEquals(link, text)
        // The base64 form is a JPEG data URI whose prefix is stripped before decoding. A 200 px
        // request decodes to a 200 px wide image.
        val jpeg = Base64.decode(QrCodeUtil.encodeAsBase64(link, 200)!!.removePrefix("data:image/jpeg;base64,"), Base64.NO_WRAP)
        assertEquals(200, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).width)
    }
}
