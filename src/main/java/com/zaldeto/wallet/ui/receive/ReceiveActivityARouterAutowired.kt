/*
 * Sets ReceiveActivity.mWallet from the Wallet parcelable under PARAMETER_MODEL when ARouter
 * injects into that activity. A missing extra leaves that screen empty.
 */
package com.zaldeto.wallet.ui.receive

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.wallet.entities.Wallet

class `ReceiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target other than a ReceiveActivity.
        val substitute = target as ReceiveActivity
        // Null when the intent has no Wallet under "PARAMETER_MODEL".
        substitute.mWallet = substitute.intent.getParcelableExtra<Wallet>("PARAMETER_MODEL")
    }
}
