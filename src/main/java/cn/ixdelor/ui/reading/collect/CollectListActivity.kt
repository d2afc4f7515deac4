/*
 * Hosts the collect list screen: it inflates the collect layout, builds a CollectListVM bound to
 * this activity, and shows the collect title in the title bar.
 */
package cn.ixdelor.ui.reading.collect

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityMediaCollectBinding
import com.galvolor.base.activity.BaseStatusActivity

class CollectListActivity : BaseStatusActivity<ActivityMediaCollectBinding, CollectListVM>() {

    override val layoutId: Int = R.layout.activity_media_collect

    override fun createViewModel(): CollectListVM = CollectListVM(this)

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.collect))
    }
}
