/*
 * Returns a lambda that reads the activity's view model store on each call.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ViewModelStoreProducerFirst(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
