// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting), which no registry here
// serves: the chart's horizontal axis, here only switched on or off.
package com.github.mikephil.charting.components;

public class XAxis {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
