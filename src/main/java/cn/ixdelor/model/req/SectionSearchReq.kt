/*
 * Keyword search request for one version; rows defaults to 50.
 */
package cn.ixdelor.model.req

class SectionSearchReq(
    /**
     * 搜索的版本id
     */
    val bibleId: String,
    /**
     * 搜索的内容
     */
    val keyword: String,
    /**
     * 返回条数，默认50
     */
    val rows: Int = 50
)
