/*
 * Draws a gauge on the bottom edge: a grey half circle, a cyan arc whose sweep scales with
 * velocity, and a white needle at the arc's end. setVelocity stores the value and asks for a
 * redraw.
 */
package com.privatix.metal.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A half-circle dial from 0 to [MAX] µT with a needle at the last reading. */
class DashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var velocity = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 16f
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun setVelocity(velocity: Int) {
        this.velocity = velocity
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius fits both half the width and the full height, less the stroke width so the
        // round caps stay inside the view.
        val radius = min(width / 2f, height.toFloat()) - paint.strokeWidth
        val cx = width / 2f
        val cy = height - paint.strokeWidth
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // Clamped to 0..180 first. For velocity 90, the sweep is 180*90/180 = 90 degrees, and the
        // needle points straight up.
        val sweep = 180f * velocity.coerceIn(0, MAX) / MAX
        paint.color = Color.DKGRAY
        canvas.drawArc(oval, 180f, 180f, false, paint)
        paint.color = Color.CYAN
        canvas.drawArc(oval, 180f, sweep, false, paint)
        // The angle starts at the left end (180 degrees). Screen angles grow clockwise, so 180 +
        // sweep moves over the top toward the right. The needle reaches 0.8 of the radius.
        val angle = Math.toRadians(180.0 + sweep)
        paint.color = Color.WHITE
        canvas.drawLine(cx, cy, cx + radius * 0.8f * cos(angle).toFloat(), cy + radius * 0.8f * sin(angle).toFloat(), paint)
    }

    companion object {
        const val MAX = 180
    }
}
