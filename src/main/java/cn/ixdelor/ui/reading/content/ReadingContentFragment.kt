/*
 * Shows one chapter, chosen by the bible id, roll index and chapter index that initData passes to
 * the view model, either as a RecyclerView list or as a single text view inside a
 * NestedScrollView. Scrolling either one hides the reading toolbar through ReadingEvent. Selecting
 * text in tvPaperContent opens a custom action mode that turns on isEditStyle, re-applies the
 * matched passage after a delay on the main-thread handler, and turns menu taps into clicks on
 * tvCopy, tvHLine or tvShare. The handler, the last touch-down position and the saved scroll
 * offset are shared between the listeners, and onDestroyView cancels pending work before the views
 * go away.
 */
package cn.ixdelor.ui.reading.content

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentReadingContentBinding
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.util.TempUtil
import cn.ixdelor.widget.DispatchEventRelativeLayout
import com.galvolor.base.fragment.BaseFragment
import com.galvolor.base.util.DisplayUtil
import android.os.Bundle
import kotlin.math.max
import kotlin.math.min

/**
 * 阅读内容界面
 */
class ReadingContentFragment : BaseFragment<FragmentReadingContentBinding, ReadingContentVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_reading_content

    companion object {
        /**
         * Packs the three indexes under the same keys that initData reads back.
         */
        fun getInstance(bibleId: Int, rollIndex: Int, chapterIndex: Int): ReadingContentFragment {
            val fragment = ReadingContentFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_BIBLE_ID", bibleId)
            bundle.putInt("EXTRA_ROLL_INDEX", rollIndex)
            bundle.putInt("EXTRA_CHAPTER_INDEX", chapterIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shared by the delayed selection fill and the auto-scroll, so
     * removeCallbacksAndMessages(null) in either path also cancels the other's pending task.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Cleared by checkFillSelection just before it hides the mode, so the next onPrepareActionMode
     * does not schedule another delayed fill; it is reset to true right after that check.
     */
    private var isNeedDelayFillSelection: Boolean = true

    override fun createViewModel(): ReadingContentVM {
        return ReadingContentVM(this)
    }

    /**
     * Scroll offset captured just before the text is replaced; the scroll listener keeps pulling
     * back to it until the next touch-down resets it to 0.
     */
    private var prePaperScrollY = 0

    /**
     * Screen coordinates of the last touch-down, used to place llEdit near the finger.
     */
    private var rawX = 0
    private var rawY = 0

    override fun initListener() {
        super.initListener()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The tag is cleared first, so later scroll events do not post FORCE_HIDE again
                // until the bar is shown once more.
                if (ReadingEvent.barIsShowTag && recyclerView.hasWindowFocus()) {
                    ReadingEvent.barIsShowTag = false
                    ReadingEvent.postShowOrHideToolBarEvent("FORCE_HIDE")
                }
            }
        })
        // Pins the text to prePaperScrollY so replacing the content does not move it, unless the
        // saved value is 0 or already equals the current offset.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (prePaperScrollY > 0 && prePaperScrollY != scrollY) {
                binding.scrollView.scrollTo(0, prePaperScrollY)
            }
            if (ReadingEvent.barIsShowTag && v.hasWindowFocus()) {
                ReadingEvent.barIsShowTag = false
                ReadingEvent.postShowOrHideToolBarEvent("FORCE_HIDE")
            }
        })
        // Sees each touch before the children do; a down event frees the pinned offset so the user
        // can scroll by hand.
        binding.container.setOnDispatchTouchEventListener(object :
            DispatchEventRelativeLayout.OnDispatchTouchEventListener {
            override fun onDispatchTouchEvent(ev: MotionEvent?) {
                if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
                    prePaperScrollY = 0
                    rawX = ev.rawX.toInt()
                    rawY = ev.rawY.toInt()
                }
            }
        })

        binding.tvPaperContent.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // A failed inflate is only printed, and the mode is still created.
                    try {
                        menu?.clear()
                        mode?.menuInflater?.inflate(R.menu.reading_edit_menu, menu)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    // Setting this fires the isEditStyle observer below, which may reposition
                    // llEdit.
                    viewModel.isEditStyle.value = true
                    checkFillSelection(menu)
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // Drops any pending fill or auto-scroll before possibly scheduling a new fill
                    // 500 ms later.
                    handler.removeCallbacksAndMessages(null)
                    if (isNeedDelayFillSelection) {
                        handler.postDelayed({
                            checkFillSelection(menu, true, mode)
                        }, 500)
                    }
                    isNeedDelayFillSelection = true
                    removeSystemItem(menu)
                    return true
                }

                // Copy leaves the mode open, while highlight, share and exit finish it; false is
                // returned in every case.
                override fun onActionItemClicked(mode: ActionMode?, menu: MenuItem?): Boolean {
                    when (menu?.itemId) {
                        R.id.copy -> {
                            viewModel.matcherPaperSelectedBiblePart(binding.tvPaperContent)
                            binding.tvCopy.performClick()
                        }
                        R.id.hLine -> {
                            viewModel.matcherPaperSelectedBiblePart(binding.tvPaperContent)
                            binding.tvHLine.performClick()
                            mode?.finish()
                        }
                        R.id.share -> {
                            viewModel.matcherPaperSelectedBiblePart(binding.tvPaperContent)
                            binding.tvShare.performClick()
                            mode?.finish()
                        }
                        R.id.exit -> mode?.finish()
                    }
                    return false
                }

                // Stops any delayed fill so it cannot run against a closed mode.
                override fun onDestroyActionMode(mode: ActionMode?) {
                    handler.removeCallbacksAndMessages(null)
                    viewModel.isEditStyle.value = false
                }
            }

        // Reads the offset before setText so the scroll listener can restore it.
        viewModel.paperContent.observe(this) {
            prePaperScrollY = (view?.findViewById<NestedScrollView>(R.id.scrollView) as NestedScrollView)
                .scrollY
            binding.tvPaperContent.setText(it)
        }
        viewModel.isEditStyle.observe(this) {
            if (it == true) {
                if (viewModel.readingSetting.value?.isPaperE == true) {
                    changEditUiLocation()
                }
            }
        }

        // Resets the flag first so each request triggers only one scroll.
        viewModel.autoScrollSectionOb.observe(this) {
            if (it == true) {
                viewModel.autoScrollSectionOb.value = false
                checkAutoScrollSection()
            }
        }
    }

    /**
     * Top margin puts the panel two panel-heights above the touch, below the status bar, floored
     * at 0. For example, rawY 900, status bar 60 and height 120 give 600. Left margin centres the
     * panel on rawX, clamped to the screen width minus the panel width minus 32 dp. For example,
     * rawX 100 and width 400 give -100, floored to 0.
     */
    private val editUiLocationRunnable = Runnable {
        val paramsTmp = binding.llEdit.layoutParams
        if (paramsTmp is ViewGroup.MarginLayoutParams) {
            paramsTmp.topMargin = max(0, rawY - DisplayUtil.getStatusHeight() - binding.llEdit.height * 2)
            paramsTmp.leftMargin = min(
                max(0, rawX - binding.llEdit.width / 2),
                DisplayUtil.getScreenWidth() - binding.llEdit.width - DisplayUtil.dp2px(32f)
            )
            binding.llEdit.layoutParams = paramsTmp
        }
    }

    private fun changEditUiLocation() {
        // Calls made less than 100 ms apart collapse into a single run.
        binding.llEdit.removeCallbacks(editUiLocationRunnable)
        binding.llEdit.postDelayed(editUiLocationRunnable, 100)
    }

    /**
     * Re-applies the view model's matched range as the text selection, retitles the highlight
     * item, and, when asked, hides the mode for 100 ms.
     */
    private fun checkFillSelection(
        menu: Menu?,
        isNeedHideInvalidate: Boolean = false,
        mode: ActionMode? = null
    ) {
        try {
            viewModel.matcherPaperSelectedBiblePart(binding.tvPaperContent)?.let {
                // Only applies when there is text and both bounds are non-negative.
                if (binding.tvPaperContent.text.isNotEmpty() && it.startSelection >= 0 && it.endSelection >= 0) {
                    Selection.setSelection(
                        binding.tvPaperContent.text as Spannable,
                        it.startSelection,
                        it.endSelection
                    )
                    binding.tvPaperContent.invalidate()
                }
            }

            // Shows h_line when the selection contains unlined text, otherwise cancel_h_line.
            menu?.findItem(R.id.hLine)?.title = if (viewModel.selectedContainsUnline.value == true) {
                getString(R.string.h_line)
            } else {
                getString(R.string.cancel_h_line)
            }

            // ActionMode.hide exists only from API 23, hence the version check.
            if (isNeedHideInvalidate && mode != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isNeedDelayFillSelection = false
                mode.hide(100)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Returns early unless the pending target is this fragment's book, roll and chapter, so other
     * instances leave it for the matching one.
     */
    private fun checkAutoScrollSection() {
        val scrollTargetBible = TempUtil.scrollTargetBible ?: return
        if (viewModel.bibleId != scrollTargetBible.bibleId
            || viewModel.rollIndex != scrollTargetBible.rollIndex
            || viewModel.chapterIndex != scrollTargetBible.chapterIndex
        ) {
            return
        }
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            try {
                val sectionIndex = scrollTargetBible.sectionIndex
                if (viewModel.readingSetting.value?.isPaperE == true) {
                    // The list path uses sectionIndex directly as the adapter position.
                    viewModel.findBiblePartWithPartIndex(sectionIndex)?.let {
                        it.isNeedTipBackground = true
                        viewModel.adapter.notifyDataSetChanged()
                        binding.recyclerView.smoothScrollToPosition(sectionIndex)
                    }
                } else {
                    val l = binding.tvPaperContent.layout ?: return@postDelayed
                    val index = binding.tvPaperContent.text.indexOf((sectionIndex + 1).toString())
                    if (index == -1) {
                        return@postDelayed
                    }
                    val findLine = l.getLineForOffset(index)
                    val y = binding.tvPaperContent.lineHeight * findLine
                    binding.scrollView
                        .smoothScrollBy(0, max(0, y - DisplayUtil.getScreenHeight() / 3))
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // Reached after a scroll or a caught exception; the early returns above leave the
            // target set.
            TempUtil.scrollTargetBible = null
        }, 200)
    }

    /**
     * Keeps only copy, share, highlight and exit. The index advances only on a kept item, because
     * a removal shifts the later items down.
     */
    private fun removeSystemItem(menu: Menu?) {
        if (menu == null) {
            return
        }

        try {
            var i = 0
            while (i < menu.size()) {
                val item = menu.getItem(i)
                if (item.itemId == R.id.copy
                    || item.itemId == R.id.share
                    || item.itemId == R.id.hLine
                    || item.itemId == R.id.exit) {
                    i++
                } else {
                    menu.removeItem(item.itemId)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun initData() {
        // The fallbacks apply only when arguments is null; a missing key reads as 0.
        val bibleId = arguments?.getInt("EXTRA_BIBLE_ID") ?: BibleBook.DEFAULT_BOOK_ID
        val rollIndex = arguments?.getInt("EXTRA_ROLL_INDEX") ?: 0
        val chapterIndex = arguments?.getInt("EXTRA_CHAPTER_INDEX") ?: 0
        this.viewModel.init(bibleId, rollIndex, chapterIndex)
    }

    override fun onDestroyView() {
        // Cancels delayed tasks and detaches listeners before the binding's views are destroyed.
        handler.removeCallbacksAndMessages(null)
        binding.recyclerView.clearOnScrollListeners()
        binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        binding.llEdit.removeCallbacks(editUiLocationRunnable)
        super.onDestroyView()
    }

    /**
     * Delegates to the view model and reports false if it throws.
     */
    fun onBackPressed(): Boolean {
        return try {
            viewModel.onBackPressed()
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }
}
