/*
 * Carries one verse search result and the keyword searched, as a row for the result layout.
 */
package cn.ixdelor.ui.reading.search

import cn.ixdelor.R
import cn.ixdelor.model.resp.SectionSearchResp
import com.galvolor.base.adapter.ItemBinding

class SectionSearchItemBinding(
    val item: SectionSearchResp,
    val keyword: String
) : ItemBinding(1, R.layout.item_section_search)
