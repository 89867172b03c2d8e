/*
 * Direction filter that matches() applies to the sign of mainValue.
 */
package com.zaldeto.wallet.ui.transfer

enum class FilterTransactionType {
    All, Incoming, Outgoing
}
