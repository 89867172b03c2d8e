/*
 * Drives a send screen for one EVM wallet: it takes a recipient address and an amount, shows a fee
 * estimate for a chosen speed tier, and submits the transfer. Address text is parsed in a
 * cancellable coroutine into addressState, and that value reaches the send view model through
 * stateFlow. Amounts pass through the amount-input view model first. Gas tiers from the API set
 * the gas price, and genFee turns gas limit times gas price into a FeeItem. Pressing Next
 * estimates gas, and the fee observer then opens a confirmation dialog whose action sends the
 * transaction. The send live data drive the progress dialog and navigation.
 */
package com.zaldeto.wallet.ui.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.api.BJApiService
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.collectCatchWithLifecycle
import com.zaldeto.core.extension.drawable
import com.zaldeto.core.extension.navigationResult
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.widget.MoneyView
import com.zaldeto.model.response.GasFeeEntity
import com.zaldeto.wallet.AppLogger
import com.zaldeto.wallet.ISendEthereumAdapter
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.subscribeIO
import com.zaldeto.wallet.adapters.Eip20Adapter
import com.zaldeto.wallet.core.amount.AmountInputModule
import com.zaldeto.wallet.core.fee.FeeItem
import com.zaldeto.wallet.core.modules.address.AddressInputModule
import com.zaldeto.wallet.core.modules.address.AddressValidationException
import com.zaldeto.wallet.core.modules.address.AddressViewModel
import com.zaldeto.wallet.core.modules.amount.AmountInputType
import com.zaldeto.wallet.core.modules.amount.AmountInputViewModel
import com.zaldeto.wallet.core.modules.evmfee.EvmFeeCellViewModel
import com.zaldeto.wallet.core.modules.evmfee.GasData
import com.zaldeto.wallet.core.send.SendEvmConfirmationModule
import com.zaldeto.wallet.core.send.SendEvmData
import com.zaldeto.wallet.core.send.SendEvmModule
import com.zaldeto.wallet.core.send.SendEvmTransactionViewModel
import com.zaldeto.wallet.core.send.SendEvmViewModel
import com.zaldeto.wallet.core.send.SendModule
import com.zaldeto.wallet.databinding.ActivityWallectTransferBinding
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.DataState
import com.zaldeto.wallet.entities.Wallet
import com.qmuiteam.qmui.kotlin.onClick
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import io.taldano.ethereumkit.models.GasPrice
import io.taldano.marketkit.models.BlockchainType
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.pow

/**
 * The view-model factories and the adapter all dereference mWallet with !!, so none of them may be
 * touched before routerInject has filled it in init.
 */
class TransferAccountActivity : BaseToolBarActivity<ActivityWallectTransferBinding>() {

    val logger = AppLogger("send-evm")
    @JvmField
    @Autowired
    var mWallet: Wallet? = null

    @JvmField
    @Autowired
    var mAddress: String? = null

    var availableBalance: String? = null

    var parseAddressJob: Job? = null
    /**
     * The factory runs on first access, which happens in init only after the null-wallet check has
     * returned early.
     */
    val viewModel by viewModels<SendEvmViewModel> { SendEvmModule.Factory(mWallet!!) }

    val mAddressViewModel by viewModels<AddressViewModel> {
        AddressInputModule.FactoryToken(
            mWallet!!.token.tokenQuery,
            mWallet!!.coin.code
        )
    }
    /**
     * These are the fee inputs; showGasFee sets the price and the fee observer sets both, and
     * genFee reads them.
     */
    var mGasLimit: Long = 21000L
    private var mGasPrice: Long = 21000L
    /**
     * Confirmation time in seconds; getGasPrice shows it as seconds or whole minutes.
     */
    private var mTransferTime: Long = 10 * 60L
    var mFeeItem: FeeItem? = null
    var mSendEvmData: SendEvmData? = null
    var mGasFeeEntity: GasFeeEntity? = null
    /**
     * This cast assumes the wallet's adapter implements ISendEthereumAdapter; any other adapter
     * type throws ClassCastException on first use.
     */
    val adapter by lazy { WalletApp.adapterManager.getAdapterForWallet(mWallet!!) as ISendEthereumAdapter }


    /**
     * One factory is shared by the fee and transaction view models, so both work from the send
     * data viewModel returns when this is first accessed; genFee also borrows its
     * coinServiceFactory.
     */
    private val vmFactory: SendEvmConfirmationModule.Factory by lazy {
        SendEvmConfirmationModule.Factory(adapter.evmKitWrapper, viewModel.getSendData())
    }

    val feeViewModel by viewModels<EvmFeeCellViewModel> { vmFactory }

    val mSendEvmTransactionViewModel by viewModels<SendEvmTransactionViewModel> { vmFactory }

    override fun init() {
        // This fills the @Autowired fields and must run before anything reads mWallet.
        routerInject()
        if (mWallet == null) {
            finish()
            return
        }
        mTitleBar.title = getString(
            R.string.wallet_transfer_title,
            mWallet?.token?.fullCoin?.coin?.code
        )
        mTitleBar.rightIcon = drawable(R.drawable.icon_scan_qr)
        mTitleBar.rightView.onClick {
            // The request code 101 is matched in onActivityResult, which writes the scanned
            // address into the field.
            navigationResult(this, "/wallet/scan", 101)
        }
        if (!mAddress.isNullOrEmpty()) {
            mBinding.ctCollectionAccount.setText(mAddress)
            // The text watcher is attached further down, so setText here does not trigger it, and
            // the address is checked explicitly.
            checkAddress(mAddress!!)
        }
        mBinding.tvAllWallet.onClick {
            availableBalance?.let {
                // Grouping commas and spaces are stripped, for example "1,234.5 " becomes
                // "1234.5", and the cursor is placed at the end.
                mBinding.ctTransferAmount.setText(it.replace(",", "").trim())
                mBinding.ctTransferAmount.setSelection(it.replace(",", "").trim().length)
            }
        }
        obtainGasFee()
        val adapter = WalletApp.adapterManager.getAdapterForToken(mWallet!!.configuredToken.token)
        // The remarks row is shown only when the token's adapter is not an Eip20Adapter; the Next
        // button reads the memo from it.
        mBinding.llRemarks.setVisible(adapter !is Eip20Adapter)
        // A fresh collector is built for every state emitted.
        viewModel.uiState.collectCatchWithLifecycle(this) { uiState ->
            TransferAccountActivityStateCollector(lifecycleScope, this).emit(uiState)
        }
        // Only parsed addresses are forwarded; Loading, Error and null states are ignored here.
        stateFlow.collectCatchWithLifecycle(this) { state ->
            (state as? DataState.Success)?.data?.let { address ->
                viewModel.onEnterAddress(address)
            }
        }
        mBinding.ibQuestion.onClick { }
        mBinding.ctCollectionAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit re-parses the address, and checkAddress cancels the parse still
                // running from the previous keystroke.
                this@TransferAccountActivity.checkAddress(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        addTransferListener()
        mBinding.ctTransferAmount.setMoneyChangeListener(object :
            MoneyView.MoneyChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val amount = s.toString()
                // An invalid amount only shows a toast, so the view models keep the last valid
                // amount.
                if (mAmountInputViewModel.isValid(amount)) {
                    mAmountInputViewModel.onEnterAmount(amount)
                    viewModel.onEnterAmount(mAmountInputViewModel.coinAmount)
                } else {
                    toast("金额错误")

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The seek bar's thumb position selects a tier, and the fee and time labels are redrawn
        // while the user drags.
        mBinding.gasBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // thumbPosition 0, 1 and 2 select the safe, propose and fast tiers in showGasFee.
                showGasFee(seekParams.thumbPosition)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })
        mBinding.rtNext.onClick {
            if (mBinding.ctCollectionAccount.text.isNullOrEmpty()) {
                toast(R.string.wallet_address_null)
                return@onClick
            }
            // A null amount counts as zero, so an empty amount passes this balance check.
            if ((mAmountInputViewModel.coinAmount
                    ?: BigDecimal.ZERO) > viewModel.uiState.value.availableBalance
            ) {
                toast(R.string.wallet_insufficient_balance)
                return@onClick
            }
            // A blank memo is passed as null.
            val memo = mBinding.ctRemarks.text.toString().takeIf { it.isNotEmpty() }
            mSendEvmData = viewModel.getSendData(memo)
            // The gas price comes from the FeeItem built for the current tier, so genFee must
            // already have run; the estimate's success and error are passed to the two handler
            // objects.
            feeViewModel.feeService.gasDataService.estimatedGasDataAsync(
                mFeeItem!!.gasData!!.gasPrice,
                mSendEvmData!!.transactionData
            ).subscribeIO(TransferAccountActivityGasReceived(this), TransferAccountActivityTransactionError(this))
        }
        // Each new fee replaces the gas limit and price; when Next has prepared send data, the fee
        // is regenerated and the confirmation dialog shows it.
        feeViewModel.feeLiveData.observe(this) { fee ->

            if (fee != null) {
                val gasData = fee.gasData
                Timber.d("FeeItem:::$fee  transaction:::${gasData?.gasLimit}")
                mGasLimit = fee.gasData?.gasLimit ?: 21000L
                // The fallback is 2 × 1000 × 1000 × 1000 = 2,000,000,000 wei, which is 2 Gwei.
                mGasPrice = fee.gasData?.gasPrice?.max ?: 2*1000L*1000L*1000L

                if (mBinding.rtNext.isEnabled && mSendEvmData != null) {
                    // This calls genFee, so mFeeItem reflects the limit and price just set before
                    // the dialog reads it.
                    this@TransferAccountActivity.getGasPrice()
                    val fee = mFeeItem!!
                    WalletDialogUtils.showTransferInfoDialog(
                        this@TransferAccountActivity,
                        mBinding.ctCollectionAccount.text.toString(), fee,
                        "${mBinding.ctTransferAmount.text}${mWallet?.token?.fullCoin?.coin?.code}"
                    ) {
                        TransferAccountActivitySendClick(this@TransferAccountActivity)()
                    }
                }
            }
        }


    }

    /**
     * The setter mirrors every value into _stateFlow, and its private visibility leaves
     * checkAddress as the only writer.
     */
    var addressState: DataState<Address>? = null
        private set(value) {
            field = value
            _stateFlow.update { value }
        }

    /**
     * The flow starts at null because addressState is still null when this initializer runs.
     */
    private val _stateFlow = MutableStateFlow(addressState)
    val stateFlow: Flow<DataState<Address>?> = _stateFlow

    /**
     * The factory reads decimal limits from viewModel, so creating this model also creates the
     * send view model.
     */
    private val mAmountInputViewModel by viewModels<AmountInputViewModel> {
        AmountInputModule.Factory(
            mWallet!!.coin.code,
            viewModel.coinMaxAllowedDecimals,
            viewModel.fiatMaxAllowedDecimals,
            AmountInputType.COIN
        )
    }


    /**
     * States go Loading, then Success or Error, and a blank address maps to null. A newer call
     * cancels the older job, so only the latest text wins.
     */
    private fun checkAddress(address: String) {
        if (address.isEmpty()) {
            addressState = null
            parseAddressJob?.cancel()
        }
        parseAddressJob?.cancel()
        parseAddressJob = lifecycleScope.launch {
            try {
                addressState = DataState.Loading
                val address = mAddressViewModel.parseAddress(address)
                // If a newer call cancelled this job during parsing, this throws
                // CancellationException, which the catch blocks do not match, so a stale result
                // never overwrites newer state.
                coroutineContext.ensureActive()
                addressState = DataState.Success(address)
            } catch (error: AddressValidationException.Blank) {
                coroutineContext.ensureActive()
                addressState = null
            } catch (error: AddressValidationException) {
                coroutineContext.ensureActive()
                addressState = DataState.Error(error)
            }
        }
        // The raw text goes to the send view model at once, before parsing finishes; a successful
        // parse then arrives through stateFlow.
        viewModel.onEnterAddress(Address(address))
    }

    private fun obtainGasFee() {
        // Each emission for this blockchain replaces the stored entity and redraws the fee at the
        // default tier.
        BJApiService.translateGasFee(
            BlockchainType.fromCoinTypeUid(
                mWallet!!.token.blockchainType.uid
            )
        ).collectCatchWithLifecycle(this) {
            mGasFeeEntity = it
            showGasFee()
        }
    }

    // Gears: 0 safe, 1 propose, 2 fast; gas prices are given in Gwei
    fun showGasFee(gears: Int = 1) {
        // Nothing is drawn until an entity has arrived, and gear values outside 0 to 2 change
        // nothing.
        mGasFeeEntity?.let {
            when (gears) {
                0 -> {
                    // Multiplying by 10^9 converts Gwei to wei; for example 12.5 Gwei becomes
                    // 12,500,000,000, and toLong drops any fraction below one wei.
                    mGasPrice = (it.safeGasPrice * 10.0.pow(9.0)).toLong()
                    mTransferTime = it.safeConfirmationSeconds.toLong()
                    this.getGasPrice()
                }
                1 -> {
                    mGasPrice = (it.proposeGasPrice * 10.0.pow(9.0)).toLong()
                    mTransferTime =it.proposeConfirmationSeconds.toLong()
                    this.getGasPrice()
                }
                2 -> {
                    mGasPrice = (it.fastGasPrice * 10.0.pow(9.0)).toLong()
                    mTransferTime = it.fastConfirmationSeconds.toLong()
                    this.getGasPrice()
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun getGasPrice() {
        genFee()
        mBinding.tvMinerAll.text = getString(R.string.wallet_miner_all, mFeeItem!!.primary)
        mBinding.tvMinerAllCny.text = "≈ ${mFeeItem!!.secondary}"
        // Under a minute is shown in seconds; otherwise minutes by integer division, so 150
        // seconds shows as 2.
        if (mTransferTime < 60L) {
            mBinding.tvTransferTime.text =
                getString(R.string.wallet_transfer_time_s, mTransferTime)
        } else {
            mBinding.tvTransferTime.text =
                getString(R.string.wallet_transfer_time_d, (mTransferTime / 60))
        }
    }

    /**
     * The fee is gas limit times gas price in wei, for example 21000 × 2,000,000,000 =
     * 42,000,000,000,000. The base coin service then formats it as primary and secondary amounts,
     * and the result is stored with a legacy gas price.
     */
    fun genFee() {
        val coinServiceFactory = vmFactory.coinServiceFactory
        val amount =
            BigDecimal.valueOf(mGasLimit * mGasPrice).toBigInteger()
        val amountData: SendModule.AmountData =
            coinServiceFactory.baseCoinService.amountData(amount)
        mFeeItem = FeeItem(
            amountData.primary.formattedPlain,
            amountData.secondary?.formattedPlain,
            GasData(mGasLimit, GasPrice.Legacy(mGasPrice))
        )
    }


    private fun addTransferListener() {
        // This guard keeps repeated calls from registering the observers twice.
        if (!mSendEvmTransactionViewModel.sendingLiveData.hasObservers()) {
            mSendEvmTransactionViewModel.sendingLiveData.observe(this) {
                Timber.d("transfer::::" + getString(R.string.Send_Sending))
                showProgressDialog(getString(R.string.Send_Sending))
            }
            mSendEvmTransactionViewModel.sendFailedLiveData.observe(this) {
                Timber.d("transfer::::失败 msg::$it")
                dismissProgressDialog(it)
            }
            // On success, the screen opens the transfer record for this wallet and closes.
            mSendEvmTransactionViewModel.sendSuccessLiveData.observe(this) {
                Timber.d("transfer::::成功 msg::$it")
                dismissProgressDialog()
                navigationWithModel(
                    "/wallet/transfer/record",
                    mWallet
                )
                finish()
            }
        }
    }

    /**
     * Nothing is loaded here, because init starts all data fetching.
     */
    override fun loadPageData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The scanned text comes from the "PARAMETER_ID" extra; setText fires the watcher,
            // which runs checkAddress on it.
            101 -> if (Activity.RESULT_OK == resultCode) mBinding.ctCollectionAccount.setText(
                data?.getStringExtra("PARAMETER_ID")
            )
        }
    }
}
