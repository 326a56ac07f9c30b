/*
 * Defines a WorkManager worker whose doWork only writes a debug log and reports success, so a
 * scheduled run completes immediately without other work.
 */
package com.calsalio.gsp.google;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Scheduling work
 */

public class GalaxyFirebaseWorker extends Worker {
    private static final String TAG = "GalaxyFirebaseWorker";

    public GalaxyFirebaseWorker(
            Context appContext,
            WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        return Result.success();
    }
}
