/*
 * Callback that receives the media item a controller has chosen to play.
 */
package cn.ixdelor.ui.player.listener

import cn.ixdelor.ui.player.model.BaseMediaItem

fun interface OnMediaItemListener {
    fun onMediaItem(mediaItem: BaseMediaItem)
}
