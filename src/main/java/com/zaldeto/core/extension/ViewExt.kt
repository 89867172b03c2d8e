/*
 * Visibility helpers, plus image display that reads only local sources. The image helpers all
 * funnel into showLocal, which picks the source by the url's shape and leaves the view untouched
 * when a file is missing or cannot be decoded.
 */
package com.zaldeto.core.extension

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.blankj.utilcode.util.SizeUtils
import java.io.File

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shown or GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown or INVISIBLE, so the view keeps its space. */
fun View.setInVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Shows a local image: an android.resource URI, or a file path / file URI decoded with
 * BitmapFactory. There is no network image loader, so a remote URL leaves the placeholder the
 * view already has; a null or empty url shows [error] when one is given.
 */
fun ImageView.load(url: String?, @DrawableRes error: Int = 0) {
    showLocal(url, false, error)
}

/** As [load], cropped to a circle. */
fun ImageView.loadCircle(url: String?) {
    showLocal(url, true, 0)
}

fun ImageView.loadRes(@DrawableRes res: Int) {
    setImageResource(res)
}

/** An avatar: as [loadCircle]. */
fun ImageView.loadAvatar(url: String?) {
    loadCircle(url)
}

private fun ImageView.showLocal(url: String?, circle: Boolean, @DrawableRes error: Int) {
    when {
        // For a null or empty url with error left at 0, the view keeps its current image.
        url.isNullOrEmpty() -> if (error != 0) setImageResource(error)
        // A resource URI is handed to setImageURI; the circle crop is not applied on this path.
        url.startsWith("android.resource://") -> setImageURI(Uri.parse(url))
        else -> {
            val file = File(url.removePrefix("file://"))
            if (!file.isFile) return
            val bitmap = BitmapFactory.decodeFile(file.path) ?: return
            if (circle) {
                // isCircular makes the drawable draw the bitmap clipped to a circle.
                setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
            } else {
                setImageBitmap(bitmap)
            }
        }
    }
}

/** Strikes the text through, as for a former price. */
fun TextView.oldPriceText() {
    // OR-ing adds the flags while keeping those already set on the paint.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

/** Puts [drawable], sized in dp, left of the text; null removes it. */
fun TextView.setDrawable(drawable: Drawable?, width: Float, height: Float) {
    // setCompoundDrawables uses the drawable's bounds, so they are set first; for example, 16f dp
    // at density 2 gives 32 px.
    drawable?.setBounds(0, 0, SizeUtils.dp2px(width), SizeUtils.dp2px(height))
    setCompoundDrawables(drawable, null, null, null)
}
