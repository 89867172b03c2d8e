/*
 * Tracks the recipient and amount of an EVM send and publishes a new SendUiState after each entry
 * and each balance update. canBeSend needs a parsed address, a positive amount and no caution.
 * getSendData converts the current amount to the token's smallest unit and asks the adapter for
 * the transaction.
 */
package com.zaldeto.wallet.core.send

import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.ISendEthereumAdapter
import com.zaldeto.wallet.R
import com.zaldeto.wallet.adapters.IBalanceAdapter
import com.zaldeto.wallet.core.modules.address.AddressValidationException
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.providers.Translator
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal
import io.taldano.ethereumkit.models.Address as EvmAddress

/** The address and amount of an EVM send; the adapter builds the transaction from them. */
class SendEvmViewModel(
    private val wallet: Wallet,
    private val adapter: ISendEthereumAdapter,
    private val balanceAdapter: IBalanceAdapter
) : ViewModel() {
    val coinMaxAllowedDecimals = wallet.token.decimals
    val fiatMaxAllowedDecimals = 2

    private var evmAddress: EvmAddress? = null
    private var addressError: Throwable? = null
    private var amount: BigDecimal? = null

    /**
     * Declared after the three fields, so the first state() call sees them as null; it also reads
     * the balance adapter at construction.
     */
    private val _uiState = MutableStateFlow(state())
    val uiState: StateFlow<SendUiState> = _uiState

    /**
     * Every balance update recomputes the state, so the caution follows the available balance;
     * onCleared disposes this subscription.
     */
    private val disposable: Disposable = balanceAdapter.balanceUpdatedFlowable.subscribe { _uiState.value = state() }

    fun onEnterAddress(address: Address) {
        // Reset first, so a blank or invalid entry leaves no address from an earlier entry.
        evmAddress = null
        addressError = null
        if (address.hex.isNotBlank()) {
            try {
                evmAddress = EvmAddress(address.hex.trim())
            } catch (e: IllegalArgumentException) {
                addressError = AddressValidationException.Invalid(wallet.coin.code)
            }
        }
        _uiState.value = state()
    }

    fun onEnterAmount(amount: BigDecimal?) {
        this.amount = amount
        _uiState.value = state()
    }

    /**
     * The transaction for the current address and amount (the zero address while none is valid);
     * a memo goes in as the input data of a plain coin transfer.
     */
    fun getSendData(memo: String? = null): SendEvmData {
        // 1.5 with 18 decimals becomes 1500000000000000000. toBigInteger drops any digits beyond
        // the token's decimals.
        val value = (amount ?: BigDecimal.ZERO).movePointRight(wallet.token.decimals).toBigInteger()
        val data = adapter.getTransactionData(value, evmAddress ?: EvmAddress(ZERO_ADDRESS))
        // The memo bytes are used only when the adapter left the input data empty; non-empty input
        // from the adapter is kept and the memo is ignored.
        return SendEvmData(if (memo != null && data.input.isEmpty()) data.copy(input = memo.toByteArray()) else data)
    }

    private fun state(): SendUiState {
        val available = balanceAdapter.balanceData.available
        val amount = amount
        // Only the available balance is compared; a null amount gives no caution.
        val amountCaution = if (amount != null && amount > available) Translator.getString(R.string.wallet_insufficient_balance) else null
        return SendUiState(
            available,
            addressError,
            amountCaution,
            evmAddress != null && amount != null && amount.signum() > 0 && amountCaution == null
        )
    }

    override fun onCleared() {
        disposable.dispose()
    }

    companion object {
        private const val ZERO_ADDRESS = "0x0000000000000000000000000000000000000000"
    }
}
