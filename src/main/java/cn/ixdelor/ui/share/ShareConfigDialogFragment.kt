/*
 * Shows a non-cancelable share dialog whose body is a WebView template, and sends share clicks
 * back to the caller. initData reads the ShareConfigResp argument and builds the WebView. The
 * page's JavaScript bridge reports a content height. The first report starts one QR-code request,
 * and its result is pushed into the page through refreshData. The share button stays disabled
 * until the page finishes loading. The fragment, its handler and the view model share the loading
 * flags.
 */
package cn.ixdelor.ui.share

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentShareConfigBinding
import cn.ixdelor.js.TemplateJs
import cn.ixdelor.manager.TrackManager
import cn.ixdelor.model.ShareConfigActionType
import cn.ixdelor.model.ShareTemplateType
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.util.QrCodeUtil
import cn.ixdelor.widget.SimpleWebView

import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.listener.NoFastClickListener
import com.galvolor.base.util.DisplayUtil.Companion.dp2px
import com.galvolor.base.util.DisplayUtil.Companion.getScreenWidth
import com.galvolor.base.util.MachineUtil
import com.galvolor.base.util.PackageUtil

import java.util.regex.Pattern

import kotlin.math.max
import kotlin.math.min

class ShareConfigDialogFragment : BaseDialogFragment<DialogFragmentShareConfigBinding, ShareConfigVM>() {

    companion object {
        private const val SHARE_CONFIG = "SHARE_CONFIG"
        private const val JS_NAME = "AppClient"
        /**
         * The config travels as a Serializable argument, so initData can read it again when the
         * fragment is recreated.
         */
        fun getInstance(shareConfig: ShareConfigResp): ShareConfigDialogFragment {
            return ShareConfigDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(SHARE_CONFIG, shareConfig)
                arguments = bundle
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called after checkShare, with the share row view, each time a share click is observed.
     */
    var onShareClickListener: NoFastClickListener? = null

    /**
     * Keeps the QR request and the refreshData call to once per fragment instance, however many
     * height reports the page sends.
     */
    private var isTemplateDataRefreshed = false

    /**
     * Set by onReceivedError so that onPageFinished does not also record a success.
     */
    private var isTemplateLoadError = false

    private var webView: SimpleWebView? = null

    private val layoutId: Int = R.layout.dialog_fragment_share_config

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): ShareConfigVM {
        return ShareConfigVM(this)
    }

    override fun initListener() {
        super.initListener()
        viewModel.shareClickOb.observe(this) {
            if (it == true) {
                // Resets the flag before handling it, so a value delivered again when observation
                // restarts does not share twice.
                viewModel.shareClickOb.value = false
                checkShare()
                onShareClickListener?.onClick(binding.llShare)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.shareConfig.value = arguments?.getSerializable(SHARE_CONFIG) as ShareConfigResp?
        viewModel.shareConfig.value?.let { share ->
            initWebView(share)
        }
        // The close button appears only one second after the data loads; it is the only way to
        // dismiss the dialog, because setDialogStyle blocks cancelling.
        handler.postDelayed({
            binding.ivClose.visibility = View.VISIBLE
        }, 1000)
    }

    override fun onDestroyView() {
        // Drops the delayed close-button reveal and any queued bridge callbacks, so none of them
        // touch a destroyed binding.
        handler.removeCallbacksAndMessages(null)
        webView?.release(listOf(JS_NAME))
        super.onDestroyView()
    }

    override fun setDialogStyle() {
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
            // Width example: a 1080 px screen at density 3 gives min(1080 − 216, 960) = 864 px.
            window?.setLayout(getShareWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) //设置宽高
        }
    }

    private fun initWebView(share: ShareConfigResp) {
        // Uses the application context so the WebView does not hold the activity. If the fragment
        // is detached, nothing is built.
        val ctx = activity?.applicationContext
        if (webView == null && ctx != null) {
            viewModel.enableOb.value = false
            viewModel.templateLoading.value = getString(R.string.loading)
            try {
                webView = SimpleWebView(ctx)
                webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
                // Upper bound for any height set on the template: the screen height minus 48 dp.
                val shareHeight = resources.displayMetrics.heightPixels - dp2px(48f)
                // The bridge may call back off the main thread, so the work is posted to the main
                // handler. The reported value is converted with dp2px and capped at shareHeight.
                // minHeight changes only when the new value is positive and differs.
                webView?.addJavascriptInterface(TemplateJs { spValue ->
                    handler.post {
                        try {
                            val height = min(dp2px(spValue.toFloat()), shareHeight)
                            if (webView?.minHeight?.let { it != height } != false) {
                                if (height > 0) webView?.minHeight = height
                            }
                            checkRefreshTemplateData(share)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }, JS_NAME)
                webView?.webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView,
                        url: String
                    ): WebResourceResponse? {
                        // Custom-scheme URLs seen during loading are handed to schemeJump on the
                        // main thread. Loading still goes ahead as usual.
                        if (schemeMatch(url)) {
                            viewModel.launchWithMain { PackageUtil.schemeJump(url) }
                        }
                        return super.shouldInterceptRequest(view, url)
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        viewModel.enableOb.postValue(true)
                        viewModel.templateLoading.postValue("")
                        if (!isTemplateLoadError) {
                            TrackManager.instance.track("share_template_success", null)
                        }
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        isTemplateLoadError = true
                        super.onReceivedError(view, request, error)
                        TrackManager.instance.track("share_template_error", null)
                    }
                }
                var height = ViewGroup.LayoutParams.WRAP_CONTENT
                // An inner web page gets a fixed 9:16 box. For example, a width of 864 px gives a
                // height of 1536 px. Templates wrap their content instead.
                if (share.isInnerWeb) {
                    height = getShareWidth() * 16 / 9
                }
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height,
                )
                // Index 0 puts the WebView beneath the other children of flContent.
                binding.flContent.addView(webView, 0, layoutParams)
                val maxHeight = ShareTemplateType.getSuggestHeight(getShareWidth(), share.templateType)
                // For templates only, the suggested height is used as an initial minHeight,
                // clamped to between 0 and shareHeight.
                if (maxHeight != null && !share.isInnerWeb) {
                    webView?.minHeight = max(0, min(maxHeight, shareHeight))
                }
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                // An inner web page loads link, and anything else loads templateUrl. A null URL
                // becomes an empty string.
                webView?.loadUrl(if (share.isInnerWeb) (share.link ?: "") else (share.templateUrl ?: ""))
                TrackManager.instance.track("share_template_start", null)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun checkRefreshTemplateData(share: ShareConfigResp) {
        if (!isTemplateDataRefreshed) {
            isTemplateDataRefreshed = true
            // The QR code is built by launchRequest. Whether it succeeds or fails, refreshData is
            // called, with a null code on failure.
            viewModel.launchRequest({
                createQrcode(share)
            }, { qrcode ->
                refreshTemplateData(share, qrcode)
            }, {
                refreshTemplateData(share, null)
            }, false)
        }
    }

    private fun refreshTemplateData(share: ShareConfigResp, qrcode: String?) {
        try {
            // Each value is escaped before it goes inside double quotes in the script. A null
            // becomes the text null.
            val appVersion = escapeJs(PackageUtil.getVersionName())
            val deviceId = escapeJs(MachineUtil.getDeviceId())
            val user = escapeJs(share.point)
            val title = escapeJs(share.title)
            val msg = escapeJs(share.content)
            val avatar = escapeJs(share.pic)
            val code = escapeJs(qrcode)
            webView?.evaluateJavascript(
                "refreshData(\"${appVersion}\", \"${deviceId}\", \"${user}\", \"${title}\", \"${msg}\", \"${avatar}\", \"${code}\")",
                null
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Makes a value safe to place inside a double-quoted JavaScript string literal
    private fun escapeJs(value: String?): String {
        return value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    private fun createQrcode(share: ShareConfigResp): BaseResp<String> {
        // Encodes shareLink as a 200-size Base64 QR image, but only when link is non-blank.
        // Otherwise the response wraps null.
        val str = share.link?.takeIf { !it.isBlank() }?.run {
            QrCodeUtil.encodeAsBase64(share.shareLink, 200)
        }
        return BaseResp.create(str)
    }

    private fun checkShare() {
        val actionType = viewModel.shareConfig.value?.actionType
        // A config with the SHOW_SHARE action only shows the dialog. Any other non-null action
        // also runs share() on the content view.
        if (actionType != null && actionType != ShareConfigActionType.SHOW_SHARE.type) {
            viewModel.shareConfig.value?.share(
                viewModel,
                binding.flContent,
                null
            )
        }
    }

    private fun getShareWidth(): Int {
        return min(getScreenWidth() - dp2px(72f), dp2px(320f))
    }

    private fun schemeMatch(url: String?): Boolean {
        if (url == null) {
            return false
        }
        return try {
            Pattern.compile("^(?!http)[0-9a-zA-Z]{2,}:\\/\\/[\\d\\D]*").matcher(url).matches()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
