/*
 * Returns a deferred producer of the activity's default view model factory, read on each
 * invocation.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun DefaultFactoryProducerSecond(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
