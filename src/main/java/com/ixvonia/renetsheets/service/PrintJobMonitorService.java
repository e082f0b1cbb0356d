/*
 * Polls this app's print jobs every three seconds on the main thread, logs each job's label and
 * state, and stops the service once no job is created, queued, started or blocked. Each start
 * command restarts the countdown, so the first check comes three seconds after the latest start.
 * Destroying the service cancels any check still waiting.
 */
package com.ixvonia.renetsheets.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.util.Log;

/**
 * Follows the app's print jobs once printing starts, logging each job's state, and stops itself
 * when none is still pending.
 */
public class PrintJobMonitorService extends Service implements Runnable {
    /**
     * Delay between checks, in milliseconds.
     */
    private static final int POLL_PERIOD = 3000;
    private PrintManager mgr;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        mgr = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing earlier posts keeps repeated starts from running several poll loops at once.
        handler.removeCallbacks(this);
        handler.postDelayed(this, POLL_PERIOD);
        // Not sticky: if the process is killed, the service is not recreated to resume polling.
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        boolean pending = false;
        for (PrintJob job : mgr.getPrintJobs()) {
            Log.d(getClass().getSimpleName(), job.getInfo().getLabel() + ": " + job.getInfo().getState());
            int state = job.getInfo().getState();
            // Completed, failed and canceled jobs don't count as pending, so a list holding only
            // those, or an empty list, stops the service on this check.
            if (state == PrintJobInfo.STATE_CREATED || state == PrintJobInfo.STATE_QUEUED
                    || state == PrintJobInfo.STATE_STARTED || state == PrintJobInfo.STATE_BLOCKED) {
                pending = true;
            }
        }
        if (pending) {
            handler.postDelayed(this, POLL_PERIOD);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Without this, a check already posted could still run after the service has stopped.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
