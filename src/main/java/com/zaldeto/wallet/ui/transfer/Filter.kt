/*
 * Pairs an item with its selection; onEnterFilterBlockchain clears the chain when unselected.
 */
package com.zaldeto.wallet.ui.transfer

data class Filter<T>(val item: T, val selected: Boolean)
