/*
 * A province, city and area that builds its own display label, falling back to the localized
 * all-country string when the province is null or blank.
 */
package cn.ixdelor.model

import android.content.Context

import cn.ixdelor.R

class ChurchArea(
     val province: String?,
     val city: String?,
    val area: String?
) {

     fun getShowText(context: Context): CharSequence {
         return when {
             province?.isNotBlank() == true -> {
                 when {
                     // A level is shown only if every level above it is non-blank: province P,
                     // blank city and area A gives just P, while P, C and a blank area give "P C".
                     city.isNullOrBlank() -> {
                         province
                     }
                     area.isNullOrBlank() -> {
                         "${province} ${city}"
                     }
                     else -> {
                         "${province} ${city} ${area}"
                     }
                 }
             }
             else -> {
                 context.getText(R.string.all_country)
             }
         }


    }
}
