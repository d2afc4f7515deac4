/*
 * Keeps tab state for MainActivity: it builds the five-fragment adapter and publishes the selected
 * tab as a fragment simple class name in currClsName. Clicks and user events (login, logout, user
 * change) are mapped onto that name. On create it registers those event observers, builds the
 * adapter, then starts an update check that leads to local sync. On resume it checks login state
 * and, once, loads entry and exit share configurations. Back presses go first to HomeFragment,
 * then through a double-press exit window.
 */
package cn.ixdelor.ui.main

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.api.ShareConfigApi
import cn.ixdelor.api.UserApi
import cn.ixdelor.event.UserEvent
import cn.ixdelor.manager.LocalSyncManager
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.ui.login.LoginActivity
import cn.ixdelor.ui.main.church.ChurchFragment
import cn.ixdelor.ui.main.home.HomeFragment
import cn.ixdelor.ui.main.mine.MineFragment
import cn.ixdelor.ui.main.mine.auth.ClergyAuthActivity
import cn.ixdelor.ui.main.read.ReadBibleFragment
import cn.ixdelor.ui.main.voice.VoiceFragment

import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.updater.UpdateChecker
import com.galvolor.base.updater.listener.OnUpdateCheckListener
import com.galvolor.base.updater.manager.UpdateManager
import com.galvolor.base.util.MachineUtil
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.vm.BaseViewModel

class MainVM(lifecycleOwner: LifecycleOwner) : BaseViewModel(lifecycleOwner) {

    companion object {

        /**
         * 再按一次退出
         */
        private const val EXIT_APP = 2000


        /**
         * These keys are compared with fragment.javaClass.simpleName here and in MainActivity, so
         * two tab fragments with the same simple name could not be told apart.
         */
        @JvmField
        val TAB_READ_BIBLE = ReadBibleFragment::class.java.simpleName
        @JvmField
        val TAB_VOICE = VoiceFragment::class.java.simpleName
        @JvmField
        val TAB_HOME = HomeFragment::class.java.simpleName
        @JvmField
        val TAB_CHURCH = ChurchFragment::class.java.simpleName
        @JvmField
        val TAB_MINE = MineFragment::class.java.simpleName

    }

    override val viewModelId: Int = 1

    /**
     * Time of the last press that showed the exit toast; starting at 0 puts the first press
     * outside the window.
     */
    private var preTime = 0L
    /**
     * Set by checkEntryExitShareConfig and consumed by at most one back press.
     */
    private var exitAppShareConfig: ShareConfigResp? = null
    private var isNeedCheckEntryExitShareConfig = true
    private var isNeedClergyAuth = false
    /**
     * Lets the share-config check skip the first resume when ClergyAuthActivity was started from
     * initData.
     */
    private var resumeCount = 0

    val adapter = MutableLiveData<BaseFragmentStateAdapter<FragmentState>>()
    val currClsName = MutableLiveData<String>(TAB_READ_BIBLE)
    val showChurchHom = MutableLiveData<Boolean>(UserManager.instance.isShowChurchHome())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        UserEvent.getUserChangedEvent().observe(owner) {
            showChurchHom.value = UserManager.instance.isShowChurchHome()
        }
        UserEvent.getLoginSuccessEvent().observe(owner) {
            currClsName.value = if (UserManager.instance.isShowChurchHome()) {
                TAB_HOME
            } else {
                TAB_READ_BIBLE
            }
        }
        UserEvent.getLogoutSuccessEvent().observe(owner) {
            currClsName.value = TAB_READ_BIBLE
        }
        // Runs after the observers are registered; it may override the initial read tab with
        // TAB_HOME.
        initFragmentData()
        checkUpdate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (UserManager.instance.isLogin()) {
            checkUserLoginStatus()
        } else if (UserManager.instance.isNeedForceLogin()) {
            LoginActivity.start(context)
        }
        // Example: with isNeedClergyAuth true, the first resume has resumeCount 0 and is skipped,
        // and the next resume has count 1 and runs. Clearing the flag limits the check to once per
        // view model.
        if (isNeedCheckEntryExitShareConfig && (resumeCount > 0 || !isNeedClergyAuth)) {
            isNeedCheckEntryExitShareConfig = false
            checkEntryExitShareConfig()
        }
        resumeCount++
    }

    override fun onBackPressed(): Boolean {
        // HomeFragment.goBack returning true means it handled the press; any other fragment, or a
        // thrown error, counts as unhandled.
        val notUpdate = getCurrFragment()?.let {
            try {
                if (it is HomeFragment) it.goBack() else false
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        } ?: false
        if (notUpdate) {
            return false
        }
        val currTime = System.currentTimeMillis()
        // Example: a press at 10000 with preTime 0 shows the toast and sets preTime to 10000, and
        // a press at 11500 is within 2000 and exits. A pending exit config replaces the toast once
        // without updating preTime, so the following press still shows the toast.
        if ((currTime - preTime) > EXIT_APP) {
            exitAppShareConfig?.also {
                ShareConfigManager.instance.checkShowShareConfigDialog(it)
                exitAppShareConfig = null
            } ?: let {
                preTime = currTime
                showToast(R.string.pressed_again_exit)
            }
            return false
        }
        return super.onBackPressed()
    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.itvReadBible -> {
                currClsName.value = TAB_READ_BIBLE
            }
            R.id.itvVoice -> {
                currClsName.value = TAB_VOICE
            }
            R.id.itvHome -> {
                currClsName.value = TAB_HOME
            }
            R.id.itvChurch -> {
                currClsName.value = TAB_CHURCH
            }
            R.id.itvMine -> {
                currClsName.value = TAB_MINE
            }
        }
    }

    fun initData(isNeedClergyAuth: Boolean) {
        this.isNeedClergyAuth = isNeedClergyAuth
        if (isNeedClergyAuth) ClergyAuthActivity.start(context, true)
    }

    private fun checkUpdate() {
        UpdateManager.instance.checkUpdate(
            createApi(BibleApi::class.java)
                .checkUpdate(MachineUtil.getDeviceId(), PackageUtil.getVersionName()),
            object : OnUpdateCheckListener {
                override fun onSuccess(updateChecker: UpdateChecker): Boolean {
                    // Returning true when no update is needed also starts local sync. When an
                    // update is needed, sync is not started here. A failed check still syncs.
                    return if (!updateChecker.isNeedUpdate) {
                        LocalSyncManager.instance.checkLocalSync(context)
                        true
                    } else {
                        false
                    }
                }

                override fun onFailed(error: String?) {
                    LocalSyncManager.instance.checkLocalSync(context)
                }
            }
        )
    }

    private fun checkEntryExitShareConfig() {
        ShareConfigManager.instance.loadShareConfigThenShare("dlz_entry")
        // The exit-app config is requested only once the manager reports ready after the entry
        // load call.
        if (ShareConfigManager.instance.ready) {
            launchRequest({
                createApi(ShareConfigApi::class.java).getShareConfig("dlz_exit_app_new")
            }, {
                exitAppShareConfig = it
            }, null, false)
        }
    }

    private fun initFragmentData() {
        // Without an owner or fragment manager no adapter is published, and MainActivity's
        // observers never receive pages.
        val owner = lifecycleOwner ?: return
        val fragmentManager = fragmentManager ?: return
        //初始化5个fragment
        val list = arrayListOf(
            FragmentState(ReadBibleFragment()),
            FragmentState(VoiceFragment()),
            FragmentState(HomeFragment()),
            FragmentState(ChurchFragment()),
            FragmentState(MineFragment()),
        )
        // List order fixes pager indexes: read 0, voice 1, home 2, church 3, mine 4.
        val adapter = BaseFragmentStateAdapter(list, fragmentManager, owner.lifecycle)
        this.adapter.value = adapter
        if (showChurchHom.value == true) {
            currClsName.value = TAB_HOME
        }
    }

    /**
     * Returns null when the adapter is unset or no fragment's name equals currClsName.
     */
    private fun getCurrFragment(): Fragment? {
        val adapter = adapter.value ?: return null
        adapter.fragmentStateList.forEach {
            if (it.fragment.javaClass.simpleName == currClsName.value) {
                return it.fragment
            }
        }
        return null
    }

    /**
     * Returns null if the adapter or the item at that position is missing.
     */
    fun getFragmentClsName(position: Int): String? = adapter.value?.getItem(position)?.fragment?.javaClass?.simpleName

    private fun checkUserLoginStatus() {
        // The response is ignored; only the request itself is made.
        launchRequest({ createApi(UserApi::class.java).loginStatus() }, {}, null, false)
    }

}
