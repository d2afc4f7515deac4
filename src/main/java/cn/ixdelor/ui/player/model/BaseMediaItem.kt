/*
 * Describes a playable item: id, album name, type, title and audio URL must be implemented, while
 * the other properties default to null or zero.
 */
package cn.ixdelor.ui.player.model

interface BaseMediaItem {
    val mediaId: String?
    val mediaAlbumName: String?
    val mediaBibleId: String?
        get() = null
    val mediaType: Int

    val title: String
    val audioUrl: String

    val mediaAlbumId: String?
        get() = null
    val mediaAlbumCover: String?
        get() = null


    val mediaRollIndex: Int
        get() = 0
    val mediaChapterIndex: Int
        get() = 0
    val mediaAudioIndex: Int
        get() = 0
}
