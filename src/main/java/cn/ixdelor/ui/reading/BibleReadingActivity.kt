/*
 * Runs the Bible reading screen: a drawer with category tabs (a ViewPager2 bound to a TabLayout),
 * a content pager, top and bottom toolbars that slide in and out, and a lazily created WebView
 * that loads a web source while transcoding. Screen state lives in BibleReadingVM LiveData.
 * initListener registers observers that swap adapters, move pages, open or close the drawer and
 * apply brightness when that data changes. initData builds the tab mediator, title bars and
 * animations, then passes the intent extras to viewModel.initData. Page callbacks from the WebView
 * feed webLoading and webError, and the retry button reads that state back.
 */
package cn.ixdelor.ui.reading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.ixdelor.R
import cn.ixdelor.ad.CustomServiceAd
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.databinding.ActivityBibleReadingBinding
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.manager.BookSettingManager
import cn.ixdelor.ui.reading.search.SectionSearchActivity
import cn.ixdelor.ui.reading.transcoding.TranscodingTipDialogFragment
import cn.ixdelor.widget.MusicPlayerBarDelegate
import cn.ixdelor.widget.SimpleWebView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.listener.NoFastClickListener
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar
import kotlin.math.max
import kotlin.math.min

class BibleReadingActivity : BaseStatusActivity<ActivityBibleReadingBinding, BibleReadingVM>() {
    override val layoutId: Int = R.layout.activity_bible_reading
    override fun createViewModel(): BibleReadingVM {
        return BibleReadingVM(this)
    }

    override fun initListener() {
        super.initListener()
        binding.tvWebRetry.setOnClickListener(object : NoFastClickListener() {
            override fun onSimpleClick(v: View?) {
                // When transcoding has started, retry runs transcoding again on the URL the
                // WebView now shows, then bibleSourceUrl, then a fixed fallback address. Otherwise
                // it clears the error, marks loading and reloads the current page.
                if (viewModel.startTranscoding) {
                    var url = webView?.url
                    if (url == null) {
                        url = viewModel.bibleSourceUrl.value ?: "https://bible.ccctspm.org/CUNP/GEN/1/"
                    }
                    viewModel.transcoding(viewModel.keepTranscodingState.value == true, url)
                } else {
                    viewModel.webError.value = false
                    viewModel.webLoading.value = true
                    webView?.reload()
                }
            }
        })
        //监听阅读配置
        viewModel.readingSetting.observe(this) {
            it?.let {
                binding.titleBar.setTitleColor(if (it.isDarkStyle) 0xFF5C5C5C.toInt() else Color.BLACK)
                binding.titleBar.setLeftImageResource(if (it.isDarkStyle) R.drawable.titlebar_return_icon_white else R.drawable.titlebar_return_icon_black)
                //屏幕亮度
                window?.attributes?.let { params ->
                    params.screenBrightness = it.displayBrightness / 255.0f
                    // The modified params object must be assigned back for the window to apply the
                    // new brightness.
                    window?.attributes = params
                }
            }
        }
        //监听分类列表
        viewModel.categoryAdapter.observe(this) {
            it?.let {
                val count = it.itemCount
                binding.viewPager.adapter = it
                // Keeps every page but the current one alive, for example 3 tabs give a limit of
                // 2, while the max keeps the limit at least 1 when there is a single tab.
                binding.viewPager.offscreenPageLimit = max(1, count - 1)
                //重建一次关联
                mediator?.detach()
                mediator?.attach()
            }
        }
        //监听阅读内容列表
        viewModel.readingContentAdapter.observe(this) {
            // Once content is available the base title bar is hidden for good, even if the adapter
            // is null.
            titleBar().visibility = View.GONE
            it?.let {
                val count = it.itemCount
                binding.contentViewPager.offscreenPageLimit = min(1, max(1, count - 1))
                binding.contentViewPager.adapter = it
            }
            // The ad is created only on the first content emission, so later adapter swaps reuse
            // it.
            if (serviceAd == null) {
                serviceAd = CustomServiceAd(this)
                serviceAd?.checkLoadServiceAd(viewModel, binding.serviceAdContainer)
            }
        }
        //监听当前界面位置
        viewModel.currContentIndex.observe(this) {
            it?.let {
                // Jumps without a smooth scroll, so intermediate chapters are not passed through.
                binding.contentViewPager.setCurrentItem(it, false)
            }
        }
        //监听是否关闭侧滑
        viewModel.opeCloseDrawLayoutOb.observe(this) {
            if (it == true) {
                binding.drawerLayout.openDrawer(Gravity.LEFT, true)
            } else {
                binding.drawerLayout.closeDrawer(Gravity.LEFT, true)
            }
            // Any drawer change also collapses the reading toolbars.
            hiddenToolBar()
        }

        binding.llTranscoding.setOnClickListener(object : NoFastClickListener() {
            override fun onSimpleClick(v: View?) {
                var url = webView?.url
                if (url == null) {
                    url = viewModel.bibleSourceUrl.value ?: "https://bible.ccctspm.org/CUNP/GEN/1/"
                }
                viewModel.transcoding(viewModel.keepTranscodingState.value == true, url)
            }
        })
        ReadingEvent.getShowOrHideToolBarEvent().observe(this) {
            // Only the exact "FORCE_HIDE" value hides the bars. Any other value toggles them with
            // animation.
            if ("FORCE_HIDE" == it) {
                hiddenToolBar()
            } else {
                showOrHideToolBar(true)
            }
        }
        ReadingEvent.getBookChangedEvent().observe(this) {
            // A book change returns the drawer to its first tab, and a roll change moves it to the
            // second.
            binding.viewPager.setCurrentItem(0, false)
        }
        ReadingEvent.getRollChangedEvent().observe(this) {
            binding.viewPager.setCurrentItem(1, false)
        }
        ReadingEvent.getChapterChangedEvent().observe(this) {
            binding.drawerLayout.closeDrawer(Gravity.LEFT, false)
        }
    }

    override fun initData() {
        super.initData()
        musicPlayerBarDelegate = MusicPlayerBarDelegate(this)
        mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val text =
                (viewModel.categoryAdapter.value?.getItem(position)?.title)
            tab.text = text
        }
        // Swiping between drawer tabs is disabled, so pages change only through tab selection or
        // code.
        binding.viewPager.isUserInputEnabled = false
        titleBar().setImmersive(true)
        binding.titleBar.setImmersive(true)
        binding.titleBar.setDividerHeight(0)
        binding.titleBar.addAction(searchAction)
        binding.webTitleBar.setImmersive(true)
        binding.webTitleBar.setTitle(getString(R.string.read_bible))

        initToolBarAnim()
        // isShowTools starts false, so this first call shows both bars without animation.
        showOrHideToolBar(false)
        if (intent.getBooleanExtra(EXTRA_OPEN_CATALOGUE, false)) {
            // The drawer opens only if the caller asked for the catalogue and the stored reading
            // setting is in transcoding mode.
            if (BookSettingManager.instance.getReadingSetting().isTranscoding) {
                binding.drawerLayout.openDrawer(Gravity.LEFT)
            }
        }
        // While readingSetting has no value yet, the else branch runs and the title bar is shown.
        if ((viewModel.readingSetting.value?.isTranscoding == true)) {
            titleBar().visibility = View.GONE
        } else {
            showTitleBar(getString(R.string.read_bible))
        }
        // When an extra is missing, the bible id falls back to BibleBook.DEFAULT_BOOK_ID and the
        // roll and chapter indices fall back to -1.
        val bibleId = intent.getIntExtra(EXTRA_BIBLE_ID, BibleBook.DEFAULT_BOOK_ID)
        viewModel.initData(
            bibleId, intent.getIntExtra(EXTRA_ROLL_INDEX, -1),
            intent.getIntExtra(EXTRA_CHAPTER_INDEX, -1)
        )

        // Each non-null source URL the view model emits opens a new transcoding tip dialog.
        viewModel.bibleSourceUrl.observe(this) {
            it?.let { url ->
                showTranscodingTipDialog(url)
            }
        }
    }

    private var mediator: TabLayoutMediator? = null
    private var musicPlayerBarDelegate: MusicPlayerBarDelegate? = null
    /**
     * A search icon with 14 dp padding on every side that opens SectionSearchActivity.
     */
    private val searchAction: TitleBar.ImageAction = object : TitleBar.ImageAction(
        R.mipmap.icon_search_5c5c5c
    ) {
        override fun performAction(view: View) {
            SectionSearchActivity.start(this@BibleReadingActivity)
        }

        override fun getPaddingLeft(): Int {
            return DisplayUtil.dp2px(14f)
        }

        override fun getPaddingTop(): Int {
            return DisplayUtil.dp2px(14f)
        }

        override fun getPaddingRight(): Int {
            return DisplayUtil.dp2px(14f)
        }

        override fun getPaddingBottom(): Int {
            return DisplayUtil.dp2px(14f)
        }
    }

    /**
     * Detaches the tab mediator, stops running toolbar animations and releases the WebView before
     * the base class tears down the activity.
     */
    override fun onDestroy() {
        mediator?.detach()
        mediator = null
        topInAnim?.cancel()
        topOutAnim?.cancel()
        bottomInAnim?.cancel()
        bottomOutAnim?.cancel()
        webView?.release()
        super.onDestroy()
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    /**
     * Tracks whether titleBar and llBottom are visible. It is mirrored into
     * ReadingEvent.barIsShowTag after every toggle.
     */
    private var isShowTools = false
    private var topInAnim: Animation? = null
    private var topOutAnim: Animation? = null
    private var bottomInAnim: Animation? = null
    private var bottomOutAnim: Animation? = null
    private var serviceAd: CustomServiceAd? = null
    /**
     * Toggles the bars: hidden bars are shown, with optional slide-in animations, and visible bars
     * are hidden through hiddenToolBar.
     */
    private fun showOrHideToolBar(isAnim: Boolean) {
        if (!isShowTools) {
            isShowTools = true
            binding.titleBar.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            if (isAnim) {
                binding.titleBar.startAnimation(topInAnim)
                binding.llBottom.startAnimation(bottomInAnim)
            }
        } else {
            hiddenToolBar()
        }
        ReadingEvent.barIsShowTag = isShowTools
    }

    /**
     * Does nothing when the bars are already hidden. Otherwise it hides them and always plays the
     * slide-out animations.
     */
    private fun hiddenToolBar() {
        if (isShowTools) {
            isShowTools = false
            binding.titleBar.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
            binding.titleBar.startAnimation(topOutAnim)
            binding.llBottom.startAnimation(bottomOutAnim)
        }
    }

    private fun initToolBarAnim() {
        topInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in)
        topOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)
        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
        // Only the exit animations are shortened to 200 ms. The entry animations keep the duration
        // set in their resources.
        topOutAnim?.duration = 200
        bottomOutAnim?.duration = 200
    }

    private fun showTranscodingTipDialog(bibleSourceUrl: String) {
        // Runs on the UI thread because showing a fragment needs the main thread.
        runOnUiThread {
            val dialogFragment =
                TranscodingTipDialogFragment.getInstance(bibleSourceUrl)
            dialogFragment.onTranscodingListener = BibleReadingTranscodingListener(this@BibleReadingActivity)
            // The tag identifies this dialog in the fragment manager.
            dialogFragment.show(supportFragmentManager, TAG_TRANSCODING_TIP)
        }
    }

    /**
     * Stays null until initWebView succeeds. The retry and transcoding buttons read its current
     * url.
     */
    var webView: SimpleWebView? = null

    /**
     * Must be called on the main thread, because it sets LiveData with value. The view is created
     * once and added to webParent to fill it, and later calls only load the new URL. If creation
     * throws, webView stays null and nothing loads.
     */
    fun initWebView(bibleSourceUrl: String) {
        titleBar().visibility = View.GONE
        viewModel.webLoading.value = true
        viewModel.webError.value = false
        if (webView == null) {
            try {
                webView = SimpleWebView(this)
                webView?.setWebViewClient(object : WebViewClient() {
                    // The client callbacks use postValue. Resetting the error when a page starts
                    // lets a successful reload clear an earlier failure.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        viewModel.webLoading.postValue(true)
                        viewModel.webError.postValue(false)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        viewModel.webLoading.postValue(false)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // This callback also fires for failed subresources such as images, not
                        // only the main page, so only a main page failure switches the screen to
                        // the error state.
                        if (request?.isForMainFrame == true) {
                            viewModel.webLoading.postValue(false)
                            viewModel.webError.postValue(true)
                        }
                    }
                })
                binding.webParent.addView(
                    webView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        webView?.loadUrl(bibleSourceUrl)
    }

    companion object {
        private const val EXTRA_BIBLE_ID = "EXTRA_BIBLE_ID"
        private const val EXTRA_OPEN_CATALOGUE = "EXTRA_OPEN_CATALOGUE"
        private const val EXTRA_ROLL_INDEX = "EXTRA_ROLL_INDEX"
        private const val EXTRA_CHAPTER_INDEX = "EXTRA_CHAPTER_INDEX"
        private const val TAG_TRANSCODING_TIP = "TAG_TRANSCODING_TIP"

        /**
         * Opening the catalogue is requested only when openCatalogue is true and the stored
         * reading setting has transcoding enabled. A start event is posted right after the
         * activity is launched.
         */
        fun start(
            context: Context,
            currentBibleId: Int,
            openCatalogue: Boolean = false,
            currentRollIndex: Int? = null,
            currentChapterIndex: Int? = null
        ) {
            val isOpenCatalogue =
                openCatalogue && MMKVConfig.readingSetting?.isTranscoding == true
            context.startSimpleActivity(
                BibleReadingActivity::class.java, hashMapOf(
                    EXTRA_BIBLE_ID to currentBibleId,
                    EXTRA_OPEN_CATALOGUE to isOpenCatalogue,
                    EXTRA_ROLL_INDEX to currentRollIndex,
                    EXTRA_CHAPTER_INDEX to currentChapterIndex
                )
            )
            ReadingEvent.postReadingActivityStartEvent()
        }
    }
}
