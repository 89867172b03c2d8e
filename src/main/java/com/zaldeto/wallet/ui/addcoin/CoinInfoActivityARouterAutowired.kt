/*
 * Copies the PARAMETER_ID string extra of CoinInfoActivity's intent into its mId when ARouter
 * injects that activity; the cast in inject only accepts a CoinInfoActivity.
 */
package com.zaldeto.wallet.ui.addcoin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CoinInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CoinInfoActivity
        // Keeps the current mId when the extras or the key are absent.
        substitute.mId = substitute.intent.extras?.getString("PARAMETER_ID", substitute.mId) ?: substitute.mId
    }
}
