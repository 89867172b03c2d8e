// Replacement for XPopup's BottomPopupView (com.lxj.xpopup), not the real library.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class BottomPopupView(context: Context) : BasePopupView(context, Gravity.BOTTOM)
