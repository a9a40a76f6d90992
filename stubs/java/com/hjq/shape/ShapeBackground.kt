// Stand-in for com.hjq.shape's shape drawing (ShapeView library, not served by any registry): the
// background of a shape view, with the solid colour, radius and stroke of its shape_* attributes,
// read at the styleable indices app.shape.ShapeAttributes gives.
package com.hjq.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import app.shape.ShapeAttributes

internal fun shapeBackground(context: Context, attrs: AttributeSet?, styleable: IntArray, shapeType: Int): GradientDrawable {
    val ids = ShapeAttributes(shapeType)
    val a = context.obtainStyledAttributes(attrs, styleable)
    return GradientDrawable().apply {
        setColor(a.getColor(ids.getSolidColorStyleable(), Color.TRANSPARENT))
        cornerRadius = a.getDimension(ids.getRadiusStyleable(), 0f)
        setStroke(a.getDimensionPixelSize(ids.getStrokeSizeStyleable(), 0), a.getColor(ids.getStrokeColorStyleable(), Color.TRANSPARENT))
        a.recycle()
    }
}
