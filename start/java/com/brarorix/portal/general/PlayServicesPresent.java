/*
 * Shadows GooglePlayServicesUtil so that its availability check gives ConnectionResult.SUCCESS for
 * any context, letting code that checks for Play services carry on. Start lists it in its @Config.
 */
package com.brarorix.portal.general;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Gives the test host Play services, as a phone has them (use with instrumentedPackages =
 * "com.google.android.gms.common").
 */
@Implements(GooglePlayServicesUtil.class)
public class PlayServicesPresent {
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
