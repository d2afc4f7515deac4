/*
 * Church search criteria: an optional location, an optional area and a permission-request flag;
 * the label comes from the area, or the all-country string when the area is null.
 */
package cn.ixdelor.model

import android.content.Context

import cn.ixdelor.R

class ChurchQueryType(
    var location: LngLat?= null,
    var area: ChurchArea?= null,
    var isPermissionReq: Boolean = false
) {
    fun getShowText(context: Context): CharSequence {
        return area?.getShowText(context)?: context.getText(R.string.all_country)
    }
}
