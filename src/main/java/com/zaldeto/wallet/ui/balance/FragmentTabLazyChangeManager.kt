/*
 * Switches between tab pages in one container by hiding and showing fragments, never replacing
 * them. All pages are added hidden and capped at STARTED; setFragments shows one page and lets
 * only it reach RESUMED, which triggers a lazy page's loading. Construct it with the activity's
 * savedInstanceState so a restore does not add the pages twice.
 */
package com.zaldeto.wallet.ui.balance

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * Tab pages in one container: all are added once (tagged with their class's simple name, so they
 * are found again after a restore), and only the shown one may reach RESUMED, which is when a lazy
 * fragment loads.
 */
class FragmentTabLazyChangeManager(
    private val fragmentManager: FragmentManager,
    private val containerViewId: Int,
    private val fragments: List<Fragment>,
    savedInstanceState: Bundle?
) {
    init {
        // After a restore the fragment manager already holds the added fragments, so adding them
        // again would duplicate them.
        if (savedInstanceState == null) {
            val transaction = fragmentManager.beginTransaction()
            fragments.forEach {
                transaction.add(containerViewId, it, it.javaClass.simpleName)
                    .hide(it)
                    .setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            transaction.commit()
        }
    }

    /**
     * An index outside the list hides every page.
     */
    fun setFragments(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        // commit is asynchronous, so the switch shows up after the current main-thread work.
        transaction.commit()
    }
}
