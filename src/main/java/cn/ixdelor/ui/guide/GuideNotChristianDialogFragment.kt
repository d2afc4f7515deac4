/*
 * Shows the not-believer closing dialog, centred, as wide as the screen less 48 dp and only as
 * tall as its content, so a 1080 px screen where 48 dp is 144 px gives a 936 px wide dialog.
 */
package cn.ixdelor.ui.guide

import android.view.Gravity
import android.view.ViewGroup
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentGuideNotChristianBinding
import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.util.DisplayUtil

class GuideNotChristianDialogFragment : BaseDialogFragment<DialogFragmentGuideNotChristianBinding, GuideNotChristianDialogVM>() {

    override fun getLayoutId(): Int = R.layout.dialog_fragment_guide_not_christian

    override fun createViewModel(): GuideNotChristianDialogVM = GuideNotChristianDialogVM(this)

    override fun setDialogStyle() {
        dialog?.apply {
            // Neither back nor an outside tap can close it, so only the buttons handled by
            // GuideNotChristianDialogVM dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(
                DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(48f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
