/*
 * Shows a home page in a web view whose load status drives the view model's status screens. Lazy
 * initialisation builds the web view with the view model's WebViewClient and a JavaScript bridge,
 * then loads the URL with the user token. Login success and reloadOb requests load it again.
 */
package cn.ixdelor.ui.main.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import cn.ixdelor.R
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.databinding.FragmentHomeBinding
import cn.ixdelor.event.UserEvent
import cn.ixdelor.js.ChurchHomeJs
import cn.ixdelor.manager.UserManager
import cn.ixdelor.widget.SimpleWebView
import com.galvolor.base.fragment.BaseStatusFragment

class HomeFragment : BaseStatusFragment<FragmentHomeBinding, HomeVM>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun createViewModel(): HomeVM {
        return HomeVM(this)
    }

    override fun initListener() {
        super.initListener()
        // Resetting to false keeps a stored true from reloading again when the observer is
        // reattached.
        viewModel.reloadOb.observe(this, Observer { flag ->
            flag?.let {
                if (it) {
                    webView?.reload()
                    viewModel.reloadOb.value = false
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        titleBar().visibility = View.GONE
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Reloading on login picks up the new token, since loadUrl rebuilds the URL on each call.
        UserEvent.getLoginSuccessEvent().observe(this, Observer {
            loadUrl()
        })
        initWebView()
    }

    private var webView: SimpleWebView? = null
    override fun onDestroyView() {
        webView?.release(mutableListOf(JS_NAME))
        super.onDestroyView()
    }

    private fun initWebView() {
        try {
            webView = SimpleWebView(viewModel.context)
            webView?.settings?.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webView?.addJavascriptInterface(object : ChurchHomeJs() {
                override fun openMiniProgram(param: ChurchHomeMiniParams) {
                    viewModel.openMiniProgram(param)
                }
            }, JS_NAME)

            viewModel.webViewClient.value?.let {
                webView?.webViewClient = it
            }
            // Clearing first leaves a single web view if this runs again, and -1 means
            // MATCH_PARENT both ways.
            binding.flWebParent.removeAllViews()
            binding.flWebParent.addView(webView, ViewGroup.LayoutParams(-1, -1))
            loadUrl()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * True means the web view went back a page. False means there is no web view or no history, so
     * the caller handles back itself.
     */
    fun goBack(): Boolean {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return true
            }
        }
        return false
    }

    private fun loadUrl() {
        webView?.loadUrl("${UrlConfig.CHURCH_HOME_URL}?tk=${UserManager.instance.getUserInfo().token}")
    }

    companion object {
        private const val JS_NAME = "client"
    }


}
