/*
 * Holds reading display preferences: font size, spacing, font, brightness and a paper background
 * color. Brightness is either read live from the system setting or taken from the stored value,
 * depending on isBrightnessFollowSystem. The background color and the eye-protection and dark
 * flags can change only through the three refresh methods, which keep them in step.
 */
package cn.ixdelor.model

import android.provider.Settings
import com.galvolor.base.BaseApplication

class ReadingSetting {
    companion object {
        const val BACKGROUND_WHITE = -1
        const val BACKGROUND_BLACK = 0xFF101418.toInt()
        const val BACKGROUND_YELLOW = 0xFFFCF6E8.toInt()
        const val BACKGROUND_CYAN = 0xFFCBE5EF.toInt()
        const val BACKGROUND_GREEN = 0xFFCBEFCE.toInt()
        private const val MAX_BRIGHTNESS = 255

        // falls back to a middle value when the system setting can't be read
        fun getSystemBrightness(): Int {
            // Settings.System.getInt throws when the setting is absent, and any Throwable is
            // swallowed, so res then keeps this value.
            var res = 127
            try {
                res = Settings.System.getInt(
                    BaseApplication.context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                )
            } catch (t: Throwable) {
            }
            return res
        }
    }

    /**
     * when not following the system brightness, this value is used
     */

    var brightness = getSystemBrightness()
    var isBrightnessFollowSystem = true
    /**
     * While following the system, this reads the setting again on every access, so system changes
     * show without updating brightness.
     */
    val displayBrightness: Int
        get() = if (isBrightnessFollowSystem) {
            getSystemBrightness()
        } else {
            brightness
        }
    var fontSize = 18f
    var fontSpace = FontSpace.MIDDLE.space
    var font: String? = null
    var isPaperE = true // use paper background
    var isProtectEysStyle = false
        private set
    var isDarkStyle = false
        private set

    var isTranscoding = false
    var isNeedUnderline = false // 默认不显示下划线

    var paperBackground = BACKGROUND_WHITE
        private set

    /**
     * Enabling switches to yellow and clears dark style, but only if the background isn't yellow
     * already. Disabling resets the background to white unless it is white.
     */
    fun refreshProtectEyesStyle(protectEysStyle: Boolean) {
        isProtectEysStyle = protectEysStyle
        if (protectEysStyle && BACKGROUND_YELLOW != paperBackground) {
            paperBackground = BACKGROUND_YELLOW
            isDarkStyle = false
        } else if (!protectEysStyle && BACKGROUND_WHITE != paperBackground) {
            paperBackground = BACKGROUND_WHITE
        }
    }

    /**
     * Mirrors refreshProtectEyesStyle: enabling sets black and clears eye protection unless the
     * background is already black. Disabling resets the background to white.
     */
    fun refreshDarkStyle(darkStyle: Boolean) {
        isDarkStyle = darkStyle
        if (darkStyle && BACKGROUND_BLACK != paperBackground) {
            paperBackground = BACKGROUND_BLACK
            isProtectEysStyle = false
        } else if (!darkStyle && BACKGROUND_WHITE != paperBackground) {
            paperBackground = BACKGROUND_WHITE
        }
    }

    /**
     * Derives both flags from the color: yellow sets eye protection, black sets dark, and any
     * other value, such as cyan or green, clears both.
     */
    fun refreshPaperBackground(paperBackground: Int) {
        this.paperBackground = paperBackground
        if (BACKGROUND_YELLOW == paperBackground) {
            isProtectEysStyle = true
            isDarkStyle = false
        } else if (BACKGROUND_BLACK == paperBackground) {
            isDarkStyle = true
            isProtectEysStyle = false
        } else {
            isProtectEysStyle = false
            isDarkStyle = false
        }
    }
}
