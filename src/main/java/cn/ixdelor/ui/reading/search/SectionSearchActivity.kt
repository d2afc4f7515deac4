/*
 * Hosts the verse search screen and hands all search state to SectionSearchVM. The keyboard's
 * search key and taps on history tags both call the view model's startSearch; a tapped tag is
 * first written into the view model's keyword. The tag group is redrawn whenever the view model
 * publishes a new keyword list. On open, the soft keyboard is shown after a short delay through a
 * main-thread Handler.
 */
package cn.ixdelor.ui.reading.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivitySectionSearchBinding
import com.galvolor.base.activity.BaseActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.KeyboardUtil

class SectionSearchActivity : BaseActivity<ActivitySectionSearchBinding, SectionSearchVM>() {
    companion object {
        fun start(context: Context) {
            context.startSimpleActivity(SectionSearchActivity::class.java)
        }
    }

    override val layoutId: Int = R.layout.activity_section_search
    private val handler = Handler(Looper.getMainLooper())

    override fun createViewModel(): SectionSearchVM = SectionSearchVM(this)

    override fun initListener() {
        super.initListener()
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                viewModel.startSearch()
                return@setOnEditorActionListener true
            }
            // Other editor actions return false so the field keeps its default handling.
            return@setOnEditorActionListener false
        }
        binding.tagGroup.setOnTagClickListener { tag ->
            viewModel.keyword.value = tag
            viewModel.startSearch()
        }
        viewModel.keywords.observe(this) {
            it?.let { binding.tagGroup.setTags(it) }
        }
    }

    override fun initData() {
        super.initData()
        // 自动弹出软键盘
        handler.postDelayed({
            KeyboardUtil.showKeyboard(binding.etKeyword)
        }, 200)
    }

    override fun onDestroy() {
        // Drops the pending delayed keyboard call so it cannot run against a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun fitsSystemWindows(): Boolean = false

    override fun statusBarColor(): Int = R.color.transparent
}
