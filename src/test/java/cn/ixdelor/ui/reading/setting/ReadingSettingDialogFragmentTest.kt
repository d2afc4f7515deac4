/*
 * Checks that the reader's settings dialog applies font size, line spacing, background and dark
 * style to the visible verse and saves them to MMKV. It also checks that the version-contrast list
 * makes the reader show a second version beside the current one. The first test seeds a one-verse
 * bible 733 and names it in versionContrastBibleIdList before opening the reader. The second test
 * starts at the largest font size and checks that the size stays put and a toast appears.
 */
package cn.ixdelor.ui.reading.setting

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.TextView
import cn.ixdelor.AppTestRule
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.db.entity.BibleChapter
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.model.ReadingSetting
import cn.ixdelor.model.VersionContrastBibleIdList
import cn.ixdelor.ui.reading.Screens
import cn.ixdelor.ui.reading.content.ReadingContentFragment
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.util.MMKVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReadingSettingDialogFragmentTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    @Test
    fun fontSpacingColoursNightModeAndVersionContrastPersistedAndApplied() {
        BibleDB.getInstance().bibleBookDao.insertUpdateBibleBook(BibleBook(733, "繁體和合本"))
        BibleDB.getInstance().bibleChapterDao.insertUpdateBibleChapter(BibleChapter(733, 0, 0, "《創世記》 1", ""))
        BibleDB.getInstance().biblePartDao.insertUpdateBiblePartList(listOf(BiblePart(733, 0, 0, 0, "起初，神創造天地。")))
        MMKVConfig.versionContrastBibleIdList = VersionContrastBibleIdList(arrayListOf(733))
        val a = screens.reader()
        // The title joins the current version and each contrast version, with a slash after each.
        assertNotNull(rule.find(a, "简体和合本/繁體和合本/"))
        assertNotNull(rule.find(a, "起初，神創造天地。"))

        rule.click(a, "itvSetting")
        rule.click(a, "ivFontSizeUp")
        rule.click(a, "ivBackgroundGreen")
        val verse = rule.find(a, "起初，神创造天地。") as TextView
        // One size-up click gives 19sp. It is converted to pixels because TextView reports
        // textSize in px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19f, a.resources.displayMetrics), verse.textSize)
        val page = a.viewModel.readingContentAdapter.value!!.getFragment(0) as ReadingContentFragment
        assertEquals(ReadingSetting.BACKGROUND_GREEN, (page.binding.container.background as ColorDrawable).color)
        // Dark style replaces the green background with black on the same page container.
        rule.click(a, "itvDarkStyle")
        assertEquals(ReadingSetting.BACKGROUND_BLACK, (page.binding.container.background as ColorDrawable).color)
        rule.click(a, "itvLineSpace")
        rule.click(a, "较大")
        // The larger line-spacing option adds 8dp of extra spacing, measured in pixels through
        // DisplayUtil.
        assertEquals(DisplayUtil.dp2px(8f).toFloat(), (rule.find(a, "起初，神创造天地。") as TextView).lineSpacingExtra)

        // Reads the raw value saved under the readingSetting key, which shows the changes were
        // persisted and not only applied to views.
        val saved = MMKVUtil.getData("readingSetting", ReadingSetting::class.java, null)!!
        assertEquals(listOf<Any>(19f, 8, true, ReadingSetting.BACKGROUND_BLACK), listOf(saved.fontSize, saved.fontSpace, saved.isDarkStyle, saved.paperBackground))
        // Choosing the yellow background turns on eye-protection style and turns dark style off.
        rule.click(a, "ivBackgroundYellow")
        assertEquals(true to false, MMKVConfig.readingSetting.let { it.isProtectEysStyle to it.isDarkStyle })
    }

    @Test
    fun fontSizeStopsAtItsLargestWithATip() {
        // The reader starts with fontSize 25, the largest size, so the next size-up click must be
        // refused.
        val a = screens.reader(ReadingSetting().apply { isTranscoding = true; fontSize = 25f })
        rule.click(a, "itvSetting")
        rule.click(a, "ivFontSizeUp")
        assertEquals("字体最大为25", ShadowToast.getTextOfLatestToast())
        assertEquals(25f, MMKVConfig.readingSetting.fontSize)
    }
}
