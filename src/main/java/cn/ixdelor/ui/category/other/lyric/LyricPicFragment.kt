/*
 * Lyric-image page that inflates fragment_lyric_pic and creates its LyricPicVM with this fragment
 * as lifecycle owner.
 */
package cn.ixdelor.ui.category.other.lyric

import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentLyricPicBinding

import com.galvolor.base.fragment.BaseFragment

class LyricPicFragment : BaseFragment<FragmentLyricPicBinding, LyricPicVM>() {
    override fun getLayoutId(): Int = R.layout.fragment_lyric_pic

    override fun createViewModel(): LyricPicVM = LyricPicVM(this)
}
