/*
 * Runs the first guide screen: a choice between the believer and not-believer pages, held as a
 * pager adapter over their two fragments. Tapping a choice sets selectedIndex, whose observer
 * turns isSelected on. Back either lets the not-believer page step back through its tips or clears
 * isSelected.
 */
package cn.ixdelor.ui.guide

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.vm.BaseStatusViewModel

class GuideVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {

    override val viewModelId: Int  = 1

    val adapter = MutableLiveData<BaseFragmentStateAdapter<FragmentState>>()
    val isSelected = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData<Int>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        selectedIndex.observe(owner){
            // Indices 0 and 1 from the two buttons both count as selected; null or a negative
            // value does not.
            isSelected.value = it != null && it >= 0
        }
        val fragmentManager = fragmentManager
        if (fragmentManager != null){
            val list = arrayListOf(
                FragmentState(GuideChristianFragment()),
                FragmentState(GuideNotChristianFragment())
            )
            adapter.value = BaseFragmentStateAdapter(
                list,
                fragmentManager,
                owner.lifecycle
            )
        }
    }

    /**
     * true-不拦截返回事件 ； false-拦截返回事件
     */
    override fun onBackPressed(): Boolean {
        val isSelect = isSelected.value ?: false
        val position = selectedIndex.value ?: 0
        if (isSelect){
            // The not-believer page gets first use of back, and the selection is kept when it
            // steps back a tip.
            val fragment = adapter.value?.createFragment(position)
            if (fragment is GuideNotChristianFragment && fragment.onBackPressed()){
                return false
            }
        }
        // Otherwise the selection flag is cleared while selectedIndex keeps its value.
        isSelected.value = false
        return false
    }

    override fun onSingleClick(v: View?) {
        when(v?.id){
            R.id.tv_christian -> selectedIndex.value = 0
            R.id.tv_no_christian -> selectedIndex.value = 1
        }
    }
}
