/*
 * Presents a spacing picker as a dialog. The base class gets its layout and a FontSpaceVM bound to
 * this fragment's lifecycle through these overrides, and setDialogStyle docks the window to the
 * screen bottom at full width and content height.
 */
package cn.ixdelor.ui.reading.setting

import android.view.Gravity
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentFontSpaceBinding

import com.galvolor.base.fragment.BaseDialogFragment

class FontSpaceDialogFragment : BaseDialogFragment<DialogFragmentFontSpaceBinding, FontSpaceVM>() {

    @LayoutRes
    private val layoutId = R.layout.dialog_fragment_font_space

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): FontSpaceVM {
        return FontSpaceVM(this)
    }

    override fun setDialogStyle() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
