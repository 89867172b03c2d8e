/*
 * Single-method contract for objects that can be cleared through clear().
 */
package com.zaldeto.wallet

interface Clearable {
    fun clear()
}
