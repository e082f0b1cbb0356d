// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting), which no registry here
// serves: one point of a line, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
