/*
 * Wraps a received native ad as a list row using the search ad layout.
 */
package cn.ixdelor.ui.reading.search

import cn.ixdelor.R
import cn.ixdelor.ad.nat.info.BaseNativeAdInfo
import com.galvolor.base.adapter.ItemBinding

class SectionSearchAdItemBinding(
    val adInfo: BaseNativeAdInfo
) : ItemBinding(1, R.layout.item_section_search_ad)
