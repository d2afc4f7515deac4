/*
 * Opens the collect list signed out and signed in, and checks that tapping an entry starts the
 * audio player with the right album or chapter extras. Signed out, the list comes from Room rows
 * inserted directly. Signed in, it comes from the test server, which the app's own API fills
 * before the screen opens.
 */
package cn.ixdelor.ui.reading.collect

import cn.ixdelor.AppTestRule
import cn.ixdelor.api.UMediaCollectApi
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.MediaCollect
import cn.ixdelor.model.req.UMediaCollectReq
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.ui.reading.Screens
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.http.manager.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectListTest {
    @get:Rule
    val rule = AppTestRule()
    private val screens = Screens(rule)

    @After
    fun close() = screens.close()

    /**
     * Returns the player intent the tap produced without opening that screen.
     */
    private fun openAndClick(title: String): android.content.Intent {
        rule.app.startSimpleActivity(CollectListActivity::class.java)
        val a = screens.next()
        rule.click(a, title)
        return shadowOf(rule.app).nextStartedActivity.also { assertEquals(AudioPlayerActivity::class.java.name, it.component?.className) }
    }

    @Test
    fun signedOutListsRoomCollectsAndOpensTheAlbumTrack() {
        BibleDB.getInstance().mediaCollectDao.insertMediaCollect(MediaCollect("40101", "奇异恩典", "赞美诗（新编）选", 0, null, null, null, "401", "album_hymns.png", 0))
        val intent = openAndClick("奇异恩典")
        assertEquals(listOf("401", "赞美诗（新编）选"), listOf(intent.getStringExtra("EXTRA_ALBUM_ID"), intent.getStringExtra("EXTRA_ALBUM_NAME")))
        // The default is true, so false proves the extra is present and false.
        assertEquals(false, intent.getBooleanExtra("EXTRA_IS_BIBLE", true))
    }

    @Test
    fun signedInListsServerCollectsAndOpensTheChapterAudio() {
        rule.login("collect-token")
        // runBlocking makes the server hold the collect before the list loads.
        runBlocking {
            HttpManager.get().createApi(UMediaCollectApi::class.java)
                .insertUMediaCollect(listOf(UMediaCollectReq(73201002, 1, 101, 732, 1, 2, null, true)))
        }
        val intent = openAndClick("《创世记》 第2章")
        assertEquals(listOf("732", "和合本圣经朗读"), listOf(intent.getStringExtra("EXTRA_ALBUM_ID"), intent.getStringExtra("EXTRA_ALBUM_NAME")))
        // Chapter 2 of the first book arrives zero-based as roll 0, chapter 1.
        assertEquals(listOf(0, 1), listOf("EXTRA_ROLL_INDEX", "EXTRA_CHAPTER_INDEX").map { intent.getIntExtra(it, -1) })
    }
}
