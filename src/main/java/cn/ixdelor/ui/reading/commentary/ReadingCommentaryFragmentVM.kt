/*
 * Backs one commentary page for a single chapter. init stores the Bible id and the roll and
 * chapter indices, then starts two separate loads. One load gets the chapter's parts from
 * BookManager and refills the adapter with one binding per part. The other fetches commentary HTML
 * from BibleApi, wraps it in a generated style block and publishes it through commentaryContent,
 * while commentaryContentLoading and commentaryContentError track that fetch. init must run first,
 * because both loads read the stored fields.
 */
package cn.ixdelor.ui.reading.commentary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.manager.BookManager
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class ReadingCommentaryFragmentVM(
    lifecycle: LifecycleOwner
) : BaseAdapterViewModel<ReadingCommentaryFragmentItemBinding>(lifecycle) {

    companion object {
        const val VIEWMODEL_ID = 1
        const val ITEM_COMMENTARY = R.layout.item_reading_commentarty
    }

    override val viewModelId: Int = VIEWMODEL_ID

    /**
     * These are the indices as given to init; the commentary request sends each of them plus one.
     */
    private var chapterIndex = 0
    private var rollIndex = 0

    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override val adapter: BaseBindingItemAdapter<ReadingCommentaryFragmentItemBinding> =
        object : BaseBindingItemAdapter<ReadingCommentaryFragmentItemBinding>(lifecycle, intArrayOf(ITEM_COMMENTARY)) {}

    private var bibleId = BibleBook.DEFAULT_BOOK_ID

    val commentaryContent = MutableLiveData<String>()
    val commentaryContentLoading = MutableLiveData<Boolean>(false)
    val commentaryContentError = MutableLiveData<Boolean>(false)

    /**
     * Until this runs, the fields hold the default book id and index 0, and nothing has been
     * requested.
     */
    fun init(bibleId: Int, rollIndex: Int, chapterIndex: Int) {
        this.bibleId = bibleId
        this.rollIndex = rollIndex
        this.chapterIndex = chapterIndex

        initPartList()
    }

    private fun initPartList() {
        launchRequest({
            // An empty ArrayList is passed as the last argument, and the biblePart of each
            // returned item becomes one list entry.
            BookManager.instance.getPartListWithVersionContrast(
                this@ReadingCommentaryFragmentVM.bibleId,
                this@ReadingCommentaryFragmentVM.rollIndex,
                this@ReadingCommentaryFragmentVM.chapterIndex,
                ArrayList()
            )
        }, {
            val dataList = ArrayList<ReadingCommentaryFragmentItemBinding>()
            // A null result leaves dataList empty, so refreshData still runs and replaces the list
            // with no items.
            it?.forEach { contrast ->
                dataList.add(
                    ReadingCommentaryFragmentItemBinding(contrast.biblePart)
                )
            }

            refreshData(true, dataList)
        }, null, false)

        // Called without waiting for the part-list callback, so the two loads do not depend on
        // each other.
        getCommentaryContent()
    }

    private fun getCommentaryContent() {
        // Ignores the call while a fetch is in flight, so repeated calls cannot start overlapping
        // requests.
        if (commentaryContentLoading.value == true) return

        // The error flag from an earlier failure is cleared before loading is set, so the two
        // flags are not both true at once.
        commentaryContentError.value = false
        commentaryContentLoading.value = true

        launchRequest({
            // The stored indices go out plus one: rollIndex 0 and chapterIndex 4 are sent as 1 and
            // 5. When no commentary version is set, the id argument is an empty string.
            createApi<BibleApi>(BibleApi::class.java)
                .getCommentaryContent(
                    MMKVConfig.commentaryVersion?.id ?: "",
                    rollIndex + 1,
                    chapterIndex + 1
                )
        }, {
            commentaryContentLoading.value = false
            // If the response or its html is null, loading is cleared but commentaryContent keeps
            // its previous value.
            it?.html?.apply {
                commentaryContent.value = updateWebViewFont(
                    this,
                    18,
                    "#000000",
                    "#ffffff"
                )
            }
        }, {
            commentaryContentError.value = true
            commentaryContentLoading.value = false
        }, false)
    }

    /**
     * Puts an html tag and a style block before the given fragment, appends the fragment and
     * closes the tag. Rules for body and font set size, color and line height, and a body-only
     * rule adds padding and background. With size 18 the block contains font-size:18px; and
     * line-height: 32px;.
     */
    private fun updateWebViewFont(
        html: String,
        fontSize: Int,
        fontColor: String,
        bgColor: String
    ): String {
        val preHtmlBuilder = StringBuilder()
        preHtmlBuilder.append(
            "<html>" +
                    "\n    <style>" +
                    "\n        body,font { \n"
        )

        preHtmlBuilder.append(fontSizeCss(fontSize))

        preHtmlBuilder.append(fontColorCss(fontColor))
        preHtmlBuilder.append(lineHeightCss(32))
        preHtmlBuilder.append("        }\n\n")
        preHtmlBuilder.append("        body {\n")

        preHtmlBuilder.append(paddingCss(0, 20, 0, 20))
        preHtmlBuilder.append(bgColorCss(bgColor))

        // Font elements also get 15px of padding at top and bottom.
        preHtmlBuilder.append("        }\n\n        font {\n            padding-top: 15px;\n            padding-bottom: 15px;\n        }\n    \n    </style>")

        preHtmlBuilder.append(html)

        preHtmlBuilder.append("</html>")
        return preHtmlBuilder.toString()
    }

    private fun bgColorCss(bgColor: String): String {
        return "background-color:$bgColor;"
    }

    private fun fontSizeCss(fontSize: Int): String {
        return "font-size:${fontSize}px;"
    }

    private fun fontColorCss(color: String): String {
        return "color:$color;"
    }

    /**
     * The values are written into the padding shorthand in argument order; the only call passes 0,
     * 20, 0, 20, which gives padding:0px 20px 0px 20px;.
     */
    private fun paddingCss(
        top: Int,
        left: Int,
        bottom: Int,
        right: Int
    ): String {
        return "padding:${top}px ${left}px ${bottom}px ${right}px;"
    }

    private fun lineHeightCss(lineHeight: Int): String {
        return "line-height: ${lineHeight}px;"
    }
}
