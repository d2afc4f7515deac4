/*
 * Three nullable names, each left null when the response omits it.
 */
package cn.ixdelor.model.resp

/**
 * The province, city and area a coordinate lies in.
 */
class GeoAreaResp {
    var province: String? = null
    var city: String? = null
    var area: String? = null
}
