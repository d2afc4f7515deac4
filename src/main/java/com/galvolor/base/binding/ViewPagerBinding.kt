/*
 * Binding adapter that keeps at most one page change callback on a ViewPager2 and remembers it in
 * a view tag.
 */
package com.galvolor.base.binding

import androidx.viewpager2.widget.ViewPager2
import com.galvolor.base.R

object ViewPagerBinding {

    /**
     * 给ViewPager2设置翻页回调，替换之前设置的回调
     */
    @JvmStatic
    fun bindingViewPagerFragmentAdapter(view: ViewPager2, callback: ViewPager2.OnPageChangeCallback?) {
        val old = view.getTag(R.id.base_tag_page_callback) as? ViewPager2.OnPageChangeCallback
        // Binding the same instance again does nothing, and null only unregisters the old
        // callback.
        if (old === callback) return
        old?.let { view.unregisterOnPageChangeCallback(it) }
        callback?.let { view.registerOnPageChangeCallback(it) }
        view.setTag(R.id.base_tag_page_callback, callback)
    }
}
