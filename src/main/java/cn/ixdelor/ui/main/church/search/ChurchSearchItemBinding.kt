/*
 * Wraps one ChurchResp search result, together with a Context, as a row for the search list.
 */
package cn.ixdelor.ui.main.church.search

import android.content.Context
import cn.ixdelor.R
import cn.ixdelor.model.resp.ChurchResp
import com.galvolor.base.adapter.ItemBinding

class ChurchSearchItemBinding(val context: Context, val item: ChurchResp) :
    ItemBinding(1, R.layout.item_church_search)
