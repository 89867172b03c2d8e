/*
 * getItem runs only when the manager lacks a page's fragment, so after recreation the shown pages
 * may differ from the listed instances.
 */
package com.zaldeto.core.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pager over a fixed list of fragments; only the current page is resumed, so a BaseLazyFragment
 * page runs lazyInit when it is first shown.
 */
class FragmentLazyPagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FixFragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
