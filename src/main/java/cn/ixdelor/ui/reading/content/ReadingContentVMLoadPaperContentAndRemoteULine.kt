/*
 * Touches vm.adapter directly, so invoke must run on the main thread, like any adapter
 * notification.
 */
package cn.ixdelor.ui.reading.content

import kotlinx.coroutines.CoroutineScope

internal class ReadingContentVMLoadPaperContentAndRemoteULine(
    private val vm: ReadingContentVM
) {

    /**
     * Redraws every row of vm.adapter at once.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        vm.adapter.notifyDataSetChanged()
    }
}
