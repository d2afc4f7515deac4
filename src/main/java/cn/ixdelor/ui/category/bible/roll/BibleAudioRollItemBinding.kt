package cn.ixdelor.ui.category.bible.roll

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.resp.BibleRollAudioResp
import com.galvolor.base.adapter.ItemBinding

/**
 * 巻信息binding
 */
class BibleAudioRollItemBinding(val item: BibleRollAudioResp, val selectedRollNum: MutableLiveData<Int>) : ItemBinding(1, R.layout.item_audio_roll)
