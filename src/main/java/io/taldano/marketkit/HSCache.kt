/*
 * cacheQuotaBytes is 10 × 1024 × 1024 = 10,485,760 bytes; MarketKit.getInstance sets cacheDir.
 */
package io.taldano.marketkit

import java.io.File

/** HTTP cache of the market kit's providers; no cache while cacheDir is null. */
object HSCache {
    var cacheDir: File? = null
    const val cacheQuotaBytes: Long = 10L * 1024 * 1024
}
