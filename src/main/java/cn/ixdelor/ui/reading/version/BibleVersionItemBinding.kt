/*
 * Wraps one version response, plus the selected-id LiveData shared across items, as a list item
 * tied to the version item layout.
 */
package cn.ixdelor.ui.reading.version

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.BibleVersionResp
import com.galvolor.base.adapter.ItemBinding

class BibleVersionItemBinding(
    val item: BibleVersionResp,
    val selectedBibleId: MutableLiveData<String>
) : ItemBinding(1, R.layout.item_bible_version)
