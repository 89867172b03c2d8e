/*
 * Copies navigation arguments into a VerifyWordsActivity. The account is read from the
 * "PARAMETER_MODEL" parcelable extra and mResource from the "PARAMETER_ID" string.
 */
package com.zaldeto.wallet.ui.buckup

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyWordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as VerifyWordsActivity
        val intent = substitute.intent
        substitute.mAccount = intent.getParcelableExtra("PARAMETER_MODEL")
        val bundle = intent.extras
        // With no extras, mResource keeps its current value, and it also keeps it when the key is
        // absent.
        if (null == bundle) return
        substitute.mResource = bundle.getString("PARAMETER_ID", substitute.mResource)
    }
}
