/*
 * Injects route parameters into a TransferBitcoinAccountActivity: the wallet parcelable comes from
 * the PARAMETER_MODEL extra and the address string from PARAMETER_ID.
 */
package com.zaldeto.wallet.ui.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.wallet.entities.Wallet

class `TransferBitcoinAccountActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as TransferBitcoinAccountActivity) {
            mWallet = intent.getParcelableExtra<Wallet>("PARAMETER_MODEL")
            // Keeps the activity's current address when the extra or the whole extras bundle is
            // absent.
            mAddress = intent.extras?.getString("PARAMETER_ID", mAddress) ?: mAddress
        }
    }

}
