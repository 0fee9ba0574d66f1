/*
 * Decides at startup whether to show an update prompt, an error screen, a Google Play services
 * dialog or the dashboard. Each onResume either asks the server for CHECK_UPDATE or, if
 * UPDATE_CANCELED is set, opens the dashboard straight away. The reply comes back through onEvent.
 * There the server version codes are compared with the installed code 88 to choose between
 * ActivityDialogUpdate, ActivityHttpError and a short SplashTimer. When the timer finishes it
 * checks Google Play services and then shows a dialog or opens the dashboard. onPause cancels any
 * running timer.
 */
package com.brarorix.portal.general;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.CheckUpdateResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Statics;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivitySplash extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in bindViews through the generated binding class.
     */
    @BindView(R.id.imgLogo)
    AppCompatImageView imgLogo;

    /**
     * Static, so it is shared by all instances, and cancelSplashTimer cancels whichever timer was
     * started last.
     */
    private static SplashTimer splashTimer;
    /**
     * Duration and interval are both 100 ms, so onFinish runs about 100 ms after start and no tick
     * comes before it.
     */
    private final int splashDurationMs = 100;
    private final int splashIntervalMs = 100;
    /**
     * When true, the next onResume skips the update check, resets the flag and opens the
     * dashboard.
     */
    public static boolean UPDATE_CANCELED = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_splash);
        // Must come after setContentView, because the binding looks up imgLogo in the inflated
        // layout and fails if it is not there.
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }


    @Override
    public void onEvent(Object object) {
        // Every event is cast to Response. Only CHECK_UPDATE responses are handled and all other
        // types are ignored.
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.CHECK_UPDATE)) {
            boolean openForceUpdateDialog = false;
            Intent intent;
            if (response.isOk()) {

                CheckUpdateResponse checkUpdateResponse = (CheckUpdateResponse) response.getData();
                Statics.IS_AR_AVM_AVAILABLE = checkUpdateResponse.getSettings().getIsArAvmAvailable();

                // parseInt throws NumberFormatException if either version string is null or not
                // numeric.
                int forceUpdateVersionCode = Integer.parseInt(checkUpdateResponse.getAndroid_b2c().getForce_update_version_code());
                int updateVersionCode = Integer.parseInt(checkUpdateResponse.getAndroid_b2c().getUpdate_version_code());


                // Built ahead of time but only started if one of the version checks below sets
                // openForceUpdateDialog.
                intent = new Intent(this, ActivityDialogUpdate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 88 is the installed version code
                if (88 < forceUpdateVersionCode) {
                    // Forced update when the installed 88 is below the force code, for example a
                    // force code of 90.
                    openForceUpdateDialog = true;
                    intent.putExtra("is_force_update", true);
                } else if (88 < updateVersionCode) {
                    // Reached only when the force code is 88 or less. For example, force 80 and
                    // update 90 gives an optional update, while both at 88 or less leaves the flag
                    // false.
                    openForceUpdateDialog = true;
                    intent.putExtra("is_force_update", false);
                }


                if (openForceUpdateDialog) {
                    // The link is passed only when it is non-null and non-empty, so the dialog
                    // never gets an empty update_link extra.
                    if (checkUpdateResponse.getAndroid_b2c().getDownload_link() != null && !checkUpdateResponse.getAndroid_b2c().getDownload_link().equals(""))
                        intent.putExtra("update_link", checkUpdateResponse.getAndroid_b2c().getDownload_link());

                    if (checkUpdateResponse.getAndroid_b2c().getFeatures() != null && checkUpdateResponse.getAndroid_b2c().getFeatures().size() > 0)
                        intent.putExtra("features", checkUpdateResponse.getAndroid_b2c().getFeatures());

                    // No splash timer is started on this path, so the dashboard is reached later
                    // only through onResume with UPDATE_CANCELED set.
                    startActivity(intent);
                } else {
                    if (!checkUpdateResponse.getSettings().getIsAppAvailable()) {
                        // Skips launching a second error screen when ActivityHttpError is already
                        // in the foreground.
                        if (!ActivityHttpError.isInForeground) {
                            intent = new Intent(this, ActivityHttpError.class);
                            intent.putExtra("whichHttpError", 2);
                            startActivity(intent);
                        }
                    } else
                        startSplashTimer();
                }
            } else {
                // A failed check still starts the timer, so the app goes on to the Play services
                // check and the dashboard.
                startSplashTimer();
            }
        }
    }

    private void startSplashTimer() {
        // Replaces the static reference without cancelling any earlier timer.
        splashTimer = new SplashTimer(splashDurationMs, splashIntervalMs);
        splashTimer.start();
    }

    private void cancelSplashTimer() {
        // The timer is null when onPause runs before any response has started one.
        if (splashTimer != null)
            splashTimer.cancel();
    }

    private void openDashboard() {
        Intent intent = new Intent(ActivitySplash.this, ActivityDashboard.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the dashboard does not
        // return here.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UPDATE_CANCELED)
            ApiHelper.getDataWithoutLoader(ApiTypes.CHECK_UPDATE, null, null, false);
        else {
            // Reset so that the following resume runs the update check again.
            UPDATE_CANCELED = false;
            openDashboard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops onFinish from opening the dashboard or a dialog while paused. The next onResume
        // asks for a new check, which restarts the timer.
        cancelSplashTimer();
    }

    /**
     * Declared as an inner class so onFinish can call finish, getString and openDashboard on the
     * enclosing activity.
     */
    private class SplashTimer extends CountDownTimer {

        SplashTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            int isGooglePlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(Utility.getContext());
            if (isGooglePlayServicesAvailable != ConnectionResult.SUCCESS) {

                // The dialog ignores outside touches, so a tap beside it does not close it.
                final Dialog dialog = new Dialog(ActivitySplash.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.dialog_google_play_services);
                dialog.show();

                // Runs after show, when the window's attributes are in place, to stretch the
                // dialog to full width while the height wraps its content.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                lp.copyFrom(window.getAttributes());
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);

                CustomTextViewRegular txtContent = dialog.findViewById(R.id.txtContent);
                CustomTextViewRegular txtAction1 = dialog.findViewById(R.id.txtAction1);
                CustomTextViewRegular txtAction2 = dialog.findViewById(R.id.txtAction2);

                // SERVICE_VERSION_UPDATE_REQUIRED gets the update text. Every other non-success
                // code gets the not-installed text.
                if (isGooglePlayServicesAvailable == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
                    txtContent.setText(R.string.google_play_services_update);
                else
                    txtContent.setText(R.string.google_play_services_not_exist);

                txtAction1.setText(getString(R.string.google_play_services_close));
                txtAction2.setText(getString(R.string.google_play_services_download));

                txtAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Close ends the splash without ever opening the dashboard.
                        finish();
                    }
                });
                txtAction2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // First tries the Play Store app's market URI. If no app handles it,
                        // ActivityNotFoundException falls back to the web store page.
                        finish();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                        }
                    }
                });
            } else
                openDashboard();
        }
    }
}
