/*
 * Holds the home page status logic: a WebViewClient that turns page start, finish and main frame
 * errors into loading, content and error status. It also holds a reload flag that the fragment
 * observes. reloadData sets the flag true, and the fragment reloads the web view and resets it.
 */
package cn.ixdelor.ui.main.home

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.js.ChurchHomeJs
import cn.ixdelor.util.ShareUtil
import com.galvolor.base.vm.BaseStatusViewModel

class HomeVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {

    // Set when loading fails so that onPageFinished keeps the error status
    private var isLoadError = false
    override val viewModelId: Int = 1

    /**
     * Set once in init and read by the fragment when it builds the web view.
     */
    val webViewClient = MutableLiveData<WebViewClient>()

    val reloadOb = MutableLiveData<Boolean>()

    override fun reloadData() {
        super.reloadData()
        reloadOb.value = true
    }

    init {
        webViewClient.value = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clearing the flag at each start lets a retried load show content even if an
                // earlier one failed.
                isLoadError = false
                launchWithMain {
                    showLoadingStatus(getString(R.string.loading))
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After a main frame error the error status stays, and otherwise finishing the
                // page shows the content.
                if (!isLoadError) {
                    launchWithMain {
                        showContentStatus()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This also fires for failed subresources; only a main page failure switches to
                // the error status, and the flag stops the following onPageFinished from
                // replacing it.
                if (request?.isForMainFrame == false) return
                isLoadError = true
                launchWithMain {
                    showError()
                }
            }
        }
    }

    /**
     * Forwards the id and page from the page's JavaScript call to ShareUtil.
     */
    fun openMiniProgram(param: ChurchHomeJs.ChurchHomeMiniParams) {
        ShareUtil.openMiniProgram(param.miniProgramId, param.pageUrl)
    }
}
