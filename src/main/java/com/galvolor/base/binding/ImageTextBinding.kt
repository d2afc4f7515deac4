/*
 * Binding adapters that pass a selected flag and a text string straight through to an
 * ImageTextView.
 */
package com.galvolor.base.binding

import com.galvolor.base.widget.ImageTextView

object ImageTextBinding {

    /**
     * 选中状态切换图标和文字颜色
     */
    @JvmStatic
    fun bindingImageText(view: ImageTextView, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun bindingTextNormal(view: ImageTextView, text: String?) {
        view.text = text
    }
}
