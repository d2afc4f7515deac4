/*
 * Hosts the not-believer tip pages, centring the text of a tip that has no title and
 * start-aligning the text of titled ones.
 */
package cn.ixdelor.ui.guide

import android.view.Gravity
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentGuideNotChristianBinding
import com.galvolor.base.fragment.BaseFragment

class GuideNotChristianFragment : BaseFragment<FragmentGuideNotChristianBinding, GuideNotChristianVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_guide_not_christian

    override fun createViewModel(): GuideNotChristianVM = GuideNotChristianVM(this)

    override fun initListener() {
        super.initListener()
        viewModel.notChristian.observe(this){
            if (it.title.isNullOrBlank()){
                binding.tvContent.gravity = Gravity.CENTER
            }else{
                binding.tvContent.gravity = Gravity.START
            }
        }
    }

    /**
     * Returns whether the view model stepped back to an earlier tip; any exception it throws
     * yields false, so the caller treats back as not consumed.
     */
    fun onBackPressed(): Boolean {
        return kotlin.runCatching {
            viewModel.onBackPressed()
        }.onFailure {
            it.message
        }.getOrDefault(false)
    }

}
