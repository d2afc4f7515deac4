/*
 * Wraps one ShareItemType as a share grid entry using item_share.
 */
package cn.ixdelor.ui.share

import cn.ixdelor.R
import cn.ixdelor.model.ShareItemType
import com.galvolor.base.adapter.ItemBinding

class ShareItemBinding(val item: ShareItemType) : ItemBinding(1, R.layout.item_share)
