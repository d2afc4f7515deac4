/*
 * Room entity for one part of a chapter, placed by book id, roll, chapter and part index, whose
 * partContent holds HTML. getPartContentCharSequence parses that HTML into display text. It first
 * fills one of two caches, chosen by isNeedNameAddressUnderline: the raw content, or the content
 * after bibleContentReplace. When the caller asks and isLined is set, it then wraps the text in a
 * full-length background span. Each cache is built once per instance, so later changes to
 * partContent are not reflected.
 */
package cn.ixdelor.db.entity

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import cn.ixdelor.extension.bibleContentReplace
import cn.ixdelor.html.HtmlUnLineTagHandler
import com.galvolor.base.util.DateUtil

@Entity(tableName = BiblePart.TABLE_NAME)
open class BiblePart {

    @PrimaryKey
    var remoteId = 0

    @ColumnInfo(defaultValue = "")
    var partContent = ""

    /**
     * Defaults to the moment the object is created; the SQL default of 0 applies only to rows
     * inserted without this column.
     */
    @ColumnInfo(defaultValue = "0")
    var updateTime = System.currentTimeMillis()

    @Ignore
    private var htmlContent:CharSequence? = null

    @Ignore
    private var nameAddressNotUnderlineHtmlContent:CharSequence? = null

    @ColumnInfo(defaultValue = "0")
    var bibleId = 0

    @ColumnInfo(defaultValue = "0")
    var rollIndex = 0

    @ColumnInfo(defaultValue = "0")
    var chapterIndex = 0

    @ColumnInfo(defaultValue = "0")
    var partIndex = 0

    /** 是否显示划线的背景 */
    @ColumnInfo(defaultValue = "0")
    var isLined = false

    @Ignore
    var isNeedTipBackground = false

    @Ignore
    var isNeedNameAddressUnderline = false

    companion object {
        const val TABLE_NAME = "BiblePart"
    }

    constructor()

    @Ignore
    constructor(bibleId: Int, rollIndex: Int, chapterIndex: Int, partIndex: Int, partContent: String ){
        this.bibleId = bibleId
        this.rollIndex = rollIndex
        this.chapterIndex = chapterIndex
        this.partIndex = partIndex
        this.partContent = partContent
        this.isLined = false
    }


    /**
     * Formats updateTime relative to now through DateUtil.
     */
    fun getRelativeTimeSpanString(): String {
        return DateUtil.getRelativeTimeSpanString(updateTime)
    }


    @JvmOverloads
    fun  getPartContentCharSequence(isNeedUnderlineSpan:Boolean = true): CharSequence {

        if (isNeedNameAddressUnderline) {
            readyHtmlContent()
        } else {
            readyNameAddressNotUnderlineHtmlContent()
        }

        val result:CharSequence = if(isNeedNameAddressUnderline){
            htmlContent?:partContent
        }else{
            nameAddressNotUnderlineHtmlContent?:partContent
        }

        if (isNeedUnderlineSpan) {
            if (isLined) {
                // Copies into a new SpannableString, so the cached text never carries the
                // background. The span covers the whole text and, being exclusive at both ends,
                // does not spread over text inserted at the edges.
                val colorSpannable: Spannable = SpannableString(result)
                colorSpannable.setSpan(
                    BackgroundColorSpan(0xfff9cbcb.toInt()),
                    0,
                    result.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return colorSpannable
            }
        }
        return result

    }

    private fun readyHtmlContent(){
        if(htmlContent!=null){
            return
        }

        // Blank content, including whitespace only, shows as "--" instead of an empty line.
        htmlContent = if(partContent.isBlank()){
            "--"
        }else{
            // Content that begins with a space followed by 神 gets three more leading spaces before
            // parsing.
            val replaceContent: String = if(partContent.startsWith(" 神")){
                "   $partContent"
            } else {
                partContent
            }
            // A parse failure is printed and falls back to the raw string, and so does a null
            // result, so the cache is never null after this method runs.
            val spannable: CharSequence? = try {
                Html.fromHtml(replaceContent, null, HtmlUnLineTagHandler())
            }catch (e:Throwable){
                e.printStackTrace()
                partContent
            }
            spannable?: partContent
        }

    }

    private fun readyNameAddressNotUnderlineHtmlContent(){
        if(nameAddressNotUnderlineHtmlContent!=null){
            return
        }

        nameAddressNotUnderlineHtmlContent = if(partContent.isBlank()){
            "--"
        }else{
            // Follows the same steps as readyHtmlContent, except that bibleContentReplace runs
            // first and the leading-space check applies to its output. Failures fall back to the
            // unreplaced partContent.
            val replaceContent: String = partContent.bibleContentReplace().let {
                if(it.startsWith(" 神")){ "   $it"} else{it}
            }
            val htmlContent: CharSequence? = try {
                Html.fromHtml(replaceContent, null, HtmlUnLineTagHandler())
            }catch (e:Throwable){
                e.printStackTrace()
                partContent
            }
            htmlContent?: partContent
        }

    }

}
