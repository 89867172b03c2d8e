/*
 * Reads only PARAMETER_MODEL, as a Wallet parcelable, into CoinTransferRecordActivity.mWallet. A
 * missing extra makes that activity finish at once.
 */
package com.zaldeto.wallet.ui.transfer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.wallet.entities.Wallet

/**
 * Copies the launch intent extras into the activity's fields when inject is called.
 */
class `CoinTransferRecordActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * Fetched from ARouter again on every inject call.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target other than a CoinTransferRecordActivity.
        val substitute = target as CoinTransferRecordActivity
        // Null when the intent has no Wallet under "PARAMETER_MODEL".
        substitute.mWallet = substitute.intent.getParcelableExtra<Wallet>("PARAMETER_MODEL")
    }
}
