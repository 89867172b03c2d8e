/*
 * A view model that holds the fee service and a LiveData with no value until a fee item is posted.
 */
package com.zaldeto.wallet.core.modules.evmfee

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.core.fee.FeeItem

/** Holds the fee of the transaction being sent, posted once its gas was estimated. */
class EvmFeeCellViewModel(val feeService: EvmFeeService) : ViewModel() {
    val feeLiveData = MutableLiveData<FeeItem?>()
}
