/*
 * Loads every audio of one album, shows each as a numbered row, and tracks the selected row
 * through one LiveData shared by all rows. In player mode, a tap or the load itself starts album
 * playback in PlayerManager, and a player listener keeps the selection on whatever item is
 * playing. Otherwise a tap opens AudioPlayerActivity at that track. initData must run first, since
 * it sets the album id the request uses.
 */
package cn.ixdelor.ui.category.other

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.event.AlbumTotal
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.model.resp.AlbumMediaItemResp
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class OtherAudioCategoryFragmentVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<OtherAudioCategoryItemBinding>(lifecycle) {

    override val viewModelId: Int = 1

    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override val adapter: BaseBindingItemAdapter<OtherAudioCategoryItemBinding> =
        object : BaseBindingItemAdapter<OtherAudioCategoryItemBinding>(lifecycle, R.layout.item_other_audio_catedory) {}

    /**
     * Shared with every row binding; -1 means that no row is selected.
     */
    private val selectIndex: MutableLiveData<Int> = MutableLiveData(-1)

    private var albumId:String? = null
    private var isPlayer: Boolean = false
    private var albumName:String? = null
    private var mediaItemList: List<AlbumMediaItemResp> = mutableListOf()
    val coverImage: MutableLiveData<String> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Registered on create and removed on destroy before super, so selection updates follow
        // this view model's lifecycle.
        PlayerManager.instance.registerListener(onPlayerListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(onPlayerListener)
        super.onDestroy(owner)
    }

    override fun reloadData() {
        getAlbumAudioData()
    }

    override fun onItemClick(itemBinding: OtherAudioCategoryItemBinding, view: View, position: Int) {

        if(isPlayer){
            selectIndex.value = itemBinding.index
            // The selection was just set and is used as the start index; the 0 fallback only
            // covers the nullable type.
            PlayerManager.instance.startAlbumAudio(mediaItemList, selectIndex.value ?: 0, "OtherAudioList")
        }else {
            AudioPlayerActivity.startWithAlbum(context, albumId, itemBinding.item.albumName, coverImage.value, itemBinding.index)
        }
    }

    fun initData(
        albumId: String?,
        coverImage: String?,
        albumName: String?,
        isPlayer:Boolean = false,
        index:Int = 0
    ) {

        this.albumId = albumId
        this.coverImage.value = coverImage
        this.albumName = albumName

        this.isPlayer = isPlayer
        // Outside player mode the start index is ignored and nothing is selected.
        selectIndex.value = if (isPlayer) index else -1

        getAlbumAudioData()
    }

    private fun getAlbumAudioData() {

        showLoadingStatus()

        launchRequest({
            createApi(BibleApi::class.java).getAlbumAllAudioList(albumId)
        }, {
            val list = mutableListOf<OtherAudioCategoryItemBinding>()
            // Each response item is stamped with the album's cover, id and name and its own
            // position, so every track handed to the player carries that data.
            it?.forEachIndexed { index, it2 ->
                it2.albumCover = coverImage.value
                it2.albumId = albumId
                it2.albumName = albumName
                it2.audioIndex = index

                list.add(OtherAudioCategoryItemBinding(it2, index, selectIndex))
            }
            refreshData(true, list)

            showContentStatus()

            // A null response gives an empty list here and no rows above.
            mediaItemList = it?: mutableListOf()
            val index = selectIndex.value ?: 0

            if (isPlayer) {
                // Example: opened in player mode with index 3, playback starts at the fourth
                // track. With -1, the selection instead follows the track already playing, if it
                // belongs to this album.
                if (index >= 0) {
                    PlayerManager.instance.startAlbumAudio(mediaItemList, index, "OtherAudioList")
                }else{
                    PlayerManager.instance.getCurrMediaItem()?.let {
                        if (it is AlbumMediaItemResp) {
                            selectIndex.value = findItemIndex(it)
                        }
                    }
                }
            }

            // Reports this album's row count, which is 0 when the response was null.
            CategoryEvent.postAlbumTotalEvent(AlbumTotal(albumId, list.size))

        }, {
            showError(it.message)
        }, false)
    }

    private val onPlayerListener = object :OnPlayerListener{
        override fun onPlaying(mediaItem: BaseMediaItem?) {
            if (mediaItem is AlbumMediaItemResp) {
                selectIndex.value = findItemIndex(mediaItem)
            }
        }
    }

    /**
     * Matches by id against the loaded rows and returns -1 when the item is not in this album,
     * which clears the selection.
     */
    private fun findItemIndex(mediaItem: AlbumMediaItemResp): Int {
        return adapter.data.indexOfFirst {
            it.item.id == mediaItem.id
        }
    }
}
