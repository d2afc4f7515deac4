/*
 * Shows the about-us screen: it sets the page title, and a long press on the version text copies
 * the view model's version string to the clipboard, while the other taps are handled in AboutUsVM.
 */
package cn.ixdelor.ui.main.mine.about

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityAboutUsBinding
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.util.ClipboardUtil

class AboutUsActivity : BaseStatusActivity<ActivityAboutUsBinding, AboutUsVM>() {

    override val layoutId: Int = R.layout.activity_about_us

    override fun createViewModel(): AboutUsVM {
        return AboutUsVM(this)
    }

    override fun initListener() {
        super.initListener()
        binding.tvVersion.setOnLongClickListener {
            ClipboardUtil.copyDataToClipboard(this, viewModel.versionName.value)
            // Returning true consumes the long press, so no regular click follows it.
            true
        }
    }

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.about_us))
    }
}
