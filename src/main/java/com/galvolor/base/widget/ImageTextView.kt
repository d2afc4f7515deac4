package com.galvolor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 图标加文字的按钮：图标为TextView的复合图片（如android:drawableTop），
 * 选中状态（isSelected）通过selector切换图标和文字颜色
 */
class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
