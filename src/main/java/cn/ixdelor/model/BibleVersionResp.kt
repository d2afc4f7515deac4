/*
 * Gson-mapped description of a version entry; the JSON keys id, file_size, file_url and sourceurl
 * map to differently named fields, and isDownload is local state.
 */
package cn.ixdelor.model

import com.google.gson.annotations.SerializedName

class BibleVersionResp {
    /**
     * Exposes the private id trimmed of surrounding whitespace, or null when the JSON carried no
     * id.
     */
    fun getId() :String ?= if (bid==null) null else bid.trim()
    @SerializedName("id") private val bid: String ?= null
    val name: String ?= null
    val desc: String ?= null
    @SerializedName("file_size") val fileSize: String ?= null
    @SerializedName("file_url") val fileUrl: String ?= null
    @SerializedName("sourceurl") val sourceUrl: String ?= null
    var isDownload = false
}
