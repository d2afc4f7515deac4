/*
 * Loads a category's albums and their audios in one request. It shows the albums in one list and
 * the selected album's audios in another, and tracks which media is playing. getData(categoryId)
 * must run first because reloadData reuses the stored id. Audio rows are built once per response
 * and kept per album, so switching albums only swaps lists.
 */
package cn.ixdelor.ui.main.voice.child.zms

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.model.resp.AudioAlbumAudioResp
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class VoiceChildZmsVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<VoiceChildZmsItemBinding>(lifecycle) {

    private var categoryId: String? = null

    override val layoutManager = LinearLayoutManager(context)
    override val adapter: BaseBindingItemAdapter<VoiceChildZmsItemBinding> =
        object : BaseBindingItemAdapter<VoiceChildZmsItemBinding>(lifecycle, R.layout.item_voice_child_zms) {}

    override val viewModelId: Int = 1

    /**
     * The album list needs its own manager, since one LinearLayoutManager cannot serve two
     * RecyclerViews.
     */
    val albumLayoutManager = LinearLayoutManager(context)
    val albumAdapter = object : BaseBindingItemAdapter<VoiceChildZmsAlbumItemBinding>(lifecycle, R.layout.item_voice_child_zms_album) {}

    val selectAlbumIndex = MutableLiveData(0)
    private val playingId = MutableLiveData<String>()

    /**
     * Keyed by album id, or by "" when the id is null. Albums sharing a key overwrite each other's
     * audio list with the later one.
     */
    private val albumAudioItemMap = hashMapOf<String, ArrayList<VoiceChildZmsItemBinding>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Switching albums marks the new index and swaps in the audio rows cached for that album,
        // without a new request.
        albumAdapter.setOnItemClickListener { _, _, i ->
            val item = albumAdapter.data[i]
            changSelectAlbumIndex(item.item)
            refreshData(reload = true, data = albumAudioItemMap[item.item.id])
        }

        PlayerManager.instance.registerListener(onPlayerListener)
        // Seeds the playing id with any item already playing, since the listener only reports
        // later changes.
        playingId.value = PlayerManager.instance.getCurrMediaItem()?.mediaId
    }

    override fun reloadData() {
        getData()
    }

    override fun onItemClick(itemBinding: VoiceChildZmsItemBinding, view: View, position: Int) {
        // Uses the album fields copied onto each audio in getData, so the player can open the
        // whole album at this track.
        AudioPlayerActivity.startWithAlbum(context, itemBinding.item.albumId, itemBinding.item.albumName, itemBinding.item.albumCover, itemBinding.item.audioIndex)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(onPlayerListener)
        super.onDestroy(owner)
    }

    fun getData(categoryId: String?) {
        this.categoryId = categoryId
        getData()
    }

    private fun getData() {
        showLoadingStatus()
        launchRequest({
            createApi(BibleApi::class.java).getCategoryAlbumAudios(categoryId)
        }, {
            val list = arrayListOf<VoiceChildZmsAlbumItemBinding>()
            it?.forEachIndexed { index, audioAlbumAudioResp ->
                list.add(VoiceChildZmsAlbumItemBinding(index, audioAlbumAudioResp, selectAlbumIndex))

                val audioItems = arrayListOf<VoiceChildZmsItemBinding>()
                // Copies the album's cover, id and name and the track's position onto each audio,
                // so a row carries everything onItemClick needs.
                audioAlbumAudioResp.audioDtoList?.forEachIndexed { i, albumAudioListDto ->
                    albumAudioListDto.albumCover = audioAlbumAudioResp.coverId
                    albumAudioListDto.albumId = audioAlbumAudioResp.id
                    albumAudioListDto.albumName = audioAlbumAudioResp.name
                    albumAudioListDto.audioIndex = i
                    audioItems.add(VoiceChildZmsItemBinding(albumAudioListDto, playingId))
                }
                albumAudioItemMap[audioAlbumAudioResp.id ?: ""] = audioItems
            }
            albumAdapter.setNewInstance(list)
            // Selects the first album. On a null or empty response nothing matches, and
            // selectAlbumIndex keeps its previous value.
            val selectedAlbum = it?.firstOrNull()
            changSelectAlbumIndex(selectedAlbum)
            refreshData(reload = true, data = albumAudioItemMap[selectedAlbum?.id ?: ""])

            showContentStatus()
        }, {
            showError(msg = it.message)
        }, showLoading = false)
    }

    /**
     * Linear scan for the first album whose id equals the item's id. For example, ids [a, b, c]
     * with item b set the index to 1. If no album matches, the value is left unchanged.
     */
    private fun changSelectAlbumIndex(item: AudioAlbumAudioResp?) {
        for ((i, album) in albumAdapter.data.withIndex()) {
            if (album.item.id == item?.id) {
                selectAlbumIndex.value = i
                break
            }
        }
    }

    private val onPlayerListener = object : OnPlayerListener{

        override fun onPlaying(mediaItem: BaseMediaItem?) {
            // postValue lets this callback update playingId from a thread other than the main
            // thread.
            playingId.postValue(mediaItem?.mediaId)
        }
    }
}
