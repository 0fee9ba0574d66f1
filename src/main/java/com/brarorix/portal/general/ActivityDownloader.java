/*
 * Shows a dialog that offers to download a component, chosen by an integer extra. For the ARCore
 * type, it picks one of two fixed URLs depending on whether the device reports a 64-bit OS, builds
 * a static target path, and sets matching texts; any other type blanks the link. Update hands the
 * link to Utility.showWebView and closes, ignore just closes, and back does nothing.
 */
package com.brarorix.portal.general;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.Statics;
import com.brarorix.portal.utility.Utility;

import java.io.File;

public class ActivityDownloader extends Activity implements View.OnClickListener {
    public static final String ARG_WHICH_DOWNLOAD = "whichDownload";
    /**
     * Also the default for the type extra, so an intent without it shows the ARCore variant.
     */
    public static final int ARG_DOWNLOAD_ARCORE = 1;
    public static final String ARG_UPDATE_LINK = "updateLink";

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txtUpdate)
    TextView txtUpdate;
    @BindView(R.id.txtIgnore)
    TextView txtIgnore;
    private int downloadType;
    private String updateLink;
    private String fileName = "";
    /**
     * Static, and only the ARCore branch assigns it; otherwise it keeps whatever value it already
     * had.
     */
    public static String downloadPath;
    private final String arcoreUrl64 = "https://cdn.homefinder.example/android/ARCore-64x.apk";
    private final String arcoreUrl86 = "https://cdn.homefinder.example/android/ARcore-86x.apk";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_dialog_download);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        downloadType = getIntent().getIntExtra(ARG_WHICH_DOWNLOAD, ARG_DOWNLOAD_ARCORE);
        updateLink = getIntent().getStringExtra(ARG_UPDATE_LINK);
        // Outside touches don't close the dialog either.
        setFinishOnTouchOutside(false);

        if (downloadType == ARG_DOWNLOAD_ARCORE) {
            if (Utility.isOS64X()) {
                updateLink = arcoreUrl64;
            } else {
                updateLink = arcoreUrl86;
            }
            fileName = "ARCore.apk";
            downloadPath = Environment.getExternalStorageDirectory() + File.separator + Statics.BRARORIX_LATEST_APK_DIRECTORY + File.separator + fileName;
            txtTitle.setText(getString(R.string.dialog_downloader_arcore_title));
            txtContent.setText(getString(R.string.dialog_downloader_arcore_desc));
        } else {
            updateLink = "";
            fileName = "";
            txtTitle.setText(getString(R.string.dialog_downloader_default_title));
            txtContent.setText(getString(R.string.dialog_downloader_default_desc));
        }

        txtUpdate.setOnClickListener(this);
        txtIgnore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == txtUpdate) {
            startDownload();
        } else if (v == txtIgnore) {
            this.finish();
        }
    }

    private void startDownload() {
        // A null or empty link skips both the web view and finish, which is what happens for any
        // non-ARCore type.
        if (updateLink != null && !updateLink.equals("")) {
            Utility.showWebView(this, updateLink);
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 101 retries the download whatever the grant results are; other codes go to
        // the superclass.
        switch (requestCode) {
            // permission request code
            case 101: {
                startDownload();
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Swallows back presses, so only the two buttons close the dialog.
     */
    @Override
    public void onBackPressed() {

    }
}
