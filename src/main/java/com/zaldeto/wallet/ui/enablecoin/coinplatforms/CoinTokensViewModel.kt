/*
 * Passes a coin's chosen tokens, each configured for its wallet, to the approve callback this view
 * model was built with.
 */
package com.zaldeto.wallet.ui.enablecoin.coinplatforms

import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.ui.enablecoin.configured
import io.taldano.marketkit.models.Coin
import io.taldano.marketkit.models.Token

/**
 * Hands on the tokens chosen for a coin, each with the settings its wallet needs.
 */
class CoinTokensViewModel(private val approve: (List<ConfiguredToken>) -> Unit) : ViewModel() {

    fun onSelect(tokens: List<Token>, coin: Coin) {
        // Tokens of other coins are dropped, and an empty result still reaches approve.
        approve(tokens.filter { it.coin == coin }.map { it.configured() })
    }
}
