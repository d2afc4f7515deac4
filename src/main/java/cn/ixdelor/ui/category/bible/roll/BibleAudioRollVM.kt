/*
 * Shows a Bible's audio rolls in a three-column grid under two collapsible section titles, one for
 * RollType.OLD and one for RollType.NEW, and can start their playback. initData stores the book
 * id, album name, player flag and start indices, then getRollData fetches the roll list and
 * rebuilds the grid. The two hide LiveData drive showing and hiding each roll group.
 * selectedNumIndex is shared by every roll binding and is updated by item clicks, chapter-change
 * events and the player listener. The player listener is registered in onCreate and removed in
 * onDestroy.
 */
package cn.ixdelor.ui.category.bible.roll

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.model.RollType
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.model.resp.BibleRollAudioListResp
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.vm.BaseAdapterViewModel

class BibleAudioRollVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<ItemBinding>(lifecycle) {
    private var bibleId: Int = BibleBook.DEFAULT_BOOK_ID
    private var albumName: String? = null
    private var isPlayer: Boolean = false
    /**
     * Used as the start position after every load; a negative roll or chapter index makes
     * startBibleAudio only sync the selection from the current player item.
     */
    private var startRollIndex: Int = 0
    private var startChapterIndex: Int = 0
    private var bibleRollAudio: BibleRollAudioListResp? = null

    override val viewModelId: Int
        get() = 1

    override val layoutManager: GridLayoutManager =
        GridLayoutManager(context, 3)

    override val adapter: BaseBindingItemAdapter<ItemBinding> =
        object : BaseBindingItemAdapter<ItemBinding>(
            lifecycle,
            intArrayOf(R.layout.item_audio_roll_title, R.layout.item_audio_roll)
        ) {}

    private val oldHide: MutableLiveData<Boolean> = MutableLiveData(false)
    private val oldRollList = arrayListOf<BibleAudioRollItemBinding>()

    private val newRollList = arrayListOf<BibleAudioRollItemBinding>()
    private val newHide: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Number of the selected roll. It starts at 1, and a chapter-change event also uses it as the
     * roll index for playback.
     */
    private val selectedNumIndex: MutableLiveData<Int> = MutableLiveData(1)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Title rows take the full width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Span size 3 equals the grid's span count, so a title fills its row, while each
                // roll item takes one cell, giving three rolls per row.
                val itemBinding: ItemBinding = adapter.data[position]
                return if (itemBinding is BibleAudioRollTitleItemBinding) {
                    3
                } else {
                    1
                }
            }
        }
        oldHide.observe(owner) {
            hideShowRoll(it == true, RollType.OLD, oldRollList)
        }
        newHide.observe(owner) {
            hideShowRoll(it == true, RollType.NEW, newRollList)
        }
        CategoryEvent.getChapterChangedEvent().observe(owner) {
            // Only events for this bibleId count; the event's number is the chapter, and the roll
            // comes from the current selection, defaulting to 1.
            if (it != null && it.reqBibleId == bibleId) {
                startBibleAudio(selectedNumIndex.value ?: 1, it.number)
            }
        }
        PlayerManager.instance.registerListener(onPlayerListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(onPlayerListener)
        super.onDestroy(owner)
    }

    override fun onItemClick(itemBinding: ItemBinding, view: View, position: Int) {
        if (itemBinding is BibleAudioRollTitleItemBinding) {
            if (RollType.OLD == itemBinding.rollType) {
                // A null value counts as shown, so the first click hides the group.
                oldHide.value = oldHide.value != true
            } else {
                newHide.value = newHide.value != true
            }
        } else if (itemBinding is BibleAudioRollItemBinding) {
            // Posts the roll so other observers can react to the selection.
            selectedNumIndex.value = itemBinding.item.number
            CategoryEvent.postRollChangedEvent(itemBinding.item)
        }
    }

    override fun reloadData() {
        getRollData()
    }

    fun initData(
        bibleId: Int,
        albumName: String?,
        isPlayer: Boolean,
        startRollIndex: Int,
        startChapterIndex: Int
    ) {
        this.bibleId = bibleId
        this.albumName = albumName
        this.isPlayer = isPlayer
        this.startRollIndex = startRollIndex
        this.startChapterIndex = startChapterIndex
        // Set before loading so the new roll bindings show the start roll as selected.
        selectedNumIndex.value = startRollIndex
        getRollData()
    }

    private fun getRollData() {
        showLoadingStatus()
        launchRequest({
            val api = createApi(BibleApi::class.java)
            api.getRollAudioListResp(bibleId = bibleId)
        }, {
            oldRollList.clear()
            it?.oldTestaments?.forEach { item ->
                oldRollList.add(BibleAudioRollItemBinding(item, selectedNumIndex))
            }
            newRollList.clear()
            it?.newTestaments?.forEach { item ->
                newRollList.add(BibleAudioRollItemBinding(item, selectedNumIndex))
            }
            // The list holds only the two titles. Setting both hide flags to false afterwards
            // makes the observers insert each roll group right after its title.
            val list = arrayListOf<ItemBinding>()
            list.add(BibleAudioRollTitleItemBinding(RollType.OLD, oldHide))
            list.add(BibleAudioRollTitleItemBinding(RollType.NEW, newHide))
            refreshData(true, list)
            oldHide.value = false
            newHide.value = false
            showContentStatus()
            // Must be stored before startBibleAudio, which skips playback while it is null.
            bibleRollAudio = it
            startBibleAudio(startRollIndex, startChapterIndex)
        }, {
            showError(it.message)
        }, false)
    }

    private fun hideShowRoll(
        hide: Boolean, rollType: RollType, rollList: ArrayList<BibleAudioRollItemBinding>
    ) {
        if (hide) {
            // Removal works by equality with the same binding instances added earlier, so rollList
            // must not be rebuilt between showing and hiding.
            adapter.data.removeAll(rollList)
        } else {
            // Example: with data [OLD title, NEW title], showing OLD inserts its rolls at index 1,
            // which pushes the NEW title below them. If no title is found, the rolls are appended
            // at the end.
            val index = findRollTitleIndex(rollType)
            if (index >= 0) {
                adapter.data.addAll(index + 1, rollList)
            } else {
                adapter.data.addAll(rollList)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun startBibleAudio(rollIndex: Int, chapterIndex: Int) {
        // Outside player mode, loading and chapter events never touch playback.
        if (!this@BibleAudioRollVM.isPlayer) {
            return
        }
        // Instead of starting playback, this adopts the playing item's volume index, and only when
        // that item belongs to this book.
        if (rollIndex < 0 || chapterIndex < 0) {
            val mediaItem = PlayerManager.instance.getCurrMediaItem()
            if (mediaItem is BibleChapterAudioResp) {
                if (mediaItem.reqBibleId == this@BibleAudioRollVM.bibleId) {
                    selectedNumIndex.value = mediaItem.volumeIndex
                }
            }
            return
        }

        if (bibleRollAudio != null) {
            PlayerManager.instance.startBibleAudio(
                this@BibleAudioRollVM.bibleRollAudio!!,
                this@BibleAudioRollVM.bibleId,
                this@BibleAudioRollVM.albumName,
                rollIndex, chapterIndex,
                "BibleAudioList"
            )
        }
    }

    /**
     * Linear scan that returns the adapter position of the first title of the given type, or -1 if
     * there is none.
     */
    private fun findRollTitleIndex(rollType: RollType): Int {
        var index = 0
        adapter.data.forEach {
            if (it is BibleAudioRollTitleItemBinding && it.rollType == rollType) {
                return index
            }
            index++
        }
        return -1
    }

    private val onPlayerListener = object : OnPlayerListener {
        override fun onPlaying(mediaItem: BaseMediaItem?) {
            // Keeps the highlighted roll in step with whatever the player moves to, ignoring audio
            // from other books.
            if (mediaItem is BibleChapterAudioResp && mediaItem.reqBibleId == bibleId) {
                selectedNumIndex.value = mediaItem.volumeIndex
            }
        }
    }
}
