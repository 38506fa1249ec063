/*
 * Configures an MPAndroidChart BarChart for daily statistics and feeds it data. The constructor
 * styles it through initChart, hiding the description, legend and right axis and installing a
 * ChartMarkerView. Afterwards callers pass marker items through setMaker and bar entries through
 * setData, which replaces the chart data and redraws. Axis labels take the theme's colorOnSurface,
 * read lazily from the given context.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import android.content.Context
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.color.MaterialColors

class DailyStatisticBarChart(var chart: BarChart, val context: Context) {

    /**
     * MaterialColors.getColor with a message argument throws if the attribute cannot be resolved
     * from the context's theme.
     */
    private val textColor by lazy {
        MaterialColors.getColor(context, com.airbnb.viewmodeladapter.R.attr.colorOnSurface, "")
    }

    init {
        initChart()
    }

    private fun initChart() {
        chart.description.isEnabled = false
        chart.setExtraOffsets(10f, 10f, 10f, 10f)

        chart.xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = this@DailyStatisticBarChart.textColor
        }
        chart.axisRight.isEnabled = false

        chart.axisLeft.apply {
            // Fixing the minimum at zero makes every bar rise from the baseline whatever the
            // smallest value.
            axisMinimum = 0f
            setDrawGridLines(true)
            textColor = this@DailyStatisticBarChart.textColor
        }

        chart.legend.isEnabled = false

        chart.marker = ChartMarkerView(context)
    }

    /**
     * Has an effect only while the marker is still the ChartMarkerView installed by initChart.
     * Items are matched to entries by their x value.
     */
    fun setMaker(items: List<UiChartDateItem>){
        val marker = chart.marker
        if (marker is ChartMarkerView){
            marker.items = items
        }
    }

    fun setData(yvals: List<BarEntry>, color: Int) {
        val dataset = BarDataSet(yvals, "")
        dataset.color = color
        val data = BarData(dataset)
        data.barWidth = 0.5f
        data.setDrawValues(false)

        chart.data = data
        // Pads the x range by half a bar width so the first and last bars are not clipped.
        chart.setFitBars(true)
        // Runs after the data is assigned and caps the visible span at 7 x units, so a longer
        // series scrolls.
        chart.setVisibleXRange(0f, 7f)
        chart.invalidate()
    }
}
