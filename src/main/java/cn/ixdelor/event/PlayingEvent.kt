/*
 * Exposes one LiveEventBus channel that signals the play screen has started; the posted true is a
 * fixed marker, not a state.
 */
package cn.ixdelor.event

import com.jeremyliao.liveeventbus.LiveEventBus

class PlayingEvent {
    companion object {
        
        /**
         * 开始
         */
        private const val EVENT_PLAY_ACTIVITY_START = "EVENT_PLAY_ACTIVITY_START"
        
        @JvmStatic
        fun postPlayActivityStartEvent() {
            getPlayActivityStartEvent().post(true)
        }
        
        @JvmStatic
        fun getPlayActivityStartEvent() = LiveEventBus.get<Boolean>(EVENT_PLAY_ACTIVITY_START)
    }
}
