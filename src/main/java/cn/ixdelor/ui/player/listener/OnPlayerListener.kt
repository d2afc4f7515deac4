package cn.ixdelor.ui.player.listener

import cn.ixdelor.ui.player.model.BaseMediaItem

/**
 * Every callback has an empty default, so subclasses override only the events they need.
 */
open class OnPlayerListener {
    open fun onPlaying(mediaItem: BaseMediaItem?) {}
    open fun onProgressChanged(mediaItem: BaseMediaItem?, progress: Long, duration: Long){}
    open fun onCloseTaskProgressChanged(duration: Long?, chapterNum: Int?){}
    open fun onCloseTaskStop(){}
    open fun onPause(mediaItem: BaseMediaItem?) {}
    open fun onStop() {}
    open fun onError() {}
}
