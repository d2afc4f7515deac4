/*
 * Loads a paged list of collected media and turns a tap on a row into audio playback. Each page is
 * fetched through loadDataBlock and getCollectList. When no user is logged in, it reads the local
 * database; otherwise it calls the remote collect API and maps each record onto MediaCollect.
 * onLoadSuccess then wraps every record in a CollectListItemBinding for the adapter. The list
 * reloads once on creation and again whenever the collect-changed event fires.
 */
package cn.ixdelor.ui.reading.collect

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.UMediaCollectApi
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.MediaCollect
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.ui.player.AudioPlayerActivity
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.model.LoadingType
import com.galvolor.base.util.DateUtil
import com.galvolor.base.vm.BasePageAdapterViewModel

class CollectListVM(lifecycle: LifecycleOwner) : BasePageAdapterViewModel<List<MediaCollect>, CollectListItemBinding>(lifecycle) {

    override val viewModelId: Int = 1

    override val adapter: BaseBindingItemAdapter<CollectListItemBinding> = BaseBindingItemAdapter(lifecycle, R.layout.item_collect)

    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The subscription is tied to the owner's lifecycle, and every emitted change triggers the
        // same refresh(true) as creation.
        CategoryEvent.getCollectChangedEvent().observe(owner) {
            refresh(true)
        }
        refresh(true)
    }

    override suspend fun loadDataBlock(loadingType: LoadingType): BaseResp<List<MediaCollect>> {
        return getCollectList()
    }

    /**
     * Null data yields an empty list instead of failing, and the rows keep the order of the source
     * list.
     */
    override fun onLoadSuccess(data: List<MediaCollect>?): MutableList<CollectListItemBinding> {
        val result = mutableListOf<CollectListItemBinding>()
        data?.forEach {
            result.add(CollectListItemBinding(it))
        }
        return result
    }

    override fun onItemClick(itemBinding: CollectListItemBinding, view: View, position: Int) {
        // Type 1 opens the player on a Bible chapter; any other type opens it on an album at the
        // stored audio index.
        when (itemBinding.item.type) {
            // A missing or non-numeric bibleId makes the click return without starting anything.
            1 ->
                AudioPlayerActivity.startWithBible(
                    context,
                    itemBinding.item.bibleId?.toIntOrNull() ?: return,
                    itemBinding.item.albumName,
                    itemBinding.item.rollIndex,
                    itemBinding.item.chapterIndex,
                )
            else ->
                AudioPlayerActivity.startWithAlbum(
                    context,
                    itemBinding.item.albumId,
                    itemBinding.item.albumName,
                    itemBinding.item.coverImage,
                    itemBinding.item.audioIndex
                )
        }
    }

    /**
     * Both branches use the view model's current page and pageSize. A failed remote response
     * becomes a failed BaseResp that carries the server message, so no rows are built.
     */
    private suspend fun getCollectList(): BaseResp<List<MediaCollect>> {
        if (!UserManager.instance.isLogin()) {
            return BaseResp.create(BibleDB.getInstance().mediaCollectDao.selectMediaCollectList(page, pageSize))
        }
        val api = createApi(UMediaCollectApi::class.java)
        val resp = api.selectUMediaCollect(page, pageSize)
        if (!resp.isSuccess) {
            return BaseResp.createFailed(resp.msg)
        }
        val result = arrayListOf<MediaCollect>()
        resp.data?.forEach {
            val updateTime = it.utime
            result.add(
                MediaCollect().apply {
                    this.id = "${it.mid}"
                    this.title = it.title
                    this.albumName = it.albumName
                    this.type = it.type
                    this.bibleId = it.bibleId?.toString()
                    // Remote volume and chapter numbers are treated as 1-based and become 0-based
                    // indexes, with a missing value counting as 1. For example, volumeNum 3 gives
                    // rollIndex 2, and a null volumeNum gives 0.
                    this.rollIndex = (it.volumeNum ?: 1) - 1
                    this.chapterIndex = (it.chapterNum ?: 1) - 1
                    this.albumId = "${it.albumId}"
                    this.coverImage = it.coverImage?.formatImageUrl()
                    this.audioIndex = it.audioIndex ?: 0
                    // A blank update time, or one that does not parse as yyyy-MM-dd HH:mm:ss,
                    // falls back to the current time, so updateTime is always set.
                    this.updateTime = if (updateTime.isNullOrBlank()) {
                        System.currentTimeMillis()
                    } else {
                        DateUtil.dateParse(updateTime, "yyyy-MM-dd HH:mm:ss")?.time
                            ?: System.currentTimeMillis()
                    }
                }
            )
        }
        return BaseResp.create(result)
    }
}
