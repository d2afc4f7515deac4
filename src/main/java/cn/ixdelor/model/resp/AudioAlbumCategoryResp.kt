package cn.ixdelor.model.resp

/**
 * @note 有声专辑分类响应信息
 */
class AudioAlbumCategoryResp {

    /**
     * 分类id
     */
    val id: String? = null

    /**
     * 分类名
     */
    val title: String? = null
}
