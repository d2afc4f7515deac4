/*
 * Pairs a bible's id, title and short name with its category list.
 */
package cn.ixdelor.model.resp

class TranscodingCategoryResp {

    var bibleId: String? = null

    var bibleTitle: String? = null

    var simpleName: String? = null

    var categoryList: List<CategoryDto>? = null

}
