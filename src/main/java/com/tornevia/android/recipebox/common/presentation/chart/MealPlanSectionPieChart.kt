/*
 * Wraps an MPAndroidChart PieChart: the constructor sets its look once, and each showChart call
 * swaps in new slices and centre text and then redraws.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * The ring chart of one nutrient of a meal plan section: the label in the hole, the slices in the
 * given colours.
 */
class MealPlanSectionPieChart(var chart: PieChart, val context: Context) {

    init {
        chart.apply {
            isDrawHoleEnabled = true
            setDrawCenterText(true)
            // 270 degrees puts the first slice's start at the top, since MPAndroidChart counts
            // angles clockwise from three o'clock.
            rotationAngle = 270f
            isRotationEnabled = false
            setUsePercentValues(false)
            description.isEnabled = false
            setDrawEntryLabels(false)
            setBackgroundColor(Color.TRANSPARENT)
            legend.isEnabled = false
        }
    }

    fun showChart(label: String, data: List<PieEntry>, colors: List<Int>) {
        // The label is empty because the legend that would show it is off; colours go to the
        // slices in order and repeat if there are fewer colours than slices.
        val dataSet = PieDataSet(data, "").apply {
            this.colors = colors
            setDrawValues(false)
        }
        chart.centerText = label
        chart.data = PieData(dataSet)
        chart.invalidate()
    }
}
