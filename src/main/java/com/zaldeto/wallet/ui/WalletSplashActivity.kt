/*
 * Shows the wallet entry screen: a Create button, an Import button and a floating animation. Each
 * button first checks whether a PIN is set. If one is, the PIN is verified and the user is sent on
 * by account state and BJAppConfigHelper.isCreate; if not, the user goes to password setup, tagged
 * with TYPE_CREATE or TYPE_IMPORT. Two ObjectAnimators start each other when they end, so they
 * loop until onDestroy removes their listeners and cancels them.
 */
package com.zaldeto.wallet.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.navigationWithType
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.ActivityWalletSplashBinding
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.ui.buckup.CreateWalletType
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick

class WalletSplashActivity : BaseToolBarActivity<ActivityWalletSplashBinding>() {
    /**
     * Built by CreateAccountModule.Factory; the only use is the createAccount call in the first
     * Create branch.
     */
    val viewModel by viewModels<CreateAccountViewModel> {
        CreateAccountModule.Factory()
    }//创建钱包viewModel

    /**
     * Both animators are assigned in init() and read again in onDestroy().
     */
    private lateinit var upAnim: ObjectAnimator
    private lateinit var downAnim: ObjectAnimator

    override fun initImmersionBar() {
        baseBinding.statusBarView.visible()
        // The title bar's left view is shown only while at least one account exists.
        mTitleBar.leftView.setVisible(!WalletApp.accountManager.isAccountsEmpty)
        ImmersionBar.with(this, false).statusBarDarkFont(true, 0.2f).statusBarView(baseBinding.statusBarView).statusBarColor(R.color.wallet_yellow).init()
    }

    override fun init() {
        mTitleBar.setBackgroundColor(color(R.color.wallet_yellow))

        mBinding.run {
            rtCreate.onClick {
                if (WalletApp.pinComponent.isPinSet) {
                    //已设置密码，验证后进入创建钱包流程
                    WalletDialogUtils.showPinVerification(this@WalletSplashActivity) {
                        when {
                            // No accounts and isCreate false: a new account is requested before
                            // navigating to backups, so the backup flow is entered with
                            // createAccount() already called.
                            WalletApp.accountManager.isAccountsEmpty && !BJAppConfigHelper.isCreate -> {
                                //  尚未创建过钱包
                                viewModel.createAccount()
                                navigationWithType("/wallet/backups")

                            }
                            // isCreate false with exactly one account that is not backed up: goes
                            // to backups without creating another account. With two accounts, or
                            // with isCreate true, this case fails and the else branch runs.
                            !BJAppConfigHelper.isCreate && !WalletApp.accountManager.isAccountsEmpty && WalletApp.accountManager.accounts.size == 1 && !(WalletApp.accountManager.accounts[0].isBackedUp) -> {
                                //已有钱包未备份，跳转至备份
                                navigationWithType("/wallet/backups")
                            }
                            else -> {
                                //  已经有钱包，跳转到成功界面
                                navigationWithType("/wallet/create/succeed", CreateWalletType.TYPE_CREATE)
                            }
                        }
                    }
                } else {
                    //未设置密码，先设置密码
                    navigationWithType("/wallet/create/pw", CreateWalletType.TYPE_CREATE)
                }
            }

            rtImport.onClick {
                // When isCreate() is false, the first not backed-up wallet is deleted: with a PIN set,
                // only once it has been verified.
                if (WalletApp.pinComponent.isPinSet) {
                    //已设置密码，验证后进入导入钱包流程
                    WalletDialogUtils.showPinVerification(this@WalletSplashActivity) {
                        if (!BJAppConfigHelper.isCreate) WalletApp.accountManager.delFirstNotBuckupWallet()
                        navigationWithType("/wallet/import/key", CreateWalletType.TYPE_IMPORT)
                    }
                } else {
                    if (!BJAppConfigHelper.isCreate) WalletApp.accountManager.delFirstNotBuckupWallet()
                    navigationWithType("/wallet/create/pw", CreateWalletType.TYPE_IMPORT)
                }
            }


            // Keyframes 0 → 18 → 0 pixels over 1000 ms. With a linear interpolator the layout sits
            // 18 px down at 500 ms.
            downAnim = ObjectAnimator.ofFloat(animLayout, "translationY", 0.0f, 18.0f, 0.0f);
            // The mirror of downAnim reaches −18 px at 500 ms. One down-then-up cycle therefore
            // takes 2000 ms.
            upAnim = ObjectAnimator.ofFloat(animLayout, "translationY", 0.0f, -18.0f, 0.0f);
            downAnim.duration = 1000
            upAnim.duration = 1000
            downAnim.interpolator = LinearInterpolator()
            upAnim.interpolator = LinearInterpolator()
            // 上下两段动画交替播放，形成循环浮动效果
            downAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    upAnim.start()
                }
            })
            upAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    downAnim.start()
                }
            })
            // Only downAnim is started here. From then on, each end listener starts the other
            // animator, so the loop runs without further calls.
            downAnim.start()
        }
    }

    /**
     * Both animators are cancelled because either one may be the running half of the loop; their
     * listeners go first, so the cancel does not start the other half. Both are lateinit, so this
     * assumes init() has already run.
     */
    override fun onDestroy() {
        super.onDestroy()
        downAnim.removeAllListeners()
        upAnim.removeAllListeners()
        downAnim.cancel()
        upAnim.cancel()
    }

    /**
     * Nothing is loaded for this page. Every click handler reads WalletApp and BJAppConfigHelper
     * at click time instead.
     */
    override fun loadPageData() {
    }
}
