package com.privatix.metal.databinding

import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import com.hjq.shape.view.ShapeButton
import com.welsalia.common.CommonHelper

/** The button's shape takes [color] as its solid colour. */
fun setShapeSolidColor(view: ShapeButton, color: Int) {
    view.setSolidColor(color)
}

/** With [show], the view is visible only to users who are not VIP. */
fun showIfNotVip(view: View, show: Boolean) {
    view.visibility = if (show && !CommonHelper.isVip(view.context)) View.VISIBLE else View.GONE
}

/** With [onlyOnline], the view shows only in the released (线上, not debuggable) build. */
fun isShowOnlyInOnLine(view: View, onlyOnline: Boolean) {
    val debuggable = view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    view.visibility = if (!onlyOnline || !debuggable) View.VISIBLE else View.GONE
}

/** The view's top margin is the status bar's height plus [margin] px. */
fun marginStatusBar(view: View, margin: Int) {
    val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id > 0) view.resources.getDimensionPixelSize(id) else 0
    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBar + margin
}
