/*
 * A keyword search screen for churches. The keyboard search action and taps on history tags both
 * call ChurchSearchVM.startSearch, and the tag group is redrawn whenever the saved keyword history
 * changes.
 */
package cn.ixdelor.ui.main.church.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityChurchSearchBinding
import com.galvolor.base.activity.BaseActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.KeyboardUtil

/**
 * 教会搜索
 */
class ChurchSearchActivity : BaseActivity<ActivityChurchSearchBinding, ChurchSearchVM>() {
    private val handler = Handler(Looper.getMainLooper())
    override val layoutId: Int = R.layout.activity_church_search

    override fun createViewModel(): ChurchSearchVM = ChurchSearchVM(this)

    override fun initListener() {
        super.initListener()
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.startSearch()
                true
            } else {
                false
            }
        }

        binding.tagGroup.setOnTagClickListener { tag ->
            viewModel.keyword.value = tag
            viewModel.startSearch()
        }
        viewModel.keywords.observe(this) {
            if (it == null) return@observe
            binding.tagGroup.setTags(it)
        }
    }

    override fun initData() {
        super.initData()
        // The delayed call is posted on handler so that onDestroy can cancel it if the screen
        // closes within 200 ms.
        handler.postDelayed({
            KeyboardUtil.showKeyboard(binding.etKeyword)
        }, 200)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    override fun fitsSystemWindows(): Boolean = false

    companion object {
        fun start(context: Context) {
            context.startSimpleActivity(ChurchSearchActivity::class.java)
        }
    }
}
