/*
 * Copies the PARAMETER_TYPE string extra of the launch intent into
 * CreateWalletSucceedActivity.mType when ARouter injects into that activity, which it finds by the
 * activity's class name plus $$ARouter$$Autowired.
 */
package com.zaldeto.wallet.ui.createaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateWalletSucceedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a CreateWalletSucceedActivity fails this cast with a
        // ClassCastException.
        val substitute = target as CreateWalletSucceedActivity
        // Keeps the current mType when the extras or the key are absent.
        substitute.mType = substitute.intent.extras?.getString("PARAMETER_TYPE", substitute.mType) ?: substitute.mType
    }
}
