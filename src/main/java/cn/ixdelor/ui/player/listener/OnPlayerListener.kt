/*
 * Receives player callbacks for playing, progress, a close task, pause, stop and error; each has
 * an empty default, so implementers override only what they need.
 */
package cn.ixdelor.ui.player.listener

import cn.ixdelor.ui.player.model.BaseMediaItem

interface OnPlayerListener {
    fun onPlaying(mediaItem: BaseMediaItem?) {}
    fun onProgressChanged(mediaItem: BaseMediaItem?, progress: Long, duration: Long){}
    fun onCloseTaskProgressChanged(duration: Long?, chapterNum: Int?){}
    fun onCloseTaskStop(){}
    fun onPause(mediaItem: BaseMediaItem?) {}
    fun onStop() {}
    fun onError() {}
}
