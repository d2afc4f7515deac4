/*
 * Drives WeChat login. The login button checks the consent toggle, shows loading and asks
 * ShareUtil to start WeChat authorisation. The result arrives later through the WeChat response
 * event that onCreate subscribes to, so that subscription must exist before the login button is
 * used. An accepted auth code is encrypted into the request and sent through UserApi. The
 * decrypted UserInfo goes to UserManager, and then the app routes to clergy authentication or to
 * the main screen.
 */
package cn.ixdelor.ui.login

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.api.UserApi
import cn.ixdelor.event.UserEvent
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.UserInfo
import cn.ixdelor.model.req.WechatLoginReq
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.main.mine.auth.ClergyAuthActivity
import cn.ixdelor.util.ShareUtil

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.galvolor.base.util.DecryptEncryptUtil
import com.galvolor.base.vm.BaseViewModel

class LoginVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {
    override val viewModelId: Int = 1
    val agreePrivacy = MutableLiveData(false)// 是否同意隐私协议
    /**
     * This is read from UserManager once, when the view model is built, and is not updated later.
     * onBackPressed returns this stored value.
     */
    val canBack = MutableLiveData(!UserManager.instance.isNeedForceLogin())
    var eventTag: String? = null    // 登录成功后发送的事件
    var fromGuide: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {// 订阅微信登录回调
        super.onCreate(owner)
        UserEvent.getWechatRespEvent().observe(owner, {
            // A server login starts only for an auth response with an OK code and the matching
            // state string. Any other WeChat response just clears the loading that checkThenLogin
            // showed.
            if (it is SendAuth.Resp && it.errCode == BaseResp.ErrCode.ERR_OK && "STATE_WECHAT_LOGIN" == it.state) {
                wechatLogin(it.code)
            } else {
                dismissLoading()
            }
        })
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {// 关闭登录页面
                finish()
            }
            R.id.btnLogin -> {// 微信登录
                checkThenLogin()
            }
            R.id.llPrivacy -> {// 隐私协议
                // A null value counts as false, so the first tap always sets the value to true.
                agreePrivacy.value = !(agreePrivacy.value ?: false)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return canBack.value == true
    }

    private fun checkThenLogin() {
        // Both null and false block the login, so the user must tap the consent row at least once.
        if (agreePrivacy.value != true) {
            showToast(R.string.please_read_agree_privacy)
            return
        }
        showLoading()
        ShareUtil.wechatLogin()
    }

    private fun wechatLogin(code: String) {
        // The request is encrypted with the same fixed key string that is later passed to
        // getDecryptData for the response.
        val encryptReq = DecryptEncryptUtil.encrypt("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB", WechatLoginReq(code))
        launchRequest({
            createApi(UserApi::class.java).wechatLogin(encryptReq)
        }, onSuccess = {
            dismissLoading()
            val userInfo = it?.getDecryptData("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB", UserInfo::class.java)
            if (userInfo == null) {
                // Both a null response and a failed decryption end here. finish is not called, so
                // the user stays on the login page and can try again.
                showToast(R.string.decrypt_error)
            } else {
                UserManager.instance.loginSuccess(userInfo, eventTag)
                // This reads the stored user back from UserManager instead of the local userInfo,
                // so it depends on loginSuccess having stored it first.
                if (UserManager.instance.getUserInfo().clergyAuth == null) {
                    ClergyAuthActivity.start(context, fromGuide)
                } else {
                    startSimpleActivity(MainActivity::class.java)
                }
                // The login page closes only after the next screen has been started.
                finish()
            }
        }, onFailed = {
            showToast(it.message);dismissLoading()
        }, false)
    }
}
