/*
 * Builds the app's service, file-server and web-page addresses, deriving most of them from a
 * single file-server base so related paths stay in step. The plain addresses are compile-time
 * constants. The page addresses are ordinary vals because they embed the package name from
 * PackageUtil, which is read when the companion object is initialized.
 */
package cn.ixdelor.config

import com.galvolor.base.util.PackageUtil

class UrlConfig {
    /**
     * The four page addresses share one query string, made of a fixed channel value and the
     * package name. Change all four together to keep them consistent.
     */
    companion object {
        //正式服
        const val RELEASE_BASE_URL = "https://service.scripture-app.example/"
        //文件服务器
        const val BASE_OSS_URL = "https://oss.scripture-app.example"
        /**
         * AUDIO_URL ends in a slash, so BIBLE_TXT_URL appends its folder directly. IMAGE_URL adds
         * its own slash after the base.
         */
        const val AUDIO_URL = "${BASE_OSS_URL}/"
        //圣经文本文件
        const val BIBLE_TXT_URL = "${AUDIO_URL}bible_file/"
        //圣经图片文件
        const val IMAGE_URL = "${BASE_OSS_URL}/images/"
        //测试服
        const val DEBUG_BASE_URL = "http://203.0.113.10:80/"

        // 用户协议
        val SERVICE_AGREEMENT_URL = "$BASE_OSS_URL/html/dsj_service_agreement.html?channel=huawei&packageName=${PackageUtil.getPackageName()}"

        // 隐私政策
        val PRIVACY_POLICY_URL = "$BASE_OSS_URL/html/dsj_privacy_policy.html?channel=huawei&packageName=${PackageUtil.getPackageName()}"

        // 第三方SDK信息
        val THIRD_SDK_URL = "$BASE_OSS_URL/html/dsj_third_info_list.html?channel=huawei&packageName=${PackageUtil.getPackageName()}"

        // 证照中心
        val CERTIFICATE_CENTER_URL = "$BASE_OSS_URL/html/dsj_certificate_center.html?channel=huawei&packageName=${PackageUtil.getPackageName()}"

        //    默认分享链接
        const val DEFAULT_SHARE_LINK = "${BASE_OSS_URL}/html/dsj_share/index.html"
        //圣经文件源
        const val DEFAULT_BIBLE_SOURCE_URL = "https://bible.ccctspm.org/CUNP/GEN/1/"

        // 教堂地图
        val CHURCH_MAP_URL = "$BASE_OSS_URL/html/dsj_church_map/church_map.html"
        // 教堂首页
        val CHURCH_HOME_URL = "$BASE_OSS_URL/html/dsj_church_home/index.html"
    }
}
