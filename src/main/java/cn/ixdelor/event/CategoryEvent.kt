/*
 * Named LiveEventBus channels for playback-list changes. Each pair of functions wraps one string
 * key: the post function sends a typed value, and the get function returns the observable that
 * subscribers attach to. Posters and observers never reference each other. They meet only through
 * the shared key and payload type.
 */
package cn.ixdelor.event

import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.model.resp.BibleRollAudioResp
import com.jeremyliao.liveeventbus.LiveEventBus

class CategoryEvent {
    companion object {
        
        //播放总列表改变
        private const val EVENT_ROLL_CHANGED = "CATEGORY_EVENT_ROLL_CHANGED"
        
        /**
         * Its key is prefixed with CATEGORY_, so this stays a separate channel from the
         * EVENT_ROLL_CHANGED key used in ReadingEvent.
         */
        @JvmStatic
        fun postRollChangedEvent(bibleRoll: BibleRollAudioResp) {
            getRollChangedEvent().post(bibleRoll)
        }
        
        @JvmStatic
        fun getRollChangedEvent() = LiveEventBus.get<BibleRollAudioResp>(EVENT_ROLL_CHANGED)
    
    
        
        //播放列表item改变
        private const val EVENT_CHAPTER_CHANGED = "CATEGORY_EVENT_CHAPTER_CHANGED"

        @JvmStatic
        fun postChapterChangedEvent(bibleRoll: BibleChapterAudioResp) {
            getChapterChangedEvent().post(bibleRoll)
        }
        
        @JvmStatic
        fun getChapterChangedEvent() = LiveEventBus.get<BibleChapterAudioResp>(EVENT_CHAPTER_CHANGED)
        
        //播放列表-个数改变
        private const val EVENT_ALBUM_TOTAL = "EVENT_ALBUM_TOTAL"

        @JvmStatic
        fun postAlbumTotalEvent(albumTotal: AlbumTotal) {
            getAlbumTotalEvent().post(albumTotal)
        }
        
        @JvmStatic
        fun getAlbumTotalEvent() = LiveEventBus.get<AlbumTotal>(EVENT_ALBUM_TOTAL)
        
        //收藏改变
        private const val EVENT_COLLECT_CHANGED = "EVENT_COLLECT_CHANGED"

        @JvmStatic
        fun postCollectChangedEvent() {
            // The empty string carries no data, so the delivery itself is the signal.
            getCollectChangedEvent().post("")
        }
        
        @JvmStatic
        fun getCollectChangedEvent() = LiveEventBus.get<String>(EVENT_COLLECT_CHANGED)
    }
}
