/*
 * A title with a list of BibleVersionResp entries; both read-only fields stay null unless set
 * reflectively, for example by Gson.
 */
package cn.ixdelor.model

class BibleVersionListResp {
    val title: String ?= null
    val bibles: List<BibleVersionResp> ?= null
}
