/*
 * Row model for the church list, holding one ChurchResp for the item_church layout.
 */
package cn.ixdelor.ui.main.church

import android.content.Context

import cn.ixdelor.R
import cn.ixdelor.model.resp.ChurchResp

import com.galvolor.base.adapter.ItemBinding

class ChurchItemBinding(val context: Context, val item: ChurchResp) : ItemBinding(
    1, R.layout.item_church
)
