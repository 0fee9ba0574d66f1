/*
 * Shows a full-screen error page for two cases, no internet and maintenance, chosen by an int
 * extra; unknown values are treated as no internet. The no-internet case closes itself whenever
 * onResume finds a connection, and its check button opens wireless settings or closes the page.
 * Retry sends a CHECK_UPDATE request, and onEvent reads the reply to open ActivityDialogUpdate,
 * close, or replay the animation.
 */
package com.brarorix.portal.general;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.CheckUpdateResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Statics;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityHttpError extends BaseActivity implements View.OnClickListener {
    public static final String ARG_WHICH_HTTP_ERROR = "whichHttpError";
    public static final int ARG_HTTP_ERROR_NO_INTERNET = 1;
    public static final int ARG_HTTP_ERROR_MAINTENANCE = 2;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.llNoInternet)
    LinearLayout llNoInternet;
    @BindView(R.id.llMaintenance)
    LinearLayout llMaintenance;
    @BindView(R.id.txtCheckInternet)
    CustomTextViewRegular txtCheckInternet;
    @BindView(R.id.txtRetry)
    CustomTextViewRegular txtRetry;
    /**
     * Doubles as the default for the extra, so a missing extra picks the no-internet case.
     */
    private int errorType = ARG_HTTP_ERROR_NO_INTERNET;

    /**
     * Shared by all instances: true from onResume until onPause or onDestroy.
     */
    public static boolean isInForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_http_error);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);

        errorType = getIntent().getIntExtra(ARG_WHICH_HTTP_ERROR, errorType);
        if (errorType == ARG_HTTP_ERROR_NO_INTERNET) {
            llNoInternet.setVisibility(View.VISIBLE);
            llMaintenance.setVisibility(View.GONE);
            animationView.setAnimation(R.raw.no_internet);
            // The no-internet animation loops; the maintenance one plays once and is replayed by
            // onEvent when a reply gives no way forward.
            animationView.loop(true);
        } else if (errorType == ARG_HTTP_ERROR_MAINTENANCE) {
            llNoInternet.setVisibility(View.GONE);
            llMaintenance.setVisibility(View.VISIBLE);
            animationView.setAnimation(R.raw.maintenance);
            animationView.loop(false);
        } else {
            llNoInternet.setVisibility(View.VISIBLE);
            llMaintenance.setVisibility(View.GONE);
            animationView.setAnimation(R.raw.no_internet);
            animationView.loop(true);
        }
        animationView.playAnimation();

        txtCheckInternet.setOnClickListener(this);
        txtRetry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == txtCheckInternet) {
            // Without a connection this opens wireless settings; on return, onResume closes the
            // page if a connection is back.
            if (!Utility.hasConnectionWithoutMessage()) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } else {
                finish();
            }
        } else if (v == txtRetry) {
            ApiHelper.getDataWithoutLoader(ApiTypes.CHECK_UPDATE, null, null, false);
        }
    }

    @Override
    public void onEvent(Object event) {
        Response response = (Response) event;
        // Only CHECK_UPDATE replies are handled: any other type replays the animation, and a
        // CHECK_UPDATE reply that is not ok changes nothing.
        if (response.getResponseType().equals(ApiTypes.CHECK_UPDATE)) {
            if (response.isOk()) {
                CheckUpdateResponse checkUpdateResponse = (CheckUpdateResponse) response.getData();
                // The AR flag is stored in a shared static before any decision, so it is updated
                // even if this page stays open.
                Statics.IS_AR_AVM_AVAILABLE = checkUpdateResponse.getSettings().getIsArAvmAvailable();
                int forceUpdateVersionCode = Integer.parseInt(checkUpdateResponse.getAndroid_b2c().getForce_update_version_code());
                int updateVersionCode = Integer.parseInt(checkUpdateResponse.getAndroid_b2c().getUpdate_version_code());

                // Set in both the forced and the optional case; here it only means the update
                // dialog is shown.
                boolean isNeedForceUpdate = false;
                Intent intent = new Intent(this, ActivityDialogUpdate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The forced check wins. Force code 90 with update code 95 gives a forced dialog,
                // 80 and 95 give an optional one, and 80 and 85 run neither branch.
                if (88 < forceUpdateVersionCode) {
                    intent.putExtra(ActivityDialogUpdate.ARG_IS_FORCE_UPDATE, true);
                    isNeedForceUpdate = true;
                } else if (88 < updateVersionCode) {
                    intent.putExtra(ActivityDialogUpdate.ARG_IS_FORCE_UPDATE, false);
                    isNeedForceUpdate = true;
                }
                if (isNeedForceUpdate) {
                    // Link and features are added only when present; otherwise
                    // ActivityDialogUpdate receives no extra and uses its own null handling.
                    if (checkUpdateResponse.getAndroid_b2c().getDownload_link() != null && !checkUpdateResponse.getAndroid_b2c().getDownload_link().equals(""))
                        intent.putExtra(ActivityDialogUpdate.ARG_UPDATE_LINK, checkUpdateResponse.getAndroid_b2c().getDownload_link());
                    if (checkUpdateResponse.getAndroid_b2c().getFeatures() != null && checkUpdateResponse.getAndroid_b2c().getFeatures().size() > 0)
                        intent.putExtra(ActivityDialogUpdate.ARG_FEATURES, checkUpdateResponse.getAndroid_b2c().getFeatures());
                    startActivity(intent);
                } else {
                    // When no update is needed, the page closes if the server reports the app
                    // available; otherwise it stays and replays its animation.
                    if (checkUpdateResponse.getSettings().getIsAppAvailable()) {
                        finish();
                    } else {
                        animationView.playAnimation();
                    }
                }
            }
        } else {
            animationView.playAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
        // Only the no-internet case closes itself on resume; the maintenance page stays until a
        // retry reply lets it close.
        if (errorType == ARG_HTTP_ERROR_NO_INTERNET) {
            if (Utility.hasConnection(this))
                this.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isInForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeground = false;
    }
}
