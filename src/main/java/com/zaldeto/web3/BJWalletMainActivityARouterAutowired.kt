/*
 * Copies the "tabIndex" intent extra into BJWalletMainActivity.mCurrentTab when ARouter injects
 * the activity.
 */
package com.zaldeto.web3

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BJWalletMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BJWalletMainActivity
        // When the extra is absent, the current mCurrentTab, 0 by default, is kept.
        substitute.mCurrentTab = substitute.getIntent().getIntExtra("tabIndex", substitute.mCurrentTab)
    }
}
