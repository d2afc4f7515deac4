/*
 * Shows the main reading settings panel as a bottom-docked, full-width dialog backed by
 * ReadingSettingVM. Besides the base listeners, it wires up the brightness SeekBar, which applies
 * its value only when the user releases the thumb.
 */
package cn.ixdelor.ui.reading.setting

import android.view.Gravity
import android.view.WindowManager
import android.widget.SeekBar

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentReadingSettingBinding
import cn.ixdelor.manager.BookSettingManager

import com.galvolor.base.fragment.BaseDialogFragment

class ReadingSettingDialogFragment : BaseDialogFragment<DialogFragmentReadingSettingBinding, ReadingSettingVM>() {

    @LayoutRes
    private val layoutId = R.layout.dialog_fragment_reading_setting

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): ReadingSettingVM {
        return ReadingSettingVM(this)
    }

    override fun initListener() {
        super.initListener()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Runs once when the thumb is released, so intermediate positions are never sent.
            // Follow-system is turned off before the new progress value goes to changeBrightness.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let {
                    BookSettingManager.instance.setBrightnessFollowSystem(false)
                    BookSettingManager.instance.changeBrightness(it)
                }
            }

        })
    }

    /**
     * Same window style as the spacing picker: anchored to the bottom, full width, content height.
     */
    override fun setDialogStyle() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
