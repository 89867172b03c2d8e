/*
 * Sends bitcoin from a wallet passed in by router injection: the user types or scans a destination
 * address and types an amount, and both are passed on to SendBitcoinViewModel. Address text is
 * parsed in a cancellable coroutine whose result is stored in addressState and mirrored into a
 * StateFlow that the screen collects. Amount text is checked by AmountInputViewModel, and the coin
 * amount it produces is passed on. The Next button checks the address, balance and amount caution,
 * then shows a confirmation dialog with the formatted fee, and sendResult drives the progress
 * dialog and navigation. A change address is derived from the active mnemonic account each time
 * init finds a wallet.
 */
package com.zaldeto.wallet.ui.transfer

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.collectCatchWithLifecycle
import com.zaldeto.core.extension.drawable
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationResult
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.toast
import com.zaldeto.core.widget.MoneyView
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.amount.AmountInputModule
import com.zaldeto.wallet.core.fee.FeeItem
import com.zaldeto.wallet.core.modules.address.AddressInputModule
import com.zaldeto.wallet.core.modules.address.AddressValidationException
import com.zaldeto.wallet.core.modules.address.AddressViewModel
import com.zaldeto.wallet.core.modules.amount.AmountInputType
import com.zaldeto.wallet.core.modules.amount.AmountInputViewModel
import com.zaldeto.wallet.core.send.SendResult
import com.zaldeto.wallet.core.send.bitcoin.SendBitcoinModule
import com.zaldeto.wallet.core.send.bitcoin.SendBitcoinViewModel
import com.zaldeto.wallet.databinding.ActivityWallectTransferBinding
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.DataState
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.ui.balance.BalanceXRateRepository
import com.qmuiteam.qmui.kotlin.onClick
import io.taldano.bitcoincore.hdwalletkit.HDExtendedKey
import io.taldano.bitcoincore.hdwalletkit.HDWallet
import io.taldano.bitcoincore.hdwalletkit.Mnemonic
import io.taldano.bitcoincore.models.Address
import io.taldano.bitcoincore.transactions.scripts.ScriptType
import io.taldano.bitcoincore.utils.AddressConverterChain
import io.taldano.bitcoincore.utils.Base58AddressConverter
import io.taldano.bitcoincore.utils.SegwitAddressConverter
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal

class TransferBitcoinAccountActivity : BaseToolBarActivity<ActivityWallectTransferBinding>() {

    /**
     * Filled by routerInject in init; the lazy view-model factories below dereference it with !!,
     * so none of them may be touched before init's null check.
     */
    @JvmField
    @Autowired
    var mWallet: Wallet? = null

    /**
     * Display text of the spendable balance; the "all" button strips commas and surrounding spaces
     * before using it, e.g. "1,234.5 " becomes "1234.5".
     */
    @JvmField
    @Autowired
    var availableBalance: String? = null

    /**
     * Optional preset destination; when non-empty it is put into the address field and checked at
     * start.
     */
    @JvmField
    @Autowired
    var mAddress: String? = null

    val viewModel by viewModels<SendBitcoinViewModel> { SendBitcoinModule.Factory(mWallet!!) }

    /**
     * Holds the one address parse in flight; checkAddress cancels it before starting another, so a
     * slower, older parse cannot overwrite the state of newer text.
     */
    var parseAddressJob: Job? = null
    val mAddressViewModel by viewModels<AddressViewModel> {
        AddressInputModule.FactoryToken(
            mWallet!!.token.tokenQuery, mWallet!!.coin.code
        )
    }

    var addressState: DataState<com.zaldeto.wallet.entities.Address>? = null
        /**
         * Every assignment, including null, is also pushed into _stateFlow, so collectors of
         * stateFlow see each Loading, Success, Error or cleared state.
         */
        private set(value) {
            field = value
            _stateFlow.update { value }
        }

    /**
     * Starts from addressState, which is still null when this field is built.
     */
    private val _stateFlow = MutableStateFlow(addressState)
    val stateFlow: Flow<DataState<com.zaldeto.wallet.entities.Address>?> = _stateFlow

    /**
     * Takes its decimal limits from viewModel, so creating this also creates the send view model
     * and needs mWallet.
     */
    private val mAmountInputViewModel by viewModels<AmountInputViewModel> {
        AmountInputModule.Factory(mWallet!!.coin.code,
            viewModel.coinMaxAllowedDecimals,
            viewModel.fiatMaxAllowedDecimals,
            AmountInputType.COIN)
    }

    /**
     * Supplies the exchange rates that getFormatted uses for the fiat part of the fee.
     */
    val xRateRepository = BalanceXRateRepository(
        currencyManager = WalletApp.currencyManager,
        marketKit = WalletApp.marketKit
    )

    companion object {
        // Set only by updateChange; reading it before that call throws
        // UninitializedPropertyAccessException.
        lateinit var changeAddress: Address

        // Derives the change address from the active mnemonic account
        private fun updateChange() {
            val converterChain = AddressConverterChain()
            converterChain.prependConverter(SegwitAddressConverter("bc"))
            converterChain.prependConverter(Base58AddressConverter(0x00, 0x05))
            // Throws if there is no active account, and the cast throws if that account is not of
            // the Mnemonic type.
            val account = WalletApp.accountManager.activeAccount!!
            val mnemonic =
                (account.type as AccountType.Mnemonic)
            val seed = Mnemonic().toSeed(mnemonic.words, mnemonic.passphrase)
            val accountIndex = 0
            val external = 0
            val keyPath =
                "m/" + HDWallet.Purpose.BIP44.value + "'/0/1/0"
            Timber.d("keyPath:::$keyPath")
            // The wallet is built from the master key of the seed, with 0 and the BIP44 purpose;
            // publicKey is then called with account 0, 0 and true.
            val hdWallet = HDWallet(HDExtendedKey(seed, HDWallet.Purpose.BIP44).key, 0, HDWallet.Purpose.BIP44)
            val wallet = io.taldano.bitcoincore.core.Wallet(hdWallet, 0)
            val publicKey = wallet.publicKey(accountIndex, external, true)
            // The key is encoded as a P2PKH address through the converter chain set up above.
            changeAddress = converterChain.convert(publicKey, ScriptType.P2PKH)
            Timber.d("testChangeAddress:::$changeAddress")
        }
    }

    /**
     * routerInject must run first so the injected fields are set before the null check and before
     * any view model is created.
     */
    override fun init() {
        routerInject()
        if (mWallet == null) {
            finish()
            return
        }

        updateChange()

        xRateRepository.setCoinUids(listOf(mWallet!!.coin.code))
        mTitleBar.setTitle(getString(R.string.wallet_transfer_title,
            mWallet?.token?.fullCoin?.coin?.code))
        mTitleBar.setRightIcon(drawable(R.drawable.icon_scan_qr))
        // Opens the scanner with request code 101; the scanned text comes back through
        // onActivityResult.
        mTitleBar.rightView.onClick {
            navigationResult(this,
                "/wallet/scan",
                101)
        }
        mBinding.ibQuestion.onClick { }
        mBinding.llBottomInfo.gone()
        mBinding.rlFee.gone()
        mBinding.tvAllWallet.onClick {
            availableBalance?.let {
                val value = it.replace(",", "").trim()
                mBinding.ctTransferAmount.setText(value)
                mBinding.ctTransferAmount.setSelection(value.length)
            }
        }
        if (mAddress.isNullOrEmpty().not()) {
            mBinding.ctCollectionAccount.setText(mAddress!!)
            checkAddress(mAddress!!)
        }
        // Each emitted UI state is handed to a new SendBitcoinStateCollector bound to this
        // activity.
        viewModel.uiState.collectCatchWithLifecycle(this) {
            SendBitcoinStateCollector(lifecycleScope, this).emit(it)
        }
        stateFlow.collectCatchWithLifecycle(this) {
            TransferProgressCollector(lifecycleScope, this).emit(it)
        }
        addTransferListener()
        // Every text change restarts address parsing and passes the raw text to the send view
        // model.
        mBinding.ctCollectionAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkAddress(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?,
                start: Int,
                count: Int,
                after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.ctTransferAmount.setMoneyChangeListener(object : MoneyView.MoneyChangeListener {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val amount = text.toString()
                // Invalid text only shows a toast, so the send view model keeps the last valid
                // amount.
                if (mAmountInputViewModel.isValid(amount)) {
                    mAmountInputViewModel.onEnterAmount(amount)
                    viewModel.onEnterAmount(mAmountInputViewModel.coinAmount)
                } else {
                    toast("金额错误")
                }
            }

            override fun beforeTextChanged(text: CharSequence?,
                start: Int,
                count: Int,
                after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.rtNext.onClick {
            if (mBinding.ctCollectionAccount.text.isNullOrEmpty()) {
                toast(R.string.wallet_address_null)
                return@onClick
            }
            // An empty amount counts as zero; e.g. 0.5 typed against an available 0.3 stops here
            // with the insufficient-balance toast.
            val coinAmount = mAmountInputViewModel.coinAmount ?: BigDecimal.ZERO
            val coinAvailableBalance = viewModel.uiState.value.availableBalance
            if (coinAmount > coinAvailableBalance) {
                toast(R.string.wallet_insufficient_balance)
                return@onClick
            }
            // A non-empty caution from the view model blocks sending and is shown as it is.
            val amountCaution = viewModel.uiState.value.amountCaution
            if (amountCaution.isNullOrEmpty().not()) {
                toast(amountCaution)
                return@onClick
            }

            val confirmationData = viewModel.confirmationData
            // Returns null when the confirmation data has no fee.
            val formatted = getFormatted(confirmationData.fee, mWallet!!.coin.code)
            WalletDialogUtils.showTransferInfoDialog(this@TransferBitcoinAccountActivity,
                mBinding.ctCollectionAccount.text.toString(),
                formatted,
                "${
                    mBinding.ctTransferAmount.text
                }${
                    mWallet?.token?.fullCoin?.coin?.code
                }"
            ) {
                // Runs only from the dialog's confirm callback; the outcome arrives through
                // sendResult.
                viewModel.onClickSend()
            }
        }
    }

    private fun addTransferListener() {
        // Sending shows a progress dialog; Sent closes it, opens the transfer record for this
        // wallet and finishes; Failed closes it with the caution text.
        viewModel.sendResult.observe(this) { sendResult ->
            when (sendResult) {
                is SendResult.Sending -> showProgressDialog(getString(R.string.Send_Sending))
                is SendResult.Sent -> {
                    dismissProgressDialog()
                    navigationWithModel("/wallet/transfer/record", mWallet)
                    finish()
                }
                is SendResult.Failed -> {
                    dismissProgressDialog(sendResult.caution.string)
                }
            }
        }
    }

    override fun loadPageData() {
    }

    /**
     * Parsing runs in lifecycleScope, so it is cancelled with the activity as well as by the next
     * call.
     */
    private fun checkAddress(address: String) {
        if (address.isEmpty()) {
            addressState = null
            parseAddressJob?.cancel()
        }
        parseAddressJob?.cancel()
        parseAddressJob = lifecycleScope.launch {
            // Collectors see Loading until the parse finishes.
            addressState = DataState.Loading
            val state = try {
                DataState.Success(mAddressViewModel.parseAddress(address))
            } catch (error: AddressValidationException.Blank) {
                null
            } catch (error: AddressValidationException) {
                DataState.Error(error)
            }
            // Keeps a cancelled parse from writing its result after newer text has started its own
            // parse.
            ensureActive()
            addressState = state
        }
        // The address is passed on at once, whatever the parse result.
        viewModel.onEnterAddress(com.zaldeto.wallet.entities.Address(address))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (101 == requestCode) {
            if (RESULT_OK == resultCode) {
                // Setting the field fires the TextWatcher, so a scanned address is checked just
                // like typed text.
                val s = data?.getStringExtra("PARAMETER_ID")
                mBinding.ctCollectionAccount.setText(s)
            }
        }
    }

    private fun getFormatted(fee: BigDecimal?, coinCode: String): FeeItem? {
        // With no fee there is nothing to show, and the caller gets null.
        fee ?: return null
        val price = xRateRepository.latestRates[coinCode]
        return FeeItem(
            primary = WalletApp.numberFormatter.formatCoinFull(fee, coinCode, 8),
            secondary = price?.value?.multiply(fee)?.let {
                WalletApp.numberFormatter.formatFiatFull(it,
                    WalletApp.currencyManager.baseCurrency.symbol)
            } ?: ""
        )
    }
}
