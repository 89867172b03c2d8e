/*
 * Sends an EVM transaction at a given gas price and limit and reports through three LiveData:
 * sending is posted at once, followed by either the hash or an error message.
 */
package com.zaldeto.wallet.core.send

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.AppLogger
import com.zaldeto.wallet.adapters.EvmKitWrapper
import com.zaldeto.wallet.core.modules.evmfee.GasData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.taldano.ethereumkit.models.TransactionData

/** Signs a transaction with the account's key and sends it to the chain's RPC source. */
class SendEvmTransactionViewModel(private val evmKitWrapper: EvmKitWrapper) : ViewModel() {
    val sendingLiveData = MutableLiveData<Unit>()

    /** The hash of the sent transaction. */
    val sendSuccessLiveData = MutableLiveData<String>()
    val sendFailedLiveData = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    fun send(logger: AppLogger, transactionData: TransactionData, gasData: GasData) {
        logger.info("send to ${transactionData.to.hex}, value ${transactionData.value}, gas ${gasData.gasLimit} at ${gasData.gasPrice.max}")
        // Posted before subscribing, so observers see the sending state ahead of any result.
        sendingLiveData.postValue(Unit)
        // Runs the send on the io scheduler. Results use postValue because they arrive off the
        // main thread.
        disposables.add(
            evmKitWrapper.sendSingle(transactionData, gasData.gasPrice, gasData.gasLimit)
                .subscribeOn(Schedulers.io())
                .subscribe({ hash ->
                    logger.info("sent $hash")
                    sendSuccessLiveData.postValue(hash)
                }, { error ->
                    logger.info("send failed: ${error.message}")
                    // An error without a message falls back to the simple name of its class.
                    sendFailedLiveData.postValue(error.message ?: error.javaClass.simpleName)
                })
        )
    }

    override fun onCleared() {
        // Drops the pending send's subscription, so a result that arrives later is not posted.
        disposables.clear()
    }
}
