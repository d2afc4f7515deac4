/*
 * Loads the audio albums of one category into a three-column grid and reacts to taps on them. A
 * tap either opens the Bible category screen or fetches the album's tracks and starts the player
 * with the first one. The category id is stored by the public getVoiceAlbumList(categoryId) and
 * reused by reloadData(), so that call should come first.
 */
package cn.ixdelor.ui.main.voice.child

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.model.resp.AudioAlbumResp
import cn.ixdelor.ui.category.bible.BibleAudioCategoryActivity
import cn.ixdelor.ui.player.AudioPlayerActivity
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class VoiceChildVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<VoiceChildItemBinding>(lifecycle) {

    /**
     * Remembered so reloadData() can repeat the last query; until it is set, null is sent to
     * getAudioAlbumList.
     */
    private var categoryId: String? = null

    override val viewModelId: Int = 1

    override val layoutManager: GridLayoutManager = GridLayoutManager(context, 3)

    override val adapter: BaseBindingItemAdapter<VoiceChildItemBinding> = object :
        BaseBindingItemAdapter<VoiceChildItemBinding>(lifecycle, R.layout.item_voice_child) {}

    override fun reloadData() {
        getVoiceAlbumList()
    }

    override fun onItemClick(itemBinding: VoiceChildItemBinding, view: View, position: Int) {
        // Type 1 opens the Bible category page; any other album is played directly
        if (1 == itemBinding.audioAlbumResp.type) {
            // A missing or non-numeric bibleId such as "abc" yields null, so the tap does nothing.
            itemBinding.audioAlbumResp.bibleId?.toIntOrNull()?.let { bibleId ->
                BibleAudioCategoryActivity.start(context, bibleId, itemBinding.audioAlbumResp.name)
            }
        } else {
            getAlbumAudioThenPlay(itemBinding.audioAlbumResp)
        }
    }

    fun getVoiceAlbumList(categoryId: String?) {
        this.categoryId = categoryId
        getVoiceAlbumList()
    }

    private fun getVoiceAlbumList() {
        showLoadingStatus()
        // Each returned album is wrapped in an item binding; a null result gives an empty list,
        // which still goes to refreshData before the content status is shown.
        launchRequest({ createApi(BibleApi::class.java).getAudioAlbumList(categoryId) }, onSuccess = {
            val data = arrayListOf<VoiceChildItemBinding>()
            it?.forEach { item ->
                data.add(VoiceChildItemBinding(item))
            }
            refreshData(true, data)
            showContentStatus()
        }, onFailed = {
            showError(it.message)
        }, false)
    }

    private fun getAlbumAudioThenPlay(audioAlbumResp: AudioAlbumResp) {
        // Every track is stamped with the album's cover, id, name and its position, so the first
        // track yields index 0; a null or empty list opens no player.
        launchRequest({ createApi(BibleApi::class.java).getAlbumAllAudioList(audioAlbumResp.id) }, onSuccess = {
            it?.forEachIndexed { index, albumMediaItemResp ->
                albumMediaItemResp.albumCover = audioAlbumResp.coverId
                albumMediaItemResp.albumId = audioAlbumResp.id
                albumMediaItemResp.albumName = audioAlbumResp.name
                albumMediaItemResp.audioIndex = index
            }
            it?.firstOrNull()?.also { item ->
                AudioPlayerActivity.startWithAlbum(
                    context,
                    item.albumId,
                    item.albumName,
                    item.albumCover,
                    item.audioIndex
                )
            }
        }, showLoading = true)
    }
}
