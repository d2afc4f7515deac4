/*
 * Reading history screen that builds its ReadingHistoryVM with itself as the lifecycle owner and
 * shows a titled bar. The bar gets a text action that hands the clear-history request to the view
 * model.
 */
package cn.ixdelor.ui.reading.history

import android.view.View

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityReadingHistoryBinding

import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar

class ReadingHistoryActivity : BaseStatusActivity<ActivityReadingHistoryBinding, ReadingHistoryVM>() {

    override val layoutId: Int = R.layout.activity_reading_history

    override fun createViewModel(): ReadingHistoryVM = ReadingHistoryVM(this)

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.read_history))
        // The action uses a fixed text color and 16dp padding on each side. Tapping it only opens
        // the confirmation; the view model does the clearing.
        titleBar().addAction(object : TitleBar.TextAction(
            getString(R.string.clear_history),
            0xFF999999.toInt()
        ) {
            override fun performAction(view: View) {
                viewModel.showClearHistory()
            }

            override fun getPaddingLeft(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingRight(): Int {
                return DisplayUtil.dp2px(16f)
            }
        })
    }


}
