/*
 * Lets the user resize a bottom drawer by dragging. Stops are computed once the parent has a
 * height. Each drag sets the height from the finger's travel, clamped between the lowest and
 * highest stop, and a release animates to the nearest stop; the listener hears of every step.
 * onDestroy stops the animation and detaches the touch listener.
 */
package cn.ixdelor.widget.slidedrawer

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A bottom drawer: [dragLayout] sits at the bottom of [parentLayout] and is resized by dragging
 * the parts of it that don't take touches themselves (its handle). On release it settles at the
 * nearest of the stops given as fractions of the parent's height.
 */
class SlideDrawerHelper private constructor(
    private val dragLayout: ViewGroup,
    private val parentLayout: ViewGroup,
    private val removeMedium: Boolean,
    private val initState: SlideParentHeight,
    private val listener: SlideDrawerListener?
) {

    enum class SlideParentHeight(val ratio: Float) {
        /**
         * With a 1000 px parent the stops are 200, 500 and 900 px, ascending because the ratios
         * are.
         */
        MIN_HEIGHT(0.2f), MEDIUM_HEIGHT(0.5f), MAX_HEIGHT(0.9f)
    }

    class Builder(private val dragLayout: ViewGroup, private val parentLayout: ViewGroup) {
        /**
         * By default all three stops are kept, the drawer starts at the lowest one, and there is
         * no listener.
         */
        private var removeMedium = false
        private var initState = SlideParentHeight.MIN_HEIGHT
        private var listener: SlideDrawerListener? = null

        /** Without the medium stop the drawer is either low or high. */
        fun removeMediumHeightState(remove: Boolean) = apply { removeMedium = remove }

        fun initHeightState(state: SlideParentHeight) = apply { initState = state }

        fun setSlideDrawerListener(listener: SlideDrawerListener?) = apply { this.listener = listener }

        fun build() = SlideDrawerHelper(dragLayout, parentLayout, removeMedium, initState, listener)
    }

    /**
     * Empty until the parent is laid out, and touches are ignored while it stays empty.
     */
    private var stops = intArrayOf()
    private var downY = 0f
    private var downHeight = 0
    private var animator: ValueAnimator? = null

    init {
        // Posted so that the parent has been measured. If its height is still 0, the stops stay
        // empty and the drawer never reacts.
        parentLayout.post { initHeights() }
        dragLayout.setOnTouchListener { _, event -> onTouchEvent(event) }
    }

    private fun initHeights() {
        val parentHeight = parentLayout.height
        if (parentHeight <= 0) return
        stops = SlideParentHeight.values()
            .filter { !(removeMedium && it == SlideParentHeight.MEDIUM_HEIGHT) }
            .map { (parentHeight * it.ratio).toInt() }.toIntArray()
        // A medium start with the medium stop removed falls back to the minimum.
        val state = if (removeMedium && initState == SlideParentHeight.MEDIUM_HEIGHT) SlideParentHeight.MIN_HEIGHT else initState
        val height = (parentHeight * state.ratio).toInt()
        setHeight(height)
        listener?.init(height)
    }

    private fun onTouchEvent(event: MotionEvent): Boolean {
        if (stops.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any settling animation and continues from the height it had
                // reached.
                animator?.cancel()
                downY = event.rawY
                downHeight = dragLayout.height
                listener?.onSlideDown()
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen Y is used, so the drawer moving under the finger doesn't skew the
                // distance. A touch down at y 800 with height 200, moved to y 650, gives 150 and a
                // height of 350.
                val moveY = (downY - event.rawY).toInt()
                val height = (downHeight + moveY).coerceIn(stops.first(), stops.last())
                setHeight(height)
                listener?.onDragUpdate(height, moveY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onSlideUp()
                // The nearest stop wins, and ties go to the lower one. A height of 360 with stops
                // 200, 500 and 900 settles at 500; with stops 200 and 900 it settles at 200.
                settle(stops.minByOrNull { abs(it - dragLayout.layoutParams.height) } ?: return true)
            }
        }
        return true
    }

    private fun settle(target: Int) {
        val start = dragLayout.layoutParams.height
        animator = ValueAnimator.ofInt(start, target).apply {
            duration = 200
            addUpdateListener {
                val height = it.animatedValue as Int
                setHeight(height)
                // While settling, the move distance is the change since the animation started,
                // running 0 to 140 when going from 360 to 500.
                listener?.onDragUpdate(height, height - start)
            }
            start()
        }
    }

    private fun setHeight(height: Int) {
        // Reassigning the params makes the layout apply the new height.
        val params = dragLayout.layoutParams ?: return
        params.height = height
        dragLayout.layoutParams = params
    }

    fun onDestroy() {
        animator?.cancel()
        animator = null
        dragLayout.setOnTouchListener(null)
    }
}
