/*
 * Spacer row that separates groups of menu rows in the list.
 */
package cn.ixdelor.ui.main.mine

import cn.ixdelor.R

import com.galvolor.base.adapter.ItemBinding

class MineMarginItemBinding : ItemBinding(1, R.layout.item_mine_margin)
