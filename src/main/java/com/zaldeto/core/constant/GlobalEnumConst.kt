/*
 * Only a namespace; callers write GlobalEnumConst.UiType to reach the enum.
 */
package com.zaldeto.core.constant

object GlobalEnumConst {

    /** Loading state a BaseViewModel sends to its page's loading dialog. */
    enum class UiType {
        LOADING, COMPLETE
    }
}
