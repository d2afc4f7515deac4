/*
 * Binding adapters for TextView text from a string resource, extra line spacing, and a single
 * replaceable text watcher on an EditText.
 */
package com.galvolor.base.binding

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.galvolor.base.R
import com.galvolor.base.listener.SimpleTextWatcher

object TextBinding {

    @JvmStatic
    fun bindingTextResId(view: TextView, @StringRes resId: Int) {
        // Id 0 clears the text, because setText with id 0 finds no resource.
        if (resId == 0) view.text = null else view.setText(resId)
    }

    /**
     * 行间距，单位px
     */
    @JvmStatic
    fun bindingLineSpacing(view: TextView, spacing: Int) {
        // For example, spacing 8 adds 8 px between lines and leaves the multiplier at 1.
        view.setLineSpacing(spacing.toFloat(), 1f)
    }

    @JvmStatic
    fun bindingTextChangedListener(view: EditText, watcher: SimpleTextWatcher?) {
        // The tag remembers the last watcher added, so a new watcher replaces it instead of
        // stacking on top. Null just removes it.
        val old = view.getTag(R.id.base_tag_text_watcher) as? SimpleTextWatcher
        if (old === watcher) return
        old?.let { view.removeTextChangedListener(it) }
        watcher?.let { view.addTextChangedListener(it) }
        view.setTag(R.id.base_tag_text_watcher, watcher)
    }
}
