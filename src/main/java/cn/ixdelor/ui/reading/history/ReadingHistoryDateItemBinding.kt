/*
 * Holds one date string for a header row in the history list.
 */
package cn.ixdelor.ui.reading.history

import cn.ixdelor.R

import com.galvolor.base.adapter.ItemBinding

class ReadingHistoryDateItemBinding(
    val item: String
) : ItemBinding(1, R.layout.item_reading_history_date)
