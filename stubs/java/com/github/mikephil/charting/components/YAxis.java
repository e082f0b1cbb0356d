// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry here
// serves: a vertical axis that keeps its range and drawing switches. RentBuyAcitivity's fill
// formatter reads the minimum back.
package com.github.mikephil.charting.components;

public class YAxis {
    /**
     * The side whose axis a data set is scaled against.
     */
    public enum AxisDependency {
        LEFT
    }

    private boolean enabled = true;
    private float axisMaximum;
    private float axisMinimum;
    private boolean drawAxisLine = true;
    private boolean drawZeroLine;
    private boolean drawGridLines = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }
}
