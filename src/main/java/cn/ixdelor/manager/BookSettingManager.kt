/*
 * Keeps the single reading-settings object in step between MMKV storage and the rest of the app.
 * Each change reads the current ReadingSetting from MMKVConfig and edits one field, by flipping a
 * flag, clamping or range-checking a number, or delegating to a refresh method on the setting. It
 * then hands the object to refreshReadingSetting, which writes it back and posts a change event so
 * the reading views can redraw. Changes that would leave a value as it is, or that pass an unknown
 * background, return early without saving or posting.
 */
package cn.ixdelor.manager

import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.model.FontSpace
import cn.ixdelor.model.ReadingSetting

import com.galvolor.base.util.ToastUtil

/**
 * 阅读设置管理类
 */
class BookSettingManager private constructor() {

    companion object {
        private const val TAG = "BookSettingManager"

        /**
         * Shared instance created when the companion loads; the constructor is private, so callers
         * go through this field.
         */
        @JvmField
        val instance = BookSettingManager()
    }

    fun isPaperE(): Boolean {
        return getReadingSetting().isPaperE
    }

    fun getReadingSetting(): ReadingSetting {
        return MMKVConfig.readingSetting
    }

    fun switchPaperE() {
        val readingSetting = getReadingSetting()
        readingSetting.isPaperE = !readingSetting.isPaperE
        refreshReadingSetting(readingSetting)
    }

    /**
     * Adds offFontSize to the font size, refusing with a toast when shrinking at 15 or below or
     * growing at 25 or above. The limit is tested against the current size before the offset is
     * added. For example, size 16 with offset -1 gives 15, and a further -1 is then refused.
     */
    fun changFontSize(offFontSize: Int) {
        val readingSetting = getReadingSetting()
        if (offFontSize < 0) {
            if (readingSetting.fontSize <= 15) {
                ToastUtil.show("字体最小为15")
            } else {
                readingSetting.fontSize = readingSetting.fontSize + offFontSize
                refreshReadingSetting(readingSetting)
            }
        } else {
            if (readingSetting.fontSize >= 25) {
                ToastUtil.show("字体最大为25")
            } else {
                readingSetting.fontSize = readingSetting.fontSize + offFontSize
                refreshReadingSetting(readingSetting)
            }
        }
    }

    fun switchUnderline() {
        val readingSetting = getReadingSetting()
        readingSetting.isNeedUnderline = !readingSetting.isNeedUnderline
        refreshReadingSetting(readingSetting)
    }

    fun changePaperBackground(paperBackground: Int) {
        // Only the five BACKGROUND_ constants are accepted; any other value is ignored without a
        // toast.
        if (
            ReadingSetting.BACKGROUND_WHITE != paperBackground
            && ReadingSetting.BACKGROUND_YELLOW != paperBackground
            && ReadingSetting.BACKGROUND_GREEN != paperBackground
            && ReadingSetting.BACKGROUND_CYAN != paperBackground
            && ReadingSetting.BACKGROUND_BLACK != paperBackground
        ) {
            return
        }
        val readingSetting = getReadingSetting()
        // Skips both the refresh and the event when this background is already selected.
        if (readingSetting.paperBackground != paperBackground) {
            readingSetting.refreshPaperBackground(paperBackground)
            refreshReadingSetting(readingSetting)
        }
    }

    fun switchProtectEyesStyle() {
        val readingSetting = getReadingSetting()
        readingSetting.refreshProtectEyesStyle(!readingSetting.isProtectEysStyle)
        refreshReadingSetting(readingSetting)
    }

    fun switchDarkStyle() {
        val readingSetting = getReadingSetting()
        readingSetting.refreshDarkStyle(!readingSetting.isDarkStyle)
        refreshReadingSetting(readingSetting)
    }

    fun changeBrightness(brightness: Int) {
        var newBrightness = brightness
        // Clamps to the range 0..255, so 300 becomes 255 and -5 becomes 0; an unchanged result
        // triggers no save or event.
        if (newBrightness >= 255) {
            newBrightness = 255
        } else if (newBrightness <= 0) {
            newBrightness = 0
        }
        val readingSetting = getReadingSetting()
        if (readingSetting.brightness != newBrightness) {
            readingSetting.brightness = newBrightness
            refreshReadingSetting(readingSetting)
        }
    }

    fun switchBrightnessFollowSystem() {
        val readingSetting = getReadingSetting()
        readingSetting.isBrightnessFollowSystem = !readingSetting.isBrightnessFollowSystem
        // When the flag turns on, brightness is first synced to the system value through
        // changeBrightness, which does its own read, save and post; this method then saves and
        // posts its own copy.
        if (readingSetting.isBrightnessFollowSystem) {
            changeBrightness(ReadingSetting.getSystemBrightness())
        }
        refreshReadingSetting(readingSetting)
    }

    fun setBrightnessFollowSystem(isBrightnessFollowSystem: Boolean) {
        val readingSetting = getReadingSetting()
        readingSetting.isBrightnessFollowSystem = isBrightnessFollowSystem
        refreshReadingSetting(readingSetting)
    }

    fun setFontSpace(fontSpace: FontSpace) {
        val readingSetting = getReadingSetting()
        readingSetting.fontSpace = fontSpace.space
        refreshReadingSetting(readingSetting)
    }

    /**
     * Single exit point for every change: persist first, then notify, so listeners that reread
     * MMKVConfig see the new values.
     */
    fun refreshReadingSetting(readingSetting: ReadingSetting) {
        MMKVConfig.readingSetting = readingSetting
        ReadingEvent.postReadingSettingChangedEvent(readingSetting)
    }

}
