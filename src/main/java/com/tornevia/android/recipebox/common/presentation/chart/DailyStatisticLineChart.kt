/*
 * Configures an MPAndroidChart LineChart for daily statistics and feeds it data. It follows the
 * same pattern as the bar chart wrapper. The constructor hides the description, legend and right
 * axis, sets a no-data placeholder and installs a ChartMarkerView. setMaker and setData then
 * supply the marker items and the line entries. setData replaces the chart data with a single
 * smoothed series and redraws.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import android.content.Context
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.color.MaterialColors

class DailyStatisticLineChart(var chart: LineChart, val context: Context) {

    private val textColor by lazy {
        MaterialColors.getColor(context, com.airbnb.viewmodeladapter.R.attr.colorOnSurface, "")
    }

    init {
        initChart()
    }

    private fun initChart() {
        chart.description.isEnabled = false
        chart.setExtraOffsets(10f, 10f, 10f, 10f)
        // Sets the placeholder drawn while the chart holds no data.
        chart.setNoDataText("暂无数据")

        chart.xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = this@DailyStatisticLineChart.textColor
        }
        chart.axisRight.isEnabled = false

        // Unlike the bar chart, no minimum is fixed here, so the y axis scales to the data.
        chart.axisLeft.apply {
            setDrawGridLines(true)
            textColor = this@DailyStatisticLineChart.textColor
        }

        chart.legend.isEnabled = false

        chart.marker = ChartMarkerView(context)
    }

    /**
     * Works only while the installed marker is a ChartMarkerView. The items are looked up by each
     * entry's x value.
     */
    fun setMaker(items: List<UiChartDateItem>){
        val marker = chart.marker
        if (marker is ChartMarkerView){
            marker.items = items
        }
    }

    fun setData(yvals: List<Entry>, color: Int) {
        val dataset = LineDataSet(yvals, "")
        dataset.color = color
        // Dots take the line colour so the whole series reads as one colour.
        dataset.setCircleColor(color)
        // Draws smoothed curves between points rather than straight segments.
        dataset.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataset.lineWidth = 2f
        val data = LineData(dataset)
        data.setDrawValues(false)

        chart.data = data
        // Must follow the data assignment and limits the view to 7 x units, so longer series
        // scroll horizontally.
        chart.setVisibleXRange(0f, 7f)
        chart.invalidate()
    }
}
