/*
 * Supplies a lambda that fetches the activity's view model store whenever it runs.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ViewModelStoreProducerThird(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
