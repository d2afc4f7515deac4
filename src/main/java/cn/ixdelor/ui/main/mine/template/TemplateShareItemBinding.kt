package cn.ixdelor.ui.main.mine.template

import cn.ixdelor.R

import com.galvolor.base.adapter.ItemBinding

/**
 * 模板分享页面 itemBinding
 */
class TemplateShareItemBinding(val templateShare: TemplateShare) :
    ItemBinding(1, R.layout.item_share_template)
