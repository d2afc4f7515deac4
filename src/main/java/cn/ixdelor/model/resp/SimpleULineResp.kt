/*
 * Holds a user's verse position by bible version, volume, chapter and section, all starting at 0.
 * The fields can be set only inside the class, which is open.
 */
package cn.ixdelor.model.resp

/**
 * 用户行信息
 */
open class SimpleULineResp {

    /**
     * 用户行id
     */
    var id: Int = 0
        private set

    /**
     * 用户ID
     */
    var uId: Int = 0
        private set

    /**
     * 圣经版本
     */
    var bibleId: Int = 0
        private set

    /**
     * 卷
     */
    var volumeNum: Int = 0
        private set

    /**
     * 章
     */
    var chapterNum: Int = 0
        private set

    /**
     * 节
     */
    var sectionNum: Int = 0
        private set

}
