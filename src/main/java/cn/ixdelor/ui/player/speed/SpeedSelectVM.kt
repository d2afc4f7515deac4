/*
 * Builds the list of playback speeds for the dialog and applies the one the user taps. On create
 * it sorts every PlaySpeed value by speed, wraps each in a row binding holding the same selected
 * LiveData, and passes the list to the adapter. A click sets that LiveData, sends the speed to
 * PlayerManager and closes the dialog.
 */
package cn.ixdelor.ui.player.speed

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.model.PlaySpeed
import cn.ixdelor.ui.player.PlayerManager

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class SpeedSelectVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<SpeedSelectItemBinding>(lifecycle) {

    override val viewModelId: Int = 1
    override val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    override val adapter: BaseBindingItemAdapter<SpeedSelectItemBinding> = BaseBindingItemAdapter(lifecycle, R.layout.item_speed_select)

    /**
     * Seeded from the player's current speed; every row holds this same instance.
     */
    private val selected: MutableLiveData<PlaySpeed> = MutableLiveData(PlayerManager.instance.getPlaySpeed())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val datasource = PlaySpeed.values()
        val data = mutableListOf<SpeedSelectItemBinding>()
        // values() returns a fresh array, so sorting in place leaves enum order alone; speeds 1.5,
        // 0.5, 1.0 become 0.5, 1.0, 1.5.
        if (datasource.size > 1) {
            datasource.sortBy { it.speed }
        }
        for (item in datasource) {
            data.add(SpeedSelectItemBinding(item, selected))
        }
        refreshData(true, data)
    }

    override fun onItemClick(itemBinding: SpeedSelectItemBinding, view: View, position: Int) {
        // Updates the choice all rows share before the player changes and the dialog closes.
        selected.value = itemBinding.item
        PlayerManager.instance.setPlaySpeed(itemBinding.item)
        dismissFragment()
    }
}
