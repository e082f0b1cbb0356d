/*
 * Prints a PDF fetched from the URL in the static pdfurl, which has to be set before printing
 * starts. The base ThreadedPrintDocumentAdapter gets its jobs from buildLayoutJob and
 * buildWriteJob. The layout job reports an unknown page count. The write job streams the remote
 * bytes into the print framework's file descriptor and then reports all pages written,
 * cancellation, or failure.
 */
package com.ixvonia.renetsheets.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PdfDocumentAdapter extends ThreadedPrintDocumentAdapter {
    /**
     * Static, so it is shared by all instances and read when the write job runs, not when the
     * adapter is built.
     */
    public static String pdfurl = "";
    private static class PdfWriteJob extends WriteJob {
        PdfWriteJob(final PageRange[] pagesRequested, final ParcelFileDescriptor sink,
                    final CancellationSignal cancellationSignal, final WriteResultCallback callback,
                    final Context context) {
            super(pagesRequested, sink, cancellationSignal, callback, context);
        }

        @Override
        public void run() {

            InputStream input = null;
            OutputStream output = null;

            try {
                // Any exception from here on, such as a malformed URL or a failed connection, is
                // reported through onWriteFailed in the catch below.
                input = new URL(pdfurl).openStream();
                output = new FileOutputStream(
                        destination.getFileDescriptor());
                // Copies in 16384-byte chunks. The loop ends when read returns -1 at the end of
                // the stream or when printing is cancelled between chunks.
                final byte[] buf = new byte[16384];
                int bytesRead;
                while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                    output.write(buf, 0, bytesRead);
                }
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    // The whole downloaded file is reported as written, whatever page ranges were
                    // requested.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (Exception e) {
                callback.onWriteFailed(e.getMessage());
                Log.e(getClass().getSimpleName(), "Exception printing PDF", e);
            } finally {
                try {
                    if (input != null) input.close();
                    if (output != null) output.close();
                } catch (IOException e) {
                    Log.e(getClass().getSimpleName(), "Exception cleaning up from printing PDF", e);
                }
            }
        }
    }

    public PdfDocumentAdapter(final Context context) {
        super(context);
    }

    @Override
    WriteJob buildWriteJob(final PageRange[] pagesRequested, final ParcelFileDescriptor sink,
                           final CancellationSignal cancellationSignal, final WriteResultCallback callback, final android.content.Context context) {
        return new PdfWriteJob(pagesRequested, sink, cancellationSignal, callback, context);
    }

    private static class PdfLayoutJob extends LayoutJob {

        PdfLayoutJob(final PrintAttributes oldAttributes, final PrintAttributes newAttributes,
                     final CancellationSignal cancellationSignal, final LayoutResultCallback callback,
                     final Bundle metaData) {
            super(oldAttributes, newAttributes, cancellationSignal, callback, metaData);
        }

        @Override
        public void run() {
            // Cancellation is checked once, before the document info is built.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
            } else {
                final PrintDocumentInfo.Builder builder =
                        new PrintDocumentInfo.Builder("CHANGE ME PLEASE");
                // A page count of -1 is PrintDocumentInfo's unknown page count.
                builder.setContentType(0).setPageCount(-1).build();
                // The second argument reports a changed layout only when the print attributes
                // differ, e.g. a new paper size, which leads the framework to ask for a fresh
                // write.
                callback.onLayoutFinished(builder.build(),
                        !newAttributes.equals(oldAttributes));
            }
        }
    }

    @Override
    LayoutJob buildLayoutJob(final PrintAttributes oldAttributes, final PrintAttributes newAttributes,
                             final CancellationSignal cancellationSignal, final LayoutResultCallback callback,
                             final Bundle metadata) {
        return new PdfLayoutJob(oldAttributes, newAttributes, cancellationSignal, callback,
                metadata);
    }
}
