/*
 * The three coordinate systems that CoordTransformUtil converts between.
 */
package cn.ixdelor.model

/** The coordinate system a point is given in. */
enum class GeoType {
    WGS_84_GPS, GCJ_02, BD_09
}
