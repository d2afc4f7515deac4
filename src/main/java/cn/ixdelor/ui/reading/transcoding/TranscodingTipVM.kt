/*
 * Keeps the dialog's state and turns clicks into LiveData events. A close tap sets closeOb. A tap
 * on the transcoding row publishes the current keep-state flag on transcodingOb. A tap on the
 * keep-state row flips that flag, which starts as true.
 */
package cn.ixdelor.ui.reading.transcoding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import com.galvolor.base.vm.BaseViewModel

class TranscodingTipVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    val bibleSourceUrlFormat = MutableLiveData<String>()

    val keepTranscodingState = MutableLiveData<Boolean>(true)

    val transcodingOb = MutableLiveData<Boolean>()

    val closeOb = MutableLiveData<Boolean>()

    override val viewModelId: Int = 1

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                closeOb.value = true
            }
            R.id.llTranscoding -> {
                transcodingOb.value = keepTranscodingState.value
            }
            R.id.llKeepState -> {
                // A null flag counts as true, so flipping it gives false.
                keepTranscodingState.value = !(keepTranscodingState.value ?: true)
            }
        }
    }
}
