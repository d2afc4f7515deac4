/*
 * Drives a chapter reading screen: it loads the chapter's verses, each followed by its
 * parallel-version verses, into a list adapter, and separately fetches an HTML "paper" rendering
 * of the chapter that it turns into highlighted spanned text. The load runs init, then
 * initPartList, then getPaperContent, then loadPaperContentAndRemoteULine, then
 * refreshPaperContent. A long press enters edit mode, and taps then add verses to or remove them
 * from selectedList. The selection can be copied, shared or lined/unlined, through the server when
 * logged in or the local database otherwise. The selectedList, isEditStyle and readingSetting
 * instances are handed to every item binding, so changing them in place and reassigning them is
 * how items see selection and setting changes. headLength is computed during rendering and read
 * when a text selection in the paper view is mapped back to verses.
 */
package cn.ixdelor.ui.reading.content

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.api.ULineApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.extension.bibleContentReplace
import cn.ixdelor.extension.getTextBetweenSymbols
import cn.ixdelor.html.HtmlTagHandler
import cn.ixdelor.html.HtmlToStringUtils
import cn.ixdelor.manager.BookManager
import cn.ixdelor.manager.BookSettingManager
import cn.ixdelor.manager.UserManager
import cn.ixdelor.model.ReadingSetting
import cn.ixdelor.model.SelectionInfo
import cn.ixdelor.model.ShareConfigType
import cn.ixdelor.model.SimpleBibleChapter
import cn.ixdelor.model.VersionContrastBibleIdList
import cn.ixdelor.model.req.ULineReq
import cn.ixdelor.model.resp.BaseResp
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.ui.share.ShareDialogFragment
import cn.ixdelor.util.TempUtil
import cn.ixdelor.widget.CenterLinearLayoutManager

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.http.model.CstServiceException
import com.galvolor.base.util.ClipboardUtil
import com.galvolor.base.util.StringUtil
import com.galvolor.base.vm.BaseAdapterViewModel

import java.util.regex.Pattern

import kotlinx.coroutines.async

/**
 * The lifecycle owner is passed both to the base view model and to the list adapter built below.
 */
class ReadingContentVM(lifecycleOwner: LifecycleOwner?) :
    BaseAdapterViewModel<ReadingContentItemBinding>(lifecycleOwner) {


    override val viewModelId: Int = 1

    override val layoutManager = CenterLinearLayoutManager(context)

    /**
     * Uses a single item layout; every item is a ReadingContentItemBinding created in addItem.
     */
    override val adapter: BaseBindingItemAdapter<ReadingContentItemBinding> =
        object : BaseBindingItemAdapter<ReadingContentItemBinding>(
            lifecycleOwner,
            intArrayOf(R.layout.item_reading_content)
        ) {}

    companion object {
        /**
         * Tag passed to show() when the share dialog is displayed.
         */
        private const val TAG_SHOW_SHARE_DIALOG = "TAG_READING_SETTING"
    }

    /**
     * Read from MMKVConfig on every init; its bibleIdList chooses the parallel versions used for
     * the title and the part list, and null passes no list on.
     */
    private var versionContrastBibleIdList: VersionContrastBibleIdList? = null

    /**
     * One ArrayList instance is usually mutated in place and then reassigned to value so
     * observers, including every item binding, are notified.
     */
    val selectedList = MutableLiveData(ArrayList<BiblePart>())
    /**
     * True when at least one selected verse is not lined; checkHLine uses it to decide between
     * lining and unlining.
     */
    val selectedContainsUnline = MutableLiveData(false)

    /**
     * Book row loaded in initPartList; its name is appended in brackets to copied or shared text.
     */
    private val bibleBook = MutableLiveData<BibleBook>()

    /**
     * Roll and chapter are zero-based here; every API request adds one to them.
     */
    var bibleId: Int = BibleBook.DEFAULT_BOOK_ID
    var rollIndex = 0
    var chapterIndex = 0

    /**
     * Count of heading characters at the start of the rendered paper text, written in
     * refreshPaperContent; selections starting at or before it are not mapped to verses, and
     * verse-number searches start after it.
     */
    private var headLength = 0

    val isEditStyle = MutableLiveData(false)
    val readingSetting = MutableLiveData<ReadingSetting>()
    val versionContrastBibleTitle = MutableLiveData<String>()
    val bibleChapter = MutableLiveData<SimpleBibleChapter?>()

    val paperContent = MutableLiveData<CharSequence>()
    val paperContentLoading = MutableLiveData(false)
    /**
     * Raw HTML from the last successful paper request, kept so refreshPaperContent can re-render
     * after lining or setting changes without fetching again.
     */
    private var reallyPaperContent: String? = null

    val paperContentError = MutableLiveData(false)
    val paperContentErrorMsg = MutableLiveData<String>()
    /**
     * Set to false after a CstServiceException, so a tap on the error view toggles the toolbar
     * instead of retrying.
     */
    private val paperContentErrorEnable = MutableLiveData(true)

    /**
     * Set to true after the list loads when isPaperE is on, otherwise after the paper text is
     * rendered.
     */
    val autoScrollSectionOb = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ReadingEvent.getReadingSettingChangedEvent().observe(owner) {
            readingSetting.value = it
            // Only the first item is compared because addItem and the loop below give every item
            // the same flag.
            val needUpdate = adapter.data.firstOrNull()?.biblePart?.isNeedNameAddressUnderline != it?.isNeedUnderline
            if (needUpdate) {
                adapter.data.forEach {
                    // The non-null assertion holds because the value was assigned two lines above.
                    it.biblePart.isNeedNameAddressUnderline = readingSetting.value!!.isNeedUnderline
                }
                refreshPaperContent()
                adapter.notifyDataSetChanged()
            }
        }
        // Leaving edit mode clears the selection; entering it forces the toolbar hidden.
        isEditStyle.observe(owner){
            if (it == false) {
                resetData()
            }else{
                ReadingEvent.postShowOrHideToolBarEvent("FORCE_HIDE")
            }
        }
        selectedList.observe(owner){
            // Recomputed on every selection change; an empty or null list gives false.
            selectedContainsUnline.value = it?.any { !it.isLined  } ?: false
        }
        // Initial setting, read before any change event arrives.
        readingSetting.value = BookSettingManager.instance.getReadingSetting()
    }

    /**
     * Pausing leaves edit mode and drops the selection.
     */
    override fun onPause(owner: LifecycleOwner) {
        resetData()
        super.onPause(owner)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.container, R.id.tvPaperContent -> ReadingEvent.postShowOrHideToolBarEvent()
            R.id.tvCopy -> copySelected()
            R.id.tvHLine -> checkHLine()
            R.id.tvShare -> shareSelect()
            R.id.tvExit -> isEditStyle.value = false
            // Retries only when the last failure was not a service exception.
            R.id.tvPaperError -> if (paperContentErrorEnable.value == true) {
                getPaperContent()
            } else {
                ReadingEvent.postShowOrHideToolBarEvent()
            }
        }
    }

    /**
     * In edit mode a tap toggles the verse's selection; otherwise it toggles the toolbar.
     */
    override fun onItemClick(itemBinding: ReadingContentItemBinding, view: View, position: Int) {
        if (isEditStyle.value == true) {
            addOrRemoveSelected(itemBinding.biblePart)
        } else {
            ReadingEvent.postShowOrHideToolBarEvent()
        }
    }

    /**
     * The first long press enters edit mode and selects the pressed verse; later long presses in
     * edit mode change nothing, but every long press is consumed.
     */
    override fun onItemLongClick(
        itemBinding: ReadingContentItemBinding,
        view: View,
        position: Int
    ): Boolean {
        if (isEditStyle.value != true) {
            isEditStyle.value = true
            addOrRemoveSelected(itemBinding.biblePart)
        }
        return true
    }

    /**
     * Back is consumed only when it leaves edit mode.
     */
    override fun onBackPressed(): Boolean {
        val editStyleCancel = isEditStyle.value == true
        if (editStyleCancel) {
            isEditStyle.value = false
        }
        return editStyleCancel
    }

    /**
     * Must run before anything else loads, since initPartList and all paper requests read these
     * three indices.
     */
    fun init(bibleId: Int, rollIndex: Int, chapterIndex: Int) {
        this.bibleId = bibleId
        this.rollIndex = rollIndex
        this.chapterIndex = chapterIndex
        versionContrastBibleIdList = MMKVConfig.versionContrastBibleIdList
        initPartList()
    }

    /**
     * Maps a text selection in the paper view to verses: the selection is widened to verse-number
     * boundaries, each run of digits in the selected text is taken as a one-based verse number,
     * and the first non-parallel item with that index is selected. For example, selected text "3
     * …4 …" selects partIndex 2 and 3. The widened selection is returned even if the mapping
     * throws.
     */
    fun matcherPaperSelectedBiblePart(tvPaperContent: TextView): SelectionInfo? {
        val selection = findFillPaperSelection(tvPaperContent)
        selection?.run {
            try {
                if (startSelection > headLength) {
                    val selectText = tvPaperContent.text.subSequence(startSelection, endSelection).toString()
                    val pattern = Pattern.compile("""\d+""")
                    val matcher = pattern.matcher(selectText)
                    val list = ArrayList<Int>()
                    while (matcher.find()) {
                        list.add(matcher.group().toInt() - 1)
                    }
                    // The list is emptied in place, refilled through the same instance (or a new
                    // one when value is null), then reassigned to notify observers.
                    selectedList.value?.clear()
                    (selectedList.value ?: ArrayList()).apply {
                        list.forEach { index ->
                            for (it in adapter.data) {
                                if (!it.isVersionContrast && it.biblePart.partIndex == index) {
                                    add(it.biblePart)
                                    break
                                }
                            }
                        }
                    }.run {
                        selectedList.value = this
                    }
                } else {
                    // A selection that starts inside the heading clears the verse selection.
                    selectedList.value = ArrayList()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return selection
    }

    /**
     * Widens a TextView selection so it starts on a digit and ends on the next digit. A start that
     * is not a digit walks back to the nearest digit, and stays put if none is found. An end that
     * is not a digit walks forward to the next digit, or to the last index. For "1 In the
     * beginning 2 And" with "beginning" selected, the result runs from the "1" at index 0 to the
     * index of the "2". Blank text, an empty selection, a collapsed result or any exception give
     * null.
     */
    fun findFillPaperSelection(tvPaperContent: TextView): SelectionInfo? {
        if (tvPaperContent.text.isNullOrBlank()) return null
        try {
            var startSelection = tvPaperContent.selectionStart
            var endSelection = tvPaperContent.selectionEnd
            if (startSelection == endSelection) return null
            val txt = tvPaperContent.text.toString()
            var start: Int? = null
            if (!StringUtil.isNum(txt[startSelection])) {
                var curStart: Int = startSelection
                while (curStart >= 0) {
                    if (StringUtil.isNum(txt[curStart])) {
                        start = curStart
                        break
                    }
                    curStart--
                }
            }
            if (start != null) {
                startSelection = start
            }
            if (!StringUtil.isNum(txt[endSelection])) {
                var curEnd: Int = endSelection
                var findEnd = false
                while (curEnd < txt.length) {
                    if (StringUtil.isNum(txt[curEnd])) {
                        findEnd = true
                        endSelection = curEnd
                        break
                    }
                    curEnd++
                }
                if (!findEnd)
                    endSelection = txt.length - 1
            }
            return if (startSelection == endSelection) null else SelectionInfo(
                startSelection,
                endSelection
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the first main-version item with the index, or null when none matches.
     */
    fun findBiblePartWithPartIndex(partIndex: Int): BiblePart? {
        for (it in adapter.data) {
            if (!it.isVersionContrast && it.biblePart.partIndex == partIndex) {
                return it.biblePart
            }
        }
        return null
    }

    /**
     * The first block runs the queries: title, book and chapter are published with postValue, and
     * it returns the parts with their parallel versions. The second block builds one item per main
     * verse followed by its parallel verses in order. It clears the selection before replacing the
     * list, then starts the first paper load, which also fetches remote lines.
     */
    private fun initPartList() {
        launchRequest(
            {
                refreshVersionContrastBibleTitle()
                bibleBook.postValue(BibleDB.getInstance().getBibleBookDao().selectBibleBook(bibleId))
                bibleChapter.postValue(BibleDB.getInstance().getBibleChapterDao().selectSimpleBibleChapter(bibleId, rollIndex, chapterIndex))
                BookManager.instance.getPartListWithVersionContrast(
                    bibleId,
                    rollIndex,
                    chapterIndex,
                    versionContrastBibleIdList?.bibleIdList
                )
            },
            {
                val itemList = ArrayList<ReadingContentItemBinding>()
                val isLogin = UserManager.instance.isLogin()
                it?.forEach { bibleVersionContrast ->
                    if (isLogin) {
                        bibleVersionContrast.biblePart.isLined = false
                    }
                    addItem(itemList, bibleVersionContrast.biblePart, false)
                    bibleVersionContrast.versionContrastPartList.forEach { itmV ->
                        addItem(itemList, itmV, true)
                    }
                }
                resetData()
                // With isPaperE on, the scroll request is raised here instead of after the paper
                // render.
                refreshData(true, itemList)
                if(readingSetting.value?.isPaperE == true){
                    autoScrollSectionOb.value = true
                }
                getPaperContent(true)
            },
            showLoading = false)
    }

    /**
     * The loading flag keeps a second request from starting while one is running. Success stores
     * the HTML and renders it. A service exception shows its own message and disables retry; any
     * other error shows a generic message and allows retry.
     */
    private fun getPaperContent(isFirst: Boolean = false) {
        if (paperContentLoading.value == true) return
        paperContentError.value = false
        paperContentLoading.value = true
        launchRequest({
            loadPaperContentAndRemoteULine(isFirst)
        },{
            paperContentLoading.value = false
            reallyPaperContent = it
            refreshPaperContent()
        },{
            paperContentError.value = true
            paperContentLoading.value = false
            if (it is CstServiceException) {
                paperContentErrorEnable.value = false
                paperContentErrorMsg.value = it.message ?: getString(R.string.paper_error)
            } else {
                paperContentErrorEnable.value = true
                paperContentErrorMsg.value = getString(R.string.paper_error)
            }
        }, showLoading = false)
    }

    /**
     * The paper request and, on the first load for a logged-in user, the user-line request are
     * started together with async and awaited in turn. Each returned sectionNum is one-based and
     * marks the first item in list order with partIndex one lower; for example, 5 marks partIndex
     * 4. The flags are set before the paper result is returned, so the render that follows already
     * highlights them. The paper response alone is returned.
     */
    private suspend fun loadPaperContentAndRemoteULine(isFirst: Boolean): BaseResp<String> {
        val requestPaper = viewModelScope.async {
            createApi(BibleApi::class.java).getPaperContent(
                bibleId,
                rollIndex + 1,
                chapterIndex + 1
            )
        }
        val requestULine = if (isFirst && UserManager.instance.isLogin()) {
            viewModelScope.async {
                createApi(ULineApi::class.java).selectUserLinesWithChapter(
                    TempUtil.getLineCacheKey(bibleId, rollIndex, chapterIndex),
                    bibleId,
                    rollIndex + 1,
                    chapterIndex + 1
                )
            }
        } else {
            null
        }
        val result = requestPaper.await()
        val uLineResult = requestULine?.await()
        var reset = false
        uLineResult?.data?.run {
            forEach { simpleULineResp ->
                for (it in adapter.data) {
                    if (it.biblePart.partIndex + 1 == simpleULineResp.sectionNum) {
                        it.biblePart.isLined = true
                        reset = true
                        break
                    }
                }
            }
        }
        // The list is redrawn only if at least one flag changed, and the redraw is dispatched to
        // the main thread.
        if(reset){
            launchWithMain {
                adapter.notifyDataSetChanged()
            }
        }
        return result
    }

    /**
     * Builds the header title. It is the base version's name alone, or the base name followed by
     * each parallel name, each name followed by a slash. For example, base A with parallels B and
     * C gives "A/B/C/".
     */
    private fun refreshVersionContrastBibleTitle() {
        val bible = BibleDB.getInstance().getBibleBookDao().selectBibleBook(bibleId)
        val versionContrastBible = BookManager.instance.getVersionContrastBible(
            bibleId,
            versionContrastBibleIdList?.bibleIdList
        )

        var title: String?
        if (versionContrastBible.isEmpty()) {
            title = bible?.bibleName
        } else {
            title = (StringBuilder().append(bible?.bibleName).append("/").apply {
                versionContrastBible.forEach {
                    append(it.bibleName)
                    append("/")
                }
            }).toString()
        }
        versionContrastBibleTitle.postValue(title)
    }

    private fun addItem(
        itemList: ArrayList<ReadingContentItemBinding>,
        biblePart: BiblePart,
        isVersionContrast: Boolean
    ) {
        // The flag follows the current setting, so new items match the onCreate observer's rule.
        biblePart.isNeedNameAddressUnderline = readingSetting.value?.isNeedUnderline == true
        itemList.add(
            ReadingContentItemBinding(
                biblePart,
                isVersionContrast,
                isEditStyle,
                selectedList,
                readingSetting
            )
        )
    }

    /**
     * The guard matters because the isEditStyle observer calls this method when the value becomes
     * false. Setting false again without the check would notify the observer once more and
     * recurse.
     */
    private fun resetData() {
        if (isEditStyle.value == true) {
            isEditStyle.value = false
        }
        clearSelected()
    }

    /**
     * Clears in place and reassigns so item bindings and selectedContainsUnline observers update.
     */
    private fun clearSelected() {
        selectedList.value?.run {
            clear()
            selectedList.value = this
        }
    }

    /**
     * Toggles the verse: present means removed, absent means added. The list is then reassigned to
     * notify observers.
     */
    private fun addOrRemoveSelected(biblePart: BiblePart) {
        selectedList.value?.run {
            if (contains(biblePart)) {
                remove(biblePart)
            } else {
                add(biblePart)
            }
            selectedList.value = this
        }
    }

    /**
     * Copied text starts with the chapter name; an empty selection shows a prompt instead.
     */
    private fun copySelected() {
        val copyText = getSelectText(true)
        if (copyText.isNullOrBlank()) {
            showToast(R.string.please_select_part_copy)
        } else {
            ClipboardUtil.copyDataToClipboard(context, copyText, true)
        }
    }

    /**
     * Shares the selection without a title line as a picture-type dialog titled with the chapter
     * name. It does nothing when no fragment manager is available, and leaves edit mode once the
     * dialog is shown.
     */
    private fun shareSelect() {
        val data = getSelectText(false)
        if (data.isNullOrBlank()) {
            showToast(R.string.please_select_part_share)
        } else {
            val manager = fragmentManager ?: return
            ShareDialogFragment.getInstance(
                ShareConfigResp().apply {
                    title = bibleChapter.value?.chapterName ?: ""
                    content = data.trim()
                    type = ShareConfigType.PIC.type
                }
            ).show(manager, TAG_SHOW_SHARE_DIALOG)
            resetData()
        }
    }

    /**
     * Sorts the shared selection list in place by verse index and writes one line per verse as
     * "chapter:verse text[book]". For example, chapter index 2 and partIndex 4 give "3:5 …[name]".
     * The whole string then goes through bibleContentReplace(true). The chapter number comes from
     * the loaded chapter row, defaulting to 0, not from the chapterIndex field.
     */
    private fun getSelectText(isNeedTitle: Boolean): String? {
        val selectListTemp = selectedList.value
        if (selectListTemp.isNullOrEmpty()) {
            return null
        } else {
            if (selectListTemp.size > 1) {
                selectListTemp.sortBy {
                    it.partIndex
                }
            }

            val chapterIndex = bibleChapter.value?.chapterIndex ?: 0
            return StringBuilder().run {
                if (isNeedTitle) {
                    append(bibleChapter.value?.chapterName ?: "")
                    append("\n")
                }
                selectListTemp.forEach {
                    append((chapterIndex + 1).toString())
                    append(":")
                    append((it.partIndex + 1).toString())
                    append(" ")
                    append(it.partContent)
                    append("[")
                    append(bibleBook.value?.bibleName ?: "")
                    append("]")
                    append("\n")
                }
                toString().bibleContentReplace(true)
            }
        }
    }

    /**
     * Lines every selected verse if any of them is unlined, and unlines them all otherwise.
     */
    private fun checkHLine() {
        val selectListTemp = selectedList.value
        if (selectListTemp.isNullOrEmpty()) {
            showToast(R.string.please_select_part)
        } else {
            cancelOrHLine(selectListTemp, selectedContainsUnline.value == true)
        }
    }

    /**
     * Local flags and update times change first. A logged-in user then sends one request per verse
     * with one-based numbers, and on success the cached line request for this chapter is dropped
     * so the next fetch is fresh. Otherwise the verses are written to the local database at once.
     */
    private fun cancelOrHLine(selectList: ArrayList<BiblePart>, targetLined: Boolean) {
        selectList.forEach {
            it.updateTime = System.currentTimeMillis()
            it.isLined = targetLined
        }
        if (UserManager.instance.isLogin()) {
            val reqList = ArrayList<ULineReq>()
            selectList.forEach {
                reqList.add(ULineReq(bibleId, rollIndex + 1, chapterIndex + 1, it.partIndex + 1))
            }
            launchRequest(
                {
                    ReadingContentVMCancelOrHLine(targetLined, this, reqList)()
                }, {
                    HttpManager.get().removeCache(TempUtil.getLineCacheKey(bibleId, rollIndex, chapterIndex))
                    cancelOrHLineSuccess(selectList)
                },
                showErrorToast = true
            )
        } else {
            BibleDB.getInstance().getBiblePartDao().insertUpdateBiblePartList(selectList)
            cancelOrHLineSuccess(selectList)
        }
    }

    /**
     * Reassigning the list recomputes selectedContainsUnline; the list and the paper text are then
     * redrawn, and other screens are told through the event.
     */
    private fun cancelOrHLineSuccess(selectList: ArrayList<BiblePart>) {
        selectedList.value = selectList
        adapter.notifyDataSetChanged()
        refreshPaperContent()
        ReadingEvent.postHLineEvent(selectList)
    }

    /**
     * Rendering runs in launchWithIO and reads the stored HTML. It computes headLength, converts
     * the HTML to spanned text, and adds a background span for each lined verse and for the scroll
     * target. The result is posted back.
     */
    private fun refreshPaperContent() {
        reallyPaperContent?.run {
            launchWithIO {
                // headLength counts the heading characters that come before the first paragraph
                headLength = 0
                // Headings count only when the first paragraph is not at index 0; with no "<p>"
                // indexOf returns -1 and headLength stays 0.
                var indexP = indexOf("<p>")
                if (indexP > 0) {
                    val prefix = substring(0, indexP)
                    val h3List = prefix.getTextBetweenSymbols("<h3>", "</h3>")
                    val h5List = prefix.getTextBetweenSymbols("<h5>", "</h5>")
                    h3List.forEach {
                        // Each heading adds its text length plus one.
                        headLength += ((it?.length ?: 0) + 1)
                    }
                    h5List.forEach {
                        headLength += ((it?.length ?: 0) + 1)
                    }
                }

                // With the underline setting on, the HTML is used unchanged; otherwise it goes
                // through bibleContentReplace first.
                val finalData = if (readingSetting.value?.isNeedUnderline == true) this@run else bibleContentReplace()
                val sp = Html.fromHtml(
                    HtmlToStringUtils.htmToString(finalData),
                    null,
                    HtmlTagHandler()
                )
                val newSpannable = SpannableString(sp)
                try {
                    // Text no longer than the heading has no verses to mark.
                    if (sp.length > headLength) {
                        adapter.data.forEach { dataItem ->
                            if (dataItem.biblePart.isLined || isNeedScrollTarget(dataItem.biblePart.partIndex)) {
                                // Searching from headLength keeps digits in the heading from being
                                // taken for the verse number.
                                val startIndex = sp.indexOf((dataItem.biblePart.partIndex + 1).toString(), headLength)
                                // Scanning starts one character past the verse number.
                                var endIndex = startIndex + (dataItem.biblePart.partIndex + 1).toString().length + 1
                                if (startIndex != -1 && endIndex < sp.length) {
                                    var lookNumEndIndex = -1
                                    val length = sp.length
                                    if (endIndex < length) {
                                        var endCur = endIndex
                                        var findNum = false
                                        // Scans for the next digit, usually the following verse
                                        // number, which becomes the span end. For example, verse 5
                                        // found at 120 scans from 122 and ends at 160 where "6"
                                        // starts. With no later digit, the span runs to the last
                                        // index.
                                        while (true) {
                                            val curData = StringUtil.isNum(sp[endCur])
                                            endCur += 1
                                            if (curData) {
                                                lookNumEndIndex = endCur - 1
                                                findNum = true
                                                break
                                            }
                                            if (endCur >= length) break
                                        }
                                        if (!findNum) lookNumEndIndex = -1
                                    }
                                    if (lookNumEndIndex != -1) {
                                        endIndex = lookNumEndIndex
                                    }else{
                                        endIndex = sp.length - 1
                                    }
                                    if (endIndex > startIndex) {
                                        // lined verses and the scroll target use different highlight colours
                                        newSpannable.setSpan(
                                            BackgroundColorSpan(
                                                if (dataItem.biblePart.isLined) -2131113013 else -2134118450
                                            ),
                                            startIndex,
                                            endIndex,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Uses postValue because this runs inside launchWithIO.
                paperContent.postValue(newSpannable)
                if(readingSetting.value?.isPaperE != true) {
                    autoScrollSectionOb.postValue(true)
                }
            }
        }
    }

    /**
     * True only when bible, roll, chapter and section all match TempUtil.scrollTargetBible; a null
     * target gives false.
     */
    private fun isNeedScrollTarget(sectionIndex: Int): Boolean{
        return TempUtil.scrollTargetBible?.let {
            bibleId == it.bibleId && rollIndex == it.rollIndex && chapterIndex == it.chapterIndex && sectionIndex == it.sectionIndex
        } ?: false
    }
}
