/*
 * Groups the LiveEventBus channels used while reading: book, roll and chapter selection, toolbar
 * visibility, reading settings, commentary dragging and highlighted parts. Each key gets a post
 * function that sends a typed value and a get function that returns the observable for that key,
 * so both sides share one key and one payload type. @JvmStatic lets Java callers use them as
 * static methods. Alongside the channels sits one plain mutable flag that is not tied to any
 * event.
 */
package cn.ixdelor.event

import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.db.entity.BibleRoll
import cn.ixdelor.model.ReadingSetting
import cn.ixdelor.model.SimpleBibleChapter
import com.jeremyliao.liveeventbus.LiveEventBus

class ReadingEvent {
    companion object {
        
        /**
         * 开始
         */
        private const val EVENT_READING_ACTIVITY_START = "EVENT_READING_ACTIVITY_START"
        
        @JvmStatic
        fun postReadingActivityStartEvent() {
            getReadingActivityStartEvent().post(true)
        }
        
        @JvmStatic
        fun getReadingActivityStartEvent() = LiveEventBus.get<Boolean>(EVENT_READING_ACTIVITY_START)
        
        
        /**
         * 选择书改变
         */
        private const val EVENT_BOOK_CHANGED = "EVENT_BOOK_CHANGED"
        
        /**
         * Sends only the numeric book id, not a book object.
         */
        @JvmStatic
        fun postBookChangedEvent(bibleId: Int) {
            getBookChangedEvent().post(bibleId)
        }
        
        @JvmStatic
        fun getBookChangedEvent() = LiveEventBus.get<Int>(EVENT_BOOK_CHANGED)
        
        /**
         * 选择卷改变
         */
        private const val EVENT_ROLL_CHANGED = "EVENT_ROLL_CHANGED"
        
        @JvmStatic
        fun postRollChangedEvent(bibleRoll: BibleRoll) {
            getRollChangedEvent().post(bibleRoll)
        }
        
        @JvmStatic
        fun getRollChangedEvent() = LiveEventBus.get<BibleRoll>(EVENT_ROLL_CHANGED)
        
        /**
         * 选择章改变
         */
        private const val EVENT_CHAPTER_CHANGED = "EVENT_CHAPTER_CHANGED"
        
        @JvmStatic
        fun postChapterChangedEvent(bibleChapter: SimpleBibleChapter) {
            getChapterChangedEvent().post(bibleChapter)
        }
        
        @JvmStatic
        fun getChapterChangedEvent() = LiveEventBus.get<SimpleBibleChapter>(EVENT_CHAPTER_CHANGED)
        
        /**
         * 隐藏或现实工具条
         */
        private const val EVENT_SHOW_OR_HIDE_TOOL_BAR = "EVENT_SHOW_OR_HIDE_TOOL_BAR"
        /**
         * Public marker payload for the toolbar channel, an alternative to the empty-string
         * default of postShowOrHideToolBarEvent.
         */
        const val FORCE_HIDE = "FORCE_HIDE"
        
        /**
         * Global mutable state on the companion that defaults to true. Posting a toolbar event
         * never changes it, so code that shows or hides the bar has to update it itself.
         */
        var barIsShowTag: Boolean = true
        
        /**
         * Called without an argument, it posts an empty string. Pass FORCE_HIDE to send that
         * marker instead.
         */
        @JvmStatic
        fun postShowOrHideToolBarEvent(event: String = "") {
            getShowOrHideToolBarEvent().post(event)
        }
        
        @JvmStatic
        fun getShowOrHideToolBarEvent() = LiveEventBus.get<String>(EVENT_SHOW_OR_HIDE_TOOL_BAR)
        
        
        /**
         * 阅读设置改变
         */
        private const val EVENT_READING_SETTING_CHANGED = "EVENT_READING_SETTING_CHANGED"
        
        @JvmStatic
        fun postReadingSettingChangedEvent(readingSetting: ReadingSetting) {
            getReadingSettingChangedEvent().post(readingSetting)
        }
        
        @JvmStatic
        fun getReadingSettingChangedEvent() =
            LiveEventBus.get<ReadingSetting>(EVENT_READING_SETTING_CHANGED)
        
        /**
         * 注解拖动
         */
        private const val EVENT_COMMENTARY_DRAG = "EVENT_COMMENTARY_DRAG"
        
        /**
         * A single Boolean channel, so both true and false reach the same observers.
         */
        @JvmStatic
        fun postCommentaryDragEvent(isStart: Boolean) {
            getCommentaryDragEvent().post(isStart)
        }
        
        @JvmStatic
        fun getCommentaryDragEvent() = LiveEventBus.get<Boolean>(EVENT_COMMENTARY_DRAG)
        
        
        /**
         * 高亮
         */
        private const val EVENT_H_LINE = "EVENT_H_LINE"
        
        /**
         * The whole list is posted as one value, and an empty list is still delivered.
         */
        @JvmStatic
        fun postHLineEvent(biblePartList: List<BiblePart>) {
            getHLineEvent().post(biblePartList)
        }
        
        @JvmStatic
        fun getHLineEvent() = LiveEventBus.get<List<BiblePart>>(EVENT_H_LINE)
    }
}
