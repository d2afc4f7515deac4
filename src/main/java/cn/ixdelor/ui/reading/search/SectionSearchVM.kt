/*
 * Drives the verse search list. startSearch reads the keyword that textWatcher keeps in sync,
 * records it in a capped recent-search list saved to MMKVConfig, clears the list, then requests
 * matches for the current Bible and wraps each result in a SectionSearchItemBinding. Once the
 * results are shown, a native ad is loaded and, if received, inserted as a
 * SectionSearchAdItemBinding. Tapping an item turns its 1-based volume, chapter and verse numbers
 * into 0-based indices and opens the reading screen. The ad object is released before each new
 * load and in onDestroy.
 */
package cn.ixdelor.ui.reading.search

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ixdelor.R
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.ad.nat.BaseNativeAd
import cn.ixdelor.ad.nat.info.BaseNativeAdInfo
import cn.ixdelor.ad.nat.listener.SimpleNativeAdListener
import cn.ixdelor.api.BibleApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.model.StringList
import cn.ixdelor.model.req.SectionSearchReq
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.util.ScrollTargetBible
import cn.ixdelor.util.ShareUtil
import cn.ixdelor.util.TempUtil
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.listener.SimpleTextWatcher
import com.galvolor.base.util.KeyboardUtil
import com.galvolor.base.vm.BaseAdapterViewModel

class SectionSearchVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<ItemBinding>(lifecycle) {
    override val viewModelId: Int = 1
    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    override val adapter: BaseBindingItemAdapter<ItemBinding> =
        object : BaseBindingItemAdapter<ItemBinding>(
            lifecycle,
            intArrayOf(R.layout.item_section_search, R.layout.item_section_search_ad)
        ) {}

    val keywords = MutableLiveData<StringList>()
    val keyword = MutableLiveData<String>()

    /**
     * 是否支持客服
     */
    val isSupportCstService = MutableLiveData<Boolean>(false)

    private var adNativeAd: BaseNativeAd? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        keywords.value = MMKVConfig.sectionSearchKeywords
        isSupportCstService.value = ShareUtil.isSupportCstService()
        // Starting from an empty string lets the first startSearch pass the null check. It runs an
        // initial search without hiding the keyboard and without adding to the history, since the
        // keyword is blank.
        keyword.value = ""
        startSearch(false)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()

            R.id.tvSearch -> startSearch()

            R.id.llContactUs -> ShareUtil.openQywx()
        }
    }

    override fun onItemClick(itemBinding: ItemBinding, view: View, position: Int) {
        val binding = itemBinding as? SectionSearchItemBinding ?: return
        // An unparsable or missing bibleid falls back to the default book, and a missing verse
        // number falls back to verse 1.
        val bibleId = (binding.item.bibleid?.toIntOrNull()) ?: BibleBook.DEFAULT_BOOK_ID
        val number = (binding.item.number?.toIntOrNull()) ?: 1
        // 经文索引号是1开始的，需要减1
        TempUtil.scrollTargetBible = ScrollTargetBible(
            bibleId = bibleId,
            rollIndex = binding.item.volumeNum - 1,
            chapterIndex = binding.item.chapterNum - 1,
            sectionIndex = number - 1
        )
        // volumeNum 3, chapterNum 5 and number 7 give roll 2, chapter 4 and section 6; the reader
        // is opened at the same roll and chapter, while the verse index is passed only through
        // TempUtil.scrollTargetBible.
        BibleReadingActivity.start(
            context = context,
            currentBibleId = bibleId,
            currentRollIndex = binding.item.volumeNum - 1,
            currentChapterIndex = binding.item.chapterNum - 1
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseNativeAd()
        super.onDestroy(owner)
    }

    fun startSearch(isNeedHideKeyboard: Boolean = true) {
        val keyword = this.keyword.value
        // Only a null Editable from textWatcher produces null here; an empty string passes and is
        // searched.
        if (keyword == null) {
            showToast(R.string.church_search_tip)
            return
        }
        (context as? Activity)?.let {
            if (isNeedHideKeyboard) KeyboardUtil.hideKeyboard(it)
        }
        // Clears the old results before the request, so stale rows never sit beside new ones.
        refreshData(true, arrayListOf())
        // Blank keywords are still searched but are never recorded in the history.
        if (keyword.isNotBlank()) {
            val list = keywords.value ?: StringList()
            list.remove(keyword)
            // Any earlier copy of the keyword is removed first, so a repeat moves to the front
            // without evicting anything; a new keyword in a full list of 10 drops the oldest, then
            // is added to reach 10 again.
            if (list.size >= 10) {
                list.removeLast()
            }
            list.add(0, keyword)
            keywords.value = list
            MMKVConfig.sectionSearchKeywords = list
        }
        // The ad load starts only after the new results replace the list, so its position is
        // computed against the fresh data.
        launchRequest(
            block = {
                createApi(BibleApi::class.java).sectionSearch(
                    SectionSearchReq(MMKVConfig.currBibleId.toString(), keyword)
                )
            },
            onSuccess = { resp ->
                val items = arrayListOf<ItemBinding>()
                resp?.forEach { items.add(SectionSearchItemBinding(it, keyword)) }
                refreshData(true, items)
                loadNativeAdThenAddToList()
            },
            showLoading = true
        )
    }

    /**
     * 加载 原生广告
     */
    private fun loadNativeAdThenAddToList() {
        // An ad needs an Activity; with any other context no ad is requested.
        val activity = context as? Activity ?: return

        // The previous ad is released first, so each search holds at most one ad object.
        releaseNativeAd()
        adNativeAd =
            if (AdFactory.instance.isTopOn()) {
                AdFactory.instance.createNativeAd("YOUR_TOPON_PLACEMENT_ID", "search", activity)
            } else {
                AdFactory.instance.createNativeAd("YOUR_GDT_PLACEMENT_ID", "search", activity)
            }
        adNativeAd?.nativeAdListener = object : SimpleNativeAdListener() {
            override fun onAdReceive(adInfo: BaseNativeAdInfo?) {
                if (null == adInfo) return
                // With more than two rows the ad becomes the third row; with one or two rows it is
                // appended; with no results it is not shown.
                if (adapter.data.size > 2) {
                    adapter.addData(2, SectionSearchAdItemBinding(adInfo))
                } else if (adapter.data.size > 0) {
                    adapter.addData(SectionSearchAdItemBinding(adInfo))
                }
            }
        }
        adNativeAd?.loadNativeAd()
    }

    private fun releaseNativeAd() {
        adNativeAd?.releaseAd()
        adNativeAd = null
    }

    /**
     * Mirrors the edit text into keyword on every change, so startSearch always reads the current
     * input.
     */
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            keyword.value = s?.toString()
        }
    }
}
