/*
 * Heading row that holds one group title for the version list.
 */
package cn.ixdelor.ui.reading.version

import cn.ixdelor.R

import com.galvolor.base.adapter.ItemBinding

class BibleVersionTitleItemBinding(val title: String) : ItemBinding(1, R.layout.item_bible_version_title)
