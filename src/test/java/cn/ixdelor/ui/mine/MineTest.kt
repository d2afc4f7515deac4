/*
 * Checks the Mine tab and the profile, clergy certification, settings, about and contact screens,
 * and holds helpers the other tests import. open() builds an activity as the app's start() would
 * and idles. started() pops started intents until one of the given class, returning null once the
 * queue is empty; intents it passes over are gone for later looks. toast() reads the latest toast
 * text. Tests sign in through AppTestRule, drive screens by view id or visible text, and check
 * user state through UserManager and requests through the test server.
 */
package cn.ixdelor.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.ixdelor.AppTestRule
import cn.ixdelor.api.ULineApi
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.MediaCollect
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.req.ULineReq
import cn.ixdelor.model.resp.ClergyAuthResp
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.main.mine.about.AboutUsActivity
import cn.ixdelor.ui.main.mine.auth.ClergyAuthActivity
import cn.ixdelor.ui.main.mine.churchzx.ChurchZXActivity
import cn.ixdelor.ui.main.mine.qywx.QywxActivity
import cn.ixdelor.ui.main.mine.setting.SettingActivity
import cn.ixdelor.ui.main.mine.template.TemplateShareActivity
import cn.ixdelor.ui.main.mine.user.UpdateUserActivity
import cn.ixdelor.ui.reading.history.ReadingHistoryActivity
import com.galvolor.base.http.BaseUrlEditActivity
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.web.SimpleWebActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Starts [cls] with [intent] the way the app's start() does, and lets it load. */
fun <T : Activity> AppTestRule.open(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).setup().also { idle() }

/** The screen of class [cls] the app started since the last look, passing over others it started. */
fun AppTestRule.started(cls: Class<*>): Intent? {
    while (true) {
        // nextStartedActivity removes the oldest intent as it returns it; null means none are
        // left.
        val i = shadowOf(app).nextStartedActivity ?: return null
        if (i.component?.className == cls.name) return i
    }
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h1400dp")
class MineTest {
    @get:Rule
    val rule = AppTestRule()

    // The counters are containers whose first child is the TextView with the number.
    private fun text(a: Activity, id: String) = ((rule.find(a, id) as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun mineTabCountsProfileAndMenu() {
        // Marks the app debuggable before MainActivity starts; the menu check at the end includes
        // the 服务器地址 entry.
        rule.app.applicationInfo.flags = rule.app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // One collected item stored locally while signed out makes the counters read 0 lines and 1
        // collect.
        BibleDB.getInstance().mediaCollectDao.insertMediaCollect(MediaCollect("73201001", "创世记 第1章", null, 1, "732", 0, 0, null, null, null))
        val main = rule.open(MainActivity::class.java)
        val a = main.get()
        rule.click(a, "itvMine")
        assertEquals("0" to "1", text(a, "llLine") to text(a, "llCollect"))
        assertNotNull(rule.find(a, "未登录"))

        rule.login("t1")
        // A line is inserted through the API as the signed-in user. After resume the counters read
        // 1 line and 0 collects, so the local collect no longer counts once signed in.
        runBlocking { HttpManager.get().createApi(ULineApi::class.java).insertULines(listOf(ULineReq(732, 1, 1, 1))) }
        // Pause and resume make the tab load its counts and profile again.
        main.pause().resume()
        rule.click(a, "itvMine")
        assertEquals("1" to "0", text(a, "llLine") to text(a, "llCollect"))
        listOf("测试用户", "未认证", "数据同步").forEach { assertNotNull(it, rule.find(a, it)) }
        mapOf(
            "llUser" to ClergyAuthActivity::class.java, "阅读历史" to ReadingHistoryActivity::class.java,
            "加入教会资讯" to ChurchZXActivity::class.java, "加入群聊" to QywxActivity::class.java,
            "设置" to SettingActivity::class.java, "关于我们" to AboutUsActivity::class.java,
            "分享模板" to TemplateShareActivity::class.java, "服务器地址" to BaseUrlEditActivity::class.java
        ).forEach { (key, cls) ->
            rule.click(a, key)
            // Each entry must start its screen; started() throws away anything the click started
            // before it.
            assertNotNull(key, rule.started(cls))
        }
    }

    @Test
    fun profileEndsLoadingOnBackAtThePromptUploadsAvatarAndLogsOut() {
        rule.login("t1")
        val a = rule.open(UpdateUserActivity::class.java).get()
        rule.click(a, "ivAvatar")
        // Backing out of the permission prompt gives the failure toast and leaves no dialog
        // showing, the loading one included.
        ShadowDialog.getLatestDialog().onBackPressed()
        rule.idle()
        assertEquals("权限申请失败", toast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // With camera and storage granted, the avatar click goes on to the picture selector.
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        rule.click(a, "ivAvatar")
        assertNotNull(rule.started(PictureSelectorSupporterActivity::class.java))
        // What the gallery does with the photo picked there: the configured compression, then the result.
        val config = SelectorProviders.getInstance().selectorConfig
        val photo = File(rule.app.cacheDir, "photo.png")
        // A 48x48 PNG serves as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var compressed: String? = null
        // Compression reports its output path through the callback; if it never does, compressed
        // stays null and the original file is what must be uploaded.
        config.compressFileEngine.onStartCompress(a, arrayListOf(Uri.fromFile(photo))) { _, path -> compressed = path }
        rule.idle()
        // The result carries the compressed path, which the screen uploads before saving.
        config.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = compressed }))
        rule.idle()
        (rule.find(a, "etNickname") as EditText).setText("")
        // Even with the nickname cleared, 完成 saves, stores the uploaded avatar path and closes the
        // screen.
        rule.click(a, "完成")

        val user = UserManager.instance.getUserInfo()
        assertEquals("修改成功", toast())
        assertTrue(user.avatar!!, user.avatar!!.startsWith("/images/avatar/"))
        // Downloads the stored avatar path from the test server to compare byte for byte with the
        // file that was sent.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(rule.server.url() + user.avatar).build()).execute().body!!.bytes()
        assertArrayEquals(File(compressed ?: photo.path).readBytes(), uploaded)
        assertTrue(a.isFinishing)

        val b = rule.open(UpdateUserActivity::class.java).get()
        rule.click(b, "tvLogout")
        assertFalse(UserManager.instance.isLogin())
        // Logout clears the stored user, so the nickname reads null.
        assertNull(UserManager.instance.getUserInfo().nickname)
        assertTrue(b.isFinishing)
    }

    @Test
    fun clergyAuthChecksFieldsThenSubmitsEncrypted() {
        rule.login("t1")
        val a = rule.open(ClergyAuthActivity::class.java).get()
        // The checks run in order: agreement first, then the name. Neither sends a request.
        rule.click(a, "tvCommit")
        assertEquals("请先阅读并同意《用户服务协议》和《隐私政策》", toast())
        rule.click(a, "cbAgree")
        rule.click(a, "tvCommit")
        assertEquals("姓名不能为空", toast())
        assertTrue(rule.server.received("/pub/clergy/auth/add/v2").isEmpty())

        (rule.find(a, "etName") as EditText).setText("张三")
        (rule.find(a, "etIdcard") as EditText).setText("11010519491231002X")
        // With name and ID number filled, one post goes out with a key field and no plain name, so
        // the fields are encrypted.
        rule.click(a, "tvCommit")
        val sent = rule.server.received("/pub/clergy/auth/add/v2")
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].contains("\"key\"") && !sent[0].contains("张三"))
        // Success opens QywxActivity and closes the form.
        assertNotNull(rule.started(QywxActivity::class.java))
        assertTrue(a.isFinishing)
    }

    @Test
    fun settingsDeleteCertificationThenUnregister() {
        rule.login("t1")
        // A stored certification is what makes 取消认证 appear.
        UserManager.instance.updateClergyAuth(ClergyAuthResp().apply { name = "张三" })
        val a = rule.open(SettingActivity::class.java).get()
        rule.click(a, "取消认证")
        // Each action asks for confirmation in a dialog; base_dialog_confirm accepts it.
        rule.click(a, "base_dialog_confirm")
        assertNull(UserManager.instance.getUserInfo().clergyAuth)
        assertTrue(a.isFinishing)

        val b = rule.open(SettingActivity::class.java).get()
        // Once the certification is removed, a fresh settings screen no longer shows the entry.
        assertNull(rule.find(b, "取消认证"))
        rule.click(b, "注销账号")
        rule.click(b, "base_dialog_confirm")
        assertFalse(UserManager.instance.isLogin())
        assertTrue(b.isFinishing)
    }

    @Test
    fun aboutShowsVersionChecksUpdateAndOpensAgreements() {
        val a = rule.open(AboutUsActivity::class.java).get()
        // With no version override the app reports 1.3.0, the same version the update check knows,
        // so it toasts 已是最新版本.
        assertEquals("v1.3.0", (rule.find(a, "tvVersion") as TextView).text.toString())
        rule.click(a, "检查更新")
        assertEquals("已是最新版本", toast())
        rule.click(a, "tvServiceAgreement")
        // The agreement opens in SimpleWebActivity with its URL passed as EXTRA_URL.
        assertEquals(UrlConfig.SERVICE_AGREEMENT_URL, rule.started(SimpleWebActivity::class.java)!!.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun weComAndConsultationShowConfigAndSaveQrCode() {
        // Write permission granted up front lets the long press save the QR code without a prompt.
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for ((cls, tip) in listOf(QywxActivity::class.java to "扫码加入读经群，或添加客服咨询使用问题。",
                ChurchZXActivity::class.java to "想了解附近的教会？添加教会咨询客服。")) {
            val a = rule.open(cls).get()
            assertNotNull(tip, rule.find(a, tip))
            // A long press saves the QR code, toasts 保存成功, then starts an activity in the
            // com.tencent.mm package.
            rule.find(a, "ivContactKf")!!.performLongClick()
            rule.idle()
            assertEquals("保存成功", toast())
            assertEquals("com.tencent.mm", shadowOf(rule.app).nextStartedActivity.component!!.packageName)
        }
    }
}
