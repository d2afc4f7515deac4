/*
 * Loads pages of reading history from the local database and turns them into list rows, putting a
 * date row before the first record of each date not yet seen. Seen dates carry across pages and
 * reset only on a refresh. A refresh runs on create, and again on resume only after a click opened
 * the reading screen. Clearing goes through a confirm dialog, deletes every record, then
 * refreshes.
 */
package cn.ixdelor.ui.reading.history

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleReadHistory
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.ui.reading.BibleReadingActivity

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.model.LoadingType
import com.galvolor.base.vm.BasePageAdapterViewModel
import com.galvolor.base.widget.dialog.CancelConfirmDialog

class ReadingHistoryVM(lifecycle: LifecycleOwner) :
    BasePageAdapterViewModel<List<BibleReadHistory>, ItemBinding>(lifecycle) {

    override val viewModelId: Int = 1

    /**
     * Set when a click leaves for the reading screen, so the next resume reloads the history once.
     */
    private var isNeedRefresh: Boolean = false

    override val layoutManager = LinearLayoutManager(context)

    /**
     * The adapter is registered with both row layouts, matching the two binding types built in
     * onLoadSuccess.
     */
    override val adapter = BaseBindingItemAdapter<ItemBinding>(
        lifecycle,
        R.layout.item_reading_history,
        R.layout.item_reading_history_date
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refresh(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isNeedRefresh) {
            isNeedRefresh = false
            refresh(true)
        }
    }

    override suspend fun loadDataBlock(loadingType: LoadingType): BaseResp<List<BibleReadHistory>> {
        if (
            LoadingType.REFRESH == loadingType ||
            LoadingType.AUTO_REFRESH == loadingType
        ) {
            // Only a refresh forgets seen dates. Paging keeps them, so a date already headed on an
            // earlier page gets no second header.
            dateList.clear()
        }
        return getHistory()
    }

    private val dateList = ArrayList<String>()
    override fun onLoadSuccess(data: List<BibleReadHistory>?): List<ItemBinding?> {
        return ArrayList<ItemBinding>().apply {
            data?.forEach {
                // Example: records dated A, A, B give rows date A, record, record, date B, record.
                if (!dateList.contains(it.createDate)) {
                    dateList.add(it.createDate)
                    add(ReadingHistoryDateItemBinding(it.createDate))
                }
                add(ReadingHistoryItemBinding(it))
            }
        }
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.layoutEmpty -> {
                isNeedRefresh = true
                // A click on the empty state opens reading of the currently stored Bible.
                BibleReadingActivity.start(context, MMKVConfig.currBibleId)
            }
        }
    }

    override fun onItemClick(itemBinding: ItemBinding, view: View, position: Int) {
        if (itemBinding is ReadingHistoryItemBinding) {
            isNeedRefresh = true
            val item = itemBinding.item
            BibleReadingActivity.start(
                context,
                item.bibleId,
                false,
                item.rollIndex,
                item.chapterIndex
            )
        }
    }

    // region 获取历史记录
    private fun getHistory(): BaseResp<List<BibleReadHistory>> {
        // Reads the page selected by page and pageSize from the history DAO and wraps it as a
        // response.
        return BaseResp.create(
            BibleDB.getInstance().getBibleReadHistoryDao()
            .selectBibleReadHistoryList(page, pageSize)
        )
    }
    // endregion

    // region 清空历史记录
    fun showClearHistory() {
        val context = context
        // The dialog needs an Activity, so with any other context nothing is shown.
        if (context is Activity) {
            val dialog = CancelConfirmDialog(context)
            dialog.setContent(getString(R.string.confirm_clear_history))
            dialog.setCancelConfirmListener(object : CancelConfirmDialog.SimpleCancelConfirmListener() {
                override fun onConfirm() {
                    clearHistory()
                }
            })
            dialog.show()
        }
    }

    private fun clearHistory() {
        // The delete runs as a request with a loading indicator, and the second lambda refreshes
        // the list afterwards.
        launchRequest(
            { innerClearHistory() },
            { refresh(true) },
            showLoading = true
        )
    }

    private fun innerClearHistory(): IResponse<Boolean> {
        BibleDB.getInstance().getBibleReadHistoryDao().clearAllHistory()
        // Reports success whenever clearAllHistory returns.
        return BaseResp.create(true)
    }
    // endregion
}
