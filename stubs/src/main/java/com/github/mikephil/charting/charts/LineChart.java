// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** Straight lines between the values, with a dot on each. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawValues(Canvas canvas, List<? extends Entry> entries) {
        LineDataSet set = data.getDataSet();
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * d);
        paint.setColor(set.getColor());
        Entry previous = null;
        for (Entry e : entries) {
            if (e.getX() < xMin() || e.getX() > xMax()) continue;
            // The segments are always straight here, whatever the LineDataSet mode, while
            // MPAndroidChart curves or steps them in the other modes; value labels are never drawn
            // here, even with drawValues on.
            if (previous != null) canvas.drawLine(px(previous.getX()), py(previous.getY()), px(e.getX()), py(e.getY()), paint);
            previous = e;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (Entry e : entries) {
            if (e.getX() < xMin() || e.getX() > xMax()) continue;
            canvas.drawCircle(px(e.getX()), py(e.getY()), 3f * d, paint);
        }
    }
}
