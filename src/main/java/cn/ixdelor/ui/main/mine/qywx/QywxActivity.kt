/*
 * Shows a screen with a join button and two QR images. The button calls ShareUtil.openQywx. A long
 * press on either image passes that image view to QywxVM.saveToLocalThenOpenWxScan, which saves it
 * and opens an external scanner. initData adds a close action that goes back to MainActivity, and
 * the status bar is left transparent with fitsSystemWindows off.
 */
package cn.ixdelor.ui.main.mine.qywx

import android.view.View
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityQywxBinding
import cn.ixdelor.ui.main.MainActivity
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.listener.NoFastClickListener
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar
import cn.ixdelor.util.ShareUtil

class QywxActivity : BaseStatusActivity<ActivityQywxBinding, QywxVM>(){

    override val layoutId = R.layout.activity_qywx

    override fun createViewModel(): QywxVM {
        return QywxVM(this)
    }

    override fun initListener() {
        super.initListener()
        // NoFastClickListener wraps the click, and the action goes in its onSimpleClick.
        binding.tvJoinNow.setOnClickListener(object : NoFastClickListener(){
            override fun onSimpleClick(v: View) {
                ShareUtil.openQywx()
            }
        })
        // Each image passes itself, so the saved bitmap is the one that was pressed; returning
        // true consumes the long press.
        binding.ivJoinGroup.setOnLongClickListener {
            viewModel.saveToLocalThenOpenWxScan(it)
            true
        }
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
                // MainActivity is started before this screen finishes.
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
