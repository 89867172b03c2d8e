/*
 * Top-level helpers for resources, toasts and events that need no caller context. They use the
 * application from utilcode's Utils, which BaseApp initialises, so they work only after that.
 */
package com.zaldeto.core.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import org.greenrobot.eventbus.EventBus

fun string(@StringRes id: Int): String = Utils.getApp().getString(id)

fun color(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

fun drawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!

/** The colour a theme attribute of this context points at. */
fun Context.attrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A non-zero resourceId means the attribute points at a colour resource, which getColor
    // resolves; otherwise data already holds the colour int.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** A short toast, shown on the main thread; a null or empty message shows nothing. */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
}

fun toast(@StringRes id: Int) = toast(string(id))

/**
 * Without a distinct JVM name, String.toast() and toast(String?) would both compile to a static
 * toast(String) and clash.
 */
@JvmName("toastString")
fun String.toast() = toast(this)

fun showToast(@StringRes id: Int) = toast(id)

fun eventPost(event: Any) {
    // Posts to EventBus's default instance, which delivers to every subscriber registered on it
    // for the event's type.
    EventBus.getDefault().post(event)
}
