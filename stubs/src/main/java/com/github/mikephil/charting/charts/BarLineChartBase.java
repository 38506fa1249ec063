// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Charts over an x and a y axis. Shows at most the visible x range (from the first x), with the
 * x labels under the plot and the y labels at its left; a tap highlights the nearest x and shows
 * the marker there.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    /**
     * This stub never draws the right axis, while MPAndroidChart draws its labels unless it is
     * disabled.
     */
    protected final YAxis axisRight = new YAxis();
    protected float visibleXMin = 0f;
    protected float visibleXMax = Float.MAX_VALUE;
    protected Entry highlighted;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** Shows a range of x at most maxXRange wide at a time. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // MPAndroidChart lets the user scroll and zoom within these bounds; this stub ignores
        // minXRange and only clips the drawing to the first maxXRange of x, with no scrolling.
        this.visibleXMin = minXRange;
        this.visibleXMax = maxXRange;
        invalidate();
    }

    protected float left() { return offsetLeft + textPaint.getTextSize() * 3; }

    protected float right() { return getWidth() - offsetRight; }

    protected float top() { return offsetTop; }

    protected float bottom() { return getHeight() - offsetBottom - textPaint.getTextSize() * 1.5f; }

    protected float xMin() { return data.getDataSet().getXMin() - 0.5f; }

    protected float xMax() {
        float max = data.getDataSet().getXMax() + 0.5f;
        return Math.min(max, xMin() + Math.max(visibleXMax, 1f));
    }

    protected float yMin() {
        DataSet<?> set = data.getDataSet();
        return axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum() : Math.min(0f, set.getYMin());
    }

    protected float yMax() {
        float max = data.getDataSet().getYMax();
        return max <= yMin() ? yMin() + 1f : max;
    }

    protected float px(float x) { return left() + (x - xMin()) / (xMax() - xMin()) * (right() - left()); }

    protected float py(float y) { return bottom() - (y - yMin()) / (yMax() - yMin()) * (bottom() - top()); }

    @Override
    protected void drawData(Canvas canvas) {
        List<? extends Entry> entries = data.getDataSet().getEntries();
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            for (Entry e : entries) {
                if (e.getX() < xMin() || e.getX() > xMax()) continue;
                // The x labels always go under the plot here, whatever the XAxis position, while
                // MPAndroidChart places them by that position, which is top by default.
                canvas.drawText(xAxis.getFormattedLabel(e.getX()), px(e.getX()), getHeight() - offsetBottom, textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(0x22000000);
            for (int i = 0; i <= 4; i++) {
                float v = yMin() + (yMax() - yMin()) * i / 4f;
                canvas.drawText(axisLeft.getFormattedLabel((int) v), left() - 4f, py(v), textPaint);
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left(), py(v), right(), py(v), paint);
            }
        }
        drawValues(canvas, entries);
        if (highlighted != null && marker != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    protected abstract void drawValues(Canvas canvas, List<? extends Entry> entries);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || event.getAction() != MotionEvent.ACTION_UP) return true;
        Entry nearest = null;
        for (Entry e : data.getDataSet().getEntries()) {
            if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) nearest = e;
        }
        highlighted = nearest == highlighted ? null : nearest;
        invalidate();
        return true;
    }
}
