/*
 * Holds the current user in an in-memory cache backed by MMKV under one key. Reads go through
 * getUserInfo, which loads lazily; writes go through refreshUserInfo, which persists the user,
 * clears the cache and posts a user-changed event. The user counts as logged in when its token is
 * non-blank.
 */
package cn.ixdelor.manager

import android.content.Context

import cn.ixdelor.event.UserEvent
import cn.ixdelor.model.UserInfo
import cn.ixdelor.model.resp.ClergyAuthResp
import cn.ixdelor.ui.login.LoginActivity
import cn.ixdelor.ui.main.MainActivity

import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.MMKVUtil

class UserManager private constructor() {
    companion object {
        private const val CURR_LOGIN_USER_INFO = "currLoginUserInfo"

        @JvmField
        val instance = UserManager()
    }

    /**
     * The cache is cleared on every refresh, so the next read reloads from storage.
     */
    private var user: UserInfo? = null

    var isNeedManuCheckSync = false
    /**
     * Never returns null: when nothing is stored, a new UserInfo is cached but not persisted.
     */
    fun getUserInfo(): UserInfo {
        if (user == null) {
            user = MMKVUtil.getData(CURR_LOGIN_USER_INFO, UserInfo::class.java, null)
        }
        if (user == null) {
            user = UserInfo()
        }
        return user!!
    }

    fun getToken(): String = getUserInfo().token ?: ""
    fun isShowChurchHome(): Boolean = getUserInfo().isNeedShowChurchHomeTab

    /**
     * Returns the login state, and opens the login screen with the event tag when logged out.
     */
    fun checkLogin(context: Context, eventTag: String? = null): Boolean {
        return isLogin().also {
            if (!it) LoginActivity.start(context, eventTag)
        }
    }

    fun isLogin() = getToken().isNotBlank()

    /**
     * The user is stored before the login event is posted, so listeners read the new user.
     */
    fun loginSuccess(userInfo: UserInfo, eventTag: String?) {
        isNeedManuCheckSync = true
        refreshUserInfo(userInfo)
        UserEvent.postLoginSuccessEvent(eventTag)
    }

    fun logout(context: Context, forceLoginActivity: Boolean = false) {
        isNeedManuCheckSync = false
        refreshUserInfo(null)
        UserEvent.postLogoutSuccessEvent()
        // isNeedForceLogin always returns false, so only forceLoginActivity opens the main screen
        // and then the login screen.
        if (forceLoginActivity || (isNeedForceLogin() && isLogin())) {
            context.startSimpleActivity(MainActivity::class.java)
            LoginActivity.start(context)
        }
    }

    /**
     * Changes the cached instance, then persists it.
     */
    fun updateClergyAuth(clergyAuth: ClergyAuthResp?) {
        val user = getUserInfo()
        user.clergyAuth = clergyAuth
        refreshUserInfo(user)
    }

    fun refreshUserInfo(user: UserInfo?) {
        this.user = null
        MMKVUtil.putData(CURR_LOGIN_USER_INFO, user)
        UserEvent.postUserChangedEvent()
    }

    fun isNeedForceLogin(): Boolean = false
}
