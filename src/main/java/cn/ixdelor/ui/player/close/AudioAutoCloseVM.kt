/*
 * Drives the auto-close dialog: when it is created it fills the list with one row per CloseType,
 * and each tap hands control to PlayerManager and then closes the dialog. Picking a row starts a
 * stop task with that option's duration or chapter count. The close-timing button stops any
 * running task instead, and cancel only dismisses the dialog.
 */
package cn.ixdelor.ui.player.close

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.ui.player.PlayerManager

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class AudioAutoCloseVM(lifecycleOwner: LifecycleOwner) :
    BaseAdapterViewModel<AudioAutoCloseItemBinding>(lifecycleOwner) {

    override val viewModelId = 1

    override val layoutManager = LinearLayoutManager(context)

    /**
     * Each row is inflated from item_audio_auto_close, the same layout the row bindings declare.
     */
    override val adapter: BaseBindingItemAdapter<AudioAutoCloseItemBinding> =
        BaseBindingItemAdapter(
            lifecycleOwner,
            R.layout.item_audio_auto_close
        )

    /**
     * The list order here is the display order. reload clears any earlier rows, so a
     * repeated onCreate does not duplicate them.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshData(
            reload = true,
            data = arrayListOf(
                AudioAutoCloseItemBinding(CloseType.CURR_CHAPTER),
                AudioAutoCloseItemBinding(CloseType.TWO_CHAPTER),
                AudioAutoCloseItemBinding(CloseType.FIVE_MIN),
                AudioAutoCloseItemBinding(CloseType.FIFTEEN_MIN),
                AudioAutoCloseItemBinding(CloseType.HALF_HOUR),
                AudioAutoCloseItemBinding(CloseType.ONE_HOUR),
                AudioAutoCloseItemBinding(CloseType.ONE_HALF_HOUR)
            )
        )
    }

    override fun onSingleClick(v: View?) {
        // A null view or any other id matches no branch, so the dialog stays open.
        when (v?.id) {
            //停止定时器
            R.id.tvCloseTiming -> {
                PlayerManager.instance.stopCloseTask()
                dismissFragment()
            }
            R.id.tvCancel -> {
                dismissFragment()
            }
        }
    }

    override fun onItemClick(itemBinding: AudioAutoCloseItemBinding, view: View, position: Int) {
        // Each CloseType sets exactly one of duration and chapterNum, so the other argument is
        // null; for example, FIVE_MIN passes 300000 and null.
        PlayerManager.instance.startStopTask(
            itemBinding.item.duration,
            itemBinding.item.chapterNum
        )
        dismissFragment()
    }
}
