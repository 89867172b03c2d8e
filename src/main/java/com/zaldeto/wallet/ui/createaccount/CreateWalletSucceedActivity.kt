/*
 * Final screen of wallet setup. init injects the type, creates an account for the create type and
 * records that a wallet was created, then waits 1.5 seconds before opening the wallet main screen
 * and closing both the splash and this screen. The wait runs in lifecycleScope, so leaving the
 * screen early cancels the navigation.
 */
package com.zaldeto.wallet.ui.createaccount

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.routerInject
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.databinding.ActivityCreateIngBinding
import com.zaldeto.wallet.ui.WalletSplashActivity
import com.zaldeto.wallet.ui.buckup.CreateWalletType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Last step of creating ("crate", "first_crate") or importing ("import") a wallet. "crate" creates
 * the wallet here; the screen then enters the wallet main screen.
 */
class CreateWalletSucceedActivity : BaseActivity<ActivityCreateIngBinding>() {

    @JvmField
    var mType: String? = null

    private val viewModel by viewModels<CreateAccountViewModel> { CreateAccountModule.Factory() }

    override fun init() {
        routerInject()
        // Only the create type makes an account here; the other types do not create one on this
        // screen.
        if (mType == CreateWalletType.TYPE_CREATE) {
            viewModel.createAccount()
        }
        // Recorded for every type, import included.
        BJAppConfigHelper.saveCreate()
        lifecycleScope.launch {
            delay(1500)
            // Reuses a main screen already in the task and closes the wallet screens above it.
            ARouter.getInstance().build("/bj/wallet/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this@CreateWalletSucceedActivity)
            // Closes the splash screen if it is still open, so back from the main screen does not
            // reach it.
            ActivityUtils.finishActivity(WalletSplashActivity::class.java)
            finish()
        }
    }

    override fun loadPageData() {
    }
}
