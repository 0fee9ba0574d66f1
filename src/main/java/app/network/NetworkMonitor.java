/*
 * Contract implemented by ConnectivityNetworkMonitor: an internet check plus a shutdown call.
 */
package app.network;

public interface NetworkMonitor {
    boolean hasInternet();

    void shutdown();
}
