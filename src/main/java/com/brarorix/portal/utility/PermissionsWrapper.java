/*
 * Checks Android runtime permissions and, when one is missing, starts the system permission
 * request. Each public check returns true at once below API 23 or when the permission is granted.
 * Otherwise it returns false after the request has started, and the answer reaches the activity's
 * permission-result callback under that check's request code. All checks except the location check
 * go through requestPermissionWithRationale. That method may first show a custom explanation
 * dialog, held in a static field so the dialog's OK handler can close it. The location check asks
 * for both location permissions directly and shows no explanation.
 */
package com.brarorix.portal.utility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brarorix.portal.R;

/**
 * this class contains all methods for getting permissions.
 * <p>
 * Contains methods to checking get permission to external storage, camera and gallery.
 */
public class PermissionsWrapper
{

    /**
     * Request codes handed to requestPermissions and echoed back in the result callback; each
     * check uses its own value so the caller can tell which request is answering.
     */
    public final static int REQUEST_STORAGE_ACCESS_PERMISSION = 101;
    public final static int REQUEST_GALLERY_ACCESS_PERMISSION = 102;
    public final static int REQUEST_CAMERA_ACCESS_PERMISSION = 103;
    public final static int REQUEST_PHONE_STATE_READ_ACCESS_PERMISSION = 104;
    public final static int REQUEST_LOCATION_ACCESS_PERMISSION = 105;
    public final static int REQUEST_CONTACT_ACCESS_PERMISSION = 106;
    public static final int REQUEST_SMS_ACCESS_RECEIVE_PERMISSION = 107;
    public static final int REQUEST_SMS_ACCESS_READ_PERMISSION = 108;

    /**
     * Only the latest explanation dialog is referenced here; the OK handler dismisses whatever
     * dialog this field holds at the moment of the click.
     */
    public static Dialog dialog;

    /**
     * Chooses between two paths: when the platform reports that an explanation should be shown,
     * the request waits until the user taps OK in the dialog; otherwise the request starts
     * immediately.
     */
    private static void requestPermissionWithRationale(final Activity activity,
                                                       final String permission, String rationale,
                                                       final int requestCode)
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                permission))
        {
            showRationaleDialog(activity, rationale, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    final String[] permissions = new String[]
                            {permission};
                    // The request starts from the OK tap; closing the dialog any other way leaves
                    // the permission unrequested.
                    ActivityCompat.requestPermissions(activity,
                            permissions, requestCode);
                    // Dismissed through the static field, since the listener has no direct handle
                    // on the dialog it belongs to.
                    dialog.dismiss();
                }
            });
        }
        else
        {
            // No explanation needed, so the single-permission request goes straight to the system.
            final String[] permissions = new String[]
                    {permission};
            ActivityCompat.requestPermissions(activity,
                    permissions, requestCode);
        }
    }


    /**
     * Builds a title-less dialog from the alert layout, fills the title and button text from
     * resources and the body with the given text, and wires only the action text view to the
     * listener.
     */
    private static void showRationaleDialog(Activity myActivity, String rationale, View.OnClickListener onClickListener)
    {
        dialog = new Dialog(myActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_show_permission_alert);

        // The layout must contain these three ids; a missing one gives a null view and the setText
        // calls below would fail.
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView txtContent = (TextView) dialog.findViewById(R.id.txtContent);
        TextView txtAction = (TextView) dialog.findViewById(R.id.txtAction);
        txtTitle.setText(Utility.getContext().getString(R.string.permission_title_rationale));
        txtContent.setText(rationale);
        txtAction.setText(Utility.getContext().getString(R.string.ok));
        txtAction.setOnClickListener(onClickListener);

        dialog.show();
    }


    /**
     * Returns false while a READ_PHONE_STATE request is pending; the grant or denial later arrives
     * with code 104, so the caller retries from there.
     */
    public static boolean phoneStateAccess(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.READ_PHONE_STATE);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.READ_PHONE_STATE,
                        Utility.getContext().getString(R.string.permission_read_phone_state_rationale),
                        REQUEST_PHONE_STATE_READ_ACCESS_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE and answers under code 101, separately from the gallery check,
     * which asks for read access under 102.
     */
    public static boolean storageAccess(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Utility.getContext().getString(R.string.permission_read_storage),
                        REQUEST_STORAGE_ACCESS_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks READ_EXTERNAL_STORAGE for picking images; a missing grant starts a request under code
     * 102 and returns false.
     */
    public static boolean pickFromGallery(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Utility.getContext().getString(R.string.permission_read_storage_galory),
                        REQUEST_GALLERY_ACCESS_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the CAMERA permission; a missing grant starts a request under code 103 and returns
     * false.
     */
    public static boolean openCamera(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.CAMERA);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.CAMERA,
                        Utility.getContext().getString(R.string.permission_open_camera_rationale),
                        REQUEST_CAMERA_ACCESS_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Treats location as available when either permission is granted, for example coarse granted
     * and fine denied gives true; only when both are denied does it request both together under
     * code 105, without the explanation dialog.
     */
    public static boolean gpsAccess(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int accessFine = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION);
            int accessCoarse = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
            if (accessFine != PackageManager.PERMISSION_GRANTED && accessCoarse != PackageManager.PERMISSION_GRANTED)
            {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_LOCATION_ACCESS_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks READ_CONTACTS; a missing grant starts a request under code 106 and returns false.
     */
    public static boolean contactAccess(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.READ_CONTACTS);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.READ_CONTACTS,
                        Utility.getContext().getString(R.string.permission_contact_manager),
                        REQUEST_CONTACT_ACCESS_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks RECEIVE_SMS, requested under code 107 with its own explanation text.
     */
    public static boolean receiveAccess(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.RECEIVE_SMS);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.RECEIVE_SMS,
                        Utility.getContext().getString(R.string.permission_sms_receive),
                        REQUEST_SMS_ACCESS_RECEIVE_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks READ_SMS, requested under code 108; receiving and reading SMS are checked and granted
     * separately.
     */
    public static boolean readAccess(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int readStorage = ActivityCompat
                    .checkSelfPermission(activity,
                            Manifest.permission.READ_SMS);
            if (readStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionWithRationale(activity,
                        Manifest.permission.READ_SMS,
                        Utility.getContext().getString(R.string.permission_sms_read),
                        REQUEST_SMS_ACCESS_READ_PERMISSION);
                return false;
            }
        }
        return true;
    }
}
