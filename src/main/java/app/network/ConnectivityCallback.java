/*
 * Forwards platform network events to ConnectivityNetworkMonitor.notifyNetworkChange, passing the
 * owning monitor, the network and whether it appeared (true) or was lost (false).
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Set once by the monitor's constructor, which also registers this callback.
     */
    public final ConnectivityNetworkMonitor owner;

    public ConnectivityCallback(ConnectivityNetworkMonitor connectivityNetworkMonitor) {
        this.owner = connectivityNetworkMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        ConnectivityNetworkMonitor.notifyNetworkChange(this.owner, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        ConnectivityNetworkMonitor.notifyNetworkChange(this.owner, network, false);
    }
}
