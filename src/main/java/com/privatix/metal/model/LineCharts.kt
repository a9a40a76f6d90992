/*
 * Draws a rolling line of recent integer readings on a chart whose vertical range matches the
 * dial's maximum. initView must run first because it fixes the viewport, so the axes stay put
 * while data changes. Each makeCharts call appends one reading, drops the oldest once the window
 * is full, and replaces the chart's data with a single new line.
 */
package com.privatix.metal.model

import android.graphics.Color
import com.privatix.metal.ui.view.DashboardView
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.LineChartView

/** A rolling line of the last [MAX_POINTS] readings, on the dial's scale. */
class LineCharts {

    /**
     * The readings belong to this instance, not to a chart, so calls on different charts through
     * one instance share a window.
     */
    private val readings = ArrayList<Int>()

    fun initView(chart: LineChartView) {
        chart.isInteractive = false
        // Automatic viewport calculation is off, so the fixed viewport below is not resized to fit
        // each new data set.
        chart.isViewportCalculationEnabled = false
        chart.lineChartData = LineChartData()
        // Viewport takes left, top, right and bottom: x runs from 0 to 29 for 30 points, and y
        // runs from 0 up to DashboardView.MAX.
        val viewport = Viewport(0f, DashboardView.MAX.toFloat(), (MAX_POINTS - 1).toFloat(), 0f)
        chart.maximumViewport = viewport
        chart.currentViewport = viewport
    }

    fun makeCharts(chart: LineChartView, velocity: Int) {
        readings.add(velocity)
        // Removing index 0 after the add keeps at most 30 readings; on the 31st call the first
        // reading goes and the rest move one x step left.
        if (readings.size > MAX_POINTS) readings.removeAt(0)
        // x is the position in the window, not a time, so the newest point sits at x = size - 1.
        val points = readings.mapIndexed { i, v -> PointValue(i.toFloat(), v.toFloat()) }
        val line = Line(points).setColor(Color.CYAN).setHasPoints(false).setCubic(true)
        chart.lineChartData = LineChartData(listOf(line))
    }

    companion object {
        const val MAX_POINTS = 30
    }
}
