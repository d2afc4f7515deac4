/*
 * Wraps an item_roll_title section header for one RollType, carrying that section's shared hide
 * flag LiveData.
 */
package cn.ixdelor.ui.reading.roll

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.RollType

import com.galvolor.base.adapter.ItemBinding

class RollTitleItemBinding(val rollType: RollType, val rollHide: MutableLiveData<Boolean>) :
    ItemBinding(1, R.layout.item_roll_title)
