/*
 * Holds a verse search hit, builds a title from its volume, chapter and number, and lazily builds
 * keyword-highlighted content.
 */
package cn.ixdelor.model.resp

import android.text.SpannableString

import com.galvolor.base.extension.keywordClickable

class SectionSearchResp {

    var bibleid: String? = null
        private set

    var chapterName: String? = null
        private set

    var chapterid: String? = null
        private set

    var content: String? = null
        private set

    private var highLightContent: SpannableString? = null

    var id: String? = null
        private set

    var number: String? = null
        private set

    var type: Int? = null
        private set

    var volumeName: String? = null
        private set

    var volumeid: String? = null
        private set

    /**
     * Null parts print as "null".
     */
    val title: String
        get() = "${volumeName} ${chapterName}:${number}"

    /**
     * The span is built on the first call and cached, so later calls return the first keyword's
     * highlighting even if a different keyword is passed.
     */
    fun getHighLightContent(keyword: String): SpannableString {
        if (highLightContent == null) {
            // Null content becomes an empty span.
            highLightContent = SpannableString(content ?: "")
            highLightContent?.keywordClickable(keyword, 0xFFFB2929.toInt())
        }
        return highLightContent!!
    }

    /**
     * These are vals set to 1 with no setter in this class.
     */
    val volumeNum: Int = 1

    val chapterNum: Int = 1

}
