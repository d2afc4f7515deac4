package cn.ixdelor.util

import cn.ixdelor.manager.UserManager

/**
 * State handed between screens in this process.
 */
object TempUtil {

    /** The verse the next reading page scrolls to; the page clears it once used. */
    var scrollTargetBible: ScrollTargetBible? = null

    /** Cache key of the signed-in user's lines of one chapter. */
    fun getLineCacheKey(bibleId: Int, rollIndex: Int, chapterIndex: Int): String =
        "ULine_${UserManager.instance.getUserInfo().id}_${bibleId}_${rollIndex}_$chapterIndex"
}
