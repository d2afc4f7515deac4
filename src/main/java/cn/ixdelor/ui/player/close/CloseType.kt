/*
 * Lists the auto-close choices shown in the dialog. Each one sets either a duration in
 * milliseconds or a chapter count, never both, plus its display title.
 */
package cn.ixdelor.ui.player.close

enum class CloseType(val duration: Long?, val chapterNum: Int?, val title: String) {
    CURR_CHAPTER(null, 1, "\u64ad\u653e\u5b8c\u672c\u7ae0"),
    TWO_CHAPTER(null, 2, "\u64ad\u653e\u5b8c\u4e24\u7ae0"),
    FIVE_MIN(5 * 60 * 1000L, null, "5\u5206\u949f"),
    FIFTEEN_MIN(15 * 60 * 1000L, null, "15\u5206\u949f"),
    HALF_HOUR(30 * 60 * 1000L, null, "30\u5206\u949f"),
    ONE_HOUR(60 * 60 * 1000L, null, "60\u5206\u949f"),
    ONE_HALF_HOUR(90 * 60 * 1000L, null, "90\u5206\u949f")
}
