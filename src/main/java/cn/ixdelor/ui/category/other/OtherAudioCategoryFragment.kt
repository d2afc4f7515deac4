/*
 * Shows an album's audio list inside a host screen, without a title bar. getInstance stores the
 * album id, cover, name, a player flag and a start index in the arguments bundle. initData reads
 * them back and passes them to OtherAudioCategoryFragmentVM, which loads and shows the list.
 */
package cn.ixdelor.ui.category.other

import android.os.Bundle
import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentOtherAudioCategoryBinding
import com.galvolor.base.fragment.BaseStatusFragment

class OtherAudioCategoryFragment : BaseStatusFragment<FragmentOtherAudioCategoryBinding, OtherAudioCategoryFragmentVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_other_audio_category

    override fun initData() {
        super.initData()

        titleBar().visibility = View.GONE

        // If arguments is null, the flag falls back to false and the index to 0; a missing key in
        // a bundle that exists also reads as false or 0.
        viewModel.initData(
            arguments?.getString("EXTRA_ALBUM_ID"),
            arguments?.getString("EXTRA_ALBUM_COVER"),
            arguments?.getString("EXTRA_ALBUM_NAME"),
            arguments?.getBoolean("EXTRA_IS_PLAYER") ?: false,
            arguments?.getInt("EXTRA_AUDIO_INDEX") ?: 0
        )
    }

    override fun createViewModel(): OtherAudioCategoryFragmentVM = OtherAudioCategoryFragmentVM(this)

    companion object {
        // Parameters go in the order id, cover, name, whereas the activity's start takes name
        // before cover.
        fun getInstance(
            albumId: String?,
            albumCover: String?,
            albumName: String?,
            isPlayer:Boolean = false,
            index:Int = 0
        ): OtherAudioCategoryFragment {
            val fragment = OtherAudioCategoryFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_ALBUM_ID", albumId)
            bundle.putString("EXTRA_ALBUM_COVER", albumCover)
            bundle.putString("EXTRA_ALBUM_NAME", albumName)
            bundle.putBoolean("EXTRA_IS_PLAYER", isPlayer)
            bundle.putInt("EXTRA_AUDIO_INDEX", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
