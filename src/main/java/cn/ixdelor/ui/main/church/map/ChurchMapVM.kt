/*
 * Drives the loading, content and error status for a WebView page and signals when the page should
 * be reloaded. The WebViewClient it builds shows the loading status when a page starts and the
 * content status when it finishes, unless a main-frame error was recorded, in which case it shows
 * the error status. The isLoadError flag links these callbacks and is cleared at each page start.
 * reloadData sets reloadOb to true for the host activity to act on.
 */
package cn.ixdelor.ui.main.church.map

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import com.galvolor.base.vm.BaseStatusViewModel

/**
 * description ：教会地图
 */
class ChurchMapVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {
    private var isLoadError = false
    val webViewClient = MutableLiveData<WebViewClient>()
    val reloadOb = MutableLiveData<Boolean>()
    override val viewModelId: Int = 1

    init {
        webViewClient.value = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isLoadError = false
                launchWithMain { showLoadingStatus(getString(R.string.loading)) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished still runs after a failed load, so this check keeps the error
                // status from being replaced by content.
                if (!isLoadError) launchWithMain { showContentStatus() }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This also fires for failed subresources, not only the main page; only a main page
                // failure shows the error status.
                if (request?.isForMainFrame == false) return
                isLoadError = true
                launchWithMain { showError() }
            }
        }
    }

    override fun reloadData() {
        super.reloadData()
        reloadOb.value = true
    }
}
