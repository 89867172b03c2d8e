/*
 * Splash screen that goes full screen, initializes the analytics SDK, may call
 * delFirstNotBuckupWallet, then requests configuration from ConfigViewModel. The config flow is
 * observed before the request is made. Once it yields either success or error, the wallet is
 * launched and the splash closes.
 */
package com.zaldeto.web3

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.toast
import com.zaldeto.core.state.DataState
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.WalletApp
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import timber.log.Timber

class SplashActivity : AppCompatActivity(), CancelAdapt {

    private val mConfigViewModel by viewModels<ConfigViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {

        // The bar is set up before super.onCreate.
        val bar = ImmersionBar.with(this, false)
        bar.fullScreen(true)
        bar.init()
        super.onCreate(savedInstanceState)
        // The task is already running and was only brought back to the front
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // This return skips SDK setup and the config request, so the wallet is not launched a
            // second time.
            finish()
            return
        }
        init()

    }

    private fun init() {
        // 初始化SDK
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "UMENG_PUSH_SECRET_PLACEHOLDER")

        // This call runs only when BJAppConfigHelper.isCreate is false.
        if(!BJAppConfigHelper.isCreate)
            WalletApp.accountManager.delFirstNotBuckupWallet()

        initViewModelObserve()

        initModel()
    }


    private fun initModel(){
        mConfigViewModel.obtainConfig()
    }

    private fun initViewModelObserve(){
        val config = mConfigViewModel.mConfig
        lifecycleScope.launch {
            // If config throws, the exception is logged, and shown as a toast unless it is a
            // cancellation. The wrapping flow then completes without emitting, so that path never
            // navigates.
            flow {
                try {
                    config.collect { emit(it) }
                } catch (e: CancellationException) {
                    Timber.d("handleErrors::::CancellationException " + e.getMsg() + " " + e.javaClass.simpleName)
                } catch (e: Exception) {
                    Timber.d("handleErrors:::: " + e.getMsg() + " " + e.javaClass.simpleName)
                    toast(e.getMsg())
                }
            }.collect {
                // Success and Error both lead on; any other DataState is ignored.
                when (it) {
                    is DataState.Success -> {
                        startInIt()
                    }
                    is DataState.Error -> {
                        startInIt()
                    }

                    else -> {}
                }
            }
        }
    }

    fun startInIt() {
        WalletApp.launchWallet(this)
        // Finishing after the launch keeps the splash out of the back stack.
        finish()
    }

    /**
     * super is not called, so back presses are swallowed while the splash is shown.
     */
    override fun onBackPressed() {

    }
}
