/*
 * Builds the ARCore session the AR screens need and turns its failures into toasts. The caller
 * passes its installRequested flag into createArSession on each attempt and retries while it gets
 * null. Any UnavailableException goes to handleSessionException, which picks a message by
 * exception type and hands it to displayError to log and show.
 */
package com.brarorix.portal.utility;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

import uk.co.appoly.arcorelocation.utils.ARLocationPermissionHelper;

/**
 * The AR screens' ARCore session: made once ARCore is installed and the camera and location may be
 * used; its failures are shown to the user.
 */
public class UtilityARLocation {

    /**
     * The ARCore session, or null while ARCore's install or the permissions are still pending.
     * installRequested is true once an install was asked for, so it is not asked again.
     */
    public static Session createArSession(Activity activity, boolean installRequested) throws UnavailableException {
        // Null without the camera and location permissions; the caller must ask for them and try
        // again.
        if (!ARLocationPermissionHelper.hasPermission(activity))
            return null;
        // The second argument lets ARCore prompt the user only when no install was asked for yet.
        // INSTALL_REQUESTED means the install screen is shown and this activity will pause, so no
        // session is built now.
        switch (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
            case INSTALL_REQUESTED:
                return null;
            case INSTALLED:
            default:
                break;
        }
        // The Session constructor throws the UnavailableException subtypes that
        // handleSessionException maps to messages.
        return new Session(activity);
    }

    public static void handleSessionException(Activity activity, UnavailableException sessionException) {
        String message;
        // Each ARCore failure subtype gets its own message; any other UnavailableException falls
        // to the generic one.
        if (sessionException instanceof UnavailableArcoreNotInstalledException) {
            message = "Please install ARCore";
        } else if (sessionException instanceof UnavailableApkTooOldException) {
            message = "Please update ARCore";
        } else if (sessionException instanceof UnavailableSdkTooOldException) {
            message = "Please update this app";
        } else if (sessionException instanceof UnavailableDeviceNotCompatibleException) {
            message = "This device does not support AR";
        } else if (sessionException instanceof UnavailableUserDeclinedInstallationException) {
            message = "ARCore was not installed";
        } else {
            message = "Failed to create AR session";
        }
        displayError(activity, message, sessionException);
    }

    public static void displayError(Context context, String errorMsg, Throwable problem) {
        Logger.e(errorMsg, problem);
        // Toast needs a thread with a looper, so call this from the UI thread.
        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
    }
}
