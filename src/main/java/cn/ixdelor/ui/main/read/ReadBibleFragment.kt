/*
 * Shows the Bible-reading home screen by binding the fragment_read_bible layout to a ReadBibleVM
 * that is given this fragment as its lifecycle owner.
 */
package cn.ixdelor.ui.main.read

import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentReadBibleBinding

import com.galvolor.base.fragment.BaseFragment

class ReadBibleFragment : BaseFragment<FragmentReadBibleBinding, ReadBibleVM>() {

  override fun getLayoutId(): Int = R.layout.fragment_read_bible

  override fun createViewModel(): ReadBibleVM {
    return ReadBibleVM(this)
  }
}
