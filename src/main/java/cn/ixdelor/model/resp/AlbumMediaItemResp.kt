/*
 * Album track that Gson deserializes and the player reads through BaseMediaItem. The url and
 * lyricPic getters pass the stored value through the format extensions on every read. The
 * overrides map the nullable fields to the player's view, turning a missing url or name into an
 * empty string.
 */
package cn.ixdelor.model.resp

import cn.ixdelor.extension.formatAudioUrl
import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.ui.player.model.BaseMediaItem
import com.google.gson.annotations.SerializedName

/**
 * @note 专辑媒体项响应信息
 */
class AlbumMediaItemResp : BaseMediaItem {
    /** 媒体id */
    var id: String? = null

    /** 歌曲名 */
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null

    /** 音频路径 */
    var url: String? = null
        get() = field?.formatAudioUrl()

    /** 歌词背景图 */
    var lyricPic: String? = null
        get() = field?.formatImageUrl()

    var lyricWidth: Int? = null
    var lyricHeight: Int? = null

    /** 专辑id */
    var albumId: String? = null

    /** 专辑名 */
    var albumName: String? = null

    /** 专辑封面 */
    var albumCover: String? = null

    /* 播放索引 */
    var audioIndex: Int = 0

    /**
     * Field-by-field copy. url and lyricPic are read through their getters, so the copy stores
     * already formatted values, and its own getters apply the format extensions again on read.
     */
    fun copy() = AlbumMediaItemResp().also {
        it.id = this.id
        it.name = this.name
        it.url = this.url
        it.albumCover = this.albumCover
        it.albumId = this.albumId
        it.albumName = this.albumName
        it.audioIndex = this.audioIndex
        it.lyricPic = this.lyricPic
        it.lyricWidth = this.lyricWidth
        it.lyricHeight = this.lyricHeight
    }

    override val mediaId: String?
        get() = id

    override val audioUrl: String
        get() = url ?: ""

    override val title: String
        get() = name ?: ""

    override val mediaAlbumId: String?
        get() = albumId

    override val mediaAlbumName: String?
        get() = albumName

    override val mediaAlbumCover: String?
        get() = albumCover

    override val mediaAudioIndex: Int
        get() = audioIndex

    override val mediaType: Int
        // 播放项类型： 0-专辑信息；1-章节音频；
        get() = 0
}
