/*
 * Hosts the version list screen. It builds its view model with itself as the lifecycle owner and
 * sets the title bar from a string resource after the base data setup has run.
 */
package cn.ixdelor.ui.reading.version

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityBibleVersionListBinding
import com.galvolor.base.activity.BaseStatusActivity

class BibleVersionListActivity : BaseStatusActivity<ActivityBibleVersionListBinding, BibleVersionListVM>() {

    override val layoutId: Int = R.layout.activity_bible_version_list

    override fun createViewModel(): BibleVersionListVM {
        return BibleVersionListVM(this)
    }

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.bible_version))
    }

}
