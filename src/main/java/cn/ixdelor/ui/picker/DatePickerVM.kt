/*
 * Holds the picker's title and confirm flag, and turns the two button clicks into state changes
 * that the dialog observes.
 */
package cn.ixdelor.ui.picker

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import com.galvolor.base.vm.BaseViewModel

class DatePickerVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    override val viewModelId: Int = 1

    /** Shown above the wheels. */
    val title = MutableLiveData<String?>()

    /** Set true by the confirm button; the dialog reads the wheels and resets it. */
    val confirmOb = MutableLiveData<Boolean>()

    /**
     * Clicks on any other view are ignored; close dismisses without touching confirmOb, so no date
     * is delivered.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismissFragment()
            R.id.tvSure -> confirmOb.value = true
        }
    }
}
