// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: called
// members only, written from FiveElementsActivity's calls.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. This stand-in draws none, so switching it off does nothing.
 */
public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
