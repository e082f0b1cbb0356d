// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), which no registry here
// serves: the chart's legend, here only switched on or off.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
