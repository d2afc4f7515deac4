/*
 * One Bible chapter's audio as a player item. Deserialization fills the fields with private
 * setters, while albumName and reqBibleId stay publicly writable. The BaseMediaItem overrides
 * expose these fields with mediaType 1, which marks chapter audio.
 */
package cn.ixdelor.model.resp

import cn.ixdelor.extension.formatAudioUrl
import cn.ixdelor.ui.player.model.BaseMediaItem
import com.google.gson.annotations.SerializedName

class BibleChapterAudioResp : BaseMediaItem {
    /** 所属版本 */
    @SerializedName("bible_id")
    val bibleId: String = ""

    /** 章节id */
    val id: String = ""

    /** 所属卷名 */
    var volumeName: String? = null
        private set

    /** 卷码 */
    @SerializedName("volume_id")
    val volumeId: String = ""

    /** 卷标识 */
    var volumeIndex: Int = 0
        private set

    /** 章节名 */
    @SerializedName("title")
    var name: String? = null
        private set

    /** 音频路径 */
    @SerializedName("audioUrl")
    var audio: String? = null
        get() = field?.formatAudioUrl()
        /**
         * The getter formats the stored path on each read, and the private setter leaves
         * deserialization as the only way to fill it.
         */
        private set

    /** 章码 */
    var number: Int = 0
        private set

    /** 所属专辑名 */
    var albumName: String? = null

    /** 原先请求的版本id */
    var reqBibleId: Int = 0

    override val mediaId: String
        get() = id

    override val audioUrl: String
        get() = audio ?: ""

    /**
     * Volume name and chapter name joined by one space, e.g. volumeName "Genesis" and name
     * "Chapter 1" give "Genesis Chapter 1".
     */
    override val title: String
        get() = "$volumeName $name"

    override val mediaAlbumName: String?
        get() = albumName

    override val mediaRollIndex: Int
        get() = volumeIndex

    override val mediaChapterIndex: Int
        get() = number

    override val mediaBibleId: String
        get() = bibleId

    override val mediaType: Int
        // 播放项类型： 0-专辑信息；1-章节音频；
        get() = 1
}
