/*
 * Holds the dialog's observable state: the config, a one-shot share-click flag, the button enabled
 * state and the loading text. Clicks on the close and share views land here.
 */
package cn.ixdelor.ui.share

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.resp.ShareConfigResp

import com.galvolor.base.vm.BaseViewModel

class ShareConfigVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {
    override val viewModelId: Int = 1

    val shareConfig: MutableLiveData<ShareConfigResp> = MutableLiveData()

    val shareClickOb: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts as true. The fragment sets it to false while the template loads.
     */
    val enableOb: MutableLiveData<Boolean> = MutableLiveData(true)

    val templateLoading: MutableLiveData<String> = MutableLiveData()

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismissFragment()
            }
            R.id.llShare -> {
                // The fragment observes this flag and resets it.
                shareClickOb.value = true
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the config when the owner is destroyed.
        shareConfig.value = null
        super.onDestroy(owner)
    }
}
