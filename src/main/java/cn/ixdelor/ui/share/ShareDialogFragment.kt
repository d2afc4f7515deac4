/*
 * Hosts the share sheet as a full-screen dialog: getInstance stores a serializable ShareConfigResp
 * in the arguments, and initData reads it back and hands it, with the binding, to ShareVM, which
 * builds the items and handles clicks.
 */
package cn.ixdelor.ui.share

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentShareBinding
import cn.ixdelor.model.resp.ShareConfigResp
import com.galvolor.base.fragment.BaseDialogFragment

class ShareDialogFragment : BaseDialogFragment<DialogFragmentShareBinding, ShareVM>() {

    private val layoutId = R.layout.dialog_fragment_share

    override fun getLayoutId(): Int = layoutId

    override fun createViewModel(): ShareVM = ShareVM(this)

    override fun initData() {
        super.initData()
        // A missing argument reaches ShareVM as null through the nullable cast.
        viewModel.initData(arguments?.getSerializable(SHARE_CONFIG) as ShareConfigResp?, binding)
    }

    override fun setDialogStyle() {
        dialog?.apply {
            setCancelable(true)
            // Back dismisses the dialog but outside touches do not, and the window fills the
            // screen.
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        private const val SHARE_CONFIG = "SHARE_CONFIG"

        fun getInstance(): ShareDialogFragment = getInstance(ShareConfigResp())

        fun getInstance(shareConfig: ShareConfigResp): ShareDialogFragment {
            val fragment = ShareDialogFragment()
            val args = Bundle()
            args.putSerializable(SHARE_CONFIG, shareConfig)
            fragment.arguments = args
            return fragment
        }
    }

}
