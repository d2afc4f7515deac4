/*
 * Handles the closing dialog's two buttons, both of which just dismiss it; GuideNotChristianVM
 * listens for that dismissal to open MainActivity.
 */
package cn.ixdelor.ui.guide

import android.view.View
import androidx.lifecycle.LifecycleOwner
import cn.ixdelor.R
import com.galvolor.base.vm.BaseViewModel

class GuideNotChristianDialogVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    override val viewModelId: Int = 1

    override fun onSingleClick(v: View?) {
        when(v?.id){
            R.id.tv_bible_wiki -> dismissFragment()
            R.id.tv_bible_read -> dismissFragment()
        }
    }


}
