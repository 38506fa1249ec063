// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.utils;

/** A point; a marker's offset from the highlighted value. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
