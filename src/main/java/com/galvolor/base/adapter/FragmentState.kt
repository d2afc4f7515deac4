package com.galvolor.base.adapter

import androidx.fragment.app.Fragment

/**
 * ViewPager2的一页：页面的Fragment和标题
 */
open class FragmentState(val fragment: Fragment, val title: String? = null)
