package cn.ixdelor.ui.category.bible.roll

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.RollType
import com.galvolor.base.adapter.ItemBinding

/**
 * 巻信息title binding
 */
class BibleAudioRollTitleItemBinding(val rollType: RollType, val rollHide: MutableLiveData<Boolean>) : ItemBinding(1, R.layout.item_audio_roll_title)
