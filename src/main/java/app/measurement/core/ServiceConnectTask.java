/*
 * Runnable that takes the connection holder's lock and clears its connecting flag. If the bridge
 * is not yet connected, it installs the given service client on the bridge, then runs the bridge's
 * cleanUp and flushQueue. Both kinds do the same steps and differ only in the message and logger
 * level: info for kind 0 and debug otherwise.
 */
package app.measurement.core;

public final class ServiceConnectTask implements Runnable {
    public final int kind;
    public final MeasurementServiceClient connection;
    public final ServiceConnectionHolder connectionHolder;

    public ServiceConnectTask(ServiceConnectionHolder serviceConnectionHolder, MeasurementServiceClient measurementServiceClient, int kind) {
        this.kind = kind;
        this.connection = measurementServiceClient;
        this.connectionHolder = serviceConnectionHolder;
    }

    private final void handleConnected() {
        // Holding the holder's monitor makes the flag reset and the client swap atomic for other
        // code that synchronizes on the same holder.
        synchronized (this.connectionHolder) {
            this.connectionHolder.connecting = false;
            // If the bridge already reports a connection, the new client is dropped and only the
            // flag is cleared.
            if (!this.connectionHolder.bridge.isConnected()) {
                this.connectionHolder.bridge.getLogger().info.log("Connected to service");
                ServiceBridge serviceBridge = this.connectionHolder.bridge;
                MeasurementServiceClient connection = this.connection;
                serviceBridge.checkThread();
                androidx.lifecycle.u0_2.q(connection);
                serviceBridge.serviceClient = connection;
                serviceBridge.cleanUp();
                serviceBridge.flushQueue();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                handleConnected();
                return;
            default:
                synchronized (this.connectionHolder) {
                    this.connectionHolder.connecting = false;
                    if (!this.connectionHolder.bridge.isConnected()) {
                        this.connectionHolder.bridge.getLogger().debug.log("Connected to remote service");
                        ServiceBridge serviceBridge = this.connectionHolder.bridge;
                        MeasurementServiceClient connection = this.connection;
                        serviceBridge.checkThread();
                        androidx.lifecycle.u0_2.q(connection);
                        serviceBridge.serviceClient = connection;
                        serviceBridge.cleanUp();
                        serviceBridge.flushQueue();
                    }
                }
                return;
        }
    }
}
