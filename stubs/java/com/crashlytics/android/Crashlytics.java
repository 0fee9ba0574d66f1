/*
 * Stand-in for com.crashlytics.android.Crashlytics (crash reporting; not served by Maven Central).
 * A plain stand-in: it reports nothing anywhere; it logs an uncaught exception before handing it on
 * to the handler that was there before.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    protected void onStart(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("Crashlytics", "Uncaught exception in " + thread.getName(), throwable);
            if (previous != null)
                previous.uncaughtException(thread, throwable);
        });
    }
}
