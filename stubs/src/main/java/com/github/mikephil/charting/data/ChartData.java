// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.data;

/** The data of a chart: here one data set. */
public class ChartData<T extends DataSet<?>> {
    protected final T dataSet;

    public ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() { return dataSet; }

    public void setDrawValues(boolean enabled) { dataSet.setDrawValues(enabled); }
}
