/*
 * Pages other than the current one are held at STARTED, so only the visible page reaches onResume.
 */
package com.zaldeto.core.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * FragmentPagerAdapter whose pages are only resumed while current. After the activity is
 * recreated the fragment manager already holds the pages, so they are taken from it (by the tag
 * FragmentPagerAdapter gives them) instead of creating new ones.
 */
abstract class FixFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Returns the manager's fragment at that tag, or else the given one. For example, pager id
         * 100 and position 2 look up android:switcher:100:2.
         */
        fun instantiateFragment(viewPagerId: Int, fm: FragmentManager, position: Int, fragment: Fragment): Fragment =
            fm.findFragmentByTag("android:switcher:$viewPagerId:$position") ?: fragment
    }
}
