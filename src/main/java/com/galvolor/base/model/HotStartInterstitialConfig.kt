/*
 * Plain mutable holder: posId starts empty and delay starts at zero milliseconds.
 */
package com.galvolor.base.model

/**
 * 热启动插屏广告的配置
 */
class HotStartInterstitialConfig {
    /**系统，0为Android*/
    var os = 0
    var pkgName: String? = null
    var posId: String = ""

    /**退到后台超过此时长（毫秒）后回到前台才展示*/
    var delay = 0L
}
