/*
 * Shows one pager page listing the albums of a single category. getInstance stores the category id
 * in the fragment arguments, so the id survives re-creation. lazyInitData reads the id back and
 * asks the view model to load that category.
 */
package cn.ixdelor.ui.main.voice.child

import android.os.Bundle
import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentVoiceChildBinding
import com.galvolor.base.fragment.BaseStatusFragment

class VoiceChildFragment : BaseStatusFragment<FragmentVoiceChildBinding, VoiceChildVM>() {
    private val layoutId = R.layout.fragment_voice_child

    companion object {
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        /**
         * A null id is stored as is, and the view model later receives null.
         */
        fun getInstance(categoryId: String?): VoiceChildFragment {
            return VoiceChildFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_CATEGORY_ID, categoryId) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createViewModel(): VoiceChildVM {
        return VoiceChildVM(this)
    }

    override fun initData() {
        super.initData()

        titleBar().visibility = View.GONE
    }

    /**
     * Loading is placed here rather than in initData, so only this hook starts the request.
     */
    override fun lazyInitData() {
        viewModel.getVoiceAlbumList(arguments?.getString(EXTRA_CATEGORY_ID))
    }
}
