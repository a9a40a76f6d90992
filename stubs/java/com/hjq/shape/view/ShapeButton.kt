// Stand-in for com.hjq.shape.view.ShapeButton (ShapeView library, not served by any registry): a button
// drawn on a shape with the solid colour, radius and stroke of its ShapeTextView attributes.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.hjq.shape.R
import com.hjq.shape.shapeBackground

class ShapeButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    private val shape = shapeBackground(context, attrs, R.styleable.ShapeTextView, 1)

    init {
        background = shape
    }

    /** Sets the shape's solid colour at run time. */
    fun setSolidColor(color: Int) {
        shape.setColor(color)
    }
}
