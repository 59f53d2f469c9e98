// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): ValueFormatter, turns a slice value into
// the text drawn on the slice.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** value is the slice's share in percent when the chart uses percent values, its raw value otherwise. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
