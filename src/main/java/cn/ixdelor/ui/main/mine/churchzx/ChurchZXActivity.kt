/*
 * Hosts a screen whose contact image, on a long press, is handed to ChurchZXVM to be saved and
 * opened in an external scanner; the view model also loads the screen's configuration. The
 * activity itself only wires listeners in initListener, builds a close-only title bar in initData,
 * and keeps the status bar transparent, with each hook calling super first.
 */
package cn.ixdelor.ui.main.mine.churchzx

import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityChurchZxBinding
import cn.ixdelor.ui.main.MainActivity
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar

class ChurchZXActivity : BaseStatusActivity<ActivityChurchZxBinding, ChurchZXVM>() {

    override val layoutId = R.layout.activity_church_zx

    override fun createViewModel(): ChurchZXVM {
        return ChurchZXVM(this)
    }

    override fun initListener() {
        super.initListener()
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        binding.ivContactKf.setOnLongClickListener {
            viewModel.saveToLocalThenOpenWxScan(it)
            true
        }
    }

    override fun initData() {
        super.initData()
        showTitleBar("", false, true, 0, 0)
        titleBar().addAction(object : TitleBar.ImageAction(R.mipmap.icon_close_black){
            override fun performAction(view: View?) {
                // MainActivity is started before this screen finishes, so closing returns there
                // rather than to whatever screen opened this one.
                startSimpleActivity(MainActivity::class.java)
                finish()
            }

            override fun getPaddingLeft(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingRight(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingTop(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingBottom(): Int {
                return DisplayUtil.dp2px(16f)
            }
        })
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

}
