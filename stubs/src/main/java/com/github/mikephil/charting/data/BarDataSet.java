// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
