/*
 * Wraps one SettingType as a list row that uses the item_setting layout.
 */
package cn.ixdelor.ui.main.mine.setting

import cn.ixdelor.R
import cn.ixdelor.model.SettingType

import com.galvolor.base.adapter.ItemBinding

class ItemSettingBinding(val item: SettingType) : ItemBinding(1, R.layout.item_setting)
