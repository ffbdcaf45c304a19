// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: called
// members only, written from FiveElementsActivity's calls.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * The stand-in draws no values, so switching them off does nothing.
     */
    public void setDrawValues(boolean enabled) {
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
