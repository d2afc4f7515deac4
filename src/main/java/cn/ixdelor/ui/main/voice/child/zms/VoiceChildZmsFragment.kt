/*
 * Shows a category's albums and their audio tracks with the title bar hidden. The category id goes
 * into the arguments through getInstance and is handed to the view model when the data is lazily
 * loaded.
 */
package cn.ixdelor.ui.main.voice.child.zms

import android.os.Bundle
import android.view.View

import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentVoiceChildZmsBinding

import com.galvolor.base.fragment.BaseStatusFragment

class VoiceChildZmsFragment : BaseStatusFragment<FragmentVoiceChildZmsBinding, VoiceChildZmsVM>() {

    companion object{
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"

        /**
         * A null categoryId is stored as is and passed on unchanged to the request.
         */
        fun getInstance(categoryId: String?) : VoiceChildZmsFragment {
            val fragment = VoiceChildZmsFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_child_zms
    }

    override fun createViewModel(): VoiceChildZmsVM {
        return VoiceChildZmsVM(this)
    }

    override fun initListener() {
        super.initListener()
        // The selected index starts at 0, so this also runs once when observing begins; after
        // that, each album switch scrolls the replaced audio list back to the top.
        viewModel.selectAlbumIndex.observe(this) {
            binding.recyclerAudios.smoothScrollToPosition(0)
        }
    }

    override fun initData() {
        super.initData()
        titleBar().visibility = View.GONE
    }

    override fun lazyInitData() {
        viewModel.getData(arguments?.getString(EXTRA_CATEGORY_ID))
    }
}
