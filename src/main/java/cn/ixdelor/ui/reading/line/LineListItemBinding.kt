package cn.ixdelor.ui.reading.line

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.LineBiblePart
import com.galvolor.base.adapter.ItemBinding

// 1 is the data binding variable id bound to this item in the layout
class LineListItemBinding(
    val biblePart: LineBiblePart,
    val isEditStyle: MutableLiveData<Boolean>,
    val selectedList: MutableLiveData<ArrayList<LineBiblePart>>
) : ItemBinding(1, R.layout.item_line)
