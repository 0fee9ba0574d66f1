/*
 * Displays a push notification's title and body, passed as intent extras and rendered as HTML,
 * with a close button that finishes the screen. A missing or empty title falls back to a string
 * resource, while a missing or empty body leaves the body blank. The status bar is set to white on
 * every resume.
 */
package com.brarorix.portal.general;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.enums.StatusColorType;

public class ActivityShowPushNotification extends AppCompatActivity implements View.OnClickListener {
    public static final String ARG_PUSH_NOTIFICATION_TITLE = "pushNotificationTitle";
    public static final String ARG_PUSH_NOTIFICATION_BODY = "pushNotificationBody";
    private CustomTextViewMedium titleView;
    private CustomTextViewRegular bodyView;
    private CustomTextViewMedium closeView;
    private String pushTitle = null;
    private String pushBody = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_show_push_notification);
        setupViews();
    }

    private void setupViews() {
        // Views are looked up with findViewById rather than bound, so this must run after
        // setContentView.
        pushTitle = getIntent().getStringExtra(ARG_PUSH_NOTIFICATION_TITLE);
        pushBody = getIntent().getStringExtra(ARG_PUSH_NOTIFICATION_BODY);
        titleView = findViewById(R.id.txtTitle);
        bodyView = findViewById(R.id.txtBody);
        closeView = findViewById(R.id.txtClose);
        closeView.setOnClickListener(this);

        if (pushTitle != null && !pushTitle.equals("")) {
            // Html.fromHtml turns tags into styled text, e.g. <b>Sale</b> shows Sale in bold.
            titleView.setText(Html.fromHtml(pushTitle));
        } else {
            titleView.setText(getString(R.string.show_push_notification_title));
        }

        if (pushBody != null && !pushBody.equals("")) {
            bodyView.setText(Html.fromHtml(pushBody));
        } else {
            bodyView.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeView) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this in onResume rather than onCreate reapplies the color each time the screen
        // returns to the front.
        Utility.setStatusBarColor(this, StatusColorType.WHITE);
    }
}
