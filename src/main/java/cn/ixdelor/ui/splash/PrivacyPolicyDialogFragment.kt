/*
 * Shows the privacy policy prompt as a centered dialog that neither back nor an outside touch can
 * dismiss, so the buttons handled by PrivacyPolicyVM are the only way out.
 */
package cn.ixdelor.ui.splash

import android.view.Gravity
import android.view.WindowManager
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentPrivacyPolicyBinding
import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.util.DisplayUtil

class PrivacyPolicyDialogFragment : BaseDialogFragment<DialogFragmentPrivacyPolicyBinding, PrivacyPolicyVM>() {

    private val layoutId = R.layout.dialog_fragment_privacy_policy

    override fun getLayoutId(): Int = layoutId

    override fun createViewModel(): PrivacyPolicyVM = PrivacyPolicyVM(this)

    override fun setDialogStyle() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
            // The width is the screen width minus 76dp, e.g. 1080px at 3x density gives 1080 - 228
            // = 852px; the height wraps the content.
            window?.setLayout(DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(76f), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
