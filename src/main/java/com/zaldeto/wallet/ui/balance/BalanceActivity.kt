/*
 * Shows the main wallet screen as a bottom tab bar with an asset tab and a web tab. Each tab has
 * its own fragment, and a lazy change manager shows them in the frame_content container. init
 * builds the tab titles and icons, then creates the fragments or recovers them after a restore,
 * and wires up the tab layout. Each tab selection goes through onTabSelect, which keeps the
 * highlighted tab and the visible fragment in sync.
 */
package com.zaldeto.wallet.ui.balance

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.string
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.ActivityMyWalletBinding
import com.zaldeto.wallet.ui.dapp.DappFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class BalanceActivity : BaseActivity<ActivityMyWalletBinding>(), OnTabSelectListener {
    /**
     * The tab shown at start is 0, the asset tab; init selects it.
     */
    var mCurrentTab = 0

    lateinit var mFragmentChangeManager: FragmentTabLazyChangeManager
    private var savedInstanceState: Bundle? = null
    private val stringList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private val customTabEntities = ArrayList<CustomTabEntity>()

    /**
     * The icon arrays are indexed by tab position along with stringList, so each array needs at
     * least as many entries as there are titles, or the loop in init throws.
     */
    private var mIconUnSelectIds = intArrayOf(
        R.drawable.icon_asstes_select, R.drawable.icon_web_select, R.drawable.icon_me_select
    )
    private var mIconSelectIds = intArrayOf(
        R.drawable.icon_asstes_selected, R.drawable.icon_web_selected, R.drawable.icon_me_selected
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is kept before calling super, so any setup run from inside super.onCreate can
        // already tell a fresh start from a restore.
        this.savedInstanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun loadPageData() {
    }

    override fun init() {
        stringList.add(string(R.string.wallet_tab_asset))
        stringList.add(string(R.string.wallet_tab_web))

        for ((i, s) in stringList.withIndex()) {
            customTabEntities.add(
                TabEntity(
                    s, mIconSelectIds[i], mIconUnSelectIds[i]
                )
            )
        }

        if (savedInstanceState == null) {
            fragments.add(BalanceFragment())
            fragments.add(DappFragment())
        } else {
            // After a restore, the existing fragments are looked up by their class simple name as
            // the tag instead of being created again. The !! throws if either one isn't found.
            fragments.add(supportFragmentManager.findFragmentByTag(BalanceFragment::class.simpleName)!!)
            fragments.add(supportFragmentManager.findFragmentByTag(DappFragment::class.simpleName)!!)
        }

        mFragmentChangeManager = FragmentTabLazyChangeManager(
            supportFragmentManager, R.id.frame_content, fragments, savedInstanceState
        )

        mBinding.tabLayoutMain.setTabData(customTabEntities)
        mBinding.tabLayoutMain.setOnTabSelectListener(this)
        mBinding.tabLayoutMain.setCurrentTab(mCurrentTab)
        // This call is made directly so the colors are applied and the first tab's fragment is
        // shown at startup.
        onTabSelect(mCurrentTab)
    }

    /**
     * Tab切换
     */
    override fun onTabSelect(position: Int) {
        mCurrentTab = position

        if (position == 1) {
            mBinding.tabLayoutMain.setTextSelectColor(color(com.zaldeto.core.R.color.txt_basic))
            mBinding.tabLayoutMain.setTextUnselectColor(color(com.zaldeto.core.R.color.txt_help))
        } else {
            mBinding.tabLayoutMain.setTextSelectColor(color(com.zaldeto.core.R.color.txt_basic))
            mBinding.tabLayoutMain.setTextUnselectColor(color(com.zaldeto.core.R.color.txt_help))
        }

        mBinding.tabLayoutMain.setCurrentTab(mCurrentTab)
        // Shows the fragment at the same index as the tab; for example, position 1 shows
        // DappFragment.
        mFragmentChangeManager.setFragments(mCurrentTab)
    }

    /**
     * Tapping the current tab again does nothing.
     */
    override fun onTabReselect(position: Int) {
    }
}
