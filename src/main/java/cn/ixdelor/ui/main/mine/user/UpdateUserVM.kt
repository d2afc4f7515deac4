/*
 * Edits the current user's avatar and nickname, saves them or logs out. Values start from
 * UserManager's cached user info; the nickname follows the text watcher, and a new avatar comes
 * from OssManager's pick-and-upload flow. An observer set in onCreate keeps displayAvatar
 * formatted from the raw avatar, so onCreate must run before an avatar change can show. completed
 * sends encrypted changes only when something differs, then writes the reply back to UserManager.
 */
package cn.ixdelor.ui.main.mine.user

import android.text.Editable
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.api.UserApi
import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.manager.OssManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.SimpleUserInfo

import com.galvolor.base.listener.SimpleTextWatcher
import com.galvolor.base.util.DecryptEncryptUtil
import com.galvolor.base.vm.BaseStatusViewModel

class UpdateUserVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {
    override val viewModelId: Int = 1
    /**
     * Holds the raw avatar value that is sent to the server; displayAvatar holds the formatted URL
     * the view loads.
     */
    private val avatar = MutableLiveData(UserManager.instance.getUserInfo().avatar)
    val nickname = MutableLiveData(UserManager.instance.getUserInfo().nickname)
    val displayAvatar = MutableLiveData(UserManager.instance.getUserInfo().formatAvatar())

    val nickWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            nickname.value = s?.toString()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each new raw avatar, such as one set after an upload, is reformatted through
        // formatImageUrl for display.
        avatar.observe(owner) {
            displayAvatar.value = it?.formatImageUrl()
        }
    }

    override fun onSingleClick(v: View?) {
        if (v?.id == R.id.ivAvatar) updateAvatar()
        else if (v?.id == R.id.tvLogout) {
            logout()
        }
    }

    private fun logout() {
        launchRequest(
            { createApi(UserApi::class.java).logout() },
            {
                UserManager.instance.logout(context)
                finish()
            },
            showErrorToast = true
        )
    }

    private fun updateAvatar() {
        showLoading()
        // The first lambda fetches the avatar upload policy; on success the returned value becomes
        // the new raw avatar, and on failure the message is shown. Both paths end the loading
        // state.
        OssManager.instance.selectUploadThenImage(this, {
            createApi(UserApi::class.java).getAvatarOssPolicy()
        }, {
            avatar.value = it
            dismissLoading()
        }, {
            showToast(it)
            dismissLoading()
        })
    }

    fun completed() {
        val userInfo = UserManager.instance.getUserInfo()
        // A request goes out when either value differs from the cached one; for example, changing
        // only the nickname from A to B still sends both fields.
        if (avatar.value == userInfo.avatar && userInfo.nickname == nickname.value) {
            finish()
            return
        }
        val updateParams = SimpleUserInfo()
        updateParams.avatar = avatar.value
        updateParams.nickname = nickname.value
        // Both fields are encrypted together with a fixed key string before the update call.
        val params = DecryptEncryptUtil.encrypt(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB",
            updateParams
        )

        launchRequest({ createApi(UserApi::class.java).updateUser(params) }, {
            // The cache takes avatar and nickname from the server reply, not from the values that
            // were sent.
            userInfo.avatar = it?.avatar
            userInfo.nickname = it?.nickname
            UserManager.instance.refreshUserInfo(userInfo)
            showToast(R.string.update_success)
            finish()
        }, showErrorToast = true)
    }
}
