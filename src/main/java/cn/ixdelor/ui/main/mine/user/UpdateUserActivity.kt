/*
 * Hosts the profile edit screen, where the avatar, nickname and logout behaviour live in
 * UpdateUserVM. It adds a text action to the title bar that calls the view model's completed, and
 * it underlines the logout text.
 */
package cn.ixdelor.ui.main.mine.user

import android.graphics.Paint
import android.view.View

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityUpdateUserBinding

import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.widget.TitleBar

class UpdateUserActivity : BaseStatusActivity<ActivityUpdateUserBinding, UpdateUserVM>() {

    override val layoutId: Int = R.layout.activity_update_user

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.update_user))
        titleBar().addAction(object : TitleBar.TextAction(
            getString(R.string.completed),
            -13421773
        ) {
            override fun performAction(view: View?) {
                viewModel.completed()
            }
        })
        // Assigning the flags replaces any paint flags the view had before instead of adding to
        // them.
        binding.tvLogout.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun createViewModel(): UpdateUserVM {
        return UpdateUserVM(this)
    }


}
