/*
 * Lets one listener watch every touch event this layout receives, before the children and the
 * layout's own handling see it.
 */
package cn.ixdelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * Tells a listener of every touch event before it is dispatched to the children.
 */
class DispatchEventRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    interface OnDispatchTouchEventListener {
        fun onDispatchTouchEvent(ev: MotionEvent?)
    }

    private var onDispatchTouchEventListener: OnDispatchTouchEventListener? = null

    fun setOnDispatchTouchEventListener(listener: OnDispatchTouchEventListener?) {
        onDispatchTouchEventListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener only observes: it is called first and cannot consume or alter the event.
        // With no listener set, the event passes straight on.
        onDispatchTouchEventListener?.onDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
