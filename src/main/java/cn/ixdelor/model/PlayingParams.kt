package cn.ixdelor.model

import cn.ixdelor.model.resp.VoicaAlbum

/**
 * 播放参数封装类
 */
class PlayingParams(
    val playingUrl: String,
    val voicaAlbum: VoicaAlbum,
    val defaultIndex: Int = 0, // 专辑列表index
    val selectVolumeNum: Int = 1
)
