package com.zaldeto.wallet.ui.balance

/** What the home screen keeps for a later refresh: the id of the account shown. */
class HomeRefreshData(var id: String? = null)
