/*
 * Channel name strings used across the app, kept as compile-time constants.
 */
package cn.ixdelor.config

class ChannelConfig {
    companion object {
        const val HONOR = "honor"// 荣耀
        const val XIAOMI = "xiaomi"// 小米
    }
}
