/*
 * Keeps one lazily created WeChat API object and routes every WeChat request through it. Each
 * request first checks that WeChat is installed and shows a toast when it is not.
 * shareWithShareConfig picks a platform and a content type. It either hands mini-program shares to
 * shareMiniApp or builds a Umeng ShareAction. Views are drawn into bitmaps for images and
 * thumbnails, and mini-program thumbnails are shrunk toward a byte limit.
 */
package cn.ixdelor.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import cn.ixdelor.event.UserEvent
import cn.ixdelor.model.ShareConfigActionType
import cn.ixdelor.model.ShareConfigType
import cn.ixdelor.model.resp.ShareConfigResp
import com.galvolor.base.BaseApplication
import com.galvolor.base.util.ToastUtil
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.ByteArrayOutputStream

/**
 * WeChat (sign-in, mini programs, customer service) through the WeChat open SDK; shares to
 * WeChat and QQ through Umeng share.
 */
object ShareUtil {
    /**
     * One id serves API creation, WeChat registration and Umeng's WeChat config alike.
     */
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    private const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    private const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"
    private const val WX_MINI_PROGRAM_ID = "YOUR_WECHAT_MINI_PROGRAM_ID"
    private const val QYWX_CORP_ID = "YOUR_WECOM_CORP_ID"
    private const val QYWX_KF_URL = "YOUR_WECOM_CUSTOMER_SERVICE_URL"
    /**
     * Sent as the auth state and copied into the failure response, so the response handler can
     * tell a login answer apart from other answers.
     */
    private const val STATE_WECHAT_LOGIN = "STATE_WECHAT_LOGIN"
    /**
     * 131072 bytes, the ceiling that thumbData aims for with mini-program thumbnails.
     */
    private const val MINI_PROGRAM_THUMB_BYTES = 128 * 1024

    /**
     * Created on first use by wxApi from the application context, so no activity is held; it is
     * reused afterwards.
     */
    private var api: IWXAPI? = null

    /** The WeChat API, also used by the WeChat callback activity. */
    fun wxApi(context: Context = BaseApplication.context): IWXAPI =
        api ?: WXAPIFactory.createWXAPI(context.applicationContext, WX_APP_ID, true).also { api = it }

    /**
     * Call once before any login or share, so that WeChat knows the app and Umeng has its platform
     * keys.
     */
    fun init(context: Context) {
        wxApi(context).registerApp(WX_APP_ID)
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET)
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY)
    }

    /**
     * Asks WeChat for an auth code. The answer comes back through WXEntryActivity as the WeChat
     * response event; without WeChat a failed response is posted at once.
     */
    fun wechatLogin() {
        val api = wxApi()
        // && short-circuits, so sendReq is never called when WeChat is missing. A sendReq that
        // returns false also counts as not sent.
        val sent = api.isWXAppInstalled && api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = STATE_WECHAT_LOGIN
        })
        if (!sent) {
            ToastUtil.show("请先安装微信")
            // Posting an ERR_UNSUPPORT response keeps the caller's single wait-for-response path
            // working even when WeChat never answers.
            UserEvent.postWechatRespEvent(SendAuth.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_UNSUPPORT
                state = STATE_WECHAT_LOGIN
            })
        }
    }

    /** Whether the installed WeChat can open a WeCom customer service chat. */
    fun isSupportCstService(): Boolean {
        val api = wxApi()
        // An installed WeChat older than the SDK's customer-service level returns false, the same
        // as no WeChat.
        return api.isWXAppInstalled && api.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT
    }

    /** Opens the WeCom customer service chat in WeChat. */
    fun openQywx() {
        if (!isSupportCstService()) {
            ToastUtil.show("请先安装或升级微信")
            return
        }
        wxApi().sendReq(WXOpenCustomerServiceChat.Req().apply {
            corpId = QYWX_CORP_ID
            url = QYWX_KF_URL
        })
    }

    fun openMiniProgram(miniProgramId: String?, pageUrl: String?) {
        // A blank id returns silently, with no toast; pageUrl may be null.
        if (miniProgramId.isNullOrBlank()) return
        val api = wxApi()
        if (!api.isWXAppInstalled) {
            ToastUtil.show("请先安装微信")
            return
        }
        api.sendReq(WXLaunchMiniProgram.Req().apply {
            userName = miniProgramId
            path = pageUrl
            // Always opens the released mini program, never a trial or development build.
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    /** Shares the app's mini program page [path] to a WeChat chat; [webpageUrl] serves old WeChat versions. */
    fun shareMiniApp(activity: Activity, title: String, description: String, path: String, webpageUrl: String, thumb: Bitmap?) {
        if (activity.isFinishing) return
        val api = wxApi()
        if (!api.isWXAppInstalled) {
            ToastUtil.show("请先安装微信")
            return
        }
        val miniProgram = WXMiniProgramObject().apply {
            this.webpageUrl = webpageUrl
            userName = WX_MINI_PROGRAM_ID
            this.path = path
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        }
        val message = WXMediaMessage(miniProgram).apply {
            this.title = title
            this.description = description
            // A null thumb sends no thumbnail; otherwise the thumb is JPEG-compressed down toward
            // the 128 KiB limit.
            thumbData = thumb?.let { thumbData(it, MINI_PROGRAM_THUMB_BYTES) }
        }
        api.sendReq(SendMessageToWX.Req().apply {
            transaction = "miniProgram${System.currentTimeMillis()}"
            this.message = message
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }

    /**
     * Shares a configured share to [platform], or to the platform of its action type when null:
     * a picture shares [coverView] as an image, a text its content, a mini program its page
     * (WeChat only) and anything else its link, with [cover] (or the view) as the thumbnail.
     */
    fun shareWithShareConfig(activity: Activity, config: ShareConfigResp, platform: SHARE_MEDIA?, coverView: View?, cover: Bitmap? = null) {
        if (activity.isFinishing) return
        // Example: a null platform with action type SHARE_TO_QQ gives QQ; any other action type
        // gives WeChat.
        val media = platform ?: if (config.shareConfigActionType == ShareConfigActionType.SHARE_TO_QQ) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN
        val type = ShareConfigType.getShareConfigType(config.type)
        // Mini-program shares go to WeChat only; a mini-program config aimed at QQ falls through
        // to the link share below. Here the thumbnail prefers cover over the drawn view.
        if (type == ShareConfigType.MINI_APP && media == SHARE_MEDIA.WEIXIN) {
            shareMiniApp(activity, config.title ?: "", config.content ?: "", config.shareMiniPage, config.shareLink,
                cover ?: coverView?.let { viewToBitmap(it) })
            return
        }
        val action = ShareAction(activity).setPlatform(media)
        when (type) {
            ShareConfigType.PIC -> {
                // Unlike the other branches, the drawn view wins over cover here. With neither,
                // the method returns without sharing.
                val bitmap = coverView?.let { viewToBitmap(it) } ?: cover ?: return
                action.withMedia(UMImage(activity, bitmap))
            }
            ShareConfigType.TXT -> action.withText(config.content ?: config.title ?: "")
            else -> {
                val web = UMWeb(config.shareLink)
                web.setTitle(config.title ?: "")
                web.setDescription(config.content ?: "")
                (cover ?: coverView?.let { viewToBitmap(it) })?.let { web.setThumb(UMImage(activity, it)) }
                action.withMedia(web)
            }
        }
        // Only failures are reported, as a toast; start, success and cancel pass silently.
        action.setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                ToastUtil.show("分享失败")
            }
            override fun onCancel(platform: SHARE_MEDIA?) {}
        }).share()
    }

    private fun viewToBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        return runCatching {
            // RGB_565 stores no alpha. runCatching turns any failure, out-of-memory included, into
            // null.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565).also { view.draw(Canvas(it)) }
        }.getOrNull()
    }

    /** JPEG bytes within [maxBytes], halving the size until they fit. */
    private fun thumbData(bitmap: Bitmap, maxBytes: Int): ByteArray {
        // Example: an 800-pixel-wide bitmap over the limit is tried at 800, 400, 200, 100 and 50
        // wide. At 50 the bytes are returned whatever their size, so the result can exceed
        // maxBytes.
        var bmp = bitmap
        val out = ByteArrayOutputStream()
        while (true) {
            out.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, out)
            if (out.size() <= maxBytes || bmp.width <= 50) return out.toByteArray()
            // Height is kept at least 1, so a very flat image, say 400 by 1, still scales to a
            // valid 200 by 1.
            bmp = Bitmap.createScaledBitmap(bmp, bmp.width / 2, maxOf(1, bmp.height / 2), true)
        }
    }
}
