/*
 * Steps through a fixed album list in a loop and reports each chosen item through the listener.
 * currIndex starts at -1, so the first previous or next call lands on startIndex. Later calls move
 * one step and wrap at either end.
 */
package cn.ixdelor.ui.player.controller

import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.ui.player.listener.OnMediaItemListener

class AlbumPlayerController(
    private val mediaItemList: List<AlbumMediaItemResp>,
    private val startIndex: Int
) : BasePlayerController() {

    private var currIndex = -1

    override fun getCurrMediaItem(): AlbumMediaItemResp? {
        return mediaItemList.getOrNull(currIndex)
    }

    override fun getPreMediaItem(onMediaItemListener: OnMediaItemListener) {
        currIndex = if (currIndex == -1) {
            startIndex
        } else {
            if (currIndex - 1 < 0) {
                // For example, with three items, going back from index 0 lands on 2.
                mediaItemList.size - 1
            } else {
                currIndex - 1
            }
        }

        mediaItemList.getOrNull(currIndex)?.let { mediaItem ->
            onMediaItemListener.onMediaItem(mediaItem)
        }
    }

    override fun getNextMediaItem(onMediaItemListener: OnMediaItemListener) {
        currIndex = if (currIndex == -1) {
            startIndex
        } else {
            if (currIndex + 1 >= mediaItemList.size) {
                0
            } else {
                currIndex + 1
            }
        }
        // An empty list or an out-of-range startIndex yields null, and then the listener is not
        // called.
        mediaItemList.getOrNull(currIndex)?.let { mediaItem ->
            onMediaItemListener.onMediaItem(mediaItem)
        }
    }

}
