package com.zaldeto.home

import com.zaldeto.wallet.WalletApp
import org.junit.Test

class BalanceTest : HomeTest() {

    @Test
    fun probe() {
        import()
        val home = openHome()
        runCatching { waitUntil(15_000) { home.mBinding.tvAllWallet.text.toString().contains("25") } }
        println("PROBE total=${home.mBinding.tvAllWallet.text} name=${home.mBinding.tvAccountName.text} addr=${home.mBinding.tvWalletAddress.text} chain=${home.mBinding.tvCoinChain.text}")
        println("PROBE items=${home.mBalanceViewItems}")
        println("PROBE wallets=${WalletApp.walletManager.activeWallets}")
    }
}
