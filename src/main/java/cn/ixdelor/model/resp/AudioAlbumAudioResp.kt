package cn.ixdelor.model.resp

import java.util.ArrayList

/**
 * @note 专辑详情
 */
class AudioAlbumAudioResp : AudioAlbumResp() {
    /**
     * Audio items in the album; stays null when the response has no list.
     */
    var audioDtoList: ArrayList<AlbumMediaItemResp>? = null
}
