/*
 * Records referrer data for the host context in session preferences, as a URI string plus a
 * wall-clock timestamp, and answers questions about that stored state. storeReferrerParams must
 * run on the scheduler thread. It does nothing when the host is disabled or the bundle is empty.
 * hasTimestamp and isUploadDue read the stored timestamp back, and isUploadDue compares its age
 * with a configured interval.
 */
package app.measurement.core;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkHandler {
    public final MeasurementContext host;

    public DeepLinkHandler(MeasurementContext measurementContext) {
        this.host = measurementContext;
    }

    /**
     * variant is ignored, so this builds the same object as the one-argument constructor.
     */
    public DeepLinkHandler(MeasurementContext measurementContext, int variant) {
        this.host = measurementContext;
    }

    public final void storeReferrerParams(Bundle data, String source) {
        WorkScheduler scheduler = this.host.scheduler;
        MeasurementContext.checkInitialized(scheduler);
        scheduler.checkThread();
        if (!this.host.isDisabled()) {
            String uri;
            if (data.isEmpty()) {
                uri = null;
            } else {
                String path = source;
                // A null or empty source becomes the path "auto". Each bundle key becomes a query
                // parameter whose value comes from getString.
                if (path == null || path.isEmpty()) {
                    path = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : data.keySet()) {
                    builder.appendQueryParameter(key, data.getString(key));
                }
                uri = builder.build().toString();
            }
            // An empty bundle leaves uri null, so neither preference is written.
            if (!TextUtils.isEmpty(uri)) {
                SessionPrefs sessionPrefs = this.host.sessionPrefs;
                MeasurementContext.checkPrefsReady(sessionPrefs);
                sessionPrefs.deepLinkUri.set(uri);
                MeasurementContext.checkPrefsReady(sessionPrefs);
                // The clock is only null-checked; the time itself comes from
                // System.currentTimeMillis.
                this.host.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                sessionPrefs.attributionTimestamp.set(currentTimeMillis);
            }
        }
    }

    public final boolean isAttributionPending() {
        // Returns true only when the package name is null or empty and the log helper is loggable
        // at level 3.
        if (TextUtils.isEmpty(this.host.packageName)) {
            LogHelper logHelper = this.host.logHelper;
            MeasurementContext.checkInitialized(logHelper);
            if (logHelper.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasTimestamp() {
        final SessionPrefs sessionPrefs = this.host.sessionPrefs;
        MeasurementContext.checkPrefsReady(sessionPrefs);
        return sessionPrefs.attributionTimestamp.get() > 0;
    }

    public final boolean isUploadDue() {
        if (!hasTimestamp()) {
            return false;
        }
        this.host.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        final SessionPrefs sessionPrefs = this.host.sessionPrefs;
        MeasurementContext.checkPrefsReady(sessionPrefs);
        // The comparison is strictly greater. Stored 1000, now 4000 and interval 2000 give an
        // elapsed 3000 and return true; an interval of 3000 gives false. The interval flag is read
        // with a null app id.
        long timestampMillis = currentTimeMillis - sessionPrefs.attributionTimestamp.get();
        if (timestampMillis > this.host.featureFlags.getLong(null, ConfigDefaults.UPLOAD_INTERVAL)) {
            return true;
        }
        return false;
    }
}
