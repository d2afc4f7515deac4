/*
 * Drives the settings list: on each resume it rebuilds the rows from the current user state, and
 * it sends row clicks to an action for each SettingType. The actions that exit transcoding, remove
 * the clergy authentication or unregister first ask for confirmation in a dialog; logout does not.
 * The three server actions run through launchRequest with a loading indicator, and local state is
 * changed only in the success callback. Every action that completes closes the screen.
 */
package cn.ixdelor.ui.main.mine.setting

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.ClergyAuthApi
import cn.ixdelor.api.UserApi
import cn.ixdelor.manager.BookSettingManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.SettingType

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel
import com.galvolor.base.widget.dialog.CancelConfirmDialog

class SettingVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<ItemSettingBinding>(lifecycle) {
    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    override val adapter: BaseBindingItemAdapter<ItemSettingBinding> =
        object : BaseBindingItemAdapter<ItemSettingBinding>(lifecycle, intArrayOf(R.layout.item_setting)) {}
    override val viewModelId: Int = 1

    /**
     * Rebuilding on every resume keeps the rows in line with auth and login state that may have
     * changed elsewhere.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        initItems()
    }

    override fun onItemClick(itemBinding: ItemSettingBinding, view: View, position: Int) {
        when (itemBinding.item) {
            SettingType.EXIT_TRANSCODING -> checkThenExitTranscoding()
            SettingType.UNAUTH -> checkThenUnAuth()
            SettingType.LOGOUT -> logout()
            SettingType.UNREGISTER -> checkUnregister()
            else -> {}
        }
    }

    private fun initItems() {
        // EXIT_TRANSCODING is always the first row; the rows after it depend on the user's state.
        val list = arrayListOf(ItemSettingBinding(SettingType.EXIT_TRANSCODING))
        if (UserManager.instance.getUserInfo().clergyAuth != null) {
            list.add(ItemSettingBinding(SettingType.UNAUTH))
        }
        // A logged-in user with no clergy auth gets three rows: EXIT_TRANSCODING, LOGOUT and
        // UNREGISTER.
        if (UserManager.instance.isLogin()) {
            list.add(ItemSettingBinding(SettingType.LOGOUT))
            list.add(ItemSettingBinding(SettingType.UNREGISTER))
        }
        refreshData(true, list)
    }

    private fun checkThenExitTranscoding() {
        showConfirmDialogThen(R.string.exit_transcoding_tip) {
            // Reads the current reading setting, turns transcoding off and writes it back through
            // refreshReadingSetting.
            val readingSetting = BookSettingManager.instance.getReadingSetting()
            readingSetting.isTranscoding = false
            BookSettingManager.instance.refreshReadingSetting(readingSetting)
            showToast(R.string.setting_success)
            finish()
        }
    }

    private fun checkThenUnAuth() {
        showConfirmDialogThen(R.string.unregister_auth_tip) {
            launchRequest({
                createApi(ClergyAuthApi::class.java).deleteClergyAuth()
            }, {
                // The local clergy auth is cleared only after the delete request succeeds, so a
                // failed request leaves the UNAUTH row in place.
                UserManager.instance.updateClergyAuth(null)
                showToast("注销认证成功")
                finish()
            }, showLoading = true)
        }
    }

    /**
     * Unlike the other actions, logout runs at once, with no confirmation dialog.
     */
    private fun logout() {
        launchRequest({
            createApi(UserApi::class.java).logout()
        }, {
            UserManager.instance.logout(context)
            finish()
        }, showLoading = true)
    }

    private fun checkUnregister() {
        showConfirmDialogThen(R.string.unregister_user_tip) {
            launchRequest({
                createApi(UserApi::class.java).unregister()
            }, {
                // After unregistering, the same local logout as a normal logout is done.
                UserManager.instance.logout(context)
                finish()
            }, showLoading = true)
        }
    }

    // The dialog is only shown when the view model is attached to an Activity
    private fun showConfirmDialogThen(contentRes: Int, onConfirm: () -> Unit) {
        (context as? Activity)?.run {
            CancelConfirmDialog(this).apply {
                setContent(getString(contentRes))
                setCancelConfirmListener(object : CancelConfirmDialog.SimpleCancelConfirmListener() {
                    // Only confirm is overridden, so cancelling closes the dialog without running
                    // the action.
                    override fun onConfirm() {
                        onConfirm.invoke()
                    }
                })
                show()
            }
        }
    }
}
