package cn.ixdelor.model.req

/**
 * @note 关联收藏
 * @param mediaId 媒体id
 * @param type 收藏类型
 * @param albumId 专辑id
 * @param bibleId 所属版本id
 * @param volumeNum 卷码
 * @param chapterNum 章码
 * @param audioIndex 播放索引
 * @param isChapterAudio 播放列表是否为完整章节音频列表
 */
class UMediaCollectReq(
    val mediaId: Int,
    val type: Int,
    val albumId: Int,
    val bibleId: Int?,
    val volumeNum: Int?,
    val chapterNum: Int?,
    val audioIndex: Int?,
    val isChapterAudio: Boolean,
)
