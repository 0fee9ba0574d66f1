/*
 * Tracks whether any network offers internet capability and reports the result to a listener. The
 * constructor registers a ConnectivityCallback, whose onAvailable and onLost both lead to
 * notifyNetworkChange. That method rescans every network and writes the result into the
 * NetworkStatusTracker behind listener, or shuts that tracker down once its host is gone.
 * hasInternet answers the same question on demand, and shutdown unregisters the callback.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import core.Host;

import system.NetworkStatusTracker;

import ve.p_2;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    public final ConnectivityCallback callback;
    public final ConnectivityManager connectivityManager;
    public final NetworkListener listener;

    public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager, NetworkListener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        this.callback = new ConnectivityCallback(this);
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), this.callback);
    }

    /**
     * Example: onLost fires for network A while network B still has internet. A matches the
     * changed network with available false and is passed over, and B passes the capability check,
     * so isOnline ends true. If A was the only network, the loop ends with isOnline false.
     */
    public static final void notifyNetworkChange(ConnectivityNetworkMonitor connectivityNetworkMonitor, Network network, boolean available) {
        boolean isOnline = false;
        // The changed network counts only if it became available; any other network counts if it has internet.
        for (Network candidate : connectivityNetworkMonitor.connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = null;
            if (ad.a_2.d(candidate, network)) {
                if (available) {
                    isOnline = true;
                    break;
                }
            } else {
                NetworkCapabilities candidateCapabilities = connectivityNetworkMonitor.connectivityManager.getNetworkCapabilities(candidate);
                if (candidateCapabilities != null && candidateCapabilities.hasCapability(12)) {
                    networkCapabilities = candidateCapabilities;
                }
                if (networkCapabilities != null) {
                    isOnline = true;
                    break;
                }
            }
        }
        // The cast requires listener to be a NetworkStatusTracker; any other NetworkListener given
        // to the constructor fails here with ClassCastException.
        NetworkStatusTracker tracker = (NetworkStatusTracker) connectivityNetworkMonitor.listener;
        Host host = (Host) tracker.hostRef.get();
        // A cleared host reference leaves no one to inform, so the tracker is shut down instead of
        // updated.
        if (host != null) {
            tracker.isOnline = isOnline;
            p_2 unit = p_2.a;
            return;
        }
        tracker.shutdown();
    }

    @Override // app.network.NetworkMonitor
    public final boolean hasInternet() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        boolean z = false;
        // Stops at the first network with internet capability; with no networks at all the result
        // is false.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override // app.network.NetworkMonitor
    public final void shutdown() {
        // After this the callback no longer calls notifyNetworkChange.
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
