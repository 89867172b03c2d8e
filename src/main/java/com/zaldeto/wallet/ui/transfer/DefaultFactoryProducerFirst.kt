/*
 * Builds a lambda that reads the activity's default view model factory each time it is invoked.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun DefaultFactoryProducerFirst(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
