// Stand-in for MPAndroidChart's IFillFormatter (com.github.mikephil.charting), which no registry
// here serves: tells where a filled line's fill ends. This chart stand-in draws nothing, so it
// keeps the formatter and never asks it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
