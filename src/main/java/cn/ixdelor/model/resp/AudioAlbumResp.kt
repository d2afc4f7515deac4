package cn.ixdelor.model.resp

import cn.ixdelor.extension.formatImageUrl
import com.google.gson.annotations.SerializedName

/**
 * @note 有声专辑响应信息
 */
open class AudioAlbumResp {

    /* 专辑id */
    val id: String? = null

    /* 专辑标题 */
    val name: String? = null

    /* 专辑讲解人 */
    @SerializedName("uNickname")
    val nickName: String? = null

    /* 专辑讲解人id */
    @SerializedName("authorId")
    val authorId: String? = null

    /* 专辑讲解人头像id */
    @SerializedName("uImageid")
    val avatarId: String? = null

    /* 专辑封面图id */
    @SerializedName("imageid")
    val coverId: String? = null

    get() = field?.formatImageUrl()

    /* 专辑所属版本 */
    @SerializedName("bible_id")
    val bibleId: String? = null

    /* 音频专辑类型 */
    var type: Int = 0
}
