/*
 * Supplies the popup shown over a highlighted chart entry, filling two text views from the item at
 * the entry's x index and placing the popup above the touched point.
 */
package com.tornevia.android.recipebox.common.presentation.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.tornevia.android.recipebox.R

class ChartMarkerView(context: Context) : MarkerView(context, R.layout.chart_marker) {

    /**
     * Empty until a chart's setMaker assigns it, so highlights show no text before then.
     */
    var items: List<UiChartDateItem> = listOf()

    private val textDate: TextView? = findViewById(R.id.text_date)
    private val textValue: TextView? = findViewById(R.id.text_value)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry falls back to index 0, and a fractional x truncates, so 2.7 reads item 2.
        val index = e?.x?.toInt() ?: 0
        // An index outside items leaves whatever text the views already held.
        items.getOrNull(index)?.let {
            // show the date and value of the item at the entry's x position
            textDate?.text = it.dateText
            textValue?.text =it.valueText
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and lifts it by its full height plus 10 pixels.
        return MPPointF(-(width / 2f), -height -10.toFloat())
    }
}
