/*
 * Yields a lambda that prefers the caller's extras producer and uses the activity's default extras
 * when none is given.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun CreationExtrasProducerThird(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
