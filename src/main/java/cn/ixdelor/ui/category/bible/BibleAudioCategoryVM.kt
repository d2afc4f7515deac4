/*
 * Builds the category pager adapter: a roll fragment and a chapter fragment that opens at roll 1,
 * both for the same bibleId and album name. The adapter is then published through categoryAdapter
 * for the activity to install.
 */
package cn.ixdelor.ui.category.bible

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.ui.category.bible.chapter.BibleAudioChapterFragment
import cn.ixdelor.ui.category.bible.roll.BibleAudioRollFragment
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.vm.BaseStatusViewModel

class BibleAudioCategoryVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {
    override val viewModelId = 1

    val categoryAdapter = MutableLiveData<BaseFragmentStateAdapter<FragmentState>?>()

    fun initData(bibleId: Int, albumName: String?){
        // Without a lifecycle owner or fragment manager it returns without setting
        // categoryAdapter, so the activity's observer does not fire.
        val lifecycleOwner = lifecycleOwner ?: return
        val fragmentManager = fragmentManager ?: return
        val fragmentList = ArrayList<FragmentState>(2).apply {
            add(FragmentState(BibleAudioRollFragment.getInstance(bibleId, albumName),
                getString(R.string.roll)))
            add(FragmentState(BibleAudioChapterFragment.getInstance(bibleId, albumName, 1),
                getString(R.string.chapter)))
        }
        categoryAdapter.value = BaseFragmentStateAdapter(fragmentList,
            fragmentManager, lifecycleOwner.lifecycle)
    }
}
