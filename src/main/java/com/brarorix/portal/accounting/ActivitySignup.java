/*
 * Runs the signup screen: the user enters name, family, mobile, password and a repeated password,
 * plus an email that is required only when the newsletter box is ticked. Tapping the signup text
 * runs validateForm, which marks every bad field at once; only a fully valid form reaches
 * submitSignup. That method builds a SignupRequest and hands it to ApiHelper; the reply comes back
 * later through onEvent, which opens verification on success. startLoader and stopLoader bracket
 * the request, detaching the signup listener so it can't be sent twice while one is pending.
 */
package com.brarorix.portal.accounting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.SignupRequest;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.Validation;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivitySignup extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tilName)
    CustomTextInputLayout tilName;

    @BindView(R.id.editName)
    CustomSupportEditText editName;

    @BindView(R.id.tilFamily)
    CustomTextInputLayout tilFamily;

    @BindView(R.id.editFamily)
    CustomSupportEditText editFamily;

    @BindView(R.id.tilMobile)
    CustomTextInputLayout tilMobile;

    @BindView(R.id.editMobile)
    CustomSupportEditText editMobile;

    @BindView(R.id.tilPassword)
    CustomTextInputLayout tilPassword;

    @BindView(R.id.editPassword)
    CustomSupportEditText editPassword;

    @BindView(R.id.tilRepeatPassword)
    CustomTextInputLayout tilRepeatPassword;

    @BindView(R.id.editRepeatPassword)
    CustomSupportEditText editRepeatPassword;

    @BindView(R.id.tilEmail)
    CustomTextInputLayout tilEmail;

    @BindView(R.id.editEmail)
    CustomSupportEditText editEmail;

    @BindView(R.id.rlNews)
    RelativeLayout rlNews;

    @BindView(R.id.chbNews)
    AppCompatCheckBox chbNews;

    @BindView(R.id.rlLogin)
    RelativeLayout rlLogin;

    @BindView(R.id.txtSignup)
    CustomTextViewRegular txtSignup;

    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Must follow setContentView, because binding looks the fields up in the layout just
        // inflated.
        bindViews();
    }

    private void bindViews() {

        // Fills every @BindView field, so it has to run before any listener below touches them.
        ButterKnife.bind(this);

        setupToolbar();

        rlNews.setOnClickListener(this);
        txtSignup.setOnClickListener(this);
        rlLogin.setOnClickListener(this);

        // Ticking the box shows the email field. Unticking hides it and empties it, so a hidden
        // email is never validated or sent.
        chbNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    tilEmail.setVisibility(View.VISIBLE);
                } else {
                    tilEmail.setVisibility(View.GONE);
                    editEmail.setText("");
                }

            }
        });

    }

    private void setupToolbar() {
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.signup_title));
        // The toolbar's back arrow just closes this screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // The whole row toggles the checkbox, which in turn fires the change listener set in
        // bindViews.
        if (v == rlNews) {
            if (chbNews.isChecked()) {
                chbNews.setChecked(false);
            } else {
                chbNews.setChecked(true);
            }
        } else if (v == txtSignup) {
            // The keyboard is hidden before submitting so the loader and any result stay visible.
            if (validateForm()) {
                Utility.hideKeyboard(this);
                submitSignup();
            }
        } else if (v == rlLogin) {
            // Login replaces this screen rather than stacking on top of it.
            startActivity(new Intent(this, ActivityLogin.class));
            finish();
        }

    }

    /**
     * Each field has its own flag so that every check runs and every error is shown together,
     * instead of stopping at the first failure. Valid fields get their error cleared, so old
     * messages go away on a retry.
     */
    private boolean validateForm() {
        boolean status1 = true;
        boolean status2 = true;
        boolean status3 = true;
        boolean status4 = true;
        boolean status5 = true;
        boolean status6 = true;

        if (!Validation.isEmpty(editName)) {
            tilName.setError(null);
        } else {
            tilName.setError(getString(R.string.signup_please_enter_name));
            status1 = false;
        }

        if (!Validation.isEmpty(editFamily)) {
            tilFamily.setError(null);
        } else {
            tilFamily.setError(getString(R.string.signup_please_enter_family));
            status2 = false;
        }

        if (!Validation.isEmpty(editMobile)) {
            tilMobile.setError(null);
        } else {
            tilMobile.setError(getString(R.string.signup_please_enter_mobile));
            status3 = false;
        }

        // An empty password and a badly formed one get different messages. The format rule lives
        // in Validation.isValidatePassword.
        if (!Validation.isEmpty(editPassword)) {
            if (Validation.isValidatePassword(editPassword)) {
                tilPassword.setError(null);
            } else {
                tilPassword.setError(getString(R.string.signup_enter_correct_password));
                status4 = false;
            }
        } else {
            tilPassword.setError(getString(R.string.signup_please_enter_password));
            status4 = false;
        }

        if (!Validation.isEmpty(editRepeatPassword)) {
            // Compares the raw text of both fields exactly, so any difference fails the match.
            if (editPassword.getText().toString().equals(editRepeatPassword.getText().toString())) {
                tilRepeatPassword.setError(null);
            } else {
                tilRepeatPassword.setError(getString(R.string.signup_repeat_password_is_not_ok));
                status5 = false;
            }
        } else {
            tilRepeatPassword.setError(getString(R.string.signup_please_enter_repeat_password));
            status5 = false;
        }

        // Email is checked only for emptiness, and only when the newsletter box is ticked.
        // Otherwise any old error is cleared.
        if (chbNews.isChecked()) {
            if (Validation.isEmpty(editEmail)) {
                tilEmail.setError(getString(R.string.signup_please_enter_email));
                status6 = false;
            } else {
                tilEmail.setError(null);
            }
        } else {
            tilEmail.setError(null);
        }

        // Example: if only the family field is empty, status2 is false, so the method returns
        // false. The other fields still had their errors cleared.
        return status1 && status2 && status3 && status4 && status5 && status6;
    }

    private void submitSignup() {

        // Detaches the signup listener first, so a second tap can't send a duplicate request
        // before the reply arrives.
        startLoader();

        SignupRequest signupRequest = new SignupRequest();
        signupRequest.setFirstName(editName.getText().toString().trim());
        signupRequest.setLastName(editFamily.getText().toString().trim());
        signupRequest.setMobile(editMobile.getText().toString().trim());
        // The trimmed mobile number serves as both the mobile and the login name.
        signupRequest.setLogin(editMobile.getText().toString().trim());
        signupRequest.setPassword(editPassword.getText().toString().trim());
        signupRequest.setLangKey("fa");
        signupRequest.setNewsletter(chbNews.isChecked());
        // Email is sent only for newsletter sign-ups; otherwise an empty string is sent.
        if (chbNews.isChecked()){
            signupRequest.setEmail(editEmail.getText().toString().trim());
        }else {
            signupRequest.setEmail("");
        }

        // Nothing is returned here; the result arrives asynchronously in onEvent.
        ApiHelper.getData(this, ApiTypes.SIGNUP, signupRequest, false);

    }

    @Override
    public void onEvent(Object event) {

        // Every event is cast to Response, and only replies of the SIGNUP type are handled.
        Response response = (Response) event;

        if (response.getResponseType().equals(ApiTypes.SIGNUP)) {

            // On success, the mobile number is saved and passed to verification, together with a
            // marker telling that screen it came from signup. This screen then finishes.
            if (response.isOk()) {

                String mobile = editMobile.getText().toString().trim();
                SharedPreferencesHelper.getInstance().setSignUpPhoneNumber(mobile);
                Intent intent = new Intent(ActivitySignup.this, ActivityVerification.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("comeFrom", "comeFromSignUp");
                startActivity(intent);
                finish();
            }

            // Runs on success and failure alike, so a failed signup leaves the button usable
            // again.
            stopLoader();

        }
    }

    @Override
    public void startLoader() {
        avl.smoothToShow();
        // A null listener makes taps on the signup text do nothing until stopLoader restores it.
        txtSignup.setOnClickListener(null);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        txtSignup.setOnClickListener(this);
    }

}
