/*
 * Wraps one BiblePart so an item adapter can bind it to the item_reading_commentarty layout.
 */
package cn.ixdelor.ui.reading.commentary

import cn.ixdelor.R
import cn.ixdelor.db.entity.BiblePart
import com.galvolor.base.adapter.ItemBinding

class ReadingCommentaryFragmentItemBinding(
    val biblePart: BiblePart
) : ItemBinding(1, R.layout.item_reading_commentarty) {

}
