// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Bars from the axis minimum up to each value, barWidth x units wide. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars = false;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected void drawValues(Canvas canvas, List<? extends Entry> entries) {
        paint.setColor(data.getDataSet().getColor());
        float half = data.getBarWidth() / 2f;
        for (Entry e : entries) {
            if (e.getX() < xMin() || e.getX() > xMax()) continue;
            canvas.drawRect(px(e.getX() - half), py(e.getY()), px(e.getX() + half), py(yMin()), paint);
        }
    }
}
