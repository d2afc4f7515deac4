/*
 * Immutable pair of start and end selection positions.
 */
package cn.ixdelor.model

class SelectionInfo(
    val startSelection: Int,
    val endSelection: Int
)
