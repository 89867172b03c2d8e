/*
 * Fills a TransferAccountActivity's fields from its launching intent: inject casts the target,
 * reads the wallet parcelable under "PARAMETER_MODEL" and the address string under "PARAMETER_ID".
 */
package com.zaldeto.wallet.ui.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.wallet.entities.Wallet

class `TransferAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TransferAccountActivity = target as TransferAccountActivity
        substitute.mWallet = substitute.intent.getParcelableExtra<Wallet>("PARAMETER_MODEL")
        // With no extras, or no "PARAMETER_ID" key, getString's default keeps the address the
        // activity already holds.
        substitute.mAddress =
            if (substitute.intent.extras == null) substitute.mAddress else substitute.intent.extras!!.getString(
                "PARAMETER_ID",
                substitute.mAddress
            )
    }

}
