package cn.ixdelor.model.resp

import android.content.Context
import cn.ixdelor.R
import com.galvolor.base.extension.resFormat

/**
 * @note 教会
 * @param province 省
 * @param city 市
 * @param area 区（县）
 * @param lat 纬度
 * @param lng 经度
 * @param label 标签
 * @param rating 评分
 * @param distance 距离
 */
class ChurchResp : SimpleChurchResp() {
    val province: String = ""
    val city: String = ""
    val area: String = ""
    var lat = 0.0
        private set
    var lng = 0.0
        private set
    var label: String? = null
        private set
    var rating: String? = null
        private set
    var distance: Double? = null
        private set
    var telephone: String? = null
        private set

    //教会简介
    var churchDesc: String? = null
        private set

    //详细地址
    var address: String? = null
        private set

    //开放时间
    var shopHours: String? = null
        private set

    /**
     * Keeps one decimal place, e.g. 3.456 gives "3.5km"; a null distance shows "--km". Formatting
     * uses the default locale.
     */
    val formatDistance get() = if (distance == null) "--km" else "%.1f%s".format(distance, "km")

    /**
     * Shows "--" in place of the number when telephone is null or blank.
     */
    fun getFormatTel(context: Context): String {
        return if (telephone.isNullOrBlank()) {
            R.string.format_tel.resFormat(context, "--")
        } else {
            R.string.format_tel.resFormat(context, telephone)
        }
    }

}
