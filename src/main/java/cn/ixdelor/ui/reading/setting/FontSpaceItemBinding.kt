/*
 * Pairs one font spacing option with the selection LiveData that every cell in the grid shares.
 */
package cn.ixdelor.ui.reading.setting

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.FontSpace

import com.galvolor.base.adapter.ItemBinding

class FontSpaceItemBinding(
    val item: FontSpace,
    // 选中的字体间距
    val selected: MutableLiveData<FontSpace>,
) : ItemBinding(1, R.layout.item_font_space)
