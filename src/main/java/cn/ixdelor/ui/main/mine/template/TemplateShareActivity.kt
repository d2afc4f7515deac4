/*
 * Hosts the template sharing screen: it sets the layout, titles the bar with the share_template
 * string and hands the list and its clicks to a TemplateShareVM bound to this activity.
 */
package cn.ixdelor.ui.main.mine.template

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityShareTemplateBinding

import com.galvolor.base.activity.BaseStatusActivity

/**
 * description: 模板分享页面
 */
class TemplateShareActivity :
    BaseStatusActivity<ActivityShareTemplateBinding, TemplateShareVM>() {

    override val layoutId: Int = R.layout.activity_share_template

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.share_template))
    }

    override fun createViewModel(): TemplateShareVM {
        return TemplateShareVM(this)
    }

}
