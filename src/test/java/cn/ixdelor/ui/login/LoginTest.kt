/*
 * Drives the login screen and the WeChat callback screen through AppTestRule, and checks the
 * RSA/AES envelope the app wraps request and response bodies in. The first test walks the checks
 * before a WeChat sign-in, first the agreement and then whether WeChat is installed. It then hands
 * WXEntryActivity a successful auth answer and checks that only an encrypted body reaches
 * /pub/login/wechat/v2 and that the user stays signed out. The second test makes a fresh key pair
 * and traces one body through DecryptEncryptUtil, RSAUtil, AESUtil and BaseEncryptData in both
 * directions.
 */
package cn.ixdelor.ui.login

import android.util.Base64
import cn.ixdelor.AppTestRule
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.UserInfo
import cn.ixdelor.ui.mine.open
import cn.ixdelor.ui.mine.toast
import cn.ixdelor.wxapi.WXEntryActivity
import com.galvolor.base.model.BaseEncryptData
import com.galvolor.base.util.AESUtil
import com.galvolor.base.util.DecryptEncryptUtil
import com.galvolor.base.util.RSAUtil
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.KeyPairGenerator

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun wechatSignInWithoutWechatThenWithItsAnswer() {
        val a = rule.open(LoginActivity::class.java).get()
        // The first press is refused until llPrivacy is ticked; the second is refused because
        // WeChat is not installed, so nothing is posted yet.
        rule.click(a, "btnLogin")
        assertEquals("请阅读并同意《用户服务协议》和《隐私政策》", toast())
        rule.click(a, "llPrivacy")
        rule.click(a, "btnLogin")
        assertEquals("请先安装微信", toast())
        assertTrue(rule.server.received("/pub/login/wechat/v2").isEmpty())

        // WeChat's answer as its callback screen receives it: the code goes to the server, encrypted.
        val entry = rule.open(WXEntryActivity::class.java).get()
        // An answer with ERR_OK and the STATE_WECHAT_LOGIN state is what makes the callback screen
        // post the code.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; state = "STATE_WECHAT_LOGIN"; code = "wx-code-1" })
        // Idling lets the request go out and its reply arrive before the checks.
        rule.idle()
        val sent = rule.server.received("/pub/login/wechat/v2")
        assertEquals(1, sent.size)
        // The body must have a key field and must not hold the plain code, so the code travelled
        // only inside the encrypted data.
        assertTrue(sent[0], sent[0].contains("\"key\"") && !sent[0].contains("wx-code-1"))
        assertEquals("请求已加密，读取它需要服务器私钥，替身服务器没有", toast())
        // The server could not read the body, so no session is stored and the login screen stays
        // open.
        assertFalse(UserManager.instance.isLogin())
        assertFalse(a.isFinishing)
    }

    @Test
    fun encryptedBodiesRoundTripWithAKeyPair() {
        // A fresh 2048-bit pair each run; both halves become Base64 text with no line breaks, the
        // form the util methods take.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val public = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        val private = Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP)
        val user = UserInfo().apply { nickname = "张三"; token = "t" }

        // The app's request as the server reads it with its private key.
        val sealed = DecryptEncryptUtil.encrypt(public, user)!!
        val aesKey = RSAUtil.privateDecrypt(sealed.key, private)!!
        assertEquals(16, aesKey.length)
        assertEquals("张三", Gson().fromJson(AESUtil.decrypt(sealed.data, aesKey), UserInfo::class.java).nickname)

        // The server's answer: the AES key sealed with the private key, read by the app with the public one.
        val answer = BaseEncryptData().apply { key = RSAUtil.privateEncrypt(aesKey, private); data = sealed.data }
        assertEquals("t", answer.getDecryptData(public, UserInfo::class.java)!!.token)
        // Giving back the request's own key, sealed with the public key, yields null instead of
        // throwing. getDecryptData opens the key with the public key, and that only reads what the
        // private key sealed.
        assertNull(BaseEncryptData().apply { key = sealed.key; data = sealed.data }.getDecryptData(public, UserInfo::class.java))
    }
}
