/*
 * Hosts the main tab screen as a ViewPager2 whose pages and selected tab come from MainVM. The
 * activity watches the view model's adapter and current-tab LiveData. A tab is identified by its
 * fragment's simple class name, which the observer resolves to a pager index. Page selections
 * write that name back, so the two stay in sync. Swiping is disabled, so pages change only through
 * that name. The status bar font is re-evaluated on every page change.
 */
package cn.ixdelor.ui.main

import androidx.viewpager2.widget.ViewPager2

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityMainBinding
import cn.ixdelor.widget.MusicPlayerBarDelegate

import com.galvolor.base.activity.BaseActivity

class MainActivity : BaseActivity<ActivityMainBinding, MainVM>() {

    override val layoutId: Int = R.layout.activity_main
    private var musicPlayerBarDelegate: MusicPlayerBarDelegate? = null
    private var currClsName: String = MainVM.TAB_READ_BIBLE

    override fun createViewModel() = MainVM(this)

    override fun initListener() {
        super.initListener()
        // The limit is set only when there are at least two pages, since ViewPager2 rejects limits
        // below 1. With five fragments it becomes 4, so every tab stays alive when switching.
        viewModel.adapter.observe(this) {
            if (it != null && it.itemCount > 1) {
                binding.viewPager.offscreenPageLimit = it.itemCount - 1
            }
        }
        viewModel.currClsName.observe(this) {
            if (it != null) {
                // Linear search by simple class name that stops at the first match. A name
                // matching no fragment leaves the pager where it is. The jump is not animated.
                viewModel.adapter.value?.fragmentStateList?.withIndex()?.let { f ->
                    for (data in f) {
                        if (it == data.value.fragment.javaClass.simpleName) {
                            if (binding.viewPager.currentItem != data.index) {
                                binding.viewPager.setCurrentItem(data.index, false)
                            }
                            return@observe
                        }
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val clsName = viewModel.getFragmentClsName(position)
                // Writing only on a change avoids re-notifying the observer above with the value
                // it just applied.
                if (viewModel.currClsName.value != clsName) {
                    viewModel.currClsName.value = clsName
                }
                // An out-of-range position yields null, stored here as empty. statusBarDarkFont
                // reads this cached name when initImmersion reapplies the bar style.
                currClsName = clsName.orEmpty()
                initImmersion()
            }
        })
    }

    override fun initData() {
        super.initData()
        binding.viewPager.isUserInputEnabled = false
        musicPlayerBarDelegate = MusicPlayerBarDelegate(this)
        // Absent extra means false; the flag is passed on before any resume-time checks in MainVM
        // use it.
        val isNeedClergyAuth = intent.getBooleanExtra("EXTRA_IS_NEED_CLERGY_AUTH", false)
        viewModel.initData(isNeedClergyAuth)
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    override fun fitsSystemWindows() = false

    /**
     * Light status bar text on the church tab only, dark on every other tab.
     */
    override fun statusBarDarkFont() = MainVM.TAB_CHURCH != currClsName
}
