/*
 * Lets a WebView inside a scrolling or paging parent keep horizontal drags until its page reaches
 * a side edge.
 */
package cn.ixdelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * A WebView inside scrolling or paging parents: it keeps a touch for its own scrolling and hands
 * it back to the parent once its content can't scroll further sideways.
 */
class ExtendedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Each new touch asks the parents not to intercept, so the page gets the gesture
            // first.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedX means the horizontal scroll hit an edge, and only then may the parent take over
        // the rest of the gesture.
        if (clampedX) parent?.requestDisallowInterceptTouchEvent(false)
    }
}
