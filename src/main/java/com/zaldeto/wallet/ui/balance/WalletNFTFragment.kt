/*
 * Both lifecycle hooks are empty, so the tab shows only what its layout holds.
 */
package com.zaldeto.wallet.ui.balance

import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.wallet.databinding.FragmentBalanceNftListBinding

/** The NFT tab of the wallet home; the wallet holds no NFTs, so its layout shows the empty state. */
class WalletNFTFragment : BaseLazyFragment<FragmentBalanceNftListBinding>() {
    override fun initView() {
    }

    override fun lazyInit() {
    }
}
