/*
 * Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served by Maven Central): with() starts
 * the given kits for the application, once.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits)
                kit.onStart(context.getApplicationContext());
        }
        return singleton;
    }
}
