/*
 * Drives the three not-believer tips: index points into tips, and its observer republishes the
 * matching entry through notChristian. Next advances the index until the last tip, then shows
 * GuideNotChristianDialogFragment, whose dismissal opens MainActivity and finishes. Back walks the
 * index down again.
 */
package cn.ixdelor.ui.guide

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.NotChristian
import cn.ixdelor.ui.main.MainActivity
import com.galvolor.base.fragment.BaseDialogFragment
import com.galvolor.base.vm.BaseViewModel

class GuideNotChristianVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    companion object {
        private const val TAG_GUIDE_NOT_CHRISTIAN = "TAG_GUIDE_NOT_CHRISTIAN"
    }

    override val viewModelId: Int = 1

    private val tips = mutableListOf<NotChristian>()
    private val index = MutableLiveData<Int>()
    val notChristian = MutableLiveData<NotChristian>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registered before tips is filled, but index has no value yet, so it first fires on the
        // first Next; an index past the end would publish null.
        index.observe(owner){
            if (it != null){
                notChristian.value = tips.getOrNull(it)
            }
        }
        tips.add(NotChristian(
            title = null,
            content = getString(R.string.no_christian_para1),
            button = getString(R.string.next_step)
        ))
        tips.add(NotChristian(
            title = getString(R.string.know_bible_first),
            content = getString(R.string.no_christian_para2),
            button = getString(R.string.what_has)
        ))
        tips.add(NotChristian(
            title = getString(R.string.bible_gaisu),
            content = getString(R.string.no_christian_para3),
            button = getString(R.string.what_has)
        ))
        // Index stays unset here, so the first tip is published directly and the index is read as
        // 0 elsewhere.
        notChristian.value = tips[0]
    }

    override fun onSingleClick(v: View?) {
        if (v?.id == R.id.tv_next){
            checkNext()
        }
    }


    override fun onBackPressed(): Boolean {
        val currentIndex = index.value ?: 0
        // With three tips, back from index 2 goes to 1 and returns true; at 0 it returns false so
        // the caller handles back.
        if (currentIndex > 0){
            index.value = currentIndex - 1
            return true
        }
        return false
    }

    private fun checkNext(){
        val currentIndex = index.value ?: 0
        // With three tips, Next moves 0 to 1 and then 1 to 2; only at index 2 is the dialog shown.
        if (currentIndex < tips.size - 1){
            index.value = currentIndex + 1
        }else{
            val manager = fragmentManager
            if (manager != null){
                val fragment = GuideNotChristianDialogFragment()
                fragment.setOnDismissListener(object : BaseDialogFragment.OnDismissListener{
                    override fun onDismiss() {
                        startSimpleActivity(MainActivity::class.java)
                        finish()
                    }
                })
                fragment.show(manager, TAG_GUIDE_NOT_CHRISTIAN)
            }
        }
    }

}
