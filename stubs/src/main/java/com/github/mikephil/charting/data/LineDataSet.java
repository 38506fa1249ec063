// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /** How the line runs between points; drawn straight here whatever the mode. */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private int circleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { this.lineWidth = width; }

    public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { this.circleColor = color; }
}
