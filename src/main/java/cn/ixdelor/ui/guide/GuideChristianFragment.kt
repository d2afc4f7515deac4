/*
 * Guide page that inflates fragment_guide_christian and binds it to a GuideChristianVM constructed
 * with this fragment.
 */
package cn.ixdelor.ui.guide

import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentGuideChristianBinding

import com.galvolor.base.fragment.BaseFragment

/**
 * @description 信徒
 */
class GuideChristianFragment : BaseFragment<FragmentGuideChristianBinding, GuideChristianVM>() {
    override fun getLayoutId(): Int = R.layout.fragment_guide_christian
    override fun createViewModel(): GuideChristianVM = GuideChristianVM(this)
}
