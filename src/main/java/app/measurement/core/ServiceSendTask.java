/*
 * Runnable that sends one payload, either an event or a conditional user property, to the bridge's
 * current service client. Each constructor sets the kind from its payload type, 0 for zzbd and 1
 * for zzae, and run casts the payload back according to that kind. With no client it logs a
 * warning and drops the data; otherwise it sends the payload and then calls cleanUp on the bridge.
 */
package app.measurement.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceSendTask implements Runnable {
    public Object extra;
    public final int kind;
    public final ServiceBridge host;
    /**
     * When true, run passes null to sendEvent in place of the payload; serviceInfo is still sent.
     */
    public final boolean keepPayload;
    public final AbstractSafeParcelable payload;
    public final zzo serviceInfo;

    public ServiceSendTask(ServiceBridge hostServiceBridge, zzo serviceInfo, boolean keepPayload, zzae payload, zzae subscriber) {
        this.kind = 1;
        this.serviceInfo = serviceInfo;
        this.keepPayload = keepPayload;
        this.payload = payload;
        this.host = hostServiceBridge;
    }

    public ServiceSendTask(ServiceBridge hostServiceBridge, zzo serviceInfo, boolean keepPayload, zzbd payload, String tag) {
        this.kind = 0;
        this.serviceInfo = serviceInfo;
        this.keepPayload = keepPayload;
        this.payload = payload;
        this.host = hostServiceBridge;
    }

    @Override
    public final void run() {
        // The client is read once at the start, so a connection that appears later is not seen by
        // this run.
        MeasurementServiceClient messageServiceClient = this.host.serviceClient;
        switch (this.kind) {
            case 0:
                // Event payload
                if (messageServiceClient == null) {
                    // Nothing is queued or retried here, so the payload is lost when no client is
                    // set.
                    this.host.getLogger().warning.log("Discarding data. Failed to send event to service");
                } else {
                    androidx.lifecycle.u0_2.q(this.serviceInfo);
                    this.host.sendEvent(messageServiceClient, !this.keepPayload ? (zzbd) this.payload : null, this.serviceInfo);
                    this.host.cleanUp();
                }
                return;
            default:
                // Conditional user property payload
                if (messageServiceClient == null) {
                    this.host.getLogger().warning.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    androidx.lifecycle.u0_2.q(this.serviceInfo);
                    this.host.sendEvent(messageServiceClient, !this.keepPayload ? (zzae) this.payload : null, this.serviceInfo);
                    this.host.cleanUp();
                }
                return;
        }
    }
}
