/*
 * Hosts the line list screen, whose title bar carries an edit action and a select-all action that
 * both drive LineListVM. Observers registered in initListener read the view model's isEditStyle
 * and selectedList LiveData and update the select-all view that initData adds. The edit action
 * turns on edit mode, and the select-all action hands off to the view model.
 */
package cn.ixdelor.ui.reading.line

import android.view.View
import android.widget.TextView
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityLineListBinding
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar

class LineListActivity : BaseStatusActivity<ActivityLineListBinding, LineListVM>() {

    override val layoutId = R.layout.activity_line_list

    override fun createViewModel(): LineListVM {
        return LineListVM(this)
    }

    override fun initListener() {
        super.initListener()
        // While not in edit mode the select-all action is hidden, and a null value counts as not
        // editing.
        viewModel.isEditStyle.observe(this) {
            val visibility = if (it == true) View.VISIBLE else View.GONE
            titleBar().getViewByAction(selectAllAction)?.visibility = visibility
        }
        viewModel.selectedList.observe(this) {
            // If the title bar has no view for the action, the ?. skips the label update.
            titleBar().getViewByAction(selectAllAction)?.let { view ->
                if (view is TextView) {
                    // A null list counts as zero selected. With 5 adapter items and 5 selected the
                    // label offers to cancel, and with 3 selected it offers select all.
                    if ((it?.size ?: 0) == viewModel.adapter.data.size) {
                        view.text = getString(R.string.cancel_select_all)
                    } else {
                        view.text = getString(R.string.select_all)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        showTitleBar(getString(R.string.h_line))
        titleBar().addAction(editAction)
        titleBar().addAction(selectAllAction)
    }

    private val editAction = object : TitleBar.ImageAction(R.mipmap.icon_line_edit) {
        override fun performAction(view: View?) {
            // This action only enters edit mode, and does nothing when the list is flagged empty.
            if (viewModel.isEditStyle.value != true && viewModel.isEmptyData.value != true) {
                viewModel.isEditStyle.value = true
            }
        }

        override fun getPaddingBottom(): Int {
            return DisplayUtil.dp2px(16f)
        }

        override fun getPaddingTop(): Int {
            return DisplayUtil.dp2px(16f)
        }

        override fun getPaddingLeft(): Int {
            return DisplayUtil.dp2px(16f)
        }

        override fun getPaddingRight(): Int {
            return DisplayUtil.dp2px(16f)
        }
    }

    private val selectAllAction = object : TitleBar.TextAction("全选", 0xFF333333.toInt()) {
        override fun performAction(view: View?) {
            // The view model decides whether to select or clear all.
            viewModel.selectedOrCancelAll()
        }

        override fun getPaddingLeft(): Int {
            return DisplayUtil.dp2px(16f)
        }

        override fun getPaddingRight(): Int {
            return DisplayUtil.dp2px(16f)
        }
    }
}
