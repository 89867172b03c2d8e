/*
 * Starts the app from splash to BJWalletMainActivity with a newly created account. The tests cover
 * tab switching, the update dialog, pressing back twice to exit, the mine tab's currency,
 * language, about and API-line screens, the web tab's search and page options, and the launcher
 * FAB. Before each test the wallet is reset and an Events subscriber is registered on the default
 * EventBus; it is unregistered afterwards. Most screens are reached with follow or nextStarted,
 * which take the activity the previous step launched.
 */
package com.zaldeto.shell

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.zaldeto.AppTest
import com.zaldeto.api.ApiEnvironmentConst
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.core.web.CommonH5Activity
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.ui.WalletSplashActivity
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import com.zaldeto.wallet.ui.dapp.DappFragment
import com.zaldeto.web3.BJWalletMainActivity
import com.zaldeto.web3.MainActivity
import com.zaldeto.web3.R
import com.zaldeto.web3.SplashActivity
import com.zaldeto.web3.mine.MineFragment
import com.zaldeto.web3.setting.AboutActivity
import com.zaldeto.web3.setting.SelectCurrencyActivity
import com.zaldeto.web3.setting.SetLanguageActivity
import java.io.File
import java.nio.file.Files
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main shell: tabs, update check, back to exit, the mine tab's screens and the web tab. */
class MainShellTest : AppTest() {

    /**
     * Collects every event posted while it is registered; subscribing to Any makes it receive
     * events of every type.
     */
    class Events {
        val got = mutableListOf<Any>()

        @Subscribe
        fun on(event: Any) {
            got += event
        }
    }

    private val events = Events()

    @Before
    fun freshWallet() {
        resetWallet()
        EventBus.getDefault().register(events)
    }

    @After
    fun unregister() = EventBus.getDefault().unregister(events)

    /**
     * saveCreate marks creation as done, as the create flow does; without it, the FAB opens the
     * wallet splash instead of the main screen.
     */
    private fun createAccount() {
        CreateAccountModule.Factory().create(CreateAccountViewModel::class.java).createAccount()
        BJAppConfigHelper.saveCreate()
    }

    /** Creates an account as the create flow does and starts the app: splash, then main. */
    private fun startMain(): ActivityController<BJWalletMainActivity> {
        createAccount()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The main activity is built from the intent splash started, so it gets the extras splash
        // passes on.
        return Robolectric.buildActivity(BJWalletMainActivity::class.java, nextStarted()).setup()
    }

    /**
     * Clicks tab i through the tab strip's first child, then idles so the fragment switch
     * finishes.
     */
    private fun BJWalletMainActivity.tab(i: Int) {
        (mBinding.tabLayoutMain.getChildAt(0) as ViewGroup).getChildAt(i).performClick()
        idle()
    }

    /**
     * Fragments are found by their simple class name, which serves as their tag.
     */
    private inline fun <reified F : Fragment> BJWalletMainActivity.page(): F =
        supportFragmentManager.findFragmentByTag(F::class.simpleName) as F

    /** The update dialog shown after [seen] (the backup prompt and others are skipped). */
    private fun awaitUpdateDialog(seen: Dialog? = null): Dialog {
        // Polls up to 500 times at 20 ms, about ten seconds, idling the main looper each time
        // because the dialog only appears after the server replies.
        repeat(500) {
            idle()
            // Takes the latest showing dialog that has an update button and is not seen, which
            // skips the earlier dialog and any other prompts.
            ShadowDialog.getShownDialogs().lastOrNull { it !== seen && it.isShowing && it.findViewById<View>(R.id.btn_update) != null }
                ?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no update dialog")
    }

    private fun mine(): Pair<ActivityController<BJWalletMainActivity>, MineFragment> {
        val main = startMain()
        main.get().tab(2)
        return main to main.get().page()
    }

    @Test
    fun mainOpensOnTabIndexAndSwitchesTabs() {
        val main = startMain().get()
        assertTrue(main.page<BalanceFragment>().isVisible)
        main.tab(1)
        assertTrue(main.page<DappFragment>().isVisible)
        assertFalse(main.page<BalanceFragment>().isVisible)

        // Routing to the main page with tabIndex 2 starts a new main activity that opens on the
        // mine tab.
        ARouter.getInstance().build(RouterConstant.WALLET_MAIN_PAGE).withInt("tabIndex", 2).navigation(main)
        val onMine = follow<BJWalletMainActivity>()
        assertTrue(onMine.page<MineFragment>().isVisible)
        assertFalse(onMine.page<BalanceFragment>().isVisible)
        assertEquals(2, onMine.mBinding.tabLayoutMain.currentTab)
    }

    @Test
    fun updateOfferedByServerOpensDialog() {
        val main = startMain().get()
        val optional = awaitUpdateDialog()
        assertEquals(View.VISIBLE, optional.findViewById<View>(R.id.ib_close).visibility)
        assertEquals("v1.2.0", optional.findViewById<TextView>(R.id.tv_version).text.toString())
        optional.findViewById<View>(R.id.btn_update).performClick()
        val browse = nextStarted()
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://static.wallet.example/share/download.html", browse.dataString)
        // The optional dialog closes after its button opens the browser.
        assertFalse(optional.isShowing)

        // A forced update, from a server whose version data says so: no close button, stays open.
        val data = Files.createTempDirectory("api").toFile()
        // The stub data is copied so the version file can be edited without changing the shared
        // stubs.
        File("stubs/apiserver/data").copyRecursively(data)
        File(data, "app_version.json").apply { writeText(readText().replace("\"isForce\": false", "\"isForce\": true")) }
        val forcing = ApiServer(data).start(0)
        try {
            // The app is pointed at the forcing server before the wallet is relaunched, so the
            // next version check finds the forced update.
            ApiEnvironmentConst.BASE_URL = "http://127.0.0.1:${forcing.port}/"
            WalletApp.launchWallet(main)
            follow<BJWalletMainActivity>()
            val forced = awaitUpdateDialog(optional)
            assertEquals(View.GONE, forced.findViewById<View>(R.id.ib_close).visibility)
            forced.findViewById<View>(R.id.btn_update).performClick()
            // A forced update stays open after its button is pressed.
            assertTrue(forced.isShowing)
        } finally {
            // The extra server is stopped even if an assertion fails.
            forcing.stop()
        }

    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = startMain().get()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // The first back press only shows a toast.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // After more than two seconds the next press counts as a first press again and shows a
        // second toast; the third press, within two seconds of that, finishes the activity.
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun currencyChoiceSavesPostsRefreshAndFinishes() {
        val (main, mine) = mine()
        assertEquals("人民币 CNY", mine.mBinding.tvCurrency.text.toString())
        mine.mBinding.clPrice.performClick()
        val select = follow<SelectCurrencyActivity>()
        // Choosing the currency already in use, CNY, leaves the page open.
        select.mBinding.llCny.performClick()
        assertFalse(select.isFinishing)

        select.mBinding.llUs.performClick()
        assertEquals("us", BJAppConfigHelper.currency)
        assertTrue(events.got.any { it is RefreshEvent })
        assertTrue(select.isFinishing)
        // Pausing and resuming makes the mine tab read the saved currency again.
        main.pause().resume()
        assertEquals("美元 USD", mine.mBinding.tvCurrency.text.toString())
    }

    @Test
    fun languageChoiceIsSavedAndShown() {
        val (main, mine) = mine()
        assertEquals("简体中文", mine.mBinding.tvLauguage.text.toString())
        mine.mBinding.clLanguage.performClick()
        val language = follow<SetLanguageActivity>()
        language.mBinding.llTw.performClick()
        assertEquals("tw", BJAppConfigHelper.language)
        assertTrue(language.isFinishing)

        // Choosing a language relaunches the main activity; that intent is delivered to the
        // existing controller, which then shows the new locale.
        val back = nextStarted()
        assertEquals(BJWalletMainActivity::class.java.name, back.component!!.className)
        main.newIntent(back)
        idle()
        val recreated = main.get()
        assertEquals(Locale.TRADITIONAL_CHINESE, recreated.resources.configuration.locales[0])
        assertEquals("繁體中文", recreated.page<MineFragment>().mBinding.tvLauguage.text.toString())
    }

    @Test
    fun aboutShowsVersionAndConfiguredContact() {
        val (_, mine) = mine()
        mine.mBinding.rlAbout.performClick()
        val about = follow<AboutActivity>()
        assertEquals("当前版本 v1.0.0", about.mBinding.tvCurrentVersion.text.toString())
        assertEquals("如有问题请联系客服：support@mail.example", about.mBinding.tvInfo.text.toString())
    }

    @Test
    fun apiEnvironmentChoiceSwitchesUrlAndLogsOut() {
        val (_, mine) = mine()
        MMKV.defaultMMKV().encode("token", "token-1")
        mine.mBinding.llLine.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // Item 1 changes BASE_URL, ends the login and posts a LoginEvent; the test then points
        // BASE_URL back at the local server for later tests.
        assertEquals("https://api.appserver.example/", ApiEnvironmentConst.BASE_URL)
        assertFalse(XHJUserHelper.isLogin())
        assertTrue(events.got.any { it is LoginEvent })
        ApiEnvironmentConst.BASE_URL = "http://127.0.0.1:${api.port}/"
    }

    @Test
    fun dappSearchOpensTheAddressInTheWebPage() {
        val main = startMain().get()
        main.tab(1)
        main.page<DappFragment>().mBinding.rlSearch.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(ask).view as EditText).setText("dapp.example/swap")
        // The alert's view is the EditText; an address entered without a scheme is loaded with
        // https.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val page = follow<CommonH5Activity>()
        assertEquals("https://dapp.example/swap", shadowOf(page.mBinding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.mTitleBar.visibility)
    }

    @Test
    fun webPageHidesItsTitleOrOffersTheBrowser() {
        val url = "https://dapp.example/"
        // PARAMETER_MORE adds a title-bar button that opens the URL in a browser; PARAMETER_BOOL
        // hides the title bar.
        ARouter.getInstance().build(RouterConstant.H5_PAGE).withString(RouterConstant.PARAMETER_URL, url)
            .withBoolean(RouterConstant.PARAMETER_MORE, true).navigation(RuntimeEnvironment.getApplication())
        click(follow<CommonH5Activity>().mTitleBar.rightView)
        assertEquals(url, nextStarted().dataString)
        ARouter.getInstance().build(RouterConstant.H5_PAGE).withString(RouterConstant.PARAMETER_URL, url)
            .withBoolean(RouterConstant.PARAMETER_BOOL, true).navigation(RuntimeEnvironment.getApplication())
        assertEquals(View.GONE, follow<CommonH5Activity>().mTitleBar.visibility)
    }

    @Test
    fun fabLaunchesTheWallet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fab = activity.findViewById<View>(R.id.fab)
        // Without a created account the FAB opens the wallet splash; after createAccount it opens
        // the main wallet screen.
        fab.performClick()
        assertEquals(WalletSplashActivity::class.java.name, nextStarted().component!!.className)
        createAccount()
        fab.performClick()
        assertEquals(BJWalletMainActivity::class.java.name, nextStarted().component!!.className)
    }
}
