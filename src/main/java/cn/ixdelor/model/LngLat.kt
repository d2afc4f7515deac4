/*
 * A point held longitude first, the same order CoordTransformUtil uses.
 */
package cn.ixdelor.model

class LngLat(val lng: Double, val lat: Double)
