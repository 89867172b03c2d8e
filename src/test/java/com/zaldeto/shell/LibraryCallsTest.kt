/*
 * Exercises shared helpers that other screens rely on: money formatting against the served rate,
 * parsing of token-transfer call data, binding adapters, the login interceptor and navigation
 * callback, the HTTP response parser, the balance activity's tabs and the NFT provider. The
 * file-level suppression lets the test reach members that are internal to other modules. Some
 * tests install an RxJavaPlugins error handler to catch exceptions the code reports there instead
 * of throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zaldeto.shell

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.github.mikephil.charting.charts.LineChart
import com.tencent.mmkv.MMKV
import com.zaldeto.AppTest
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.core.R
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.toChange
import com.zaldeto.core.extension.toMoney
import com.zaldeto.core.extension.toRMB
import com.zaldeto.core.extension.toRMBMoney
import com.zaldeto.core.extension.toSum
import com.zaldeto.core.extension.toUsd
import com.zaldeto.core.manager.ConfigHelper
import com.zaldeto.core.router.LoginInterceptorImpl
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.core.widget.adapter.ProgressAdapter
import com.zaldeto.core.widget.nine.BGANinePhotoLayout
import com.zaldeto.model.http.NoLoginException
import com.zaldeto.model.http.NoTokenException
import com.zaldeto.model.response.config.AppConfigEntity
import com.zaldeto.model.response.config.RateEntity
import com.zaldeto.wallet.core.utils.EthInputParser
import com.zaldeto.wallet.ui.balance.BalanceActivity
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import com.zaldeto.wallet.ui.dapp.DappFragment
import com.zaldeto.web3.SplashActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.taldano.marketkit.providers.HsNftProvider
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import rxhttp.wrapper.exception.ParseException

/** The public calls other code uses: formatting, binding adapters, login routing, replies, NFT data. */
class LibraryCallsTest : AppTest() {

    /**
     * A getter, so each use reads the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun moneyIsFormattedWithTheConfiguredRate() {
        // Starting the splash screen loads the served config, which carries the rate the
        // formatters use.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        nextStarted()
        // The config served says 1 USD = 7.2 CNY; amounts are cut, not rounded, to two decimals.
        assertEquals("720.00", 100.0.toRMB())
        // 1234.567 × 7.2 = 8888.8824, which is cut to 8,888.88 and shown with grouping.
        assertEquals("8,888.88", 1234.567.toMoney())
        // toUsd applies no rate: 1234567.899 is only cut to two decimals and grouped.
        assertEquals("1,234,567.89", 1234567.899.toUsd())
        assertEquals("1.23", 1.239f.toChange())
        // The sign is kept, so -0.5 becomes -0.50.
        assertEquals("-0.50", (-0.5f).toChange())
        assertEquals(7.2f, 100_000_000.0.toSum())
        // 7.1 is stored as a double just below 7.1: the amount is still cut from 710 exactly.
        val served = ConfigHelper.getConfig()
        ConfigHelper.saveConfig(AppConfigEntity(rateEntity = RateEntity(7.1)))
        assertEquals("710.00", BigDecimal(100).toRMBMoney())
        // The served config is put back so later tests see the original rate.
        ConfigHelper.saveConfig(served)
    }

    @Test
    fun tokenTransferInputsGiveTheRecipientAndTheAmount() {
        // 24 zero hex digits pad each 40-digit address to a full 64-digit argument word.
        val pad = "0".repeat(24)
        val from = "9858effd232b4033e47d90003d41ec34ecaeda94"
        val to = "634416d63d37f7f296511ad90532a2f36e7fcf45"
        // The amount 1000 as one 64-digit hex word.
        val amount = "%064x".format(1000)
        val transfer = EthInputParser.parse("0xa9059cbb$pad$to$amount")!!
        // The single-recipient form has no sender, so from is null and value is the raw hex word.
        assertEquals(listOf(null, to, amount), listOf(transfer.from, transfer.to, transfer.value))
        val transferFrom = EthInputParser.parse("0x23b872dd$pad$from$pad$to$amount")!!
        assertEquals(listOf(from, to, amount), listOf(transferFrom.from, transferFrom.to, transferFrom.value))
    }

    @Test
    fun bindingAdaptersShowChangesPhotosAndCharts() {
        val text = TextView(context)
        // 1.239 is cut to 1.23 and shown with a plus sign in the rise colour.
        ProgressAdapter.changePercent(text, 1.239f)
        assertEquals("+1.23%", text.text.toString())
        assertEquals(color(R.color.good_color), text.currentTextColor)
        ProgressAdapter.changePercent(text, -2.5f)
        assertEquals("-2.50%", text.text.toString())
        assertEquals(color(R.color.fall_color), text.currentTextColor)
        // trend shows the absolute value with a leading drawable; at 0 it uses the neutral colour
        // and removes the drawable.
        ProgressAdapter.trend(text, -3.2f)
        assertEquals("3.20%", text.text.toString())
        assertNotNull(text.compoundDrawables[0])
        ProgressAdapter.trend(text, 0f)
        assertEquals(color(R.color.fluctuation_color), text.currentTextColor)
        assertEquals(null, text.compoundDrawables[0])
        // The old price gets a ¥ prefix and is struck through.
        ProgressAdapter.setOldPrice(text, "9.90")
        assertEquals("¥9.90", text.text.toString())
        assertTrue(text.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // setInVisible(false) hides the view but keeps its space; setVisible(false) also removes
        // it from the layout.
        ProgressAdapter.setInVisible(text, false)
        assertEquals(View.INVISIBLE, text.visibility)
        ProgressAdapter.setVisible(text, false)
        assertEquals(View.GONE, text.visibility)

        val bar = View(context)
        // The bar needs ConstraintLayout params for exchangeRate to edit: 40 becomes 0.4 of the
        // parent's width, and 0 hides the bar.
        ConstraintLayout(context).addView(bar, ConstraintLayout.LayoutParams(0, 10))
        ProgressAdapter.exchangeRate(bar, 40)
        assertEquals(0.4f, (bar.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth)
        ProgressAdapter.exchangeRate(bar, 0)
        assertEquals(View.GONE, bar.visibility)

        val photos = BGANinePhotoLayout(context)
        // Blank entries left by the comma split are dropped, so four pieces give three photos.
        ProgressAdapter.bindGridNineImage(photos, "a.png, b.png,,c.png")
        assertEquals(3, photos.childCount)

        val chart = LineChart(context)
        // An empty value is plotted as 0, so "1.2,,3" gives 1.2, 0 and 3, and the data set gets a
        // fill drawable.
        ProgressAdapter.chartLineData(chart, "1.2,,3", 5f)
        val set = chart.data!!.dataSets.single()
        assertEquals(listOf(1.2f, 0f, 3f), set.entries.map { it.y })
        assertNotNull(set.fillDrawable)
    }

    @Test
    fun loginInterceptorStopsListedPagesWhileLoggedOut() {
        val outcomes = mutableListOf<String>()
        val callback = object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { outcomes += "continue ${postcard!!.path}" }
            override fun onInterrupt(exception: Throwable?) { outcomes += "interrupt" }
        }
        val interceptor = LoginInterceptorImpl()
        // With no token the setting page is interrupted while the about page goes through; once a
        // token is stored, the setting page goes through too.
        interceptor.process(Postcard(RouterConstant.UC_SETTING_PAGE, "uc"), callback)
        interceptor.process(Postcard(RouterConstant.UC_ABOUT_PAGE, "uc"), callback)
        MMKV.defaultMMKV().encode("token", "token-1")
        interceptor.process(Postcard(RouterConstant.UC_SETTING_PAGE, "uc"), callback)
        assertEquals(listOf("interrupt", "continue /uc/about", "continue /uc/setting"), outcomes)

        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // An interrupted navigation is reported to RxJava's error handler as a throwable whose
        // cause is NoTokenException.
        LoginNavigationCallbackImpl().onInterrupt(Postcard(RouterConstant.UC_SETTING_PAGE, "uc"))
        assertTrue(errors.single().cause is NoTokenException)
    }

    /**
     * Wraps the JSON in a 200 OK response to a local URL, so only the code in the body decides the
     * outcome.
     */
    private fun parse(json: String): String? = ResponseParser<String>(String::class.java).onParse(
        Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(json.toResponseBody("application/json".toMediaType())).build()
    )

    /**
     * Returns the error code and message of the ParseException a failing parse throws; a parse
     * that succeeds fails the test.
     */
    private fun failure(json: String) = try {
        parse(json)
        throw AssertionError("parsed $json")
    } catch (e: ParseException) {
        e.errorCode to e.message
    }

    @Test
    fun responseParserUnwrapsDataAndReportsLoginCodes() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // With code 200 the data is returned, or msg when there is no data.
        assertEquals("0xabc", parse("""{"code":200,"msg":"success","data":"0xabc"}"""))
        assertEquals("已保存", parse("""{"code":200,"msg":"已保存"}"""))
        // Codes 4011 and 4012 throw and also report NoLoginException and NoTokenException to the
        // error handler; 500 throws but reports nothing there.
        assertEquals("4011" to "请登录", failure("""{"code":4011,"msg":"请登录"}"""))
        assertEquals("4012" to "token过期", failure("""{"code":4012,"msg":"token过期"}"""))
        assertEquals("500" to "服务器错误", failure("""{"code":500,"msg":"服务器错误","data":"x"}"""))
        assertEquals(listOf(NoLoginException::class, NoTokenException::class), errors.map { it.cause!!::class })
    }

    @Test
    fun balanceActivityShowsAssetsAndWebTabs() {
        resetWallet()
        // Creates an account through the same view model the create screen uses.
        CreateAccountModule.Factory().create(CreateAccountViewModel::class.java).createAccount()
        val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        val tabs = activity.mBinding.tabLayoutMain
        assertEquals(2, tabs.tabCount)
        val balance = activity.supportFragmentManager.findFragmentByTag("BalanceFragment") as BalanceFragment
        val dapp = activity.supportFragmentManager.findFragmentByTag("DappFragment") as DappFragment
        // The DappFragment tab is the second child of the tab strip's first child, and it is
        // clicked next.
        assertTrue(balance.isVisible && !dapp.isVisible)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idle()
        assertTrue(dapp.isVisible && !balance.isVisible)
    }

    @Test
    fun nftTopCollectionsComeFromTheApi() {
        val collections = runBlocking { HsNftProvider("http://127.0.0.1:${api.port}", "").topCollections() }
        assertEquals(listOf("CryptoPunks", "Bored Ape Yacht Club"), collections.map { it.name })
        // A zero delta asks for exact equality with the served floor price.
        assertEquals(27.5, collections[0].floorPrice!!.toDouble(), 0.0)
    }
}
