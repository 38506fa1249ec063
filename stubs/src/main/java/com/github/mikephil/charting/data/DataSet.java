// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack), with only
// the members the app calls; the charts draw plainly on a Canvas.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entries drawn in one colour or, for slices, one colour each in turn. */
public class DataSet<T extends Entry> {
    protected final List<T> entries;
    protected final String label;
    protected List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    protected boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public int getColor() { return colors.get(0); }

    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) {
        // A null or empty list keeps the current colours, and any other list is copied, while
        // MPAndroidChart keeps the given list itself.
        this.colors = colors == null || colors.isEmpty() ? this.colors : new ArrayList<>(colors);
    }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getX());
        return entries.isEmpty() ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getX());
        return entries.isEmpty() ? 0f : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getY());
        return entries.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getY());
        return entries.isEmpty() ? 0f : max;
    }
}
