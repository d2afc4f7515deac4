/*
 * Loads the chapter audio list for one bible id and roll from BibleApi and shows it as a grid,
 * where every cell shares selectedNumIndex to mark the current chapter. initData must run first:
 * it stores bibleId, album name and player mode, picks the starting roll and chapter, then
 * fetches. Later the roll can change in two ways, and each one fetches the list again: a
 * roll-changed event for the same bible, or the player starting an item of this bible from another
 * roll. A click selects the chapter, opens the player unless already inside it, and posts a
 * chapter-changed event.
 */
package cn.ixdelor.ui.category.bible.chapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

/**
 * 圣经音频篇章数据
 */
class BibleAudioChapterVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<BibleAudioChapterItemBinding>(lifecycle) {

    override val viewModelId = 1

    //bible id
    private var bibleId = BibleBook.DEFAULT_BOOK_ID

    //是否在播放器中显示
    private var isPlayer = false

    //当前卷号
    private var rollIndex = 1

    //当前章号
    val selectedNumIndex = MutableLiveData(1)

    //章节数据刷新
    val chapterDataRefresh = MutableLiveData<Boolean>()

    //专辑名称
    private var albumName: String? = null

    /**
     * Three chapter cells per row.
     */
    override val layoutManager = GridLayoutManager(context, 3)

    override val adapter: BaseBindingItemAdapter<BibleAudioChapterItemBinding> =
        object : BaseBindingItemAdapter<BibleAudioChapterItemBinding>(lifecycle, intArrayOf(R.layout.item_audio_chapter)) {

        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The event carries the bible id as a string, so bibleId is compared through toString.
        // Only a different roll number resets the chapter to 1 and fetches again, so a repeated
        // event for the current roll keeps the selection.
        CategoryEvent.getRollChangedEvent().observe(owner) {
            if (it != null && it.bibleId == bibleId.toString()) {
                if (rollIndex != it.number) {
                    rollIndex = it.number
                    selectedNumIndex.value = 1
                    getChapterData()
                }
            }
        }

        // Registration on the shared PlayerManager is paired with the unregister in onDestroy, so
        // the listener is dropped when this owner is destroyed.
        PlayerManager.instance.registerListener(onPlayerListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(onPlayerListener)
        super.onDestroy(owner)
    }

    override fun reloadData() {
        getChapterData()
    }

    override fun onItemClick(itemBinding: BibleAudioChapterItemBinding, view: View, position: Int) {
        selectedNumIndex.value = itemBinding.item.number
        // Inside the player screen only the selection and the event change. Outside it, the player
        // is started with the current roll and the clicked chapter.
        if(!isPlayer){
            AudioPlayerActivity.startWithBible(
                context,
                bibleId,
                itemBinding.item.albumName,
                rollIndex,
                itemBinding.item.number
            )
        }
        CategoryEvent.postChapterChangedEvent(itemBinding.item)
    }

    /**
     * 保存部分参数
     * @param bibleId bible id
     * @param rollIndex 卷号索引
     * @param albumName 专辑名称
     * @param isPlayer 是否在播放界面
     * @param chapterIndex 章号索引
     */
    fun initData(bibleId: Int, rollIndex: Int, albumName: String?, isPlayer: Boolean, chapterIndex: Int) {
        this.bibleId = bibleId
        this.isPlayer = isPlayer
        this.albumName = albumName

        if (isPlayer) {
            // An index below 1 (e.g. rollIndex 0) means "follow the player". The current media
            // item is used only when it is a BibleChapterAudioResp of this bible. Otherwise the
            // previous roll and selection stay as they were.
            if (rollIndex < 1 || chapterIndex < 1){
                val playMediaItem = PlayerManager.instance.getCurrMediaItem()
                if (playMediaItem is BibleChapterAudioResp && playMediaItem.reqBibleId == this.bibleId){
                    //如果播放对象是同一bible id，则从播放对象获取索引
                    this.rollIndex = playMediaItem.volumeIndex
                    selectedNumIndex.value = playMediaItem.number
                }
            } else {
                //使用传入的卷、章号
                this.rollIndex = rollIndex
                selectedNumIndex.value = chapterIndex
            }
        } else {
            // Outside the player the list always starts at roll 1 chapter 1, and the passed
            // indexes are ignored.
            this.rollIndex = 1
            selectedNumIndex.value = 1
        }
        getChapterData()
    }

    //获取音频链接信息
    private fun getChapterData() {
        showLoadingStatus()
        launchRequest({
            createApi(BibleApi::class.java).getChapterAudioList(bibleId, this.rollIndex)
        }, {
            val list = mutableListOf<BibleAudioChapterItemBinding>()
            // Each item is stamped with bibleId and albumName, which onPlaying and the click
            // handler rely on. All cells share one selectedNumIndex, so a single value change
            // updates every cell. A null response refreshes to an empty list.
            it?.forEach { item ->
                item.reqBibleId = bibleId
                item.albumName = albumName
                list.add(BibleAudioChapterItemBinding(item, selectedNumIndex))
            }
            refreshData(true, list)
            chapterDataRefresh.value = true
            showContentStatus()
        }, {
            showError(it.message)
        }, false)
    }

    private val onPlayerListener = object : OnPlayerListener {
        override fun onPlaying(mMediaItem: BaseMediaItem?) {
            if (mMediaItem is BibleChapterAudioResp) {
                // Only items of this bible move the selection. The chapter number updates even
                // when the roll is unchanged, and a roll change fetches the new chapter list.
                if (mMediaItem.reqBibleId == bibleId) {
                    selectedNumIndex.value = mMediaItem.number
                    if (rollIndex != mMediaItem.volumeIndex) {
                        rollIndex = mMediaItem.volumeIndex
                        getChapterData()
                    }
                }
            }
        }
    }

}
