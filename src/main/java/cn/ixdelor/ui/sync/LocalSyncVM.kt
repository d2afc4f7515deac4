/*
 * Drives the sync screen. initData fills the adapter with a LINE row and a MEDIA_COLLECT row,
 * using the counts passed from the activity. Tapping btnSync runs checkStartSync, which only shows
 * a toast when all rows are already SUCCESS and otherwise runs innerSync with a loading indicator.
 * innerSync reads the local rows, starts both uploads concurrently, then awaits each one in turn,
 * clears the uploaded local data on success and records each outcome through notifyData. Row state
 * lives on the adapter's own items, so isAllSuccess reads the same objects that notifyData
 * changes.
 */
package cn.ixdelor.ui.sync

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.ULineApi
import cn.ixdelor.api.UMediaCollectApi
import cn.ixdelor.db.BibleDB
import cn.ixdelor.model.LocalSyncType
import cn.ixdelor.model.req.ULineReq
import cn.ixdelor.model.req.UMediaCollectReq
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.util.TempUtil

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.vm.BaseAdapterViewModel

import kotlinx.coroutines.async

class LocalSyncVM(lifecycle: LifecycleOwner) :
    BaseAdapterViewModel<LocalSyncItemBinding>(lifecycle) {
    override val viewModelId = 1

    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override val adapter: BaseBindingItemAdapter<LocalSyncItemBinding> =
        object : BaseBindingItemAdapter<LocalSyncItemBinding>(lifecycle, intArrayOf(R.layout.item_local_sync)) {}

    override fun onSingleClick(v: View?) {
        if (R.id.btnSync == v?.id) {
            checkStartSync()
        }
    }

    fun initData(lineCount: Int, collectCount: Int) {
        refreshData(
            true, arrayListOf(
                LocalSyncItemBinding(
                    context,
                    LocalSyncItem(LocalSyncType.LINE),
                    lineCount
                ),
                LocalSyncItemBinding(
                    context,
                    LocalSyncItem(LocalSyncType.MEDIA_COLLECT),
                    collectCount
                )
            )
        )
    }

    private fun checkStartSync() {
        if (isAllSuccess()) {
            showToast(R.string.sync_no)
            return
        }
        launchRequest({
            innerSync()
        }, {
            // The success toast appears only when both rows ended at SUCCESS. A failure shows no
            // toast, and the affected row shows the error icon.
            if (isAllSuccess()) {
                showToast(R.string.sync_success)
            }
        }, showLoading = true)
    }

    private suspend fun innerSync(): BaseResp<Boolean> {
        val lineDao = BibleDB.getInstance().getBiblePartDao()
        val lineList = lineDao?.selectBibleLineList(0, Int.MAX_VALUE)

        // Lines in the same book and chapter share one cache key, so keys holds each distinct key
        // once for removal after the upload.
        val keys = arrayListOf<String>()
        val lineDeferred = if (!lineList.isNullOrEmpty()) {
            val lines = arrayListOf<ULineReq>()
            lineList.forEach {
                val key = TempUtil.getLineCacheKey(it.bibleId, it.rollIndex, it.chapterIndex)
                if (!keys.contains(key)) {
                    keys.add(key)
                }
                // Local indices are zero-based and the request is one-based, so rollIndex 0 is
                // sent as 1.
                lines.add(ULineReq(it.bibleId, it.rollIndex + 1, it.chapterIndex + 1, it.partIndex + 1))
            }
            // async starts the upload immediately, so the line upload and the media upload run
            // together before either is awaited.
            viewModelScope.async {
                val uLineApi = createApi(ULineApi::class.java)
                uLineApi.insertULines(lines)
            }
        } else null

        val mediaCollectDao = BibleDB.getInstance().getMediaCollectDao()
        val mediaCollectList = mediaCollectDao?.selectMediaCollectList(0, Int.MAX_VALUE)
        val mediaCollectDeferred = if (!mediaCollectList.isNullOrEmpty()) {
            val collects = arrayListOf<UMediaCollectReq>()
            mediaCollectList.forEach {
                // An id that is null or not numeric falls back to 0. A missing roll or chapter is
                // sent as 1. The final flag is true only for type 1.
                collects.add(
                    UMediaCollectReq(
                        it.id.toIntOrNull() ?: 0,
                        it.type, it.albumId?.toIntOrNull() ?: 0, it.bibleId?.toIntOrNull() ?: 0,
                        (it.rollIndex ?: 0) + 1, (it.chapterIndex ?: 0) + 1, it.audioIndex,
                        it.type == 1
                    )
                )
            }
            viewModelScope.async {
                val uMediaCollectApi = createApi(UMediaCollectApi::class.java)
                uMediaCollectApi.insertUMediaCollect(collects)
            }
        } else null

        // With nothing to upload, the row is marked SUCCESS at once, which also sets its count to
        // 0.
        if (lineDeferred == null) {
            notifyData(LocalSyncType.LINE, LocalSyncItem.SUCCESS)
        } else {
            val resp = lineDeferred.await()
            if (resp.isSuccess) {
                // Local lines are updated and cached chapters are dropped only after the server
                // accepts the upload, so a failure leaves the local data in place.
                BibleDB.getInstance().getBiblePartDao().updateAllNoLine()
                keys.forEach {
                    HttpManager.get().removeCache(it)
                }
            }
            // A failed upload leaves the row at ERROR, so a later tap syncs it again.
            notifyData(LocalSyncType.LINE, if (resp.isSuccess) LocalSyncItem.SUCCESS else LocalSyncItem.ERROR)
        }

        if (mediaCollectDeferred == null) {
            notifyData(LocalSyncType.MEDIA_COLLECT, LocalSyncItem.SUCCESS)
        } else {
            val await = mediaCollectDeferred.await()
            if (await.isSuccess) {
                // Local media collects are deleted only after a successful upload.
                BibleDB.getInstance().getMediaCollectDao().deleteAll()
            }
            notifyData(LocalSyncType.MEDIA_COLLECT, if (await.isSuccess) LocalSyncItem.SUCCESS else LocalSyncItem.ERROR)
        }

        // The result is always true, whatever the uploads returned. Per-row outcomes are reported
        // through the item states, not through this response.
        return BaseResp.create(true)
    }

    /**
     * Finds the row by its type and does nothing if no row matches. SUCCESS also resets num to 0,
     * so the label then reads "(0)". The adapter refresh is posted through launchWithMain.
     */
    private fun notifyData(type: LocalSyncType, state: Int) {
        val itemBinding = adapter.data.firstOrNull {
            it.item.type == type
        }
        if (itemBinding != null) {
            if (LocalSyncItem.SUCCESS == state) {
                itemBinding.num = 0
            }
            itemBinding.item.state = state
            launchWithMain {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns true for an empty adapter as well, because no item fails the check.
     */
    private fun isAllSuccess(): Boolean {
        adapter.data.forEach {
            if (LocalSyncItem.SUCCESS != it.item.state) {
                return false
            }
        }
        return true
    }
}
