/*
 * Wraps one BibleRoll as an item_roll grid cell, sharing the list-wide selected roll index
 * LiveData with every other roll item.
 */
package cn.ixdelor.ui.reading.roll

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.db.entity.BibleRoll

import com.galvolor.base.adapter.ItemBinding

class RollItemBinding(val bibleRoll: BibleRoll, val selectedRollIndex: MutableLiveData<Int>) :
    ItemBinding(1, R.layout.item_roll)
