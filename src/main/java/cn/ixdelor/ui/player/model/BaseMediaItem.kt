package cn.ixdelor.ui.player.model

/**
 * Optional fields default to null and indices to 0, so implementers override only what they have.
 */
interface BaseMediaItem {
    val mediaId: String
    val mediaAlbumName: String
    fun getMediaBibleId(): String?  {
        return null
    }
    fun getMediaType(): Int

    fun getTitle(): String
    fun getAudioUrl(): String

    fun getMediaAlbumId(): String? {
        return null
    }
    fun getMediaAlbumCover(): String? {
        return null
    }


    fun getMediaRollIndex(): Int  {
        return 0
    }
    fun getMediaChapterIndex(): Int  {
        return 0
    }
    fun getMediaAudioIndex(): Int  {
        return 0
    }
}
