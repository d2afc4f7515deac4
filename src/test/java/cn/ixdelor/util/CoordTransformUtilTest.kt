/*
 * Pins CoordTransformUtil's three conversions to fixed outputs within 1e-9 and checks that a point
 * outside China passes the GCJ-02 conversion unchanged.
 */
package cn.ixdelor.util

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** Known values of the published WGS-84 / GCJ-02 / BD-09 conversions, for Beijing (116.404, 39.915). */
class CoordTransformUtilTest {
    @Test
    fun convertsBetweenTheThreeSystems() {
        // Each call takes longitude first, then latitude, and returns a pair in the same order.
        assertArrayEquals(doubleArrayOf(116.41024449916938, 39.91640428150164), CoordTransformUtil.WGS84ToGCJ02(116.404, 39.915), 1e-9)
        assertArrayEquals(doubleArrayOf(116.41036949371029, 39.92133699351022), CoordTransformUtil.GCJ02ToBD09(116.404, 39.915), 1e-9)
        assertArrayEquals(doubleArrayOf(116.39762729119315, 39.90865673957631), CoordTransformUtil.BD09ToGCJ02(116.404, 39.915), 1e-9)
        // GCJ-02 offsets apply only inside China: London stays as it is.
        assertArrayEquals(doubleArrayOf(-0.1278, 51.5074), CoordTransformUtil.WGS84ToGCJ02(-0.1278, 51.5074), 0.0)
    }
}
