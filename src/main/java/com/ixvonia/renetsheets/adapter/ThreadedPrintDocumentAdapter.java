/*
 * Moves the print framework's layout and write calls off the calling thread. onLayout and onWrite
 * ask the subclass for a Runnable job that holds that call's arguments, then hand the job to one
 * shared single-thread executor. Jobs therefore run one at a time in the order they were
 * submitted, so a write queued after a layout starts only once that layout job has returned. Each
 * job must report through its own callback. onFinish shuts the executor down: jobs already queued
 * still run, but later submissions are rejected.
 */
package com.ixvonia.renetsheets.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A PrintDocumentAdapter that runs each layout and write request as a job on a background thread.
 * Subclasses build the jobs.
 */
public abstract class ThreadedPrintDocumentAdapter extends PrintDocumentAdapter {
    private final Context context;
    /**
     * One worker thread for the adapter's whole life, which keeps layout and write jobs from
     * overlapping or running out of order.
     */
    private final ExecutorService threadPool = Executors.newSingleThreadExecutor();

    ThreadedPrintDocumentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called on the thread that delivered onLayout. The returned job runs later on the worker and
     * must call the callback itself, because onLayout returns without answering the framework.
     */
    abstract LayoutJob buildLayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                      CancellationSignal cancellationSignal, LayoutResultCallback callback,
                                      Bundle extras);

    abstract WriteJob buildWriteJob(PageRange[] pages, ParcelFileDescriptor destination,
                                    CancellationSignal cancellationSignal, WriteResultCallback callback,
                                    Context context);

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        threadPool.submit(buildLayoutJob(oldAttributes, newAttributes, cancellationSignal, callback, extras));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // Every write job gets the context given to the constructor, not one supplied by the
        // framework.
        threadPool.submit(buildWriteJob(pages, destination, cancellationSignal, callback, context));
    }

    @Override
    public void onFinish() {
        // shutdown lets jobs already submitted finish rather than dropping them; a submit after
        // this point throws RejectedExecutionException.
        threadPool.shutdown();
        super.onFinish();
    }

    /**
     * Holds one onLayout call's arguments unchanged until the subclass's run method reads them on
     * the worker thread.
     */
    abstract static class LayoutJob implements Runnable {
        final PrintAttributes oldAttributes;
        final PrintAttributes newAttributes;
        final CancellationSignal cancellationSignal;
        final LayoutResultCallback callback;
        final Bundle extras;

        LayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                  CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            this.oldAttributes = oldAttributes;
            this.newAttributes = newAttributes;
            this.cancellationSignal = cancellationSignal;
            this.callback = callback;
            this.extras = extras;
        }
    }

    /**
     * Holds one onWrite call's arguments, plus the adapter's context, for the worker thread.
     */
    abstract static class WriteJob implements Runnable {
        final PageRange[] pages;
        final ParcelFileDescriptor destination;
        final CancellationSignal cancellationSignal;
        final WriteResultCallback callback;
        final Context context;

        WriteJob(PageRange[] pages, ParcelFileDescriptor destination,
                 CancellationSignal cancellationSignal, WriteResultCallback callback, Context context) {
            this.pages = pages;
            this.destination = destination;
            this.cancellationSignal = cancellationSignal;
            this.callback = callback;
            this.context = context;
        }
    }
}
