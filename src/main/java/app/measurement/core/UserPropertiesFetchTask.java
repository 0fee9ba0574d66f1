/*
 * Runnable that fetches user properties from the bridge's service client into a shared
 * AtomicReference, then wakes a waiter on that reference's monitor. sessionId is always null from
 * the only constructor, so run always takes the getUserProperties call with serviceInfo. An empty
 * list is stored when no client is connected or when the call throws RemoteException.
 */
package app.measurement.core;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
    public final AtomicReference resultHolder;
    public final String sessionId;
    public final ServiceBridge host;
    public final String name;
    public final String origin;
    public final zzo serviceInfo;
    public final boolean includeInternal;

    public UserPropertiesFetchTask(ServiceBridge serviceBridge, AtomicReference resultHolder, String name, String origin, zzo serviceInfo, boolean includeInternal) {
        this.resultHolder = resultHolder;
        this.sessionId = null;
        this.name = name;
        this.origin = origin;
        this.serviceInfo = serviceInfo;
        this.includeInternal = includeInternal;
        this.host = serviceBridge;
    }

    @Override
    public final void run() {
        // The whole body holds the reference's monitor, which the notify in finally requires; a
        // waiter must wait on this same object.
        synchronized (this.resultHolder) {
            try {
                MeasurementServiceClient messageServiceClient = this.host.serviceClient;
                if (messageServiceClient != null) {
                    if (TextUtils.isEmpty(this.sessionId)) {
                        androidx.lifecycle.u0_2.q(this.serviceInfo);
                        this.resultHolder.set(messageServiceClient.getUserProperties(this.name, this.origin, this.includeInternal, this.serviceInfo));
                    } else {
                        this.resultHolder.set(messageServiceClient.getUserPropertiesForSession(this.sessionId, this.name, this.origin, this.includeInternal));
                    }
                    // cleanUp runs only after a successful fetch. The return still passes through
                    // finally, so the waiter is notified.
                    this.host.cleanUp();
                    return;
                }
                this.host.getLogger().warning.logArgs("(legacy) Failed to get user properties; not connected to service", LogHelper.safeString(this.sessionId), this.name, this.origin);
                this.resultHolder.set(Collections.emptyList());
            } catch (RemoteException e) {
                this.host.getLogger().warning.logArgs("(legacy) Failed to get user properties; remote exception", LogHelper.safeString(this.sessionId), this.name, e);
                this.resultHolder.set(Collections.emptyList());
            } finally {
                // Wake the thread waiting for the result.
                this.resultHolder.notify();
            }
        }
    }
}
