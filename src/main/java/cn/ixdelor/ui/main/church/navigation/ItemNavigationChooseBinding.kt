/*
 * Holds one navigation app type for a chooser row, plus the selection LiveData that every row
 * built in NavigationChooseVM shares.
 */
package cn.ixdelor.ui.main.church.navigation

import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.model.NavigationType
import com.galvolor.base.adapter.ItemBinding

class ItemNavigationChooseBinding(
    val item: NavigationType,
    val selected: MutableLiveData<NavigationType>,
    val lineVisible: Boolean = true
) : ItemBinding(1, R.layout.item_navigation_choose)
