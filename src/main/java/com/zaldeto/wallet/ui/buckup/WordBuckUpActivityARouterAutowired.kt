/*
 * When ARouter injects WordBuckUpActivity, this class fills its mAccount and mResource fields from
 * the extras of the launching intent.
 */
package com.zaldeto.wallet.ui.buckup

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.wallet.entities.Account

// ARouter finds this injector by its class name
class `WordBuckUpActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WordBuckUpActivity
        // If the "PARAMETER_MODEL" extra is absent, this sets null, replacing any earlier value.
        substitute.mAccount =
            substitute.intent.getParcelableExtra<Account>("PARAMETER_MODEL")
        // Keeps the current mResource when the extras or the key are missing.
        substitute.mResource =
            substitute.intent.extras?.getString(
                "PARAMETER_ID",
                substitute.mResource
            ) ?: substitute.mResource

    }

}
