/*
 * Sets EditWalletActivity.mAccount from the Account parcelable under PARAMETER_MODEL when ARouter
 * injects into that activity. It replaces whatever mAccount held, even with null.
 */
package com.zaldeto.wallet.ui.manageaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.wallet.entities.Account

class `EditWalletActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target that is not an EditWalletActivity.
        val substitute = target as EditWalletActivity
        // Null when the intent has no Account under "PARAMETER_MODEL".
        substitute.mAccount = substitute.intent.getParcelableExtra<Account>("PARAMETER_MODEL")
    }
}
