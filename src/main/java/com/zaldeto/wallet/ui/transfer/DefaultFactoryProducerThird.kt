/*
 * Supplies a lambda that fetches the activity's default view model provider factory whenever
 * called.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun DefaultFactoryProducerThird(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
