/*
 * String constants tagging the wallet flow: create, import, or first-time create.
 */
package com.zaldeto.wallet.ui.buckup

object CreateWalletType {
    /*---钱包类型--*/
    const val TYPE_CREATE: String = "crate" //新建
    const val TYPE_IMPORT: String = "import" //导入
    const val TYPE_First_CREATE: String = "first_crate" //新建
}
