package com.zaldeto.wallet.storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the list can travel in Bundles. It is stored through
 * BlockTypeListConverter.
 */
@Parcelize
class BlockTypeList(val list: List<String>) : Parcelable
