/*
 * Describes a share entry and runs the share. share() needs a live Activity from the view model. A
 * mini-app entry with a cover first loads that cover as a bitmap through Glide and then hands off
 * to ShareUtil. Every other case hands off to ShareUtil at once. shareLink and shareMiniPage are
 * rebuilt on each read and gain machine and point query parameters unless the link already has
 * them. Because pic is formatted through formatImageUrl on every read, callers always see the
 * formatted form.
 */
package cn.ixdelor.model.resp

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.model.ShareConfigActionType
import cn.ixdelor.model.ShareConfigType
import cn.ixdelor.util.ShareUtil

import com.bumptech.glide.Glide
import com.umeng.socialize.bean.SHARE_MEDIA
import com.galvolor.base.util.MachineUtil
import com.galvolor.base.vm.BaseViewModel

import java.io.Serializable

class ShareConfigResp : Serializable {

    // 标题
    var title: String? = null

    // 封面
    var pic: String? = null
        get() = field?.formatImageUrl()

    // 点击动作文案
    var action: String? = null

    // 模板图片
    var templateUrl: String? = null

    /**
     * 类型
     */
    var type: Int = 0

    /**
     * 动作类型
     */
    var actionType: Int = 0

    /**
     * 模板类型
     */
    var templateType: Int = 0

    /**
     * 跳转链接
     */
    var link: String? = null

    /**
     * 小程序跳转地址
     */
    var miniPage: String? = null

    var content: String? = null

    var point: String = ""

    /**
     * Maps the raw actionType through ShareConfigActionType.getActionType on every read.
     */
    val shareConfigActionType: ShareConfigActionType
        get() = ShareConfigActionType.getActionType(actionType)

    val shareLink: String
        get() = getShareUrl(link)

    val shareMiniPage: String
        get() = getShareUrl(miniPage)

    /**
     * True only when type equals the INNER_WEB type value.
     */
    val isInnerWeb: Boolean
        get() = ShareConfigType.INNER_WEB.type == type

    fun share(viewModel: BaseViewModel, coverView: View?, platform: SHARE_MEDIA?) {
        // Returns silently when the context is not an Activity or the Activity is finishing.
        val activity: Activity = viewModel.context as? Activity ?: return
        if (activity.isFinishing) return
        // pic has a custom getter, so a local val is needed for the null check to smart-cast, and
        // the getter then runs only once.
        val pic = this.pic
        if (ShareConfigType.MINI_APP.type == type) {
            if (!pic.isNullOrBlank()) {
                // The cover is attached only if the loaded bitmap is non-null and not recycled.
                // The third callback also shares without a bitmap.
                viewModel.launchRequest({
                    downloadCover(pic, activity)
                }, { bitmap ->
                    if (bitmap != null && !bitmap.isRecycled) {
                        ShareUtil.shareWithShareConfig(activity, this, platform, coverView, bitmap)
                    } else {
                        ShareUtil.shareWithShareConfig(activity, this, platform, coverView)
                    }
                }, {
                    ShareUtil.shareWithShareConfig(activity, this, platform, coverView)
                })
                // Returning here keeps the direct share below from running a second time.
                return
            }
        }
        ShareUtil.shareWithShareConfig(activity, this, platform, coverView)
    }

    /**
     * Glide's submit().get() blocks the calling thread until the bitmap loads. With the memory
     * cache skipped, every call goes through a fresh load.
     */
    private fun downloadCover(pic: String, activity: Activity): BaseResp<Bitmap> {
        val target =
            Glide.with(activity).asBitmap().skipMemoryCache(true)
                .load(pic).submit()
        return BaseResp.create(target.get())
    }

    // 为链接补充设备号与 point 参数，链接为空时使用默认分享页
    private fun getShareUrl(link: String?): String {
        // A null link gets the default page, but a blank non-null link is returned unchanged.
        return if (link.isNullOrBlank()) {
            link ?: "https://static.example/html/share/index.html"
        } else {
            try {
                val data = Uri.parse(link)
                val parameterNames = data.queryParameterNames
                val builder = data.buildUpon()
                // Existing query parameters are kept, so a link with x=1 gains machine and then
                // point after x. A parameter the link already has is never replaced.
                if (!parameterNames.contains("machine")) {
                    builder.appendQueryParameter("machine", MachineUtil.getDeviceId())
                }
                if (!parameterNames.contains("point")) {
                    builder.appendQueryParameter("point", point)
                }
                builder.toString()
            } catch (e: Throwable) {
                e.printStackTrace()
                link
            }
        }
    }
}
