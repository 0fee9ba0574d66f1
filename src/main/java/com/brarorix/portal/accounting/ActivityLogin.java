/*
 * Builds the sign-in screen. onCreate inflates the layout and wires the toolbar and both links
 * through bindViews, then puts the login fragment into R.id.frameLayout on a fresh start only. The
 * activity is the one click listener for both links, and onClick tells them apart by identity. The
 * back arrow has its own listener.
 */
package com.brarorix.portal.accounting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

/**
 * The sign-in screen every "not signed in" path and every HTTP 401 opens. It hosts FragmentLogin
 * (mobile number, then one-time code), which closes this screen once the account is loaded, and
 * leads on to sign-up and to the forgotten-password screens.
 */
public class ActivityLogin extends BaseActivity implements View.OnClickListener {

    private CustomTextViewRegular txtSignup;
    private CustomTextViewRegular txtForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because findViewById only finds views of an inflated layout.
        bindViews();

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new FragmentLogin()).commit();
    }

    private void bindViews() {
        setupToolbar();
        txtSignup = findViewById(R.id.txtSignup);
        txtForgotPassword = findViewById(R.id.txtForgotPassword);
        txtSignup.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
    }

    private void setupToolbar() {
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.login_title));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with no result, so the screen below comes back.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both links share this listener, so the tapped view is matched by reference.
        if (v == txtSignup) {
            // The sign-up screen's own login link comes back here the same way.
            startActivity(new Intent(this, ActivitySignup.class));
            // Finishing replaces this screen with sign-up instead of stacking the two.
            finish();
        } else if (v == txtForgotPassword) {
            // Stays open below: the reset flow ends back on the sign-in screen.
            startActivity(new Intent(this, ActivityForgotPassword.class));
        }
    }
}
