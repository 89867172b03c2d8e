// Replacement for XPopup's BasePopupView (com.lxj.xpopup), not the real library: the popup is a
// full-screen shade in a Dialog window, holding the inflated getImplLayoutId() at its gravity.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout

abstract class BasePopupView(context: Context, private val gravity: Int) : FrameLayout(context) {
    internal var dismissOnBackPressed = true
    internal var dismissOnTouchOutside = true
    internal var autoOpenSoftInput = false
    private var dialog: Dialog? = null

    lateinit var popupImplView: View
        private set

    var isShow = false
        private set

    protected abstract fun getImplLayoutId(): Int

    /** A positive value fixes the height of the popup content; 0 keeps the layout's own height. */
    protected open fun getPopupHeight(): Int = 0

    /** Runs once, on the first show, after popupImplView is inflated. */
    protected open fun onCreate() {}

    /**
     * The popup appears and leaves without animation here, unlike XPopup, which animates its
     * content and fades the shade.
     */
    fun show(): BasePopupView {
        val d = dialog ?: create()
        d.setCancelable(dismissOnBackPressed)
        d.show()
        isShow = true
        if (autoOpenSoftInput) {
            firstEditText(popupImplView)?.requestFocus()
            d.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
        isShow = false
    }

    private fun create(): Dialog {
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        val lp = popupImplView.layoutParams as LayoutParams
        lp.gravity = gravity
        if (getPopupHeight() > 0) lp.height = getPopupHeight()
        popupImplView.isClickable = true
        addView(popupImplView, lp)
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0))
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
        onCreate()
        return Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
            it.setContentView(this)
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.setOnDismissListener { isShow = false }
            dialog = it
        }
    }

    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }
}
