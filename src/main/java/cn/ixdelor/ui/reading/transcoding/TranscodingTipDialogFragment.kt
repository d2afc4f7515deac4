/*
 * Shows a full-screen dialog that the user cannot dismiss with back or an outside tap, and reports
 * the transcoding choice for one source URL to a listener. getInstance puts the URL into the
 * arguments. initData reads it back and sends a formatted line to the view model. initListener
 * watches the view model's close and transcoding events, passes the URL to the listener, and then
 * dismisses. If no listener is set, each event only closes the dialog.
 */
package cn.ixdelor.ui.reading.transcoding

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.Observer
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentTranscodingTipBinding
import com.galvolor.base.extension.resFormat
import com.galvolor.base.fragment.BaseDialogFragment

class TranscodingTipDialogFragment : BaseDialogFragment<DialogFragmentTranscodingTipBinding, TranscodingTipVM>() {

    private var bibleSourceUrl: String? = null

    var onTranscodingListener: OnTranscodingListener? = null

    private val layoutId: Int = R.layout.dialog_fragment_transcoding_tip

    interface OnTranscodingListener {
        fun onClose(bibleSourceUrl: String?)
        fun onTranscoding(keepState: Boolean, bibleSourceUrl: String?)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): TranscodingTipVM {
        return TranscodingTipVM(this)
    }

    override fun initListener() {
        super.initListener()

        viewModel.closeOb.observe(this, Observer { b ->
            onTranscodingListener?.onClose(bibleSourceUrl)
            dismiss()
        })

        viewModel.transcodingOb.observe(this, Observer { b ->
            onTranscodingListener?.onTranscoding(b == true, bibleSourceUrl)
            dismiss()
        })
    }

    override fun initData() {
        super.initData()

        // With no arguments, or no stored key, the URL is null, and the listener later receives
        // that null.
        bibleSourceUrl = arguments?.getString(EXTRA_BIBLE_SOURCE_URL)
        viewModel.bibleSourceUrlFormat.value = R.string.bible_source_format.resFormat(
            viewModel.context,
            bibleSourceUrl
        )
    }

    override fun setDialogStyle() {
        dialog?.run {
            // Back presses and outside taps do nothing, so the dialog closes through the close or
            // transcoding actions, which notify the listener first.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {

        private const val EXTRA_BIBLE_SOURCE_URL = "bibleSourceUrl"

        fun getInstance(bibleSourceUrl: String): TranscodingTipDialogFragment {
            return TranscodingTipDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_BIBLE_SOURCE_URL, bibleSourceUrl)
                }
            }
        }
    }
}
