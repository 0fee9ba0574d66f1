/*
 * Two Robolectric shadows that make ARCore believe it runs on a supported device. Apk answers both
 * availability and install requests from the one installed check, so adding or removing the ARCore
 * package in the shadow package manager switches both answers together. CameraSession makes
 * Session's constructor do nothing, so a session can be created in the test host. Start registers
 * both in its @Config.
 */
package com.brarorix.portal.general;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Session;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Gives the test host a phone's AR device (use both shadows with instrumentedPackages =
 * "com.google.ar.core"): the device supports AR, and ARCore counts as installed when the package
 * manager has the com.google.ar.core package; the ARCore session opens the device's camera without
 * ARCore's native library, which does not exist on this machine. The camera's frames come from
 * Sceneform's ArSceneView stand-in.
 */
public class ArCoreDevicePresent {
    private static final String ARCORE = "com.google.ar.core";

    @Implements(ArCoreApk.class)
    public static class Apk {
        @Implementation
        protected static ArCoreApk getInstance() {
            // Each call gives a new object, and only its two answers are replaced.
            return new ArCoreApk() {
                @Override
                public Availability checkAvailability(Context context) {
                    return installed(context) ? Availability.SUPPORTED_INSTALLED : Availability.SUPPORTED_NOT_INSTALLED;
                }

                @Override
                public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
                    // No install flow is started. When the package is missing, the answer is
                    // INSTALL_REQUESTED at once.
                    return installed(activity) ? InstallStatus.INSTALLED : InstallStatus.INSTALL_REQUESTED;
                }
            };
        }
    }

    @Implements(Session.class)
    public static class CameraSession {
        @Implementation
        protected void __constructor__(Context context) {
        }
    }

    private static boolean installed(Context context) {
        try {
            // Flags 0 ask for no extra details, because only whether the package exists matters
            // here.
            context.getPackageManager().getPackageInfo(ARCORE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
