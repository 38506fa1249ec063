// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.data;

/** One value of a data set, at x. */
public class Entry {
    private float x;
    private float y;

    public Entry() { }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }
}
