// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: called
// members only, written from FiveElementsActivity's calls.
package com.github.mikephil.charting.components;

/**
 * Whether the chart draws its legend: a colour box and the label of each slice.
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
