/*
 * Gives a deferred producer of the activity's view model store, read when invoked.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ViewModelStoreProducerSecond(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
