/*
 * Displays one chapter's commentary HTML in a WebView that sits inside a slide-up drawer.
 * getInstance packs the Bible id, roll index and chapter index into the arguments. initData hands
 * them to ReadingCommentaryFragmentVM, builds the drawer and configures the WebView, and each
 * later commentaryContent value is loaded as HTML. Drawer slides post the commentary drag event,
 * which the hosting activity uses to lock or unlock paging, and the drawer height is mirrored as
 * bottom padding on the recycler view. onDestroyView tears down the drawer and the WebView before
 * calling super.
 */
package cn.ixdelor.ui.reading.commentary

import android.os.Bundle
import android.view.ViewGroup
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentReadingCommentaryBinding
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.widget.slidedrawer.SlideDrawerHelper
import cn.ixdelor.widget.slidedrawer.SlideDrawerListener
import com.galvolor.base.fragment.BaseFragment

class ReadingCommentaryFragment : BaseFragment<FragmentReadingCommentaryBinding, ReadingCommentaryFragmentVM>() {

    companion object {

        fun getInstance(bibleId: Int, rollIndex: Int, chapterIndex: Int, ): ReadingCommentaryFragment {
            val bundle = Bundle()
            bundle.putInt("EXTRA_BIBLE_ID", bibleId)
            bundle.putInt("EXTRA_ROLL_INDEX", rollIndex)
            bundle.putInt("EXTRA_CHAPTER_INDEX", chapterIndex)
            return ReadingCommentaryFragment().apply {
                arguments = bundle
            }
        }
    }

    private var slideDrawerHelper: SlideDrawerHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_reading_commentary

    override fun createViewModel(): ReadingCommentaryFragmentVM = ReadingCommentaryFragmentVM(this)

    override fun initListener() {
        super.initListener()
        viewModel.commentaryContent.observe(this) {
            if (it != null) {
                try {
                    // With a null base URL the HTML loads without an origin. A failure is only
                    // logged, so a bad page does not crash the fragment.
                    binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null);
                }catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData() {
        // Bundle.getInt without a default returns 0 for an absent key, so DEFAULT_BOOK_ID is used
        // only when arguments itself is null.
        viewModel.init(
            arguments?.getInt("EXTRA_BIBLE_ID") ?: BibleBook.DEFAULT_BOOK_ID,
            arguments?.getInt("EXTRA_ROLL_INDEX", 0) ?: 0,
            arguments?.getInt("EXTRA_CHAPTER_INDEX", 0) ?: 0
        )
        initDragLayout()
        initWebView()
    }

    override fun onDestroyView() {
        slideDrawerHelper?.onDestroy()
        // The WebView is blanked, detached from its parent and only then destroyed. The whole
        // sequence is guarded, so a throw still lets super.onDestroyView run.
        try {
            binding.webView.webChromeClient = null;
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();

            val parent = binding.webView.parent as ViewGroup;
            parent.removeView(binding.webView);

            binding.webView.destroy();
        }catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    private fun initDragLayout() {
        // The drawer opens at medium height, and medium stays one of its height states.
        val builder = SlideDrawerHelper.Builder(binding.dragLayout as ViewGroup, binding.dragLayoutRoot as ViewGroup)
            .removeMediumHeightState(false)
            .initHeightState(SlideDrawerHelper.SlideParentHeight.MEDIUM_HEIGHT)
        builder.setSlideDrawerListener(object : SlideDrawerListener {

            override fun init(initHeight: Int) {
                // From the first layout onward, the list's bottom padding equals the drawer's
                // current height.
                binding.recyclerView.setPadding(0, 0, 0, initHeight)
            }

            override fun onSlideDown() {
                // Posting true here tells the activity to disable paging while the drawer is down;
                // onSlideUp posts false to re-enable it.
                ReadingEvent.postCommentaryDragEvent(true)
            }

            override fun onDragUpdate(currentHeight: Int, moveDistanceY: Int) {
                binding.recyclerView.setPadding(0, 0, 0, currentHeight)
            }

            override fun onSlideUp() {
                ReadingEvent.postCommentaryDragEvent(false)
            }
        })
        slideDrawerHelper = builder.build()
    }

    private fun initWebView() {
        // All settings share one try block, so a throw skips every setting after it and is only
        // logged.
        try {
            val webSettings = binding.webView.settings
            webSettings.mixedContentMode = 0
            webSettings.domStorageEnabled = true;
            webSettings.displayZoomControls = false
            webSettings.builtInZoomControls = false
            webSettings.defaultTextEncodingName = "UTF-8"
            // 设置网页字体缩放
            webSettings.textZoom = 100
            webSettings.allowFileAccess = false

            // 开启javascript
            webSettings.javaScriptEnabled = true

            // 开启内容访问
            webSettings.allowContentAccess = true;
            webSettings.allowFileAccess = false;
            webSettings.allowFileAccessFromFileURLs = false;
            webSettings.allowUniversalAccessFromFileURLs = false;
        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
