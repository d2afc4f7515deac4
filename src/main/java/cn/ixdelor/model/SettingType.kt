/*
 * Entries of a settings list, each bundling an icon resource, a title resource and two layout
 * values, topMargin and padding, given as plain floats. No unit conversion happens here, so
 * callers must apply whatever unit they expect.
 */
package cn.ixdelor.model

import cn.ixdelor.R

enum class SettingType(
    val iconRes: Int,
    val titleRes: Int,
    val topMargin: Float,
    val padding: Float
) {
    EXIT_TRANSCODING(
        iconRes = R.mipmap.icon_exit_transcode,
        titleRes = R.string.exit_transcoding,
        topMargin = 0f,
        padding = 3f
    ),
    UNAUTH(
        iconRes = R.mipmap.icon_unregister_auth,
        titleRes = R.string.unauth,
        topMargin = 16f,
        padding = 2f
    ),
    LOGOUT(
        iconRes = R.mipmap.icon_logout,
        titleRes = R.string.logout,
        topMargin = 16f,
        padding = 4f
    ),
    UNREGISTER(
        iconRes = R.mipmap.icon_unregister_user,
        titleRes = R.string.unregister_user,
        topMargin = 0f,
        padding = 1f
    )
}
