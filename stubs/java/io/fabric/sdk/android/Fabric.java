/*
 * Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served by Maven Central): with() starts
 * the given kits for the application and keeps them.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static Fabric singleton;
    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(Arrays.asList(kits));
            for (Kit kit : kits)
                kit.onStart(context.getApplicationContext());
        }
        return singleton;
    }
}
