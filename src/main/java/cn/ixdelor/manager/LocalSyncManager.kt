/*
 * Offers to sync local underlines and media favourites for a logged-in user by opening
 * LocalSyncActivity. init, called from InitManager, registers a resume listener. That listener
 * runs a manual check when UserManager requests one and an activity other than splash, guide,
 * clergy auth or the sync screen itself resumes. checkLocalSync counts the local rows and decides
 * whether to show the screen.
 */
package cn.ixdelor.manager

import android.app.Activity
import android.content.Context

import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.listener.CstActivityLifecycleCallbacks
import cn.ixdelor.ui.guide.GuideActivity
import cn.ixdelor.ui.main.mine.auth.ClergyAuthActivity
import cn.ixdelor.ui.splash.SplashActivity
import cn.ixdelor.ui.sync.LocalSyncActivity

import com.galvolor.base.util.ToastUtil

class LocalSyncManager private constructor() {

    companion object {
        @JvmField
        val instance = LocalSyncManager()
    }

    private var inited: Boolean = false

    fun init() {
        if (inited) {
            return
        }
        inited = true
        InitManager.instance.registerActivityLifecycleCallback(object : CstActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity, startActivityNum: Int) {
                if (activity is SplashActivity
                    || activity is GuideActivity
                    || activity is ClergyAuthActivity
                    || activity is LocalSyncActivity
                ) {
                    return
                }
                // Clears the request before checking, so each request leads to one manual check.
                if (UserManager.instance.isNeedManuCheckSync) {
                    UserManager.instance.isNeedManuCheckSync = false
                    checkLocalSync(activity, true)
                }
            }
        })
    }

    fun checkLocalSync(context: Context, isManu: Boolean = false, isNeedToast: Boolean = false) {
        if (!UserManager.instance.isLogin()) {
            return
        }
        // Automatic checks run only while the tip flag is set; manual checks ignore it.
        if (!isManu && !MMKVConfig.isNeedLocalSyncTip) {
            return
        }
        // 查询是否有划线
        val mLineCount = BibleDB.getInstance().biblePartDao?.selectLineCount() ?: 0
        // 查询是否有媒体收藏
        val mMediaCollectCount = BibleDB.getInstance().mediaCollectDao?.selectMediaCollectCount() ?: 0

        // A missing DAO counts as 0 rows, so with nothing stored locally the sync screen is not
        // opened.
        if (mLineCount <= 0 && mMediaCollectCount <= 0) {
            if (isNeedToast) {
                ToastUtil.show("本地数据均已同步")
            }
            return
        }
        // An automatic prompt clears the tip flag, so it appears at most once; manual prompts
        // leave the flag unchanged.
        if (!isManu) {
            MMKVConfig.isNeedLocalSyncTip = false
        }
        LocalSyncActivity.start(context, mLineCount, mMediaCollectCount)
    }

}
