// Replacement for MPAndroidChart's LineChart (com.github.mikephil.charting), not the real library:
// draws each data set as a line (straight or horizontal bezier) scaled to the view, with its fill,
// circles and values as the set asks.
package com.github.mikephil.charting.charts

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.ceil

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val axisLeft = ComponentBase()
    val axisRight = ComponentBase()
    val xAxis = ComponentBase()
    val legend = ComponentBase()
    val description = ComponentBase()
    var data: LineData? = null
    private var phaseX = 1f
    private var phaseY = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    /** With touch on, the chart takes taps. It never pans or zooms, so the next three change nothing. */
    fun setTouchEnabled(enabled: Boolean) {
        isClickable = enabled
    }

    fun setDragEnabled(enabled: Boolean) {}

    fun setScaleEnabled(enabled: Boolean) {}

    fun setPinchZoom(enabled: Boolean) {}

    /** Reveals the points from left to right and raises them from the bottom. */
    fun animateXY(durationMillisX: Int, durationMillisY: Int, easing: TimeInterpolator) {
        animate(durationMillisX, easing) { phaseX = it }
        animate(durationMillisY, easing) { phaseY = it }
    }

    private fun animate(duration: Int, easing: TimeInterpolator, phase: (Float) -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration.toLong()
            interpolator = easing
            addUpdateListener {
                phase(it.animatedValue as Float)
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data this stub draws nothing at all, whereas MPAndroidChart's chart draws its
        // no-data text in that case.
        val sets = data?.dataSets ?: return
        val all = sets.flatMap { it.entries }
        if (all.isEmpty()) return
        val minX = all.minOf { it.x }
        val maxX = all.maxOf { it.x }
        val minY = all.minOf { it.y }
        val maxY = all.maxOf { it.y }
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val w = (width - paddingLeft - paddingRight).toFloat()
        val bottom = top + height - paddingTop - paddingBottom
        fun px(x: Float) = left + if (maxX > minX) (x - minX) / (maxX - minX) * w else w / 2
        fun py(y: Float) = bottom - (if (maxY > minY) (y - minY) / (maxY - minY) else 0.5f) * (bottom - top) * phaseY
        for (set in sets) {
            val points = set.entries.take(ceil(set.entries.size * phaseX).toInt()).map { PointF(px(it.x), py(it.y)) }
            if (points.isEmpty()) continue
            val line = Path().apply { moveTo(points[0].x, points[0].y) }
            for (i in 1 until points.size) {
                val p = points[i - 1]
                val c = points[i]
                if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    val mid = (p.x + c.x) / 2
                    line.cubicTo(mid, p.y, mid, c.y, c.x, c.y)
                } else {
                    line.lineTo(c.x, c.y)
                }
            }
            paint.shader = null
            paint.style = Paint.Style.FILL
            if (set.filled) {
                val fill = Path(line).apply {
                    lineTo(points.last().x, bottom)
                    lineTo(points[0].x, bottom)
                    close()
                }
                val drawable = set.fillDrawable
                if (drawable != null) {
                    canvas.save()
                    canvas.clipPath(fill)
                    drawable.setBounds(left.toInt(), top.toInt(), (left + w).toInt(), bottom.toInt())
                    drawable.draw(canvas)
                    canvas.restore()
                } else {
                    paint.color = set.fillColor
                    paint.alpha = 85
                    canvas.drawPath(fill, paint)
                }
            }
            paint.color = set.colors[0]
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = set.lineWidth * density
            // Several colours blend left to right here as one gradient, whereas MPAndroidChart's
            // linear mode gives each line segment its own colour from the list.
            if (set.colors.size > 1) {
                paint.shader = LinearGradient(left, 0f, left + w, 0f, set.colors, null, Shader.TileMode.CLAMP)
            }
            canvas.drawPath(line, paint)
            paint.shader = null
            paint.style = Paint.Style.FILL
            points.forEachIndexed { i, p ->
                if (set.circles) {
                    canvas.drawCircle(p.x, p.y, 4 * density, paint)
                    if (set.circleHole) {
                        paint.color = Color.WHITE
                        canvas.drawCircle(p.x, p.y, 2 * density, paint)
                        paint.color = set.colors[0]
                    }
                }
                if (set.values) {
                    paint.textSize = 9 * density
                    canvas.drawText(set.entries[i].y.toString(), p.x, p.y - 6 * density, paint)
                }
            }
        }
    }
}
