/*
 * Fetches the audio album categories and publishes a fragment pager adapter built from them
 * through the adapter LiveData. A fetch starts on onCreate and again on reloadData. Each fetch
 * shows the loading status, then either the content status or the error message.
 */
package cn.ixdelor.ui.main.voice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.api.BibleApi
import cn.ixdelor.model.resp.AudioAlbumCategoryResp
import cn.ixdelor.ui.main.voice.child.VoiceChildFragment
import cn.ixdelor.ui.main.voice.child.zms.VoiceChildZmsFragment
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.vm.BaseStatusViewModel

class VoiceVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {
    override val viewModelId = 1
    val adapter = MutableLiveData<BaseFragmentStateAdapter<FragmentState>?>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getVoiceAlbumList()
    }

    override fun reloadData() {
        getVoiceAlbumList()
    }

    private fun getVoiceAlbumList() {
        showLoadingStatus()
        launchRequest({ createApi(BibleApi::class.java).getAudioAlbumCategoryList() }, {
            initFragment(it)
            showContentStatus()
        }, {
            showError(it.message)
        }, false)
    }

    /**
     * If the list, the fragment manager or the lifecycle is missing, this returns without
     * emitting. The caller still switches to the content status afterwards.
     */
    private fun initFragment(categoryList: List<AudioAlbumCategoryResp>?) {
        if (categoryList == null) return
        val fragmentManager = this.fragmentManager ?: return
        val lifecycle = lifecycleOwner?.lifecycle ?: return
        val list = ArrayList<FragmentState>()
        categoryList.forEach {
            // Category "4" gets the separate Zms page; every other id gets a generic child page.
            // Ids [1, 4, 2] give tabs [4, 1, 2], and a later "4" is placed before an earlier one.
            val ft = if ("4" == it.id) {
                VoiceChildZmsFragment.getInstance(it.id)
            } else {
                VoiceChildFragment.getInstance(it.id)
            }
            // Category "4" always goes to the first tab
            if ("4" == it.id) list.add(0, FragmentState(ft, it.title.orEmpty())) else list.add(FragmentState(ft, it.title.orEmpty()))
        }
        // Every successful fetch emits a new adapter, which the fragment swaps in.
        adapter.value = BaseFragmentStateAdapter(list, fragmentManager, lifecycle)
    }
}
