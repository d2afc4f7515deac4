/*
 * Wraps one audio album response as a list item using the item_voice_child layout.
 */
package cn.ixdelor.ui.main.voice.child

import cn.ixdelor.R
import cn.ixdelor.model.resp.AudioAlbumResp
import com.galvolor.base.adapter.ItemBinding

class VoiceChildItemBinding(val audioAlbumResp: AudioAlbumResp) : ItemBinding(1, R.layout.item_voice_child)
