/*
 * Shows the audio auto-close options as a dialog pinned to the bottom of the screen. The list and
 * the clicks are handled by AudioAutoCloseVM, which receives this fragment as its lifecycle owner.
 */
package cn.ixdelor.ui.player.close

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentAudioAudoCloseBinding

import com.galvolor.base.fragment.BaseDialogFragment

class AudioAutoCloseDialogFragment : BaseDialogFragment<DialogFragmentAudioAudoCloseBinding, AudioAutoCloseVM>() {

    private val layoutId = R.layout.dialog_fragment_audio_audo_close

    override fun getLayoutId(): Int = layoutId

    override fun createViewModel(): AudioAutoCloseVM {
        return AudioAutoCloseVM(this)
    }

    /**
     * The dialog takes the full screen width and wraps its content height; nothing happens while
     * no dialog exists.
     */
    override fun setDialogStyle() {
        dialog?.let {
            it.window?.setGravity(Gravity.BOTTOM)
            it.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
