/*
 * Hosts the wallet's three-tab main screen. The asset, web and mine tabs each pair a title, two
 * icons and a fragment, and a FragmentTabLazyChangeManager swaps the fragments into frame_content.
 * The tab bar's select callback stores the index in mCurrentTab and passes it to the manager, so
 * the tab bar and the visible fragment move together. On a fresh start the activity asks
 * MainViewModel for a version check and shows an update dialog when the result says to upgrade.
 * The current tab is saved to and restored from the instance state, and leaving by back takes two
 * presses within two seconds.
 */
package com.zaldeto.web3

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.showToast
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.core.state.DataState
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.wallet.databinding.ActivityWalletMainBinding
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.balance.FragmentTabLazyChangeManager
import com.zaldeto.wallet.ui.dapp.DappFragment
import com.zaldeto.web3.dialog.AppUpdateDialog
import com.zaldeto.web3.mine.MineFragment
import com.zaldeto.web3.viewmodel.MainViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class BJWalletMainActivity : BaseActivity<ActivityWalletMainBinding>(), OnTabSelectListener {

    /**
     * Time of the last back press that showed the exit toast; it starts at zero, so the first
     * press never exits.
     */
    private var backPressTime = 0L

    // Filled from the "tabIndex" intent extra by the ARouter syringe
    @JvmField
    var mCurrentTab: Int = 0

    /**
     * Assigned in setupViewPager from onCreate; any tab callback reaching selectFragment before
     * then would throw because the property is lateinit.
     */
    lateinit var mFragmentChangeManager: FragmentTabLazyChangeManager

    private val stringList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private val customTabEntities = ArrayList<CustomTabEntity>()
    private val mViewModel: MainViewModel by viewModels()

    //未选中icon
    private var mIconUnSelectIds = intArrayOf(
        R.drawable.icon_asstes_select, R.drawable.icon_web_select,
        R.drawable.icon_me_select
    )

    //选中icon
    private var mIconSelectIds = intArrayOf(
        R.drawable.icon_asstes_selected, R.drawable.icon_web_selected,
        R.drawable.icon_me_selected
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, so a recreation after rotation or a language change does not
        // repeat the version check or the update dialog.
        if (savedInstanceState == null) {
            checkAppVersion()
        }
        setupViewPager(savedInstanceState)
    }

    override fun init() {
        routerInject()
        Timber.d("getIntentData:::" + intent.data)
        ImmersionBar.with(this).fitsSystemWindows(false).init()
        loadPageData()
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        stringList.add(string(R.string.wallet_tab_asset))
        stringList.add(string(R.string.wallet_tab_web))
        stringList.add(string(R.string.wallet_tab_mine))


        val size = stringList.size
        // Index i ties title i to entry i of both icon arrays, so each icon array needs at least
        // as many entries as stringList, which is three.
        for (i in 0 until size) {
            customTabEntities.add(
                TabEntity(
                    stringList[i],
                    mIconSelectIds[i],
                    mIconUnSelectIds[i]
                )
            )
        }

        // On recreation the fragment manager already holds the earlier fragments, and reusing them
        // by tag avoids adding new copies; !! throws if any tag lookup finds nothing.
        if (savedInstanceState == null) {
            fragments.add(BalanceFragment())
            fragments.add(DappFragment())
            fragments.add(MineFragment())
        } else {
            fragments.add(supportFragmentManager.findFragmentByTag(BalanceFragment::class.simpleName)!!)
            fragments.add(supportFragmentManager.findFragmentByTag(DappFragment::class.simpleName)!!)
            fragments.add(supportFragmentManager.findFragmentByTag(MineFragment::class.simpleName)!!)
        }

        mFragmentChangeManager =
            FragmentTabLazyChangeManager(
                supportFragmentManager,
                R.id.frame_content,
                fragments,
                savedInstanceState
            )

        mBinding.tabLayoutMain.setTabData(customTabEntities)
        mBinding.tabLayoutMain.setOnTabSelectListener(this)

        // onTabSelect is called directly so that mFragmentChangeManager also shows the fragment
        // for the starting tab.
        mBinding.tabLayoutMain.setCurrentTab(mCurrentTab)
        onTabSelect(mCurrentTab)
    }

    private fun checkAppVersion() {
        val appVersionId = AppUtils.getAppVersionCode()
        // Starts the request; its results arrive through mAppVersionState, which is collected
        // below within lifecycleScope.
        mViewModel.checkAppVersion(appVersionId)
        lifecycleScope.launch {
            // Errors from the version check are logged and shown, not propagated
            flow {
                try {
                    mViewModel.mAppVersionState.collect { value ->
                        emit(value)
                    }
                } catch (e: CancellationException) {
                    Timber.d("handleErrors::::CancellationException " + e.getMsg() + " " + e.javaClass.simpleName)
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: " + e.getMsg() + " " + e.javaClass.simpleName)
                    toast(e.getMsg())
                }
            }.collect { state ->
                when (state) {
                    is DataState.Success -> {
                        // The dialog opens only when the returned AppInfoEntity has isUpGrad set;
                        // Error states are only logged and other states are ignored.
                        if (state.read().isUpGrad) {
                            startUpdate(state.read())
                        }
                    }
                    is DataState.Error -> {
                        Timber.d("error:::" + state.message)
                    }
                    else -> {}
                }
            }

        }


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A "language" value recreates the activity so every view reloads its strings; any
            // other value, or no value, does nothing.
            when (intent.getStringExtra(RouterConstant.PARAMETER_KEY)) {
                "language" -> recreate()
                else -> {}
            }
        }
    }

    override fun onTabSelect(position: Int) {
        mCurrentTab = position
        selectFragment()
    }

    /**
     * Reselecting leaves the shown fragment as it is and only records the index.
     */
    override fun onTabReselect(position: Int) {
        mCurrentTab = position
    }

    private fun selectFragment() {
        mBinding.tabLayoutMain.setCurrentTab(mCurrentTab)
        mFragmentChangeManager.setFragments(mCurrentTab)
    }

    override fun onBackPressed() {
        processBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so that onRestoreInstanceState can show the same tab again.
        outState.putInt(RouterConstant.PARAMETER_POSITION, mCurrentTab)
        Timber.d("onSaveInstanceState")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key yields 0, which is the asset tab.
        mCurrentTab = savedInstanceState.getInt(RouterConstant.PARAMETER_POSITION)
        onTabSelect(mCurrentTab)
        Timber.d("onRestoreInstanceState")
    }

    override fun loadPageData() {

    }

    private fun processBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms is
        // 1500 ms later, within 2000, so super.onBackPressed runs; a press at 12500 ms instead
        // would be 2500 ms later and toast again.
        if (currentTimeMillis - backPressTime > 2000) {
            showToast(R.string.press_again_to_exit)
            backPressTime = currentTimeMillis
        } else {
            super.onBackPressed()
        }
    }

    override fun isUserImmersionBar(): Boolean {
        return false
    }

    /**
     * Back presses and touches outside the update dialog do not close it.
     */
    internal fun startUpdate(mAppInfoEntity: AppInfoEntity) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                AppUpdateDialog(this, mAppInfoEntity)
            )
            .show()
    }
}
