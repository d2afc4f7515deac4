/*
 * Drives the "mine" tab's header and row list. On create it builds the rows and subscribes to user
 * events, and on each resume it reloads the line and collect counts into mineData. Rows are
 * MineItemBinding entries grouped by MineMarginItemBinding spacers. Clicks on header views or rows
 * open activities, a share dialog, data sync or a web page. Login state from UserManager decides
 * which rows appear, where the counts come from (local database or UserApi) and what the header
 * text says, so login and logout events rebuild the list.
 */
package cn.ixdelor.ui.main.mine

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.ClergyAuthApi
import cn.ixdelor.api.UserApi
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.event.UserEvent
import cn.ixdelor.manager.LocalSyncManager
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.MienType
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ClergyAuthResp
import cn.ixdelor.ui.login.LoginActivity
import cn.ixdelor.ui.main.mine.about.AboutUsActivity
import cn.ixdelor.ui.main.mine.auth.ClergyAuthActivity
import cn.ixdelor.ui.main.mine.churchzx.ChurchZXActivity
import cn.ixdelor.ui.main.mine.qywx.QywxActivity
import cn.ixdelor.ui.main.mine.setting.SettingActivity
import cn.ixdelor.ui.main.mine.template.TemplateShareActivity
import cn.ixdelor.ui.main.mine.user.UpdateUserActivity
import cn.ixdelor.ui.reading.collect.CollectListActivity
import cn.ixdelor.ui.reading.history.ReadingHistoryActivity
import cn.ixdelor.ui.reading.line.LineListActivity
import cn.ixdelor.ui.share.ShareDialogFragment

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.vm.BaseAdapterViewModel
import com.galvolor.base.web.SimpleWebActivity

class MineVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<ItemBinding>(lifecycle) {

    override val viewModelId: Int = 1
    override val layoutManager = LinearLayoutManager(context)
    /**
     * Registers both row layouts, because initItemList mixes MineItemBinding and
     * MineMarginItemBinding entries in one list.
     */
    override val adapter: BaseBindingItemAdapter<ItemBinding> =
        object : BaseBindingItemAdapter<ItemBinding>(
            lifecycle,
            intArrayOf(R.layout.item_mine, R.layout.item_mine_margin)
        ) {}

    /**
     * Starts at zero counts until the first loadMineData on resume replaces it.
     */
    val mineData = MutableLiveData(MineData(0, 0))

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initItemList()

        // Reassigns the same value only to notify observers. MineData reads UserManager on every
        // getTitle/getSubTitle call, so the header redraws with the changed user.
        UserEvent.getUserChangedEvent().observe(owner) { mineData.value = mineData.value }
        // The list is rebuilt because the DATA_SYNC row exists only while logged in.
        UserEvent.getLoginSuccessEvent().observe(owner) { initItemList() }
        UserEvent.getLogoutSuccessEvent().observe(owner) {
            initItemList()
            // After logout the clergy auth data is fetched again, since checkGetAuthData only
            // requests it while logged out.
            checkGetAuthData()
        }
        checkGetAuthData()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadMineData()
    }

    /**
     * Header click: a logged-in user without clergyAuth goes to authentication, one with it goes
     * to profile editing, and a logged-out user goes to login.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.llUser -> {
                if (UserManager.instance.isLogin()) {
                    if (UserManager.instance.getUserInfo().clergyAuth == null) {
                        ClergyAuthActivity.start(context)
                    } else {
                        startSimpleActivity(UpdateUserActivity::class.java)
                    }
                } else {
                    LoginActivity.start(context)
                }
            }
            R.id.llLine -> startSimpleActivity(LineListActivity::class.java)
            R.id.llCollect -> startSimpleActivity(CollectListActivity::class.java)
        }
    }

    /**
     * Only MineItemBinding rows react. Margin rows and any MienType not listed here do nothing.
     */
    override fun onItemClick(itemBinding: ItemBinding, view: View, position: Int) {
        if (itemBinding is MineItemBinding) {
            when (itemBinding.item) {
                MienType.READ_HISTORY -> startSimpleActivity(ReadingHistoryActivity::class.java)
                MienType.CERTIFICATE_CENTER -> SimpleWebActivity.start(
                    context,
                    UrlConfig.CERTIFICATE_CENTER_URL,
                    getString(R.string.certificate_center)
                )
                MienType.ABOUT_US -> startSimpleActivity(AboutUsActivity::class.java)
                MienType.SHARE_APP -> checkShowShareDialog()
                MienType.SHARE_TEMPLATE -> startSimpleActivity(TemplateShareActivity::class.java)
                MienType.JOIN_GROUP -> startSimpleActivity(QywxActivity::class.java)
                // Passes true twice to checkLocalSync, unlike any other row action.
                MienType.DATA_SYNC -> LocalSyncManager.instance.checkLocalSync(context, true, true)
                MienType.CHURCH_ZIXUN -> startSimpleActivity(ChurchZXActivity::class.java)
                MienType.SETTING -> SettingActivity.start(context)

                MienType.BASE_URL -> HttpManager.get().startBaseUrlEditActivity(context)
                else -> {}
            }
        }
    }

    /**
     * Order: spacer, four rows, DATA_SYNC when logged in, spacer, three rows, and in debug builds
     * a spacer plus SHARE_TEMPLATE and BASE_URL. That gives 9 entries logged out, 10 logged in,
     * and 3 more in debug.
     */
    private fun initItemList() {
        val list = arrayListOf(
            MineMarginItemBinding(),
            MineItemBinding(MienType.READ_HISTORY),
            MineItemBinding(MienType.SHARE_APP),
            MineItemBinding(MienType.CHURCH_ZIXUN),
            MineItemBinding(MienType.JOIN_GROUP)
        )
        if (UserManager.instance.isLogin()) {
            list.add(MineItemBinding(MienType.DATA_SYNC))
        }
        list.addAll(
            arrayListOf(
                MineMarginItemBinding(),
                MineItemBinding(MienType.CERTIFICATE_CENTER),
                MineItemBinding(MienType.SETTING),
                MineItemBinding(MienType.ABOUT_US)
            )
        )
        if (PackageUtil.isDebug()) {
            list.add(MineMarginItemBinding())
            list.add(MineItemBinding(MienType.SHARE_TEMPLATE))

            list.add(MineItemBinding(MienType.BASE_URL))
        }
        refreshData(true, list)
    }

    /**
     * Runs without a loading indicator on every resume, so the counts update after returning from
     * the line or collect lists.
     */
    private fun loadMineData() {
        launchRequest(
            block = { innerGetMineData() },
            onSuccess = {
                mineData.value = it
            },
            showLoading = false
        )
    }

    /**
     * Fetches only when logged out. The response is decrypted with PRIVETE_KEY into a
     * ClergyAuthResp and stored via updateClergyAuth, which getTitle then shows as a logged-out
     * user's name.
     */
    private fun checkGetAuthData() {
        if (!UserManager.instance.isLogin()) {
            launchRequest(
                block = {
                    val api = createApi(ClergyAuthApi::class.java)
                    api.getClergyAuth()
                },
                onSuccess = {
                    val authData = it?.getDecryptData(
                        PRIVETE_KEY,
                        ClergyAuthResp::class.java
                    )
                    UserManager.instance.updateClergyAuth(authData)
                },
                showLoading = false
            )
        }
    }

    private fun checkShowShareDialog() {
        // Without a fragment manager the dialog is not shown and no tracking event is sent.
        val fragmentManager = this.fragmentManager ?: return
        ShareDialogFragment.getInstance().show(fragmentManager, "TAG_SHARE")
        ShareConfigManager.instance.track("tab_auth_share_click", "")
    }

    /**
     * Logged out, both counts come from the local BibleDB tables. Logged in, they come from
     * getLineAndCollect, and a null data field yields MineData(0, 0).
     */
    private suspend fun innerGetMineData(): BaseResp<MineData> {
        if (!UserManager.instance.isLogin()) {
            // 未登录，直接从数据库查询
            val lineNum = BibleDB.getInstance().biblePartDao.selectLineCount()
            val collectNum = BibleDB.getInstance().mediaCollectDao.selectMediaCollectCount()
            return BaseResp.create(MineData(lineNum, collectNum))
        }
        val api = createApi(UserApi::class.java)
        val resp = api.getLineAndCollect()
        val data = resp.data
        val lineNum = data?.lineCount ?: 0
        val collectNum = data?.mediaCollectCount ?: 0
        return BaseResp.create(MineData(lineNum, collectNum))
    }

    /**
     * Holds only the counts. Title, subtitle and avatar are read from UserManager each time they
     * are called.
     */
    class MineData(val lineNum: Int, val collectNum: Int) {

        /**
         * Logged in shows the nickname. Logged out shows the clergy auth name if one was fetched,
         * otherwise the not_login text. A null name becomes an empty string.
         */
        fun getTitle(context: Context): String {
            val userInfo = UserManager.instance.getUserInfo()
            return if (UserManager.instance.isLogin()) {
                userInfo.nickname ?: ""
            } else {
                if (userInfo.clergyAuth != null) {
                    userInfo.clergyAuth!!.name ?: ""
                } else {
                    context.getString(R.string.not_login)
                }
            }
        }

        /**
         * Logged in shows the clergy auth name or not_auth when there is none. Logged out always
         * shows go_login_now.
         */
        fun getSubTitle(context: Context): String {
            val userInfo = UserManager.instance.getUserInfo()
            return if (UserManager.instance.isLogin()) {
                if (userInfo.clergyAuth != null) {
                    userInfo.clergyAuth!!.name ?: ""
                } else {
                    context.getString(R.string.not_auth)
                }
            } else {
                context.getString(R.string.go_login_now)
            }
        }

        fun formatAvatar(): String {
            return UserManager.instance.getUserInfo().formatAvatar() ?: ""
        }
    }

    companion object {
        // 用于解密认证数据的密钥
        private const val PRIVETE_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB"
    }
}
