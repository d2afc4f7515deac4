/*
 * Hosts the settings screen: the activity supplies its layout, its title and a SettingVM, and the
 * view model builds and handles the list of setting rows.
 */
package cn.ixdelor.ui.main.mine.setting

import android.content.Context

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivitySettingBinding

import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity

class SettingActivity : BaseStatusActivity<ActivitySettingBinding, SettingVM>() {
    companion object {
        fun start(context: Context) = context.startSimpleActivity(SettingActivity::class.java)
    }

    override val layoutId: Int = R.layout.activity_setting

    override fun createViewModel(): SettingVM {
        // The activity is passed as the lifecycle owner, so the view model gets its resume
        // callbacks and can use the activity as its context for dialogs.
        return SettingVM(this)
    }

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.setting))
    }
}
