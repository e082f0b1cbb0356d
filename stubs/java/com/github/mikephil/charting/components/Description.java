// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry here
// serves: the chart's description label, here only switched on or off.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
