/*
 * Binds one audio row to its media data and to the shared playingId LiveData.
 */
package cn.ixdelor.ui.main.voice.child.zms

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.resp.AlbumMediaItemResp

import com.galvolor.base.adapter.ItemBinding

class VoiceChildZmsItemBinding(val item: AlbumMediaItemResp, val playingId: MutableLiveData<String>) : ItemBinding(1, R.layout.item_voice_child_zms)
