/*
 * Sets up an MPAndroidChart PieChart as a plain solid pie with no hole, labels, legend or
 * rotation. showChart then fills it with entries coloured from three theme attributes. Each call
 * replaces the previous data and redraws.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R

class DailyStatisticPieChart(var pieChart: PieChart, val context: Context) {

    init {
        initPieChart()
    }

    private fun initPieChart() {
        pieChart.apply {
            // Drawing no hole together with no centre text and no entry labels leaves only
            // coloured slices.
            isDrawHoleEnabled = false
            setDrawCenterText(false)
            rotationAngle = 0f
            isRotationEnabled = false
            setUsePercentValues(false)
            description.isEnabled = false
            setDrawEntryLabels(false)
            setExtraOffsets(10f, 2f, 10f, 2f)
            setBackgroundColor(Color.TRANSPARENT)
            legend.isEnabled = false
        }
    }

    fun showChart(yvals: List<PieEntry>) {
        val pieDataSet = PieDataSet(yvals, "").apply {
            // Colours are applied in entry order and repeat after the third, so a fourth entry
            // reuses the first colour. An unresolved attribute falls back to 0, which is fully
            // transparent.
            colors = listOf(
                MaterialColors.getColor(context, R.attr.colorChartProtein, 0),
                MaterialColors.getColor(context, R.attr.colorChartFat, 0),
                MaterialColors.getColor(context, R.attr.colorChartCarb, 0)
            )
            setDrawValues(false)
            // Separates adjacent slices by a small gap.
            sliceSpace = 2f
        }
        val pieData = PieData(pieDataSet)
        pieChart.data = pieData
        pieChart.invalidate()
    }

}
