/*
 * Tracks the album item now playing and computes an image height that fills the screen width while
 * keeping the lyric image's aspect ratio. onCreate seeds the item from PlayerManager and registers
 * a listener, which onDestroy unregisters. The listener swaps in a new item only when its lyricPic
 * differs from the current one.
 */
package cn.ixdelor.ui.category.other.lyric

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem

import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.vm.BaseViewModel

class LyricPicVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    val item = MutableLiveData<AlbumMediaItemResp>()
    val height = MutableLiveData<Int?>()

    override val viewModelId: Int = 1

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        PlayerManager.instance.registerListener(listener)

        val mediaItem = PlayerManager.instance.getCurrMediaItem()
        // Non-album or null items leave both item and height unset.
        if (mediaItem is AlbumMediaItemResp) {
            changPicWH(mediaItem)
            item.value = mediaItem
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(listener)
        super.onDestroy(owner)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivLyric -> {
                // Setting the same value again makes LiveData notify its observers, so bound views
                // refresh with the same item.
                item.value = item.value
            }
        }
    }

    /**
     * Height stays unchanged if either dimension is null or not positive. With screen width 1080
     * and a lyric size of 540x960, the result is 1080*960/540 = 1920; the division truncates.
     */
    private fun changPicWH(mediaItem: AlbumMediaItemResp) {
        val lyricWidth = mediaItem.lyricWidth
        if (lyricWidth != null && lyricWidth > 0) {
            val lyricHeight = mediaItem.lyricHeight
            if (lyricHeight != null && lyricHeight > 0) {
                val newWidth = DisplayUtil.screenWidth
                height.value = (newWidth * lyricHeight) / lyricWidth
            }
        }
    }

    private val listener = object : OnPlayerListener {
        override fun onPlaying(mediaItem: BaseMediaItem?) {
            if (mediaItem is AlbumMediaItemResp) {
                val temp = mediaItem
                // Items with the same picture are ignored even if other fields differ.
                if (temp.lyricPic != item.value?.lyricPic) {
                    changPicWH(temp)
                    item.value = mediaItem
                }
            }
        }
    }
}
