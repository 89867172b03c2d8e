/*
 * Returns the activity's default ViewModelProvider.Factory on every call, so it can serve as a
 * factory producer for ViewModel lookup.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
