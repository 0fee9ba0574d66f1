/*
 * Callback interface that receives one analytics event: its origin, name, parameter bundle and
 * timestamp.
 */
package app.measurement.core;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
