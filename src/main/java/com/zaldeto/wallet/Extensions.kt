/*
 * Helpers shared by the wallet screens: clipboard copy with a toast, chain and coin image URLs
 * under one host, a backup check that gates an action, routing to the send screen, the chains an
 * account supports, and RxJava subscriptions moved onto the io scheduler.
 */
package com.zaldeto.wallet

import android.app.Activity
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.Wallet
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Coin

private const val IMAGE_HOST = "http://img.coinhost.example"

/** Text of a total balance; a blank one, not yet computed, shows as 0.00. */
fun String.balance(): String = ifBlank { "0.00" }

fun copyText(text: String) {
    ClipboardUtils.copyText(text)
    toast(R.string.walletcore_copied)
}

/**
 * The image name is the chain's name here and the coin's code below, both in the same chain
 * folder.
 */
fun getImageUrl(blockchain: Blockchain) = "$IMAGE_HOST/chain/${blockchain.name}.png"

fun Coin.getImageUrl() = "$IMAGE_HOST/chain/$code.png"

/**
 * Runs action when the active account is backed up; otherwise asks the user to back it up first.
 */
fun Fragment.isBuckUpHint(action: () -> Unit) {
    // With no active account nothing runs and no dialog shows.
    val account = WalletApp.accountManager.activeAccount ?: return
    if (account.isBackedUp) {
        action()
    } else {
        val activity = requireActivity()
        // Confirming the dialog opens the backup screen with the account handed over.
        ComDialogUtils.showMultDialog(activity, string(R.string.walletcore_backup_title), string(R.string.walletcore_backup_hint)) {
            activity.navigationWithModel("/wallet/backups", account, "balance")
        }
    }
}

/** Opens the send screen of the wallet's chain, with address filled in when given. */
fun jumpTransferPage(wallet: Wallet, activity: Activity, address: String?) {
    // Bitcoin wallets get their own send route and every other chain shares one; a null address is
    // passed on as it is.
    val path = if (wallet.token.blockchainType == BlockchainType.Bitcoin) "/wallet/transfer/bitcoin" else "/wallet/transfer"
    ARouter.getInstance().build(path)
        .withParcelable("PARAMETER_MODEL", wallet)
        .withString("PARAMETER_ID", address)
        .navigation(activity)
}

fun Account.toChains(): List<Blockchain> = WalletApp.marketKit.blockchains(supportChain.list)

/**
 * Only subscribeOn is set, so the callbacks run on an io thread, not the main thread.
 */
fun <T> Observable<T>.subscribeIO(onNext: (T) -> Unit): Disposable =
    subscribeOn(Schedulers.io()).subscribe { onNext(it) }

fun <T> Single<T>.subscribeIO(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io()).subscribe({ onSuccess(it) }, { onError(it) })

fun EditText.setMultiLineCapSentencesAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // A raw input type keeps the text multi-line while the keyboard shows a Done action instead of
    // a newline key.
    setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
}
