/*
 * A single nullable id, null unless the response supplies one.
 */
package cn.ixdelor.model.resp

/**
 * A commentary version; its id selects the commentary content.
 */
class CommentaryVersionResp {
    var id: String? = null
}
