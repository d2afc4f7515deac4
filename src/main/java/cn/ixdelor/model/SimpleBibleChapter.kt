package cn.ixdelor.model

/**
 * define the simple version of chapter, in some case, just a get bookId, chapterId, tittle can act with demand
 */
class SimpleBibleChapter {
    /**
     * All fields stay at zero or empty until the caller fills them.
     */
    var bibleId = 0
    var rollIndex = 0
    var chapterIndex = 0
    var chapterName = ""
}
