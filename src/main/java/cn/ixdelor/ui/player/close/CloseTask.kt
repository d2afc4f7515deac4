/*
 * Runs a countdown on its own thread that ticks once a second. It either counts milliseconds down
 * or waits for chapterNumDown calls, and it calls onStop when the limit is reached. Subclasses
 * override onProgress for updates and onStop for the close action. release only clears the alive
 * flag, which the loop checks after each sleep.
 */
package cn.ixdelor.ui.player.close

open class CloseTask(private var lastDuration: Long? = null, var chapterNum: Int? = null) :
    Thread("CloseTask") {

    /**
     * 终止该线程
     */
    open fun onStop() {
        release()
    }

    /**
     * 倒计时回调
     */
    protected open fun onProgress(lastDuration: Long?, chapterNum: Int?) {

    }

    /*线程存活标记*/
    private var isAlive: Boolean = true

    override fun start() {
        super.start()
        // Reports the starting values once, on the calling thread, before the first tick.
        onProgress(lastDuration, chapterNum)
    }

    override fun run() {
        super.run()
        while (isAlive) {
            // 暂停
            sleep(1000)

            if (!isAlive) return
            //当该值不为空时,进行自减操作
            if (lastDuration != null) {
                //倒计时时长
                lastDuration = lastDuration!! - 1000
                // For example, FIVE_MIN starts at 300000 and reaches 0 after 300 ticks, about five
                // minutes.
                if (lastDuration!! <= 0) {
                    //退出该线程
                    onStop()
                    continue
                }
                //倒计时回调
                onProgress(lastDuration, chapterNum)
            } else if (chapterNum != null && chapterNum!! > 0) {
                //倒计时回调
                onProgress(lastDuration, chapterNum)
            } else {
                onStop()
            }

        }
    }

    /**
     * Called from outside once per finished chapter; when chapterNum is null (time mode), this
     * does nothing.
     */
    fun chapterNumDown() {
        chapterNum?.let {
            chapterNum = chapterNum!! - 1
            if (chapterNum!! <= 0) {
                //退出该线程
                onStop()
            } else {
                //倒计时回调
                onProgress(lastDuration, chapterNum)
            }
        }
    }

    /**
     * 终止该线程
     */
    fun release() {
        //更改存活标记
        isAlive = false
    }
}
