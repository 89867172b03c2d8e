/*
 * Shows the details of one wallet transaction, taken from WalletApp.tmpItemToShow. That item
 * builds the view model, and the view model's service emits TransactionInfoItem values. Each value
 * is drawn in full by showDetailData. Drawing has two stages: a branch on the concrete record type
 * fills in the signed amount, fiat estimate, fee, addresses and memo, then shared code fills in
 * status, hash, block height, confirmations, date and the explorer link. The shared item must be
 * set before the screen opens, and it is cleared when the screen finishes. Collection of the flow
 * is set up before the service's start() is launched.
 */
package com.zaldeto.wallet.ui.transfer.transferInfo

import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.TimeUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.collectCatchWithLifecycle
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationBrowse
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.copyText
import com.zaldeto.wallet.databinding.ActivityDealDetailBinding
import com.zaldeto.wallet.entities.CurrencyValue
import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.bitcoin.BitcoinIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.bitcoin.BitcoinOutgoingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmOutgoingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.ExternalContractCallTransactionRecord
import com.zaldeto.wallet.ui.transfer.TransactionStatus
import com.qmuiteam.qmui.kotlin.onClick

import java.math.BigDecimal

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Detail screen for a single transaction record, bound to ActivityDealDetailBinding through the
 * toolbar base activity.
 */
class CoinRecordDetailActivity : BaseToolBarActivity<ActivityDealDetailBinding>() {

    override fun loadPageData() {

    }

    /**
     * The view model is created lazily on first access, and its factory dereferences tmpItemToShow
     * with !!. It must therefore not be touched before the null check in init; the first access is
     * the flow collection just after that check.
     */
    val viewModel by viewModels<TransactionInfoViewModel> {
        TransactionInfoModule.Factory(WalletApp.tmpItemToShow!!)
    }

    override fun init() {
        // Finishing and returning here keeps the lazy viewModel from being created, because its
        // factory would throw on a null item.
        if (WalletApp.tmpItemToShow == null) {
            finish()
            return
        }
        mTitleBar.setTitle(string(R.string.wallet_transaction_details))

        // Every emitted item redraws the whole screen. Views a branch does not write keep the text
        // from the previous emission.
        viewModel.service.transactionInfoItemFlow.collectCatchWithLifecycle(this) {
            showDetailData(it)
        }
        // start() runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.service.start()
        }

        // The three copy handlers read the view text when tapped, so they copy whatever the last
        // drawn item wrote there.
        mBinding.tvPaymentAddress.onClick {
            copyText(mBinding.tvPaymentAddress.text.toString())
        }
        mBinding.tvReceivingAddress.onClick {
            copyText(mBinding.tvReceivingAddress.text.toString())
        }
        mBinding.tvTransactionHash.onClick {
            copyText(mBinding.tvTransactionHash.text.toString())
        }
    }

    // Explorer transaction URL prefix for the active account's chain
    private fun openBlockchainBrowser(): String {
        // Maps the active account's chain type to an explorer prefix for a transaction hash. It
        // needs a non-null active account. Any chain type not listed gives an empty prefix, so
        // only the hash is appended.
        return when (WalletApp.accountManager.activeAccount!!.currentChainType) {
            "polygon-pos" -> {
                "https://polygonscan.com/tx/"
            }

            "binance-smart-chain" -> {
                "https://bscscan.com/tx/"
            }

            "ethereum" -> {
                "https://etherscan.io/tx/"
            }

            "bitcoin" -> {
                "https://blockchain.com/explorer/transactions/btc/"
            }


            else -> {
                ""
            }
        }
    }

    /**
     * Draws one TransactionInfoItem. The rates map is keyed by coin code and supplies the fiat
     * rate for fee and amount lookups.
     */
    fun showDetailData(transactionItem: TransactionInfoItem) {
        val transactionRecord = transactionItem.record
        val lastBlockInfo = transactionItem.lastBlockInfo
        // The status is judged against the latest known block height. When lastBlockInfo is
        // missing, the record gets a null height.
        val transactionStatus =
            transactionRecord.status(lastBlockInfo?.height)
        // statusTitle also shows or hides the status icon and progress bar as it picks the title.
        mBinding.tvTransferStatus.text = string(statusTitle(transactionStatus))
        // "+" is the default sign. Each branch copies it into its own local var and then replaces
        // it with the final amount text.
        val statusPrefix = "+"
        if (transactionRecord is BitcoinOutgoingTransactionRecord) {
            Timber.d("BitcoinOutgoingTransactionRecord:::$transactionRecord")
            Timber.d("BitcoinOutgoingTransactionRecord:::value::::" + transactionRecord.value.decimalValue)
            // The fee is written only when the record carries one.
            if (transactionRecord.fee != null) {
                mBinding.tvMinerFees.text = getFeeAmountString(
                    transactionItem.rates[transactionRecord.fee.coinCode],
                    transactionRecord.fee
                )
            }
            val decimalValue = transactionRecord.value.decimalValue
            var statusPrefix = statusPrefix
            if (decimalValue != null) {
                // The sign comes from the value's own sign. For example, -0.5 gives "-" followed
                // by the formatted 0.5, and 0.5 gives "+" followed by the formatted 0.5. Zero
                // gives no sign and leaves both address views untouched.
                statusPrefix = if (decimalValue < BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.to
                    mBinding.tvPaymentAddress.text = transactionRecord.from
                    "-"
                } else if (decimalValue > BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.to
                    mBinding.tvPaymentAddress.text = transactionRecord.from
                    statusPrefix
                } else {
                    ""
                }
                // The absolute value is formatted so the only sign shown is the prefix chosen
                // above.
                statusPrefix+=WalletApp.numberFormatter.formatCoinFull(
                    decimalValue.abs(),
                    transactionRecord.value.coin?.code,
                    18
                )
            } else {
                // With no decimal value, the amount view is set to an empty string.
                statusPrefix = ""
            }
            mBinding.tvPrice.text = statusPrefix
            // The fiat line uses the rate looked up by the value's coin code.
            // getCurrencyAmountString falls back to a zero amount when there is no rate.
            mBinding.tvCurrencyPrice.text = getCurrencyAmountString(
                transactionItem.rates[transactionRecord.value.coin?.code],
                transactionRecord.value
            )
            mBinding.tvRemarks.text = transactionRecord.memo
        } else if (transactionRecord is BitcoinIncomingTransactionRecord) {
            Timber.d("BitcoinIncomingTransactionRecord:::$transactionRecord")
            if (transactionRecord.fee != null) {
                mBinding.tvMinerFees.text = getFeeAmountString(
                    transactionItem.rates[transactionRecord.fee.coin?.code],
                    transactionRecord.fee
                )
            }
            val decimalValue = transactionRecord.value.decimalValue
            var statusPrefix = statusPrefix
            if (decimalValue != null) {
                // For a negative incoming Bitcoin value, from goes into the receiving view and to
                // into the payment view. A positive value maps them the other way.
                statusPrefix = if (decimalValue < BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.from
                    mBinding.tvPaymentAddress.text = transactionRecord.to
                    "-"
                } else if (decimalValue > BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.to
                    mBinding.tvPaymentAddress.text = transactionRecord.from
                    statusPrefix
                } else {
                    ""
                }
                statusPrefix+=WalletApp.numberFormatter.formatCoin18Full(
                    decimalValue.abs(),
                    transactionRecord.value.coin?.code,
                    18
                )
            } else {
                statusPrefix = ""
            }
            mBinding.tvPrice.text = statusPrefix
            mBinding.tvCurrencyPrice.text = getCurrencyAmountString(
                transactionItem.rates[transactionRecord.value.coin?.code],
                transactionRecord.value
            )
            mBinding.tvRemarks.text = transactionRecord.memo
        } else if (transactionRecord is EvmIncomingTransactionRecord) {
            Timber.d("EvmIncomingTransactionRecord:::$transactionRecord")
            if (transactionRecord.fee != null) {
                mBinding.tvMinerFees.text = getFeeAmountString(
                    transactionItem.rates[transactionRecord.fee.coin?.code],
                    transactionRecord.fee
                )
            }
            val decimalValue = transactionRecord.value.decimalValue
            var statusPrefix = statusPrefix
            if (decimalValue != null) {
                // The EVM incoming branch maps addresses the same way as the Bitcoin incoming
                // branch.
                statusPrefix = if (decimalValue < BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.from
                    mBinding.tvPaymentAddress.text = transactionRecord.to
                    "-"
                } else if (decimalValue > BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.to
                    mBinding.tvPaymentAddress.text = transactionRecord.from
                    statusPrefix
                } else {
                    ""
                }
                statusPrefix+=WalletApp.numberFormatter.formatCoin18Full(
                    decimalValue.abs(),
                    transactionRecord.value.coin?.code,
                    8
                )
            } else {
                statusPrefix = ""
            }
            mBinding.tvPrice.text = statusPrefix
            mBinding.tvCurrencyPrice.text = getCurrencyAmountString(
                transactionItem.rates[transactionRecord.value.coin?.code],
                transactionRecord.value
            )
            mBinding.tvRemarks.text = transactionRecord.memo
        } else if (transactionRecord is EvmOutgoingTransactionRecord) {
            Timber.d("EvmOutgoingTransactionRecord:::" + transactionRecord.to + " from:" + transactionRecord.from)
            Timber.d("EvmOutgoingTransactionRecord:::value::::" + transactionRecord.value.decimalValue)
            // A foreign outgoing EVM transaction never writes the fee, even when a fee is present.
            if (!transactionRecord.foreignTransaction && transactionRecord.fee != null) {
                mBinding.tvMinerFees.text = getFeeAmountString(
                    transactionItem.rates[transactionRecord.fee.coin?.code],
                    transactionRecord.fee
                )
            }
            val decimalValue = transactionRecord.value.decimalValue
            var statusPrefix = statusPrefix
            if (decimalValue != null) {
                statusPrefix = if (decimalValue < BigDecimal.ZERO) {
                    mBinding.tvReceivingAddress.text = transactionRecord.to
                    mBinding.tvPaymentAddress.text = transactionRecord.from
                    "-"
                } else if (decimalValue > BigDecimal.ZERO) {
                    // Unlike the other branches, a positive outgoing EVM value puts from in the
                    // receiving view and to in the payment view.
                    mBinding.tvReceivingAddress.text = transactionRecord.from
                    mBinding.tvPaymentAddress.text = transactionRecord.to
                    statusPrefix
                } else {
                    ""
                }
                statusPrefix+=WalletApp.numberFormatter.formatCoin18Full(
                    decimalValue.abs(),
                    transactionRecord.value.coin?.code,
                    8
                )
            } else {
                statusPrefix = ""
            }
            mBinding.tvPrice.text = statusPrefix
            mBinding.tvCurrencyPrice.text = getCurrencyAmountString(
                transactionItem.rates[transactionRecord.value.coin?.code],
                transactionRecord.value
            )
            mBinding.tvRemarks.text = transactionRecord.memo
        } else if (transactionRecord is ExternalContractCallTransactionRecord) {
            Timber.d("ExternalContractCallTransactionRecord:::$transactionRecord")
            if (transactionRecord.fee != null) {
                mBinding.tvMinerFees.text = getFeeAmountString(
                    transactionItem.rates[transactionRecord.fee.coin?.code],
                    transactionRecord.fee
                )
            }
            // Contract-call events write the address views from the event's from and address
            // fields. The amount has no sign prefix and is not made absolute, so any minus sign
            // comes from the formatter.
            for (outgoingEvent in transactionRecord.outgoingEvents) {
                mBinding.tvReceivingAddress.text = outgoingEvent.from
                mBinding.tvPaymentAddress.text = outgoingEvent.address
                var statusPrefix = ""
                val decimalValue = outgoingEvent.value.decimalValue
                if (decimalValue != null) {
                    statusPrefix+=WalletApp.numberFormatter.formatCoin18Full(
                        decimalValue,
                        outgoingEvent.value.coin?.code,
                        8
                    )
                }
                mBinding.tvPrice.text = statusPrefix
                mBinding.tvCurrencyPrice.text =
                    getCurrencyAmountString(
                        transactionItem.rates[outgoingEvent.value.coin?.code],
                        outgoingEvent.value
                    )
            }
            // Incoming events run after outgoing ones and write to the same views.
            for (incomingEvent in transactionRecord.incomingEvents) {
                mBinding.tvReceivingAddress.text = incomingEvent.from
                mBinding.tvPaymentAddress.text = incomingEvent.address
                var statusPrefix = ""
                val decimalValue = incomingEvent.value.decimalValue
                if (decimalValue != null) {
                    statusPrefix+=WalletApp.numberFormatter.formatCoin18Full(
                        decimalValue,
                        incomingEvent.value.coin?.code,
                        8
                    )
                }
                mBinding.tvPrice.text = statusPrefix
                mBinding.tvCurrencyPrice.text =
                    getCurrencyAmountString(
                        transactionItem.rates[incomingEvent.value.coin?.code],
                        incomingEvent.value
                    )
            }
            // A contract call has no memo here, so both the remark text and its hint are hidden.
            mBinding.tvRemarks.gone()
            mBinding.tvRemarksHint.gone()
        }
        mBinding.tvTransactionHash.text = transactionRecord.transactionHash

        // When the block height is null, this view shows an empty string instead of "null".
        mBinding.tvBlockHeight.text = (transactionRecord.blockHeight?: "").toString()
        // Confirmations are the latest block height minus the record's height. For example, 1000 -
        // 990 shows 10. The view is written only when both heights are known.
        if (transactionItem != null && transactionItem.lastBlockInfo!=null
            && transactionRecord.blockHeight != null
        ) {
            mBinding.tvConfirmedQuantity.text = (transactionItem.lastBlockInfo.height - transactionRecord.blockHeight).toString()
        }
        // The timestamp is in seconds and is scaled to milliseconds for TimeUtils. For example, 1
        // becomes 1000.
        mBinding.tvPaymentDate.text = TimeUtils.millis2String(transactionRecord.timestamp * 1000)
        // The URL is built at tap time, so the prefix follows the account's current chain type at
        // that moment.
        mBinding.tvBrowser.onClick {
            navigationBrowse(
                context = this,
                openBlockchainBrowser() + transactionRecord.transactionHash
            )
        }
    }

    /**
     * Formats only the coin amount of the fee, using the coin's code. It returns an empty string
     * when the fee has no decimal value.
     */
    private fun getFeeAmountString(
        rate: CurrencyValue?,
        transactionValue: TransactionValue
    ): String {
        val decimalValue = transactionValue.decimalValue
        var s = ""
        if (decimalValue != null) {
            s = WalletApp.numberFormatter.formatCoin18Full(decimalValue, transactionValue.coin?.code, 8)
        }
        return s
    }

    /**
     * The fiat estimate is |rate| × |amount|, formatted with the rate currency's symbol and
     * wrapped in the approximate-price string. For example, a rate of 2 and an amount of -3 give
     * 6.
     */
    private fun getCurrencyAmountString(
        rate: CurrencyValue?,
        transactionValue: TransactionValue
    ): String {
        var fullFormatted: String? = null
        if (rate != null) {
            val decimalValue = transactionValue.decimalValue
            if (decimalValue != null) {
                Timber.d("getCurrencyAmountString" + rate.value.abs() + "  decimalValue:::" + decimalValue.abs())
                fullFormatted = WalletApp.numberFormatter.formatFiatFull(
                    rate.value.abs().multiply(decimalValue.abs()),
                    rate.currency.symbol
                )
            }
            if (fullFormatted != null) {
                return getString(R.string.wallet_approximate_price, fullFormatted)
            }
        }
        // Reached when there is no rate or no decimal value. It shows a zero amount with an empty
        // symbol inside the same approximate-price string.
        fullFormatted = WalletApp.numberFormatter.formatFiatFull(BigDecimal.ZERO, "")
        return getString(R.string.wallet_approximate_price, fullFormatted)
    }


    /**
     * Returns the title resource for the status. It also sets the icon and progress views to
     * match: an icon for completed or failed, neither for pending, and only the progress bar for
     * processing.
     */
    @StringRes
    private fun statusTitle(transactionStatus: TransactionStatus): Int {
        return when (transactionStatus) {
            is TransactionStatus.Completed -> {
                mBinding.ciLogo.visible()
                mBinding.ciProgress.gone()
                mBinding.ciLogo.setImageResource(R.drawable.ic_transfer_succeed)
                R.string.Transactions_Transfer_SUCCEED
            }

            is TransactionStatus.Failed -> {
                mBinding.ciLogo.visible()
                mBinding.ciProgress.gone()
                mBinding.ciLogo.setImageResource(R.drawable.ic_transfer_fail)

                R.string.Transactions_Transfer_FAIL
            }

            is TransactionStatus.Pending -> {
                mBinding.ciLogo.gone()
                mBinding.ciProgress.gone()
                R.string.Transactions_Pending
            }

            is TransactionStatus.Processing -> {
                // Processing shows ciProgress again, which Pending may have hidden, and sets its value.
                mBinding.ciLogo.gone()
                mBinding.ciProgress.visible()
                // Progress is a fraction scaled to percent and truncated. For example, 0.42
                // becomes 42 and 0.999 becomes 99.
                mBinding.ciProgress.progress =
                    (transactionStatus.progress * 100).toInt()
                R.string.Transactions_Transfer_ING
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared item is cleared only when the screen closes, so an instance recreated after a
        // configuration change still finds it in init().
        if (isFinishing) WalletApp.tmpItemToShow = null
    }

}
