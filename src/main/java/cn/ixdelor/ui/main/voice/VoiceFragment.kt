/*
 * Shows a tab strip over a pager whose pages come from the view model's adapter LiveData. initData
 * creates the TabLayoutMediator, which reads each tab title from the current adapter's item. Each
 * time a new adapter is emitted, the observer installs it and re-attaches the mediator so the tabs
 * are rebuilt. onDestroy detaches and drops the mediator.
 */
package cn.ixdelor.ui.main.voice

import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentVoiceBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.galvolor.base.fragment.BaseStatusFragment

/**
 * 主界面-声音
 */
class VoiceFragment : BaseStatusFragment<FragmentVoiceBinding, VoiceVM>() {
    private val layoutId = R.layout.fragment_voice
    private var mediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): VoiceVM {
        return VoiceVM(this)
    }

    override fun initListener() {
        super.initListener()
        viewModel.adapter.observe(this) {
            if (it != null) {
                val itemCount = it.itemCount
                // This evaluates to 1 for any count: with 0 items, -1 is raised to 1, and with 5
                // items, 4 is capped to 1.
                binding.viewPager.offscreenPageLimit = 1.coerceAtMost((itemCount - 1).coerceAtLeast(1))
                binding.viewPager.adapter = it
                // Detach comes first because attaching an already attached mediator throws. The
                // adapter is set before attach because attach needs one on the pager. If this runs
                // while the mediator is still null, no tabs are built.
                mediator?.detach()
                mediator?.attach()
            }
        }
    }

    override fun initData() {
        titleBar().visibility = View.GONE
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val item = viewModel.adapter.value?.getItem(position)
            tab.text = item?.title
        }
    }

    override fun onDestroy() {
        mediator?.detach()
        mediator = null
        super.onDestroy()
    }
}
