/*
 * A serializable destination with a name, an address and lng/lat whose coordinate system is given
 * by geoType, which defaults to BD_09; getNavLngLat converts the point through CoordTransformUtil
 * into the system the chosen map app needs.
 */
package cn.ixdelor.model

import cn.ixdelor.util.CoordTransformUtil

import java.io.Serializable

class Navigation : Serializable {
    var name: String?= null
    var address: String?= null
    var lat: Double = 0.0
    var lng: Double = 0.0

    var geoType: GeoType = GeoType.BD_09

    // Gaode and Tencent use GCJ-02 coordinates, Baidu uses BD-09
    fun getNavLngLat(navigationType: NavigationType): LngLat {
        when(navigationType) {
            // For GAODE and TENCENT, WGS_84_GPS and BD_09 points are converted to GCJ-02, and any
            // other geoType is returned as stored.
            NavigationType.GAODE, NavigationType.TENCENT -> {
                return when(geoType) {
                    GeoType.WGS_84_GPS -> {
                        val gaoDe = CoordTransformUtil.WGS84ToGCJ02(lng, lat)
                        LngLat(gaoDe[0], gaoDe[1])
                    }
                    GeoType.BD_09 -> {
                        val gaoDe = CoordTransformUtil.BD09ToGCJ02(lng, lat)
                        LngLat(gaoDe[0], gaoDe[1])
                    }
                    else -> LngLat(lng, lat)
                }
            }
            else -> {
                // Every other type, here only BAIDU, needs BD-09: WGS_84_GPS goes through GCJ-02
                // first, GCJ_02 is converted once, and BD_09 or any other value passes through
                // unchanged.
                return when(geoType) {
                    GeoType.WGS_84_GPS -> {
                        val gaoDe = CoordTransformUtil.WGS84ToGCJ02(lng, lat)
                        val baiDu = CoordTransformUtil.GCJ02ToBD09(gaoDe[0], gaoDe[1])
                        LngLat(baiDu[0], baiDu[1])
                    }
                    GeoType.GCJ_02 -> {
                        val baiDu = CoordTransformUtil.GCJ02ToBD09(lng, lat)
                        LngLat(baiDu[0], baiDu[1])
                    }
                    else -> LngLat(lng, lat)
                }
            }
        }


    }
}
