/*
 * Drives the spacing picker grid. On create it fills the adapter with five FontSpaceItemBinding
 * items, one per FontSpace option, all sharing one selected LiveData seeded from the stored
 * reading setting. Tapping a cell updates that shared value and forwards the choice to
 * BookSettingManager, while the back button closes the dialog.
 */
package cn.ixdelor.ui.reading.setting

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.manager.BookSettingManager
import cn.ixdelor.model.FontSpace

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.vm.BaseAdapterViewModel

class FontSpaceVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<FontSpaceItemBinding>(lifecycle) {

    override val viewModelId: Int = 1

    /**
     * Five columns, so the five spacing options sit in a single row.
     */
    override val layoutManager: GridLayoutManager = GridLayoutManager(context, 5)

    override val adapter: BaseBindingItemAdapter<FontSpaceItemBinding> = BaseBindingItemAdapter(lifecycle, R.layout.item_font_space)

    // 选中的字体间距
    private val selected: MutableLiveData<FontSpace> = MutableLiveData(FontSpace.getFontSpaceWithSpace(MMKVConfig.readingSetting.fontSpace))

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Every item receives the same selected instance, so one assignment in onItemClick is
        // visible to all cells at once.
        refreshData(true, arrayListOf(
            FontSpaceItemBinding(
                item = FontSpace.SMALLEST,
                selected = selected,
            ),
            FontSpaceItemBinding(
                item = FontSpace.SMALL,
                selected = selected,
            ),
            FontSpaceItemBinding(
                item = FontSpace.MIDDLE,
                selected = selected,
            ),
            FontSpaceItemBinding(
                item = FontSpace.BIG,
                selected = selected,
            ),
            FontSpaceItemBinding(
                item = FontSpace.BIGGEST,
                selected = selected,
            )
        ))
    }

    override fun onSingleClick(v: View?) {
        when(v?.id) {
            R.id.ivBack -> {
                dismissFragment()
            }
        }
    }

    override fun onItemClick(itemBinding: FontSpaceItemBinding, view: View, position: Int) {
        itemBinding.item.let {
            // Tapping the option that is already selected does nothing, which avoids a repeated
            // write to BookSettingManager.
            if (selected.value != it) {
                selected.value = it
                BookSettingManager.instance.setFontSpace(it)
            }
        }
    }
}
