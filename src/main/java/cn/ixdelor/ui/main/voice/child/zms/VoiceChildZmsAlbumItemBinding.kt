/*
 * Holds one album row's position and data, plus the selected-index LiveData that every album row
 * shares.
 */
package cn.ixdelor.ui.main.voice.child.zms

import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.model.resp.AudioAlbumAudioResp

import com.galvolor.base.adapter.ItemBinding

class VoiceChildZmsAlbumItemBinding(val index: Int, val item: AudioAlbumAudioResp, val selectedIndex: MutableLiveData<Int>) : ItemBinding(1, R.layout.item_voice_child_zms_album)
