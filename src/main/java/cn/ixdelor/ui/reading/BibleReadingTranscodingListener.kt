/*
 * Handles the transcoding tip dialog's callbacks for the reading activity. Closing loads a page
 * into the web view, while transcoding hides the web title bar and asks the view model to
 * transcode a page URL.
 */
package cn.ixdelor.ui.reading

import android.view.View

import cn.ixdelor.ui.reading.transcoding.TranscodingTipDialogFragment

class BibleReadingTranscodingListener(private val activity: BibleReadingActivity) :
    TranscodingTipDialogFragment.OnTranscodingListener {

    override fun onClose(bibleSourceUrl: String?) {
        // A null source falls back to a fixed default chapter page.
        activity.initWebView(bibleSourceUrl ?: "https://bible.ccctspm.org/CUNP/GEN/1/")
    }

    override fun onTranscoding(keepState: Boolean, bibleSourceUrl: String?) {
        activity.binding.webTitleBar.visibility = View.GONE
        // Prefer the page currently shown, then the given source, then the default chapter
        activity.webView?.url?.let {
            activity.viewModel.transcoding(keepState, it)
        } ?: activity.viewModel.transcoding(
            keepState, bibleSourceUrl ?: "https://bible.ccctspm.org/CUNP/GEN/1/"
        )
    }
}
