/*
 * Callback that stores a collect result in vm.isCollect only while the current item still has this
 * mediaId; null counts as false.
 */
package cn.ixdelor.ui.player

import cn.ixdelor.ui.player.model.BaseMediaItem

private class OnPlayingCollectSetter(private val vm: AudioPlayerVM, private val mediaId: String) :
    (Boolean?) -> Unit {
    override fun invoke(isCollect: Boolean?) {
        if ((vm.currMediaItem.value as BaseMediaItem?)?.mediaId == mediaId) {
            vm.isCollect.setValue(isCollect == true)
        }
    }
}
