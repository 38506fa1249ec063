// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    private float barWidth = 0.85f;

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { this.barWidth = width; }
}
