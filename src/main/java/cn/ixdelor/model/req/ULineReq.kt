package cn.ixdelor.model.req

/**
 * Points to one verse by version, volume, chapter and section number.
 */
class ULineReq(
    /** 版本id */
    val bibleId: Int,
    /** 卷码 */
    val volumeNum: Int,
    /** 章码 */
    val chapterNum: Int,
    /** 节码 */
    val sectionNum: Int
)
