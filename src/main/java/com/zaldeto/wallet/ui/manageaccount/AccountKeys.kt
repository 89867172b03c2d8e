package com.zaldeto.wallet.ui.manageaccount

import com.zaldeto.wallet.entities.AccountType
import io.taldano.ethereumkit.core.signer.Signer
import java.math.BigInteger

/** The account's EVM key: m/44'/60'/0'/0/0 of a mnemonic, or the imported key; null for an extended key. */
fun AccountType.evmPrivateKey(): BigInteger? = when (this) {
    is AccountType.Mnemonic -> Signer.privateKey(seed)
    is AccountType.EvmPrivateKey -> key
    is AccountType.HdExtendedKey -> null
}
