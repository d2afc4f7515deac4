package com.galvolor.base.adapter

/**
 * 列表的一行：以variableId绑定到layoutId布局上的数据
 */
open class ItemBinding(val variableId: Int, val layoutId: Int)
