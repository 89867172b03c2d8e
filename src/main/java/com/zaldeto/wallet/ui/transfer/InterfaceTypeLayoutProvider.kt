/*
 * Ignores the model and position and always returns the layout id given at construction.
 */
package com.zaldeto.wallet.ui.transfer

class InterfaceTypeLayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return this.layout
    }
}
