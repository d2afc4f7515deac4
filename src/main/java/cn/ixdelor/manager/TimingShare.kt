/*
 * Pairs a share point identifier, used for config requests, with an interval value.
 */
package cn.ixdelor.manager

data class TimingShare(
    val sharePoint: String,
    val interval: Long
)
