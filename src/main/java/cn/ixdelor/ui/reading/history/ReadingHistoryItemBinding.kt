/*
 * Wraps one BibleReadHistory record as a row of the history list.
 */
package cn.ixdelor.ui.reading.history

import cn.ixdelor.R
import cn.ixdelor.db.entity.BibleReadHistory

import com.galvolor.base.adapter.ItemBinding

class ReadingHistoryItemBinding(
    val item: BibleReadHistory
) : ItemBinding(1, R.layout.item_reading_history)
