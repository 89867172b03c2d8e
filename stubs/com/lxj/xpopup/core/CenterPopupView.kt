// Replacement for XPopup's CenterPopupView (com.lxj.xpopup), not the real library.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class CenterPopupView(context: Context) : BasePopupView(context, Gravity.CENTER)
