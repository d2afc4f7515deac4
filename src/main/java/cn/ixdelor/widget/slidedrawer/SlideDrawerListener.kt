/*
 * Called by SlideDrawerHelper: init once, then for each gesture onSlideDown, onDragUpdate while
 * dragging, onSlideUp, and further onDragUpdate calls while the drawer settles.
 */
package cn.ixdelor.widget.slidedrawer

interface SlideDrawerListener {
    /** The drawer got its first height, once the parent is laid out. */
    fun init(initHeight: Int)

    /** A finger went down on the drawer and a drag may start. */
    fun onSlideDown()

    /** The drawer height changed while dragging or settling. */
    fun onDragUpdate(currentHeight: Int, moveDistanceY: Int)

    /** The finger was lifted; the drawer settles at the nearest stop. */
    fun onSlideUp()
}
