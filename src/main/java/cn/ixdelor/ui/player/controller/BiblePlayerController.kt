/*
 * Steps through a bible's chapter audio roll by roll, fetching each roll's chapter list through
 * BibleApi and caching it by roll number. The previous and next calls find the playing item in the
 * cache and move one chapter back or forward. When a roll runs out they move to the neighbouring
 * roll, wrapping between roll 1 and the last roll number taken from the old and new testaments.
 * Each roll request also prefetches the adjacent rolls without a listener, so later steps can be
 * answered from the cache. The chosen item is stored as currItem and passed to the listener,
 * either at once or when launchRequest's callback runs.
 */
package cn.ixdelor.ui.player.controller

import cn.ixdelor.api.BibleApi
import cn.ixdelor.model.resp.BibleChapterAudioResp
import cn.ixdelor.model.resp.BibleRollAudioListResp
import cn.ixdelor.ui.player.listener.OnMediaItemListener

class BiblePlayerController(
    val bibleRoll: BibleRollAudioListResp,
    val bibleId: Int,
    val albumName: String?,
    val rollIndex: Int,
    val chapterIndex: Int
) : BasePlayerController() {
    /**
     * Set only when an item goes to a listener, so it stays null until the first previous or next
     * call resolves.
     */
    private var currItem: BibleChapterAudioResp? = null
    /**
     * An empty list, stored when the response is null, counts as not cached and is fetched again.
     */
    private val rollChapterAudioMap = HashMap<Int, List<BibleChapterAudioResp>>()
    /**
     * Holds roll numbers in old-then-new order; only its last element is read, as the upper bound
     * for wrapping.
     */
    private val rollIndexList = ArrayList<Int>()

    companion object {
        private const val START_INDEX: Int = 1
    }

    init {
        rollIndexList.clear()
        bibleRoll.oldTestaments?.forEach { item ->
            rollIndexList.add(item.number)
        }
        bibleRoll.newTestaments?.forEach { item ->
            rollIndexList.add(item.number)
        }
    }

    override fun getCurrMediaItem(): BibleChapterAudioResp? = currItem

    override fun getPreMediaItem(onMediaItemListener: OnMediaItemListener) {
        preNextMediaItem(false, onMediaItemListener)
    }

    override fun getNextMediaItem(onMediaItemListener: OnMediaItemListener) {
        preNextMediaItem(true, onMediaItemListener)
    }


    /**
     * Starts from the constructor's roll and chapter whenever currItem is in no cached list.
     * Example: with last roll 10, moving next from chapter 5 of roll 2 looks for chapter 6; if
     * roll 2 has none, roll 3 is requested from chapter 1. Moving back from roll 1 requests roll
     * 10.
     */
    private fun preNextMediaItem(isNext: Boolean, onMediaItemListener: OnMediaItemListener) {
        var nextRolIndex = rollIndex
        var nextChapterIndex = chapterIndex
        // Locate the roll and chapter of the item currently playing
        rollChapterAudioMap.forEach { entry ->
            for (item in entry.value) {
                if (currItem == item) {
                    nextRolIndex = entry.key
                    nextChapterIndex = item.number
                    break
                }
            }
        }
        val currResult = rollChapterAudioMap[nextRolIndex]
        // On a cache miss the request delivers the stored chapter itself, not its neighbour, so
        // the first call yields the starting chapter.
        if (currResult.isNullOrEmpty()) {
            requestCacheMediaItemList(nextRolIndex, nextChapterIndex, onMediaItemListener)
        } else {
            // Falls back to 1 when no roll numbers were gathered.
            val lastRollIndex = rollIndexList.lastOrNull() ?: START_INDEX
            if (isNext) {
                val item = findItem(nextChapterIndex + 1, currResult)
                if (item != null) {
                    currItem = item
                    onMediaItemListener.onMediaItem(item)
                } else {
                    nextRolIndex += 1
                    requestCacheMediaItemList(
                        if (nextRolIndex > lastRollIndex) START_INDEX else nextRolIndex,
                        chapterIndex = START_INDEX,
                        onMediaItemListener
                    )
                }
            } else {
                val item = findItem(nextChapterIndex - 1, currResult)
                if (item != null) {
                    currItem = item
                    onMediaItemListener.onMediaItem(item)
                } else {
                    nextRolIndex -= 1
                    // -1 matches no chapter, so the last chapter of the roll is used
                    requestCacheMediaItemList(
                        if (nextRolIndex < START_INDEX) lastRollIndex else nextRolIndex,
                        chapterIndex = -1,
                        onMediaItemListener
                    )
                }
            }
        }

    }

    /**
     * Serves the wanted roll first, then warms the cache for the rolls on either side.
     */
    private fun requestCacheMediaItemList(
        rollIndex: Int,
        chapterIndex: Int,
        onMediaItemListener: OnMediaItemListener?
    ) {
        checkRequestMediaItemList(rollIndex, chapterIndex, onMediaItemListener)
        checkPreCache(rollIndex - 1)
        checkPreCache(rollIndex + 1)
    }

    /**
     * A number below 1 wraps to the last roll, while a number above the last is skipped. With no
     * roll numbers, the bound of -1 makes the range empty and nothing is fetched.
     */
    private fun checkPreCache(preCacheIndex: Int) {
        var lastRollIndex = rollIndexList.lastOrNull() ?: -1
        var rollIndex = preCacheIndex
        if (rollIndex < START_INDEX) {
            rollIndex = lastRollIndex
        }
        if (rollIndex in START_INDEX..lastRollIndex) {
            checkRequestMediaItemList(rollIndex, START_INDEX, null)
        }
    }


    private fun checkRequestMediaItemList(
        rollIndex: Int,
        chapterIndex: Int,
        onMediaItemListener: OnMediaItemListener?
    ) {
        var result = rollChapterAudioMap[rollIndex]
        if (result.isNullOrEmpty()) {
            // The map is written only in the callback, so repeated misses before a response can
            // each start a request.
            launchRequest(
                { createApi(BibleApi::class.java).getChapterAudioList(bibleId, rollIndex) },
                { resp ->
                    resp?.apply {
                        // Each chapter is tagged with the bible id and album name so it carries
                        // them when played.
                        forEach { item ->
                            item.reqBibleId = bibleId
                            item.albumName = albumName
                        }
                    }
                    val data = resp ?: arrayListOf()
                    rollChapterAudioMap[rollIndex] = data
                    onMediaItemListener?.apply {
                        // A chapter number not in the list, such as -1, falls back to the roll's
                        // last chapter. An empty list delivers nothing, and a null listener only
                        // fills the cache.
                        val item = findItem(chapterIndex, data) ?: data.lastOrNull()
                        item?.apply {
                            currItem = this
                            onMediaItem(this)
                        }
                    }
                }
            )
        } else {
            onMediaItemListener?.apply {
                val item = findItem(chapterIndex, result) ?: result.lastOrNull()
                item?.apply {
                    currItem = this
                    onMediaItem(this)
                }
            }
        }
    }

    /**
     * Scans the list in order and returns the first item whose number equals chapterIndex.
     */
    private fun findItem(
        chapterIndex: Int,
        mediaItemList: List<BibleChapterAudioResp>
    ): BibleChapterAudioResp? {
        mediaItemList.forEach { item ->
            if (chapterIndex == item.number) {
                return item
            }
        }
        return null
    }


}
