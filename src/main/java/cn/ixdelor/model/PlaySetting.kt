/*
 * Stores the play mode as a type code, which getPlayMode maps back to a PlayMode, along with the
 * playback speed.
 */
package cn.ixdelor.model

class PlaySetting {
    var mode = PlayMode.DEFAULT.type
    var playSpeed =
        PlaySpeed.SPEED_1

    fun getPlayMode(): PlayMode {
        return PlayMode.getWithType(mode)
    }
}
