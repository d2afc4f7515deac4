/*
 * Shows a map of nearby churches in a WebView that is built in code and placed in a frame layout.
 * The activity gets a uid and a name through extras, puts the name in its title bar, and loads a
 * URL from UrlConfig with the uid. When a last queried location is stored, the URL also carries
 * its longitude and latitude. A JavaScript bridge named "android" passes navigation requests from
 * the page to NavigationType. The view model supplies the WebViewClient and a reload flag, which
 * the activity observes and resets, and onDestroy releases the WebView along with that bridge
 * name.
 */
package cn.ixdelor.ui.main.church.map

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.databinding.ActivityChurchMapBinding
import cn.ixdelor.js.ChurchMapJs
import cn.ixdelor.model.Navigation
import cn.ixdelor.model.NavigationType
import cn.ixdelor.widget.SimpleWebView
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity

/**
 * description ：教会附近地图
 */
class ChurchMapActivity :
    BaseStatusActivity<ActivityChurchMapBinding, ChurchMapVM>() {

    companion object {
        private const val EXTRA_UID = "EXTRA_UID"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val JS_NAME = "android"
        /**
         * Both values travel as extras in one map, and the name may be null.
         */
        fun start(context: Context, uid: String, name: String?) {
            context.startSimpleActivity(
                ChurchMapActivity::class.java,
                hashMapOf(EXTRA_UID to uid, EXTRA_NAME to name)
            )
        }
    }

    private var webView: SimpleWebView? = null

    override val layoutId: Int = R.layout.activity_church_map

    override fun createViewModel(): ChurchMapVM {
        return ChurchMapVM(this)
    }

    override fun initListener() {
        super.initListener()
        viewModel.reloadOb.observe(this) {
            // Setting the flag back to false after reloading lets a later true from reloadData
            // start another reload.
            if (it == true) {
                webView?.reload()
                viewModel.reloadOb.value = false
            }
        }
    }

    override fun initData() {
        super.initData()
        showTitleBar(intent.getStringExtra(EXTRA_NAME))
        initWebView()
    }

    override fun onDestroy() {
        webView?.release(arrayListOf(JS_NAME))
        super.onDestroy()
    }

    private fun initWebView() {
        try {
            webView = SimpleWebView(this).apply {
                // 没有缓存，必须联网获取
                settings?.cacheMode = WebSettings.LOAD_NO_CACHE
                // 可以与UI层进行交互
                addJavascriptInterface(object : ChurchMapJs() {
                    override fun showNavigation(navigation: Navigation) {
                        NavigationType.checkShowNavigationChoose(viewModel, navigation)
                    }
                }, JS_NAME)
            }
            // 生成请求的url
            val uid = intent.getStringExtra(EXTRA_UID)
            val lastQuery = MMKVConfig.churchQueryType.location
            // Example: a stored location with lng 116.4 and lat 39.9 appends &lng=116.4&lat=39.9
            // after the uid, and with none stored only os and uid are sent.
            val url = if (lastQuery != null) {
                UrlConfig.CHURCH_MAP_URL + "?os=Android&uid=$uid&lng=${lastQuery.lng}&lat=${lastQuery.lat}"
            } else {
                UrlConfig.CHURCH_MAP_URL + "?os=Android&uid=$uid"
            }
            // The client is set before loadUrl so that the view model's callbacks see this first
            // load.
            viewModel.webViewClient.value?.let { webView?.webViewClient = it }
            binding.flWebParent.removeAllViews()
            // The two -1 values equal MATCH_PARENT, so the WebView fills flWebParent after any
            // earlier children are removed.
            binding.flWebParent.addView(webView, ViewGroup.LayoutParams(-1, -1))
            webView?.loadUrl(url)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
