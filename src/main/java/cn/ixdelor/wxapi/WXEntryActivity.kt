/*
 * Receives WeChat's callbacks. Each intent is handed to the WeChat API, which calls back onReq or
 * onResp. Both close the screen, and a response is posted as an event first.
 */
package cn.ixdelor.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.ixdelor.databinding.ActivityWxEntryBinding
import cn.ixdelor.event.UserEvent
import cn.ixdelor.util.ShareUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's callback screen: every response (sign-in, share, mini program) is posted as the
 * WeChat response event, then the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxEntryBinding.inflate(layoutInflater).root)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that getIntent returns the latest intent.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // An intent the API doesn't handle, or one that throws, closes the screen at once.
        val handled = runCatching { ShareUtil.wxApi(this).handleIntent(intent, this) }.getOrDefault(false)
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        UserEvent.postWechatRespEvent(resp)
        finish()
    }
}
