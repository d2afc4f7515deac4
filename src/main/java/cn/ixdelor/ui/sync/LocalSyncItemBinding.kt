/*
 * Binds one sync row to item_local_sync, with a label of the form "L (n)". For example, label L
 * with num 5 shows "L (5)".
 */
package cn.ixdelor.ui.sync

import android.content.Context

import cn.ixdelor.R

import com.galvolor.base.adapter.ItemBinding

class LocalSyncItemBinding(
    val context: Context,
    val item: LocalSyncItem,
    var num: Int
) : ItemBinding(1, R.layout.item_local_sync) {

    val itemText get() = "${context.getString(item.type.stringRes)} ($num)"
}
