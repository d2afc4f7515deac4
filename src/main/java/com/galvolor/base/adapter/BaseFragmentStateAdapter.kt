/*
 * ViewPager2 adapter whose page count and fragments come straight from a fixed list of
 * FragmentState entries.
 */
package com.galvolor.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 以FragmentState列表为页面的ViewPager2适配器
 */
class BaseFragmentStateAdapter<T : FragmentState>(
    val fragmentStateList: List<T>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragmentStateList.size

    /**
     * Returns the stored Fragment instance rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragmentStateList[position].fragment

    /**
     * Returns null instead of throwing when position is out of range.
     */
    fun getItem(position: Int): T? = fragmentStateList.getOrNull(position)

    fun getFragment(position: Int): Fragment? = getItem(position)?.fragment
}
