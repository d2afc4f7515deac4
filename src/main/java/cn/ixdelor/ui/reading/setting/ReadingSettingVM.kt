/*
 * Handles the reading settings panel. It keeps the readingSetting LiveData in step with
 * ReadingEvent's setting-changed stream and maps each control's click to a BookSettingManager
 * call. Changes made through the manager are not written to readingSetting here, so the panel
 * learns of them only through that event. The spacing button opens FontSpaceDialogFragment on the
 * host's fragment manager.
 */
package cn.ixdelor.ui.reading.setting

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.manager.BookSettingManager
import cn.ixdelor.model.ReadingSetting

import com.galvolor.base.vm.BaseViewModel

class ReadingSettingVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    companion object {
        // 行间距选择弹窗
        private const val TAG_LINE_SPACE_SELECT = "TAG_LINE_SPACE_SELECT"
    }

    override val viewModelId: Int = 1

    /**
     * Holds the setting shown by the panel and stays empty until onCreate sets it.
     */
    val readingSetting = MutableLiveData<ReadingSetting>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Tied to the owner's lifecycle, so events are delivered only while it is active. The
        // direct read below fills the value even if no event ever arrives.
        ReadingEvent.getReadingSettingChangedEvent().observe(owner) {
            readingSetting.value = it
        }
        // 初始化
        readingSetting.value = BookSettingManager.instance.getReadingSetting()
    }

    override fun onSingleClick(v: View?) {
        when(v?.id) {
            // 关闭
            R.id.ivClose -> {
                dismissFragment()
            }
            // 字体选择
            R.id.itvFontSelect -> {
                showFontSelectDialogFragment()
            }
            // 字号缩小
            R.id.ivFontSizeDown -> {
                // Font size changes by a relative step of -1 here or +1 below, not by an absolute
                // size.
                BookSettingManager.instance.changFontSize(-1)
            }
            // 字号放大
            R.id.ivFontSizeUp -> {
                BookSettingManager.instance.changFontSize(1)
            }
            // 切换下划线
            R.id.ivSwitchUnderline -> {
                BookSettingManager.instance.switchUnderline()
            }
            // 行间距设置
            R.id.itvLineSpace -> {
                showLineSpaceSelectDialogFragment()
            }
            // 跟随系统亮度
            R.id.ivBrightnessFollowSystem -> {
                BookSettingManager.instance.switchBrightnessFollowSystem()
            }
            // 白色背景
            R.id.ivBackgroundWhite -> {
                // Backgrounds are passed as signed ARGB Ints, so -0x1 is 0xFFFFFFFF.
                BookSettingManager.instance.changePaperBackground(-0x1)
            }
            // 黄色背景
            R.id.ivBackgroundYellow -> {
                BookSettingManager.instance.changePaperBackground(-0x30918)
            }
            // 绿色背景
            R.id.ivBackgroundGreen -> {
                BookSettingManager.instance.changePaperBackground(-0x341032)
            }
            // 水蓝色背景
            R.id.ivBackgroundCyan -> {
                BookSettingManager.instance.changePaperBackground(-0x341a11)
            }
            // 黑色背景
            R.id.ivBackgroundBlack -> {
                BookSettingManager.instance.changePaperBackground(-0xefebe8)
            }
            // 护眼模式
            R.id.itvProtectEyes -> {
                BookSettingManager.instance.switchProtectEyesStyle()
            }
            // 黑夜模式
            R.id.itvDarkStyle -> {
                BookSettingManager.instance.switchDarkStyle()
            }
        }
    }

    // 字体选择
    private fun showFontSelectDialogFragment() {

    }

    // 行间距选择
    private fun showLineSpaceSelectDialogFragment() {
        // Without a fragment manager, the dialog is silently not shown.
        val fragmentManager = fragmentManager ?: return
        val dialogFragment = FontSpaceDialogFragment()
        // The tag identifies the spacing dialog within the fragment manager.
        dialogFragment.show(fragmentManager, TAG_LINE_SPACE_SELECT)
    }
}
