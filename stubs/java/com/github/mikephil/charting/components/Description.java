// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: called
// members only, written from FiveElementsActivity's calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description. This stand-in holds no text, so only its switch is kept.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
