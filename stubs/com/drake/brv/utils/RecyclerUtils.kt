// Replacement for BRV's RecyclerView extensions (com.drake.brv.utils), not the real library.
package com.drake.brv.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView =
    apply { layoutManager = LinearLayoutManager(context, orientation, false) }

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** Puts the drawable, at its intrinsic size, between the cells of a grid. */
fun RecyclerView.divider(@DrawableRes drawable: Int, orientation: DividerOrientation): RecyclerView = apply {
    // The orientation argument is ignored: every call gives the grid form, whereas BRV draws only
    // row or only column lines for VERTICAL and HORIZONTAL.
    val divider = ContextCompat.getDrawable(context, drawable)!!
    val w = divider.intrinsicWidth.coerceAtLeast(0)
    val h = divider.intrinsicHeight.coerceAtLeast(0)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private fun span(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val span = span(parent)
            val position = parent.getChildAdapterPosition(view)
            val column = position % span
            outRect.set(column * w / span, if (position >= span) h else 0, w - (column + 1) * w / span, 0)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                divider.setBounds(child.right, child.top, child.right + w, child.bottom + h)
                divider.draw(c)
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + h)
                divider.draw(c)
            }
        }
    })
}
