/*
 * Tracks the recipient and amount of a bitcoin send and recomputes a SendBitcoinUiState after each
 * entry and each balance update, asking the adapter for the available balance and fee at the
 * current address. onClickSend reports through sendResult: Failed at once when the state forbids
 * sending, otherwise Sending, then Sent or Failed from the adapter's send. confirmationData reads
 * the fee of the latest state.
 */
package com.zaldeto.wallet.core.send.bitcoin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.adapters.IBalanceAdapter
import com.zaldeto.wallet.adapters.ISendBitcoinAdapter
import com.zaldeto.wallet.core.modules.address.AddressValidationException
import com.zaldeto.wallet.core.send.SendResult
import com.zaldeto.wallet.core.utils.TranslatableString
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.providers.Translator
import com.zaldeto.wallet.ui.transfer.TransferBitcoinAccountActivity
import io.reactivex.disposables.CompositeDisposable
import io.taldano.marketkit.models.CoinPrice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal

/**
 * The address and amount of a bitcoin send; the adapter works out the fee and signs. The change
 * goes to the address the transfer screen derived (TransferBitcoinAccountActivity.changeAddress).
 */
class SendBitcoinViewModel(
    private val wallet: Wallet,
    private val adapter: ISendBitcoinAdapter,
    balanceAdapter: IBalanceAdapter
) : ViewModel() {
    val coinMaxAllowedDecimals = wallet.token.decimals
    val fiatMaxAllowedDecimals = 2

    private var address: Address? = null
    private var addressError: Throwable? = null
    private var amount: BigDecimal? = null

    /**
     * Declared after address, addressError and amount, so the first state() call sees them as
     * null; this call already queries the adapter at construction.
     */
    private val _uiState = MutableStateFlow(state())
    val uiState: StateFlow<SendBitcoinUiState> = _uiState

    val sendResult = MutableLiveData<SendResult>()
    private val disposables = CompositeDisposable()

    /** The coin's latest price in the base currency, if fetched. */
    val coinRate: CoinPrice?
        get() = WalletApp.marketKit.coinPriceMap(listOf(wallet.coin.code), WalletApp.currencyManager.baseCurrency.code)[wallet.coin.code]

    val confirmationData: ConfirmationData
        get() = ConfirmationData(_uiState.value.fee)

    class ConfirmationData(val fee: BigDecimal?)

    init {
        // The subscription goes into disposables and is cleared in onCleared.
        disposables.add(balanceAdapter.balanceUpdatedFlowable.subscribe { _uiState.value = state() })
    }

    fun onEnterAddress(address: Address) {
        this.address = null
        addressError = null
        // Only the trimmed text is validated and stored, so surrounding spaces never reach the
        // adapter's send.
        val text = address.hex.trim()
        if (text.isNotEmpty()) {
            try {
                // Any exception from validate marks the entry Invalid and leaves the address null.
                adapter.validate(text)
                this.address = Address(text)
            } catch (e: Exception) {
                addressError = AddressValidationException.Invalid(wallet.coin.code)
            }
        }
        _uiState.value = state()
    }

    fun onEnterAmount(amount: BigDecimal?) {
        this.amount = amount
        _uiState.value = state()
    }

    fun onClickSend() {
        val state = _uiState.value
        val address = address
        val amount = amount
        if (!state.canBeSend || address == null || amount == null) {
            // Shows the first reason that applies: the address error, then the amount caution,
            // then the null-address text.
            val caution = state.addressError?.message ?: state.amountCaution ?: Translator.getString(R.string.wallet_address_null)
            sendResult.value = SendResult.Failed(TranslatableString.PlainString(caution))
            return
        }
        // Set synchronously on the calling thread; the adapter's results are posted because they
        // may arrive on another thread.
        sendResult.value = SendResult.Sending
        disposables.add(
            adapter.send(amount, address.hex, TransferBitcoinAccountActivity.changeAddress).subscribe({
                sendResult.postValue(SendResult.Sent)
            }, {
                sendResult.postValue(SendResult.Failed(TranslatableString.PlainString(it.message ?: it.javaClass.simpleName)))
            })
        )
    }

    private fun state(): SendBitcoinUiState {
        // The balance and the fee are both asked for the current address, which stays null until a
        // valid one is entered.
        val available = adapter.availableBalance(address?.hex)
        val amount = amount
        // No fee is asked for a null, zero or negative amount.
        val fee = amount?.takeIf { it.signum() > 0 }?.let { adapter.fee(it, address?.hex) }
        // Checked in order. With available 0.5, an amount of 0.6 gives insufficient balance even
        // if a fee exists; an amount of 0.4 with a null fee gives the insufficient-fee text.
        val amountCaution = when {
            amount == null || amount.signum() <= 0 -> null
            amount > available -> Translator.getString(R.string.wallet_insufficient_balance)
            fee == null -> Translator.getString(R.string.send_fee_insufficient)
            else -> null
        }
        return SendBitcoinUiState(
            available,
            addressError,
            amountCaution,
            address != null && amount != null && amount.signum() > 0 && amountCaution == null,
            fee
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
