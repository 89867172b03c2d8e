// Replacement for XPopup's builder (com.lxj.xpopup), not the real library: only what the app calls.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(context: Context) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true
        private var autoOpenSoftInput = false

        /** Only the built-in list popups dismiss on a choice; custom popups close themselves. */
        fun autoDismiss(autoDismiss: Boolean) = this

        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }

        fun autoOpenSoftInput(value: Boolean) = apply { autoOpenSoftInput = value }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also {
            it.dismissOnBackPressed = dismissOnBackPressed
            it.dismissOnTouchOutside = dismissOnTouchOutside
            it.autoOpenSoftInput = autoOpenSoftInput
        }
    }
}
