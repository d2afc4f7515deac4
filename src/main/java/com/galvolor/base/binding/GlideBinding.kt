/*
 * Binding adapter that builds one Glide request for an ImageView and adds each optional setting
 * only when it is non-null.
 */
package com.galvolor.base.binding

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideBinding {

    /**
     * 用Glide加载url（网络地址、文件或资源id），可带占位图、失败图和额外的请求配置
     */
    @JvmStatic
    fun bindingGlide(view: ImageView, url: Any?, placeholder: Int?, error: Int?, options: RequestOptions?) {
        var request = Glide.with(view).load(url)
        placeholder?.let { request = request.placeholder(it) }
        error?.let { request = request.error(it) }
        // Options are applied last, so any values they set override the placeholder and error set
        // above.
        options?.let { request = request.apply(it) }
        request.into(view)
    }
}
