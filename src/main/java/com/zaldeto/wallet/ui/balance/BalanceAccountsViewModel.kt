/*
 * An Android ViewModel that is created with an account manager passed to its constructor.
 */
package com.zaldeto.wallet.ui.balance

import androidx.lifecycle.ViewModel

import com.zaldeto.wallet.IAccountManager

class BalanceAccountsViewModel(
        accountManager: IAccountManager
) : ViewModel()
