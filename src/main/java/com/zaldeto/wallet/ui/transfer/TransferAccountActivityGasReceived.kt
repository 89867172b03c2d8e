/*
 * Handles received gas data by storing its gas limit on the activity, recomputing the fee, and
 * publishing the resulting fee item.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.wallet.core.modules.evmfee.GasData
import timber.log.Timber

internal class TransferAccountActivityGasReceived(private val activity: TransferAccountActivity) : (GasData)->Unit{
    override fun invoke(gasData: GasData) {
        this.activity.mGasLimit =gasData.gasLimit
        // mGasLimit is assigned before genFee runs, which keeps this order of steps.
        this.activity.genFee()
        // postValue allows this to be called from a background thread.
        this.activity.feeViewModel.feeLiveData.postValue(this.activity.mFeeItem)
        Timber.d("transaction:::"+gasData.gasLimit)
    }

}
