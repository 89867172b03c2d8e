/*
 * Fills ChainAddCoinActivity's mBlockchain from the Blockchain parcelable extra of its launching
 * intent when ARouter runs injection on that activity.
 */
package com.zaldeto.wallet.ui.addcoin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import io.taldano.marketkit.models.Blockchain

class `ChainAddCoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast means inject throws ClassCastException for any target that is not a
        // ChainAddCoinActivity.
        val substitute = target as ChainAddCoinActivity
        // Null when the intent has no Blockchain under "PARAMETER_MODEL".
        substitute.mBlockchain = substitute.intent.getParcelableExtra<Blockchain>("PARAMETER_MODEL")
    }
}
