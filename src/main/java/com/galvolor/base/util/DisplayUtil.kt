/*
 * Screen metrics read through BaseApplication.context on every call, so they follow configuration
 * changes.
 */
package com.galvolor.base.util

import com.galvolor.base.BaseApplication

class DisplayUtil {

    companion object {
        private val resources get() = BaseApplication.context.resources

        /**
         * Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5 px.
         */
        @JvmStatic
        fun dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

        @JvmStatic
        fun getStatusHeight(): Int {
            // Gives 0 when the platform has no status_bar_height dimension.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

        /**
         * Property form of getScreenWidth for Java callers.
         */
        val screenWidth: Int
            @JvmName("screenWidth") get() = getScreenWidth()
    }
}
