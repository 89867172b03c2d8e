/*
 * Drives the transfer screen's progress spinner from address data states: it is visible only while
 * loading and hidden for every other state. Errors also show a toast with the error's localized
 * message.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TransferProgressCollector(
    private val scope: CoroutineScope,
    private val activity: TransferBitcoinAccountActivity
) : FlowCollector<DataState<Address>?> {

    override suspend fun emit(state: DataState<Address>?) {
        when (state) {
            // A null state is handled like completion and hides the spinner.
            null -> {
                activity.mBinding.apply {
                    progressCircular.invisible()
                }
            }

            is DataState.Loading -> {
                activity.mBinding.apply {
                    progressCircular.visible()
                }
            }

            is DataState.Error -> {
                // Shows the error's localized message as a toast before hiding the spinner.
                toast(state.error.localizedMessage)
                activity.mBinding.apply {
                    progressCircular.invisible()
                }
            }

            is DataState.Success -> {
                // Success only hides the spinner; the address carried by the state is not used
                // here.
                activity.mBinding.apply {
                    progressCircular.invisible()
                }
            }
        }
    }
}
