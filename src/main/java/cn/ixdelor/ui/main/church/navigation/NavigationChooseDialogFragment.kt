/*
 * A dialog anchored to the bottom of the screen that lets the user pick a navigation app for a
 * destination. The destination is stored as a Serializable argument by getInstance, and initData
 * copies it into NavigationChooseVM.
 */
package cn.ixdelor.ui.main.church.navigation

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentNavigationChooseBinding
import cn.ixdelor.model.Navigation
import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.util.DisplayUtil

class NavigationChooseDialogFragment : BaseDialogFragment<DialogFragmentNavigationChooseBinding, NavigationChooseVM>() {
    override fun getLayoutId(): Int = R.layout.dialog_fragment_navigation_choose

    override fun createViewModel(): NavigationChooseVM = NavigationChooseVM(this)

    override fun setDialogStyle() {
        dialog?.run {
            window?.setGravity(Gravity.BOTTOM)
            // The width is the screen width minus 32dp, and the height wraps the list content.
            window?.setLayout(DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(32f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initData() {
        super.initData()
        // This is null when the fragment was built without getInstance, and then the VM's confirm
        // button does nothing.
        viewModel.navigation = arguments?.getSerializable(EXTRA_NAVIGATION) as Navigation?
    }

    companion object {
        private const val EXTRA_NAVIGATION: String = "EXTRA_NAVIGATION"

        fun getInstance(navigation: Navigation): NavigationChooseDialogFragment =
            NavigationChooseDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_NAVIGATION, navigation)
                }
            }
    }
}
