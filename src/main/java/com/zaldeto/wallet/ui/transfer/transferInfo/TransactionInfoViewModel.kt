/*
 * Holds a TransactionInfoService for the lifetime of this ViewModel.
 */
package com.zaldeto.wallet.ui.transfer.transferInfo

import androidx.lifecycle.ViewModel

class TransactionInfoViewModel(val service: TransactionInfoService) : ViewModel()
