/*
 * A text view for the chapter page that switches text selection on when it is created.
 */
package cn.ixdelor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The chapter shown as one page of text. Its text is selectable (and so kept Spannable), which
 * lets the reader pick verses to copy, underline or share.
 */
class PaperContentView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTextIsSelectable(true)
    }
}
