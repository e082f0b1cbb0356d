// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting), which no registry here
// serves. RentBuyAcitivity lists its data sets under this type and casts them back to
// LineDataSet; it calls nothing on the interface itself.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
