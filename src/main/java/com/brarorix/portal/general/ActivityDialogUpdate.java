/*
 * Shows an untitled dialog-style screen offering an app update, configured entirely by three
 * intent extras read in setupViews. The force flag decides the wording, whether the store button
 * appears, and what the ignore button does. Update opens the supplied link in whatever app handles
 * it, the store button tries a market URI and falls back to a web page, and ignore either
 * backgrounds the task or records the skip on ActivitySplash and closes.
 */
package com.brarorix.portal.general;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.Statics;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.io.File;
import java.util.ArrayList;

public class ActivityDialogUpdate extends Activity implements View.OnClickListener {
    public static final String ARG_UPDATE_LINK = "update_link";
    public static final String ARG_IS_FORCE_UPDATE = "is_force_update";
    public static final String ARG_FEATURES = "features";
    @BindView(R.id.txtTitle)
    CustomTextViewRegular txtTitle;
    @BindView(R.id.txtContent)
    CustomTextViewRegular txtContent;
    @BindView(R.id.txtFeatures)
    CustomTextViewRegular txtFeatures;
    @BindView(R.id.txtUpdate)
    CustomTextViewRegular txtUpdate;
    @BindView(R.id.txtUpdateFromMarket)
    CustomTextViewRegular txtUpdateFromMarket;
    @BindView(R.id.txtIgnore)
    CustomTextViewRegular txtIgnore;
    /**
     * The intent extra also defaults to true, so a caller that omits the flag gets the forced
     * variant.
     */
    private boolean forceUpdate = true;
    private String updateLink;
    public static String downloadPath;
    private ArrayList<String> features;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_dialog_update);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        forceUpdate = getIntent().getBooleanExtra(ARG_IS_FORCE_UPDATE, true);
        updateLink = getIntent().getStringExtra(ARG_UPDATE_LINK);
        features = getIntent().getStringArrayListExtra(ARG_FEATURES);

        downloadPath = Environment.getExternalStorageDirectory() + File.separator + Statics.BRARORIX_LATEST_APK_DIRECTORY + File.separator + "Home_Finder.apk";

        // Outside touches don't dismiss the dialog; with the empty onBackPressed, only the buttons
        // can leave this screen.
        setFinishOnTouchOutside(false);

        if (forceUpdate) {
            txtUpdateFromMarket.setVisibility(View.GONE);
            txtContent.setText(getString(R.string.dialog_check_update_force_content));
        } else {
            txtUpdateFromMarket.setVisibility(View.VISIBLE);
            txtContent.setText(getString(R.string.dialog_check_update_without_force_content));
        }

        // Each feature gets a dash prefix, e.g. [a, b] becomes "- a- b"; a null or empty list
        // hides the view.
        if (features != null && features.size() > 0) {
            String allFeatures = "";
            for (int i = 0; i < features.size(); i++) {
                allFeatures += "- " + features.get(i);
            }
            txtFeatures.setText(allFeatures);
            txtFeatures.setVisibility(View.VISIBLE);
        } else {
            txtFeatures.setVisibility(View.GONE);
        }

        txtUpdate.setOnClickListener(this);
        txtUpdateFromMarket.setOnClickListener(this);
        txtIgnore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == txtUpdate) {
            openUpdateLink();
        } else if (v == txtUpdateFromMarket) {
            // If no app handles the market URI, startActivity throws and the catch opens the
            // store's web page instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.brarorix.portal")));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/com.brarorix.portal/?l=fa")));
            }
        } else if (v == txtIgnore) {
            // A forced update never finishes this activity: the task goes to the back and the
            // dialog is still there on return.
            if (forceUpdate)
                moveTaskToBack(true);
            else {
                // The static flag is set before finishing, so the skip stays visible outside this
                // screen.
                ActivitySplash.UPDATE_CANCELED = true;
                finish();
            }
        }
    }

    /**
     * Swallows the back key, so neither variant can be dismissed with it.
     */
    @Override
    public void onBackPressed() {

    }

    private void openUpdateLink() {
        // A null or empty link makes the update button do nothing.
        if (updateLink != null && !updateLink.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateLink));
            startActivity(intent);
        }
    }
}
