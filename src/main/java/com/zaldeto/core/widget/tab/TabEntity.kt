/*
 * Holds the title and icon resource ids given to the constructor and hands them back unchanged
 * through the three getters CommonTabLayout calls for each tab.
 */
package com.zaldeto.core.widget.tab

import com.flyco.tablayout.listener.CustomTabEntity

/** One tab of a flyco CommonTabLayout: title and its selected / unselected icons. */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
