/*
 * Hosts the roll grid. A factory packs the Bible id and an optional roll index into the arguments.
 * initData reads them back and hands them to RollListVM. changeSelectedIndex lets callers move the
 * highlighted roll from outside the grid.
 */
package cn.ixdelor.ui.reading.roll

import android.os.Bundle

import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.databinding.FragmentRollListBinding

import com.galvolor.base.fragment.BaseFragment

class RollListFragment : BaseFragment<FragmentRollListBinding, RollListVM>() {
    companion object {
        fun getInstance(bibleId: Int, rollIndex: Int?): RollListFragment {
            val fragment = RollListFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_BIBLE_ID", bibleId)
            // The index key is written only when given, so initData reads -1 when it is absent.
            rollIndex?.let { bundle.putInt("EXTRA_ROLL_INDEX", rollIndex) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_roll_list

    override fun createViewModel(): RollListVM {
        return RollListVM(this)
    }

    override fun initData() {
        super.initData()


        // getInt yields 0 for a missing key, so MMKVConfig.currBibleId is used only when arguments
        // itself is null.
        val bibleId =
            arguments?.getInt("EXTRA_BIBLE_ID") ?: MMKVConfig.currBibleId
        // Either -1 or null makes the view model fall back to the saved reading position.
        val rollIndex = arguments?.getInt("EXTRA_ROLL_INDEX", -1)
        viewModel.initData(bibleId, rollIndex)
    }

    fun changeSelectedIndex(rollIndex: Int) {
        // Failures, such as setValue called off the main thread, are printed rather than thrown.
        runCatching {
            viewModel.selectedRollIndex.value = rollIndex
        }.onFailure {
            it.printStackTrace()
        }
    }
}
