/*
 * Holds one album audio row for its layout, along with the selection LiveData shared by all rows.
 */
package cn.ixdelor.ui.category.other

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.resp.AlbumMediaItemResp
import com.galvolor.base.adapter.ItemBinding

class OtherAudioCategoryItemBinding(
    val item: AlbumMediaItemResp,
    val index: Int,
    val selectIndex: MutableLiveData<Int>
) : ItemBinding(1, R.layout.item_other_audio_catedory) {

    /**
     * Index 0 shows as "1. " followed by the name.
     */
    val title: String
        get() = "${index + 1}. ${item.name}"
}
