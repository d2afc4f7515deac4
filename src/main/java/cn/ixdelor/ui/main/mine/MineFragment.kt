/*
 * Supplies the layout and a MineVM built with this fragment as lifecycle owner to the BaseFragment
 * base.
 */
package cn.ixdelor.ui.main.mine

import cn.ixdelor.R
import cn.ixdelor.databinding.FragmentMineBinding

import com.galvolor.base.fragment.BaseFragment

class MineFragment : BaseFragment<FragmentMineBinding, MineVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun createViewModel(): MineVM {
        return MineVM(this)
    }
}
