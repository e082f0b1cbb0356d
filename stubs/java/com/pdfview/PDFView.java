// Stand-in for com.pdfview.PDFView, a PDF renderer view that no registry here serves. It only
// keeps the file it is given and draws nothing: ReportActivity downloads the report into a file
// and calls fromFile(file).show(); the report layout inflates it by class name.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Remembers the PDF to show and returns this view, so show() can be chained.
     */
    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * Nothing is rendered; the view is only asked to draw again with the file it holds.
     */
    public void show() {
        invalidate();
    }
}
