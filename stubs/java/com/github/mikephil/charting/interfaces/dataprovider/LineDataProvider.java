// Stand-in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting), which no registry
// here serves. RentBuyAcitivity only names it as a parameter type of IFillFormatter and calls
// nothing on it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
