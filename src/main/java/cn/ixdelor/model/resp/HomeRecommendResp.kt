/*
 * Holds a recommended verse as volume, chapter and section parts, which only this class can
 * assign.
 */
package cn.ixdelor.model.resp

class HomeRecommendResp {

    var chapterPo: ChapterResp? = null
        private set

    var sectionPo: SectionResp? = null
        private set

    var volumePo: VolumeResp? = null
        private set

    /**
     * A null part prints as "null"; volume "X", chapter "3" and section "16" give "X  3:16", with
     * two spaces.
     */
    val recommendTitle: String
        get() = "${volumePo?.title}  ${chapterPo?.number}:${sectionPo?.number}"
}
