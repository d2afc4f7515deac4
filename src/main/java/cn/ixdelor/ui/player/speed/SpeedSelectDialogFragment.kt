/*
 * Shows the speed choice as a dialog pinned to the bottom of its window at full width, pairing the
 * speed-select layout with a SpeedSelectVM that takes this fragment as its lifecycle owner.
 */
package cn.ixdelor.ui.player.speed

import android.view.Gravity
import android.view.ViewGroup.LayoutParams

import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentSpeedSelectBinding

import com.galvolor.base.fragment.BaseDialogFragment

class SpeedSelectDialogFragment : BaseDialogFragment<DialogFragmentSpeedSelectBinding, SpeedSelectVM>() {

    override fun getLayoutId(): Int = R.layout.dialog_fragment_speed_select

    override fun createViewModel(): SpeedSelectVM = SpeedSelectVM(this)

    override fun setDialogStyle() {
        dialog?.let {
            // Wrap-content height lets the dialog grow with the number of speed rows.
            it.window?.setGravity(Gravity.BOTTOM)
            it.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }
}
