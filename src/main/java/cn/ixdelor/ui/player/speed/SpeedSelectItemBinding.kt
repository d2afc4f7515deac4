/*
 * Pairs one PlaySpeed with a selection LiveData that every row shares.
 */
package cn.ixdelor.ui.player.speed

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.PlaySpeed

import com.galvolor.base.adapter.ItemBinding

class SpeedSelectItemBinding(val item: PlaySpeed, val selected: MutableLiveData<PlaySpeed>) : ItemBinding(1, R.layout.item_speed_select)
