/*
 * Backs the paged list of underlined verses. Each page comes from the local database when no user
 * is logged in, or from the line API otherwise. Server records are converted into 0-based
 * LineBiblePart objects. Every row is wrapped in a LineListItemBinding that shares the isEditStyle
 * and selectedList LiveData, so a long press switches all rows into edit mode and a click toggles
 * a row's selection. Deleting asks for confirmation first. It then clears the line flag locally,
 * or deletes remotely and drops the affected chapter caches, before the list is refreshed.
 */
package cn.ixdelor.ui.reading.line

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.ULineApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.LineBiblePart
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ULineResp
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.util.ScrollTargetBible
import cn.ixdelor.util.TempUtil

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.model.LoadingType
import com.galvolor.base.util.DateUtil
import com.galvolor.base.vm.BasePageAdapterViewModel
import com.galvolor.base.widget.dialog.CancelConfirmDialog

class LineListVM(lifecycle: LifecycleOwner) :
    BasePageAdapterViewModel<List<LineBiblePart>, LineListItemBinding>(lifecycle) {

    override val viewModelId: Int
        get() = 1

    override val layoutManager: LinearLayoutManager =
        LinearLayoutManager(context)

    override val adapter: BaseBindingItemAdapter<LineListItemBinding> =
        BaseBindingItemAdapter(lifecycle, R.layout.item_line)

    /**
     * The same ArrayList is changed in place and then assigned back to value, so observers are
     * notified without copying the list.
     */
    val selectedList: MutableLiveData<ArrayList<LineBiblePart>> =
        MutableLiveData(arrayListOf())

    val isEditStyle: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Any change of edit mode clears the selection, so each new edit session starts with
        // nothing selected.
        isEditStyle.observe(owner) { selectedList.value = ArrayList() }

        // Reloads the list whenever the underline event emits, so changes made on the reading
        // screen show up here.
        ReadingEvent.getHLineEvent().observe(owner) { refresh(true) }

        refresh(true)
    }

    override suspend fun loadDataBlock(loadingType: LoadingType): BaseResp<List<LineBiblePart>> {
        return getLineList()
    }

    override fun onLoadSuccess(data: List<LineBiblePart>?): List<LineListItemBinding> {
        val items = arrayListOf<LineListItemBinding>()

        // Read once per page, so every item in the batch uses the same underline setting.
        val isUnderline = MMKVConfig.readingSetting.isNeedUnderline

        data?.forEach {
            //搜索显示列表是否需要下划线,由阅读时的下划线显示设置决定,若显示阅读界面显示地址名称下划线则也显示,否则不显示
            it.isNeedNameAddressUnderline = isUnderline

            // Every item gets the same two LiveData instances, which lets it show edit mode and
            // its own selected state.
            items.add(LineListItemBinding(it, isEditStyle, selectedList))
        }
        return items
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> isEditStyle.value = false

            R.id.tvDelete -> checkDeleteDialog()

            R.id.layoutEmpty -> BibleReadingActivity.start(context, MMKVConfig.currBibleId)

        }
    }

    override fun onItemClick(itemBinding: LineListItemBinding, view: View, position: Int) {
        // In edit mode a click only toggles membership in the selection, and the reassignment
        // notifies the items.
        if (isEditStyle.value == true) {
            selectedList.value?.let {
                if (it.contains(itemBinding.biblePart))
                    it.remove(itemBinding.biblePart)
                else
                    it.add(itemBinding.biblePart)
                selectedList.value = it
            }
        } else {
            // The exact verse is handed over through TempUtil, because the activity start only
            // carries the bible, roll and chapter.
            TempUtil.scrollTargetBible =
                ScrollTargetBible(
                    itemBinding.biblePart.bibleId,
                    itemBinding.biblePart.rollIndex,
                    itemBinding.biblePart.chapterIndex,
                    itemBinding.biblePart.partIndex
                )
            //跳转到阅读界面
            BibleReadingActivity.start(
                context,
                itemBinding.biblePart.bibleId,
                false,
                itemBinding.biblePart.rollIndex,
                itemBinding.biblePart.chapterIndex
            )
        }
    }

    override fun onItemLongClick(itemBinding: LineListItemBinding, view: View, position: Int): Boolean {
        //需要更新isEditStyle事件触发,以更新item显示内容
        if (isEditStyle.value != true) {
            isEditStyle.value = true
        }
        return true
    }

    override fun onBackPressed(): Boolean {
        // In edit mode, Back just leaves edit mode and returns false; otherwise the base class
        // decides.
        if (isEditStyle.value == true) {
            isEditStyle.value = false
            return false
        }
        return super.onBackPressed()
    }

    //全选/取消全选
    fun selectedOrCancelAll() {
        val list: ArrayList<LineBiblePart> = selectedList.value ?: arrayListOf()
        // Works by size alone: with 3 rows loaded and 2 selected, the third is added; with 3 of 3
        // selected, the list is cleared.
        if (list.size == adapter.data.size) {
            list.clear()
        } else {
            adapter.data.forEach { if (!list.contains(it.biblePart)) list.add(it.biblePart) }
        }
        selectedList.value = list
    }

    private suspend fun getLineList(): BaseResp<List<LineBiblePart>> {

        //未登录,查询本地
        if (!UserManager.instance.isLogin()) {
            // Uses the page and pageSize kept by the base class, so local paging matches remote
            // paging.
            val list = BibleDB.getInstance()
                .biblePartDao
                .selectBibleLineList(page, pageSize)
            return BaseResp.create(list)
        }

        //登录后查询线上数据
        val resp: BaseResp<List<ULineResp>> = createApi<ULineApi>().selectLine(page, pageSize)
        // A failed response passes the server message on instead of returning a partial list.
        if (!resp.isSuccess)
            return BaseResp.createFailed(resp.msg)

        //serverModel转换为biblePart
        val list = arrayListOf<LineBiblePart>()
        resp.data?.let {
            for (resp in it) {
                val lineBiblePart = LineBiblePart()
                //转换时间yyyy-MM-dd HH:mm:ss
                val updateTime = resp.utime
                lineBiblePart.remoteId = resp.id
                lineBiblePart.bibleId = resp.bibleId
                //线上数据节的章/卷/节号是从1开始的
                //转换为本地数据卷/章/节号从0开始(从0计数)
                lineBiblePart.rollIndex = (resp.volumeNum - 1)
                lineBiblePart.chapterIndex = (resp.chapterNum - 1)
                lineBiblePart.partIndex = (resp.sectionNum - 1)
                lineBiblePart.partContent = resp.content ?: ""

                // A null or blank utime, or one that does not parse in this format, falls back to
                // the current time.
                lineBiblePart.updateTime =
                    updateTime.takeIf { !it.isNullOrBlank() }
                        ?.let {
                            val date = DateUtil.dateParse(it, "yyyy-MM-dd HH:mm:ss")
                            date?.let { it.time } ?: System.currentTimeMillis()
                        } ?: System.currentTimeMillis()
                // Every record returned by this query is an underlined verse, so the flag is set
                // unconditionally.
                lineBiblePart.isLined = true
                lineBiblePart.bookName = resp.bookName
                lineBiblePart.rollName = resp.volumeName
                list.add(lineBiblePart)
            }
        }

        return BaseResp.create(list)
    }

    private fun checkDeleteDialog() {
        //检查选择列表是否为空
        val selectedList = selectedList.value
        if (selectedList.isNullOrEmpty()) {
            showToast(R.string.please_select_delete)
        } else {
            // The dialog needs an Activity, so nothing happens when the context is not one.
            val activity = context as? Activity ?: return
            val dialog = CancelConfirmDialog(activity)
            dialog.setContent(getString(R.string.confirm_delete))
            dialog.setCancelConfirmListener(object : CancelConfirmDialog.SimpleCancelConfirmListener() {
                override fun onConfirm() {
                    // Runs the deletion with a loading indicator; the second callback then reloads
                    // the list and leaves edit mode.
                    launchRequest(
                        { deleteSelected(selectedList) },
                        {
                            //刷新列表(需要刷新缓存数据)
                            refresh(true)
                            isEditStyle.value = false
                        },
                        showLoading = true
                    )
                }
            })
            dialog.show()
        }
    }

    private suspend fun deleteSelected(selectedList: ArrayList<LineBiblePart>): BaseResp<Boolean> {
        //未登录,修改本地数据
        if (!UserManager.instance.isLogin()) {

            //修改本地线标记
            val markList = arrayListOf<BiblePart>()
            // Locally a line is removed by clearing isLined and writing the row back, not by
            // deleting the row.
            for (part in selectedList) {
                part.isLined = false
                markList.add(part)
            }
            BibleDB.getInstance()
                .biblePartDao
                .insertUpdateBiblePartList(markList)

            return BaseResp.create(true)
        }

        val idList = arrayListOf<Int>()
        val cacheKeys = arrayListOf<String>()
        // Remote ids are collected per verse, but cache keys only once per chapter. For example,
        // two verses in the same chapter give two ids and one key.
        for (part in selectedList) {
            idList.add(part.remoteId)
            val cacheKey = TempUtil.getLineCacheKey(part.bibleId, part.rollIndex, part.chapterIndex)
            if (!cacheKeys.contains(cacheKey)) {
                cacheKeys.add(cacheKey)
            }
        }

        //删除线上数据
        val resp: BaseResp<Int> = createApi<ULineApi>().deleteULineWithIds(idList)
        if (!resp.isSuccess) {
            return BaseResp.createFailed(resp.msg)
        }

        //切勿忘记清除缓存,清除缓存后需要重新获取数据
        cacheKeys.forEach {
            // Caches are cleared only after the server confirms the deletion, so a failed request
            // leaves cached chapters as they were.
            HttpManager.get().removeCache(it)
        }
        return BaseResp.create(true)
    }


}
