package com.zaldeto.web3

import android.content.Context
import android.content.res.Configuration
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.base.BaseApp
import com.zaldeto.wallet.WalletApp
import com.finddreams.languagelib.MultiLanguageUtil
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure
import timber.log.Timber

class BJApp : BaseApp() {

    override fun attachBaseContext(base: Context?) {
        Timber.e("attachBaseContext")
        // Reads the system language from base before super attaches it, while it still reflects
        // the device setting.
        MultiLanguageUtil.getInstance().saveSystemCurrentLanguage(base)
        super.attachBaseContext(base)
        // Runs after super because the application's resources come from the attached base context;
        // getApplicationContext is still null until the framework has registered the application.
        MultiLanguageUtil.getInstance().setConfiguration(this)
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.openDebug()
        ARouter.init(this)
        WalletApp.init()
        initUM()
    }

    private fun initUM() {
        // Falls back to the "play" channel when no channel info is packed into the APK
        val channel = ChannelReaderUtil.getChannel(applicationContext) ?: "play"
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.e("onConfigurationChanged")
        // Reapplies the app language, which the new configuration could otherwise replace.
        MultiLanguageUtil.getInstance().setConfiguration(applicationContext)
    }
}
