/*
 * Turns the balance service's rows into screen state for the wallet home. Each change of rows,
 * visibility or refresh flag goes through emitState, which recomputes the fiat total and every
 * row's formatted values from balanceItems and publishes uiState and totalUiState. The view model
 * starts the service on creation and clears it in onCleared.
 */
package com.zaldeto.wallet.ui.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.utils.CoinFormatted
import com.zaldeto.wallet.entities.ViewState
import com.zaldeto.wallet.getImageUrl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal

class BalanceViewModel(private val service: BalanceService) : ViewModel() {
    private var balanceHidden = false
    private var refreshing = false
    /**
     * Stays Loading until the service publishes its first non-null list.
     */
    private var viewState: ViewState = ViewState.Loading
    private var balanceItems = listOf<BalanceModule.BalanceItem>()

    private val _uiState = MutableStateFlow(BalanceUiState(listOf(), viewState, balanceHidden, refreshing))
    val uiState: StateFlow<BalanceUiState> = _uiState

    private val _totalUiState = MutableStateFlow<TotalUIState>(TotalUIState.Hidden)
    val totalUiState: StateFlow<TotalUIState> = _totalUiState

    init {
        // A null list means wallets were not read yet, so it is skipped rather than shown as an
        // empty screen.
        viewModelScope.launch {
            service.balanceItemsFlow.collect { items ->
                items?.let {
                    balanceItems = it
                    viewState = ViewState.Success
                    emitState()
                }
            }
        }
        // Called after the collector is launched; the flow keeps its latest value either way.
        service.start()
    }

    fun toggleBalanceVisibility() {
        balanceHidden = !balanceHidden
        emitState()
    }

    fun onRefresh() {
        // A second pull while refreshing is ignored.
        if (refreshing) return
        viewModelScope.launch {
            refreshing = true
            emitState()
            service.refresh()
            // service.refresh does not wait for the price fetch, so the indicator is held for a
            // fixed second.
            delay(1000)
            refreshing = false
            emitState()
        }
    }

    /** The base currency changed: prices are fetched again in it. */
    fun upBalanceSymbol() {
        service.refresh()
    }

    /**
     * Reads the service directly, so it also returns rows before the first collect and an empty
     * list before any are known.
     */
    fun getAllBalanceViewItems(): List<BalanceModule.BalanceItem> = service.balanceItemsFlow.value ?: listOf()

    private fun emitState() {
        val currency = service.baseCurrency
        // Wallets without a price add nothing; with fiat values 3000 and 20 and one unpriced
        // wallet the total is 3020.
        val total = balanceItems.mapNotNull { it.fiatValue }.fold(BigDecimal.ZERO, BigDecimal::add)
        // Hiding replaces the whole total, not only its digits.
        _totalUiState.value = if (balanceHidden) {
            TotalUIState.Hidden
        } else {
            TotalUIState.Visible(WalletApp.numberFormatter.formatFiatFull(total, currency.symbol))
        }
        val viewItems = balanceItems.map { item ->
            val coin = item.wallet.coin
            BalanceViewItem(
                item.wallet,
                coin.code,
                coin.name,
                coin.getImageUrl(),
                CoinFormatted.coinValue(item.state, item.balanceData.total, !balanceHidden, true, item.wallet.token.decimals),
                CoinFormatted.currencyValue(item.state, item.balanceData.total, item.coinPrice, !balanceHidden, true, currency)
            )
        }
        _uiState.value = BalanceUiState(viewItems, viewState, balanceHidden, refreshing)
    }

    /**
     * The service's subscriptions live only as long as this view model.
     */
    override fun onCleared() {
        service.clear()
    }
}

/**
 * One snapshot of the balance screen; refreshing is private and read through isRefreshing.
 */
data class BalanceUiState(
    val balanceViewItems: List<BalanceViewItem>,
    val viewState: ViewState,
    val balanceHidden: Boolean,
    private val refreshing: Boolean
) {
    fun isRefreshing() = refreshing
}

/**
 * The total fiat line, either shown with its formatted amount or hidden.
 */
sealed class TotalUIState {
    class Visible(val primaryAmountStr: String) : TotalUIState()
    object Hidden : TotalUIState()
}
