/*
 * Wraps one MediaCollect record so an item adapter can bind it to the item_collect layout.
 */
package cn.ixdelor.ui.reading.collect

import cn.ixdelor.R
import cn.ixdelor.db.entity.MediaCollect
import com.galvolor.base.adapter.ItemBinding

class CollectListItemBinding(
    val item: MediaCollect
) : ItemBinding(1, R.layout.item_collect) {


}
