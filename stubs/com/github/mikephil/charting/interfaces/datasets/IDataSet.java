// Stand-in for MPAndroidChart (PhilJay, v3.1): a set of entries with its style.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    boolean addEntry(T entry);

    void clear();

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    void setLabel(String label);

    int getColor();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    ValueFormatter getValueFormatter();

    boolean isHighlightEnabled();
}
