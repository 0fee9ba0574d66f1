/*
 * Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is not served by Maven Central): a service
 * that Fabric.with starts.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}
