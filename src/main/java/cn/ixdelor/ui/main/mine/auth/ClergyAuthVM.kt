/*
 * Collects the clergy verification form and submits it. Text watchers write the name, ID card and
 * phone into one shared ClergyAuthReq held in LiveData, and a checkbox listener records consent.
 * On the commit click the request is held back until consent is given. It is then filled with the
 * device id and the stored faith and baptism dates, validated, and sent encrypted, and the
 * decrypted reply updates the user state. Success and failure both end in checkJump, which picks
 * the next screen from fromGuide.
 */
package cn.ixdelor.ui.main.mine.auth

import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.api.ClergyAuthApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.req.ClergyAuthReq
import cn.ixdelor.model.resp.ClergyAuthResp
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.main.mine.qywx.QywxActivity
import com.galvolor.base.listener.SimpleTextWatcher
import com.galvolor.base.util.DecryptEncryptUtil
import com.galvolor.base.util.MachineUtil
import com.galvolor.base.vm.BaseStatusViewModel

class ClergyAuthVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {
    /**
     * The activity sets this in initData before any click, and it is read only in checkJump.
     */
    var fromGuide = false

    override val viewModelId: Int = 1

    val clergyAuth = MutableLiveData<ClergyAuthReq>(ClergyAuthReq())
    private var agreePrivacyPolicy: Boolean = false

    val nameWatcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            clergyAuth.value?.name = s?.toString()
            // Reassigning the same object makes the LiveData emit again, so observers see the
            // in-place field change; setting the field alone would not notify them.
            clergyAuth.value = clergyAuth.value
        }

    }
    val idcardWatcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            clergyAuth.value?.idcard = s?.toString()
            clergyAuth.value = clergyAuth.value
        }

    }
    val phoneWatcher = object : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            clergyAuth.value?.phone = s?.toString()
            clergyAuth.value = clergyAuth.value
        }

    }
    val onAgreePrivacyPolicyChanged = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        agreePrivacyPolicy = isChecked
    }
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tvCommit -> {
                checkThenSubmit()
            }
        }
    }

    private fun checkThenSubmit() {
        if (!agreePrivacyPolicy) {
            showToast(R.string.agree_privacy_policy_first)
            return
        }
        val req: ClergyAuthReq = clergyAuth.value ?: return
        // The device id and dates are filled just before checkError, so validation sees the
        // complete request; the dates come from stored settings, not from the form.
        req.machine = MachineUtil.getDeviceId()
        req.faithTime = MMKVConfig.believeDate
        req.baptizedTime = MMKVConfig.baptismDate
        val errorMessage = req.checkError()
        if (errorMessage != null) {
            showToast(errorMessage)
            return
        }
        // The same key string is used to encrypt the request and to decrypt the reply into
        // ClergyAuthResp. A failed request also ends in checkJump, so the user leaves this screen
        // either way.
        launchRequest(block = {
            createApi(ClergyAuthApi::class.java).insertClergyAuth(
                DecryptEncryptUtil.encrypt(
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB",
                    req
                )
            )
        }, onSuccess = { response ->
            val insertClergyAuthResp = response?.getDecryptData(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB",
                ClergyAuthResp::class.java
            )
            UserManager.instance.updateClergyAuth(insertClergyAuthResp)
            checkJump()
        }, onFailed = {
            checkJump()
        }, showLoading = true)
    }

    private fun checkJump() {
        // Any exception thrown while starting screens is caught and only printed.
        runCatching {
            // Build channel compared with the huawei channel, which skips the WeCom page after the guide
            if ("honor" != "huawei" || !fromGuide) {
                startSimpleActivity(QywxActivity::class.java)
            }
            // From the guide the flow continues to MainActivity without finishing this screen;
            // otherwise this screen finishes.
            if (fromGuide) {
                startSimpleActivity(MainActivity::class.java)
            } else {
                finish()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
