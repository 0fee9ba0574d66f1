/*
 * Wraps a remote IBinder as an IInterface whose asBinder returns that same binder unchanged.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinder implements IInterface {

    public final IBinder binder;

    public RemoteBinder(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
