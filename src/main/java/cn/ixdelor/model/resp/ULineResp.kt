/*
 * Extends SimpleULineResp; utime stays a string in the pattern given, not a parsed time.
 */
package cn.ixdelor.model.resp

/**
 * A user's line with its text and the names of its book and volume.
 */
class ULineResp : SimpleULineResp() {
    var content: String? = null

    /** yyyy-MM-dd HH:mm:ss */
    var utime: String? = null

    var bookName: String? = null

    var volumeName: String? = null
}
