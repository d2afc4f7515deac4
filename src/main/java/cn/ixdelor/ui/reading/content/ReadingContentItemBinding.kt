/*
 * Holds one list row's verse plus the shared edit-style, selection and reading-setting LiveData
 * for the item_reading_content layout.
 */
package cn.ixdelor.ui.reading.content

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.db.entity.BiblePart
import cn.ixdelor.model.ReadingSetting
import com.galvolor.base.adapter.ItemBinding

class ReadingContentItemBinding(
    val biblePart: BiblePart,
    val isVersionContrast: Boolean,
    val isEditStyle: MutableLiveData<Boolean>,
    val selectedList: MutableLiveData<ArrayList<BiblePart>>,
    val readingSetting: MutableLiveData<ReadingSetting>
) : ItemBinding(1, R.layout.item_reading_content)
