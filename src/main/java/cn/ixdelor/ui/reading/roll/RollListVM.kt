/*
 * Drives a three-column grid of Bible rolls under two collapsible section headers. initData loads
 * and splits the rolls, shows only the two headers, then resets both hide flags so their observers
 * insert each section's rolls under its header. Clicking a header flips its hide flag. Clicking a
 * roll updates selectedRollIndex, which every roll item shares, and posts a roll-changed event. A
 * book-changed event reloads the whole grid.
 */
package cn.ixdelor.ui.reading.roll

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import cn.ixdelor.R
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleRoll
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.RollType
import cn.ixdelor.model.resp.BaseResp

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.vm.BaseAdapterViewModel

class RollListVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<ItemBinding>(lifecycle) {

    override val viewModelId: Int = 1
    override val layoutManager: GridLayoutManager = GridLayoutManager(context, 3)


    override val adapter = object :
        BaseBindingItemAdapter<ItemBinding>(
            lifecycle,
            intArrayOf(R.layout.item_roll_title, R.layout.item_roll)
        ) {}

    /**
     * Hide flag for each section; the observers in onCreate add or remove the matching roll list
     * each time either flag is set.
     */
    private val oldHide = MutableLiveData(false)
    /**
     * The full roll lists are kept while their section is hidden, so they can be reinserted.
     */
    private val oldRollList = ArrayList<RollItemBinding>()
    private val newRollList = ArrayList<RollItemBinding>()
    private val newHide = MutableLiveData(false)

    /**
     * Shared by every RollItemBinding, so one change reaches the highlight on all items.
     */
    val selectedRollIndex = MutableLiveData(0)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Headers take all 3 spans so each starts its own row, while each roll fills one cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.data[position] is RollTitleItemBinding) 3 else 1
            }
        }
        oldHide.observe(owner) {
            hideShowRoll(it == true, RollType.OLD, oldRollList)
        }
        newHide.observe(owner) {
            hideShowRoll(it == true, RollType.NEW, newRollList)
        }
        // The event's value is passed as the Bible id to reload the grid.
        ReadingEvent.getBookChangedEvent().observe(owner) {
            it?.let { bookId -> initData(bookId) }
        }
    }

    override fun onItemClick(itemBinding: ItemBinding, view: View, position: Int) {
        if (itemBinding is RollTitleItemBinding) {//切换旧约/新约显示
            if (RollType.OLD == itemBinding.rollType) {
                // A null flag counts as shown, so the first click hides the section.
                oldHide.value = !(oldHide.value ?: false)
            } else {
                newHide.value = !(newHide.value ?: false)
            }
        } else if (itemBinding is RollItemBinding) {//点击书卷
            selectedRollIndex.value = itemBinding.bibleRoll.rollIndex
            ReadingEvent.postRollChangedEvent(itemBinding.bibleRoll)
        }
    }

    /**
     * 初始化数据
     */
    fun initData(bibleId: Int, rollIndex: Int? = null) {
        // The loader resolves the selected index and splits the rolls, and the callback then
        // rebuilds the items.
        launchRequest({
            getRollList(bibleId, rollIndex)
        }, { data ->
            oldRollList.clear()
            data?.oldRollList?.forEach {
                oldRollList.add(RollItemBinding(it, selectedRollIndex))
            }
            newRollList.clear()
            data?.newRollList?.forEach {
                newRollList.add(RollItemBinding(it, selectedRollIndex))
            }

            // Only the two headers become adapter data; the rolls are added by the hide-flag
            // observers.
            val initRollList = ArrayList<ItemBinding>()
            initRollList.add(RollTitleItemBinding(RollType.OLD, oldHide))
            initRollList.add(RollTitleItemBinding(RollType.NEW, newHide))
            refreshData(true, initRollList)

            // This must follow refreshData, because setting false fires hideShowRoll, which
            // inserts the rolls after each header in the new data.
            oldHide.value = false
            newHide.value = false
        }, null, false)
    }

    private fun getRollList(bibleId: Int, rollIndex: Int?): BaseResp<OldNewRoll> {
        // Null or negative means use the Bible's saved reading roll, or 0 if none is saved.
        val query = if (rollIndex == null || rollIndex < 0) {
            BookManager.instance.getBibleReadHistoryDetail(bibleId).data?.rollIndex ?: 0
        } else {
            rollIndex
        }
        // postValue, unlike setValue, may be called from a background thread.
        selectedRollIndex.postValue(query)

        val rollList = BibleDB.getInstance().getBibleRollDao().selectBibleRollList(bibleId)
        var oldRollList: List<BibleRoll>? = rollList
        var newRollList: List<BibleRoll>? = null
        // The first 39 rolls go to the old list and the rest to the new list. For example, 66
        // rolls give 39 and 27, while 39 or fewer leave the new list empty.
        if (rollList.size > 39) {
            oldRollList = rollList.subList(0, 39)
            newRollList = rollList.subList(39, rollList.size)
        }
        //分新旧约出来
        return BaseResp.create(OldNewRoll(oldRollList ?: ArrayList(), newRollList ?: ArrayList()))
    }

    /**
     * 切换显示/隐藏
     */
    private fun hideShowRoll(
        hide: Boolean,
        rollType: RollType,
        rollList: ArrayList<RollItemBinding>
    ) {
        if (hide) {
            // Removes this section's roll bindings and leaves its header in place.
            adapter.data.removeAll(rollList)
        } else {
            // Showing inserts just after this section's header. For example, with [OLD, NEW] the
            // old rolls land from index 1 on and NEW shifts after them.
            val rollTitleIndex = findRollTitleIndex(rollType)
            if (rollTitleIndex >= 0) {
                adapter.data.addAll(rollTitleIndex + 1, rollList)
            } else {
                // With no matching header, the rolls are appended at the end.
                adapter.data.addAll(rollList)
            }
        }
        // The whole list is refreshed because items were inserted or removed in bulk.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the position of the first header of this type, or -1.
     */
    private fun findRollTitleIndex(rollType: RollType): Int {
        adapter.data.forEachIndexed { index, itemBinding ->
            if (itemBinding is RollTitleItemBinding && itemBinding.rollType == rollType) {
                return index
            }
        }
        return -1
    }
}
