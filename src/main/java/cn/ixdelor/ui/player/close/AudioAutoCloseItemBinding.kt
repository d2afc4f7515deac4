/*
 * Wraps one CloseType as a list row for the auto-close dialog's adapter.
 */
package cn.ixdelor.ui.player.close

import cn.ixdelor.R

import com.galvolor.base.adapter.ItemBinding

class AudioAutoCloseItemBinding(val item: CloseType) : ItemBinding(1, R.layout.item_audio_auto_close)
