// Stand-in for com.hjq.shape.layout.ShapeLinearLayout (ShapeView library, not served by any registry):
// a LinearLayout drawn on a shape with the solid colour, radius and stroke of its attributes.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.hjq.shape.R
import com.hjq.shape.shapeBackground

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        background = shapeBackground(context, attrs, R.styleable.ShapeLinearLayout, 2)
    }
}
