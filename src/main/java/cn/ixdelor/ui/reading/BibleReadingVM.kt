/*
 * Runs the Bible reading screen: a pager with one content fragment per chapter, plus a drawer
 * holding roll and chapter lists. initData resolves the book and the target position, then takes
 * one of two paths. With the transcoding setting on, it builds local content through
 * innerInitData. Otherwise it fetches a source URL for a web view, and transcoding later switches
 * that over to the local path. currContentIndex is the shared hub: pager swipes, chapter-changed
 * events and resetData all write it, and its observer keeps the title, both list selections and
 * read history in step.
 */
package cn.ixdelor.ui.reading

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.manager.BookManager
import cn.ixdelor.manager.BookSettingManager
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.player.PlayerManager
import cn.ixdelor.ui.player.listener.OnPlayerListener
import cn.ixdelor.ui.player.model.BaseMediaItem
import cn.ixdelor.ui.reading.chapter.ChapterListFragment
import cn.ixdelor.ui.reading.commentary.ReadingCommentaryActivity
import cn.ixdelor.ui.reading.content.ReadingContentFragment
import cn.ixdelor.ui.reading.roll.RollListFragment
import cn.ixdelor.ui.reading.setting.ReadingSettingDialogFragment
import cn.ixdelor.ui.reading.version.BibleVersionListActivity

import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.extension.resFormat
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.vm.BaseStatusViewModel

import kotlinx.coroutines.async

class BibleReadingVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {
    companion object {
        private const val TAG_READING_SETTING = "TAG_READING_SETTING"
    }

    override val viewModelId: Int = 1

    /**
     * Set to true when a transcoding request starts and never cleared within this class.
     */
    var startTranscoding = false
    /**
     * Book currently shown. The player listener and the event filters compare against it, and only
     * resetData changes it.
     */
    var currBibleId = BibleBook.DEFAULT_BOOK_ID
    /**
     * Book resolved from the database in initData, falling back to the default id when the lookup
     * finds nothing. innerInitData and transcoding use it even after a book-changed event has
     * moved currBibleId elsewhere.
     */
    private var reallyBibleId = BibleBook.DEFAULT_BOOK_ID

    /**
     * Position requested by the caller, where null means use read history, then 0.
     */
    private var targetRollIndex: Int? = null
    private var targetChapterIndex: Int? = null

    val chapterName = MutableLiveData<String?>()
    val bibleName = MutableLiveData<String?>()
    val bibleSourceUrl = MutableLiveData<String?>()
    val bibleSourceUrlFormat = MutableLiveData<String?>()
    /**
     * Flipped by the llKeepState click; a null value counts as true before flipping.
     */
    val keepTranscodingState = MutableLiveData(true)
    val webError = MutableLiveData<Boolean>()
    val webLoading = MutableLiveData<Boolean>()

    val categoryAdapter = MutableLiveData<BaseFragmentStateAdapter<FragmentState>>()
    val readingContentAdapter = MutableLiveData<BaseFragmentStateAdapter<ReadingFragmentState>>()
    val currContentIndex = MutableLiveData<Int>()
    /**
     * Copies each swipe into currContentIndex, so a swipe runs the same observer as a programmatic
     * jump.
     */
    val contentPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currContentIndex.value = position
        }
    }

    val readingSetting = MutableLiveData(BookSettingManager.instance.getReadingSetting())
    val isListenStart = MutableLiveData(false)

    val opeCloseDrawLayoutOb = MutableLiveData<Boolean>()

    /**
     * Reacts only to chapter audio requested for the current book, so playback of another book
     * leaves the listen button alone.
     */
    private val onPlayListener: OnPlayerListener = object : OnPlayerListener {

        override fun onPlaying(mediaItem: BaseMediaItem?) {
            if (mediaItem is BibleChapterAudioResp && mediaItem.reqBibleId == currBibleId) {
                isListenStart.value = true
            }
        }

        override fun onPause(mediaItem: BaseMediaItem?) {
            if (mediaItem is BibleChapterAudioResp && mediaItem.reqBibleId == currBibleId) {
                isListenStart.value = false
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A null index reads page 0. Drawer tab 0 is the roll list and tab 1 the chapter list,
        // matching the order built in initCategory.
        currContentIndex.observe(owner) {
            val currFragmentState = readingContentAdapter.value?.getItem(it ?: 0)
            val currChapter = currFragmentState?.chapter

            chapterName.value = currChapter?.chapterName

            if (currChapter != null) {
                categoryAdapter.value?.getFragment(0)?.let { fragment ->
                    (fragment as? RollListFragment)?.changeSelectedIndex(currChapter.rollIndex)
                }

                categoryAdapter.value?.getFragment(1)?.let { fragment ->
                    (fragment as? ChapterListFragment)?.changeSelectedIndex(currChapter.rollIndex, currChapter.chapterIndex)
                }
            }

            // Runs on IO for every page change, including the initial index set by resetData, so
            // opening the screen also writes history.
            if (currChapter != null) {
                // 记录当前阅读的章节
                launchWithIO {
                    BookManager.instance.insertReadHistory(currBibleId, bibleName.value, currChapter)
                }
            }
        }

        bibleSourceUrl.observe(owner) {
            // A null URL is formatted as an empty string rather than skipped.
            bibleSourceUrlFormat.value = R.string.bible_source_format.resFormat(context, it ?: "")
        }

        ReadingEvent.getReadingSettingChangedEvent().observe(owner) {
            readingSetting.value = it
        }

        // Only a non-null id for a different book reloads, with no targets, so the new book opens
        // at its read history. The drawer adapter is not rebuilt here.
        ReadingEvent.getBookChangedEvent().observe(owner) {
            if (it != null && it != currBibleId) {
                resetData(it)
            }
        }

        ReadingEvent.getReadingActivityStartEvent().observe(owner) {
            finish()
        }

        // Scans pages for the matching roll and chapter and stops at the first match. It writes
        // the index only when it differs, which avoids a second observer run and a duplicate
        // history write.
        ReadingEvent.getChapterChangedEvent().observe(owner) {
            if (it != null && currBibleId == it.bibleId) {
                readingContentAdapter.value?.fragmentStateList?.forEachIndexed { index, fragmentState ->
                    if (fragmentState.chapter.rollIndex == it.rollIndex && fragmentState.chapter.chapterIndex == it.chapterIndex) {
                        if (currContentIndex.value != index) {
                            currContentIndex.value = index
                        }
                        return@observe
                    }
                }
            }
        }

        PlayerManager.instance.registerListener(onPlayListener)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {

            R.id.clContent -> {
                ReadingEvent.postShowOrHideToolBarEvent()
            }

            R.id.itvCategory -> {
                opeCloseDrawLayoutOb.value = true
            }

            R.id.itvCommentary -> {
                checkJumpCommentary()
            }

            R.id.clListen -> {
                startOrStopListen()
            }

            R.id.itvPageStyle -> {
                BookSettingManager.instance.switchPaperE()
            }

            R.id.itvSetting -> {
                showReadingSetting()
            }

            R.id.llKeepState -> {
                keepTranscodingState.value = !(keepTranscodingState.value ?: true)
            }

            R.id.itvSwitchTranslation -> {
                context.startSimpleActivity(BibleVersionListActivity::class.java)
            }

        }
    }

    /**
     * The content fragment gets the first chance. The default handling runs only when there is no
     * fragment or it did not consume the press; otherwise this returns false.
     */
    override fun onBackPressed(): Boolean {
        val currFragment = getCurrContentFragment()
        if (currFragment == null || !currFragment.onBackPressed()) {
            return super.onBackPressed()
        }
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        PlayerManager.instance.unregisterListener(onPlayListener)
        ShareConfigManager.instance.loadShareConfigThenShare("dlz_exit_reading")
        super.onDestroy(owner)
    }

    /**
     * Chooses the path from the stored setting, not from the readingSetting LiveData.
     */
    override fun reloadData() {
        if (BookSettingManager.instance.getReadingSetting().isTranscoding) {
            innerInitData()
        } else {
            initWebData()
        }
    }

    /**
     * Runs a database lookup on the calling thread, and -1 for either index means no explicit
     * target. An unknown bibleId falls back to the default book.
     */
    fun initData(bibleId: Int, rollIndex: Int, chapterIndex: Int) {
        val bibleBook = BibleDB.getInstance().bibleBookDao.selectBibleBook(bibleId)
        reallyBibleId = bibleBook?.bibleId ?: BibleBook.DEFAULT_BOOK_ID
        targetRollIndex = if (rollIndex == -1) null else rollIndex
        targetChapterIndex = if (chapterIndex == -1) null else chapterIndex
        if (BookSettingManager.instance.getReadingSetting().isTranscoding) {
            innerInitData()
        } else {
            initWebData()
        }
    }

    private fun innerInitData() {
        // The drawer is built before the pager, so its list fragments start at the same target
        // that resetData will select.
        initCategory(lifecycleOwner, reallyBibleId, targetRollIndex, targetChapterIndex)
        resetData(reallyBibleId, targetRollIndex, targetChapterIndex)
    }

    private fun initWebData() {
        showLoadingStatus()
        launchRequest({
            createApi<BibleApi>().getBibleSourceUrl()
        }, {
            // When the server returns null, a fixed fallback URL is used and the content status is
            // still shown.
            bibleSourceUrl.value = it ?: "https://bible.ccctspm.org/CUNP/GEN/1/"
            showContentStatus()
        }, {
            showError(getString(R.string.bible_source_error))
        }, false)
    }

    /**
     * Returns silently with no owner or fragment manager. The tab order here is what the
     * observer's indices 0 and 1 depend on.
     */
    private fun initCategory(owner: LifecycleOwner?, bibleId: Int, rollIndex: Int?, chapterIndex: Int?) {
        owner ?: return
        val manager = fragmentManager ?: return

        categoryAdapter.value = BaseFragmentStateAdapter(arrayListOf(
                FragmentState(RollListFragment.getInstance(bibleId, rollIndex), getString(R.string.roll)),
                FragmentState(ChapterListFragment.getInstance(bibleId, rollIndex, chapterIndex), getString(R.string.chapter))
        ), manager, owner.lifecycle)
    }

    private fun resetData(bibleId: Int, targetRollIndex: Int? = null, targetChapterIndex: Int? = null) {
        currBibleId = bibleId
        // Persists the book choice as well as keeping it in memory.
        MMKVConfig.currBibleId = currBibleId
        PlayerManager.instance.getCurrMediaItem().also {
            // Syncs the listen button with whatever is already playing, for example audio
            // requested for book 3 while switching to book 3 sets it to true.
            isListenStart.value = it is BibleChapterAudioResp && it.reqBibleId == currBibleId
        }
        launchRequest({
            getReadingContentData(bibleId, targetRollIndex, targetChapterIndex)
        }, {
            // An empty chapter list keeps the previous adapter and index unchanged.
            if (it != null && it.fragmentList.isNotEmpty()) {
                val owner = lifecycleOwner?.lifecycle ?: return@launchRequest
                val manager = fragmentManager ?: return@launchRequest
                readingContentAdapter.value = BaseFragmentStateAdapter(it.fragmentList, manager, owner)
                currContentIndex.value = it.targetChapterIndex
                ShareConfigManager.instance.loadShareConfigThenShare("dlz_entry_reading")
            }
        }, {
            // Any load failure shows the message and closes the screen.
            showToast(it.message)
            finish()
        })
    }

    /**
     * Runs inside the request block, so it uses postValue for LiveData. Each index comes from the
     * explicit target, then read history, then 0.
     */
    private fun getReadingContentData(bibleId: Int, targetRollIndex: Int?, targetChapterIndex: Int?): BaseResp<ReadingContent> {
        val readHistory = BookManager.instance.getBibleReadHistoryDetail(bibleId).data

        bibleName.postValue(readHistory?.bibleName)

        val reqTargetRollIndex = targetRollIndex ?: readHistory?.rollIndex ?: 0
        // Shadows the parameter, so from here on targetChapterIndex means the resolved value.
        val targetChapterIndex = targetChapterIndex ?: readHistory?.chapterIndex ?: 0

        val targetChapter = BibleDB.getInstance().bibleChapterDao.selectSimpleBibleChapter(bibleId, reqTargetRollIndex, targetChapterIndex)

        chapterName.postValue(targetChapter?.chapterName)

        val chapterList = BibleDB.getInstance().bibleChapterDao.selectSimpleBibleChapterList(bibleId)

        val fragmentList = arrayListOf<ReadingFragmentState>()

        var contentIndex = 0

        // For example, with no targets and history at roll 4, chapter 2, the page whose chapter is
        // (4, 2) becomes the start page. If no page matches, the index stays 0, and a null chapter
        // list yields an empty list that resetData ignores.
        chapterList?.forEachIndexed { index, item ->
            fragmentList.add(ReadingFragmentState(ReadingContentFragment.getInstance(bibleId, item.rollIndex, item.chapterIndex), null, item))
            if (reqTargetRollIndex == item.rollIndex && targetChapterIndex == item.chapterIndex) {
                contentIndex = index
            }
        }

        // The first field is a pager page index, not a chapter number.
        return BaseResp.create(ReadingContent(contentIndex, fragmentList))
    }

    private fun startOrStopListen() {
        // While this book's audio plays, the button opens the player instead of fetching again.
        if (isListenStart.value == true) {
            AudioPlayerActivity.start(context)
        } else {
            val readingFragmentState = readingContentAdapter.value?.getItem(currContentIndex.value ?: 0) ?: return
            val currChapter = readingFragmentState.chapter

            // Both requests start at once. The block's result is the roll list response, being the
            // last expression, while the current-roll request is awaited only for completion.
            launchRequest({
                // 请求全部卷列表数据
                val bibleAudioRollListTask = viewModelScope.async {
                    createApi<BibleApi>().getRollAudioListResp(currBibleId)
                }
                // 请求当前卷的数据
                val bibleAudioCurrRollTask = viewModelScope.async {
                    // Indices are sent plus one, so roll index 0 goes out as 1; the chapter passed
                    // to the player below is offset the same way.
                    createApi<BibleApi>().getChapterAudioList(currBibleId, currChapter.rollIndex + 1)
                }

                // 合并两个请求
                bibleAudioCurrRollTask.await()
                bibleAudioRollListTask.await()
            }, {
                if (it != null) {
                    PlayerManager.instance.startBibleAudio(it, currBibleId, bibleName.value, currChapter.rollIndex + 1, currChapter.chapterIndex + 1, "BibleReading")
                }
            }, showLoading = true)
        }
    }

    private fun showReadingSetting() {
        val manager = fragmentManager ?: return
        ReadingSettingDialogFragment().show(manager, TAG_READING_SETTING)
    }

    private fun checkJumpCommentary() {
        // Caches the first version from the server once. An empty or null list leaves the cache
        // empty and skips navigation.
        if (MMKVConfig.commentaryVersion == null) {
            launchRequest({
                createApi<BibleApi>().getCommentaryVersionList()
            }, {
                it?.getOrNull(0)?.also { version ->
                    MMKVConfig.commentaryVersion = version
                    jumpCommentary()
                }
            }, showLoading = true)
        } else {
            jumpCommentary()
        }
    }

    private fun jumpCommentary() {
        // Does nothing until the content adapter exists.
        val readingFragmentState = readingContentAdapter.value?.getItem(currContentIndex.value ?: 0) ?: return
        val currChapter = readingFragmentState.chapter
        ReadingCommentaryActivity.start(context, currChapter.bibleId, currChapter.rollIndex, currChapter.chapterIndex)
    }

    /**
     * Returns null when there is no adapter or the page fragment is not a ReadingContentFragment.
     */
    private fun getCurrContentFragment(): ReadingContentFragment? {
        val position = currContentIndex.value ?: 0
        return readingContentAdapter.value?.getFragment(position) as? ReadingContentFragment
    }

    /**
     * Clears the error flag and shows loading before the request. On success it marks the
     * in-memory setting as transcoding and re-emits it so observers refresh. It renames the book
     * and its history to the returned title, persists the setting only when keepState is true,
     * then builds the local pager.
     */
    fun transcoding(keepState: Boolean, currUrl: String) {
        startTranscoding = true
        webLoading.value = true
        webError.value = false
        launchRequest({
            createApi<BibleApi>().transcoding(bibleSourceUrl.value ?: "", currUrl)
        }, {
            showToast(getString(R.string.transcoding_success))
            readingSetting.value?.also { setting ->
                setting.isTranscoding = true
                readingSetting.value = setting
                it?.bibleTitle?.also { bibleTitle ->
                    BibleDB.getInstance().bibleBookDao.updateBookName(reallyBibleId, bibleTitle)
                    BibleDB.getInstance().bibleReadHistoryDao.updateBookName(reallyBibleId, bibleTitle)
                }
                if (keepState) {
                    MMKVConfig.readingSetting = setting
                }
                innerInitData()
            }
        }, {
            // On failure, the web flags are reset and the error is shown beside the toast.
            webLoading.value = false
            webError.value = true
            dismissLoading()
            showToast(getString(R.string.transcoding_failed) + ": ${it.message}")
        }, loadingMsg = getString(R.string.transcoding_now))
    }

    /**
     * Stores the chapter with each page, so the observer, audio and commentary can read roll and
     * chapter from the current page.
     */
    class ReadingFragmentState(
            fragment: Fragment,
            title: String? = null,
            val chapter: SimpleBibleChapter,
    ) : FragmentState(fragment, title)

    class ReadingContent(
            val targetChapterIndex: Int,
            val fragmentList: ArrayList<ReadingFragmentState>,
    )

}
