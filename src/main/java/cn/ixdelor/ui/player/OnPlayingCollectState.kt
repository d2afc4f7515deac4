/*
 * Suspend function object that fetches one fixed item's collect state through the view model's
 * getMediaCollectState.
 */
package cn.ixdelor.ui.player

import cn.ixdelor.ui.player.model.BaseMediaItem
import com.galvolor.base.http.model.IResponse

private class OnPlayingCollectState(private val vm: AudioPlayerVM, private val mediaItem: BaseMediaItem)
    : suspend () -> IResponse<Boolean> {
    override suspend fun invoke(): IResponse<Boolean> {
        return vm.getMediaCollectState(mediaItem)
    }
}
