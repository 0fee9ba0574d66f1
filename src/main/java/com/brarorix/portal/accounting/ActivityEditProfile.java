/*
 * Shows an editable profile form that is first filled from the account info cached by
 * SharedPreferencesHelper and then refilled when a GET_ACCOUNT reply arrives through onEvent,
 * which also saves that reply to the cache. Tapping done checks the form, hides the keyboard and
 * sends an EDIT_PROFILE request built from the fields plus the cached langKey. On success the
 * returned account is cached, a toast is shown and the screen closes. A known mobile or email is
 * shown grayed and cannot be edited. While a request is pending the loader detaches the done
 * listener so it cannot be sent twice.
 */
package com.brarorix.portal.accounting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.EditProfileRequest;
import com.brarorix.portal.server.responses.EditProfileResponse;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.Validation;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views are bound by ButterKnife in initViews, so no bound field may be used before that call.
 */
public class ActivityEditProfile extends BaseActivity implements View.OnClickListener
{
    @BindView(R.id.imgDone)
    ImageView imgDone;

    @BindView(R.id.imgBack)
    ImageView imgBack;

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

    @BindView(R.id.tilEmail)
    CustomTextInputLayout tilEmail;

    @BindView(R.id.editEmail)
    CustomSupportEditText editEmail;

    @BindView(R.id.rlNews)
    RelativeLayout rlNews;

    @BindView(R.id.chbNews)
    AppCompatCheckBox chbNews;

    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    /**
     * Guards onResume so the cached info is applied on the first resume only.
     */
    private boolean infoFilledOnResume = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        initViews();

        // Filling from the cache before the request shows the form at once; the server reply
        // refills it later through onEvent.
        fillUserInfo();

        requestAccountInfo();
    }


    private void initViews()
    {
        ButterKnife.bind(this);

        // The whole newsletter row toggles the checkbox, so a tap anywhere on the row counts.
        rlNews.setOnClickListener(this);

        imgBack.setOnClickListener(this);
        imgDone.setOnClickListener(this);
    }


    @Override
    public void onClick(View view)
    {
        if (view == imgBack)
        {
            finish();
        }
        else if (view == rlNews)
        {
            if (chbNews.isChecked())
            {
                chbNews.setChecked(false);
            }
            else
            {
                chbNews.setChecked(true);
            }
        }
        else if (view == imgDone)
        {
            // Only the newsletter and email rule is checked, so empty names are still sent.
            if (validateForm())
            {
                Utility.hideKeyboard(this);
                submitProfile();
            }
        }
    }


    /**
     * Fill user profile details in Edit-text when this activity create
     */
    private void fillUserInfo()
    {
        // The result is used without a null check, so getUserInfo must return an object here.
        GetAccountResponse response = SharedPreferencesHelper.getInstance().getUserInfo();

        // Null or empty values leave a field as it is, so a refill never blanks text already in
        // it.
        if (response.getFirstName() != null && response.getFirstName().length() > 0)
        {
            editName.setText(response.getFirstName());
            // Puts the cursor after the last character of the name.
            editName.setSelection(editName.getText().toString().length());
        }

        if (response.getLastName() != null && response.getLastName().length() > 0)
        {
            editFamily.setText(response.getLastName());
        }

        if (response.getMobile() != null && response.getMobile().length() > 0)
        {
            editMobile.setText(response.getMobile());

            // Once a mobile is known it cannot be changed here, yet submitProfile still reads it
            // and sends it as both mobile and login.
            editMobile.setTextColor(getResources().getColor(R.color.gray_light));
            editMobile.setEnabled(false);
            editMobile.setFocusable(false);
            editMobile.setFocusableInTouchMode(false);
        }

        if (response.getEmail() != null && response.getEmail().length() > 0)
        {
            editEmail.setText(response.getEmail());

            editEmail.setTextColor(getResources().getColor(R.color.gray_light));
            editEmail.setEnabled(false);
            editEmail.setFocusable(false);
            editEmail.setFocusableInTouchMode(false);
        }

        // Null or false leaves the checkbox alone, so a refill can tick it but never untick it.
        if (response.getNewsletter() != null && response.getNewsletter())
        {
            chbNews.setChecked(true);
        }

        // This runs again on every refill, so focus returns to the name field after each refresh
        // and the first resume.
        editName.requestFocus();
    }


    private boolean validateForm()
    {
        // True means the form may be submitted, false means an error is shown.
        boolean cancel = true;

        // an email is required only when the newsletter is requested
        if (chbNews.isChecked())
        {
            // Example: newsletter ticked and email blank gives an error on the email layout and
            // false, so nothing is sent.
            if (Validation.isEmpty(editEmail))
            {
                tilEmail.setError(getString(R.string.edit_profile_please_enter_email));
                cancel = false;
            }
            else
            {
                // Clears an error left by an earlier failed attempt.
                tilEmail.setError(null);
            }
        }


        return cancel;
    }


    /**
     * Request profile information from server and handles render profile data
     */
    private void requestAccountInfo()
    {
        // The reply is delivered to onEvent with type GET_ACCOUNT.
        ApiHelper.getData(this, ApiTypes.GET_ACCOUNT, null, false);
    }


    /**
     * Send the edited profile details to the server
     */
    private void submitProfile()
    {
        startLoader();

        // Only langKey is taken from the cache; every other value comes from the form.
        GetAccountResponse response = SharedPreferencesHelper.getInstance().getUserInfo();

        EditProfileRequest request = new EditProfileRequest();
        request.setFirstName(editName.getText().toString().trim());
        request.setLastName(editFamily.getText().toString().trim());
        request.setMobile(editMobile.getText().toString().trim());
        // The mobile text doubles as the login.
        request.setLogin(editMobile.getText().toString().trim());
        request.setEmail(editEmail.getText().toString().trim());
        request.setLangKey(response.getLangKey());
        request.setNewsletter(chbNews.isChecked());

        ApiHelper.getData(this, ApiTypes.EDIT_PROFILE, request, false);
    }



    //*********************************************************************************************
    //*********************************************************************************************
    //**************************************** get api data ***************************************
    //*********************************************************************************************
    //*********************************************************************************************

    @Override
    public void onEvent(Object event)
    {
        // The cast assumes every event delivered to this screen is a Response.
        Response response = (Response) event;

        if (response.getResponseType().equals(ApiTypes.GET_ACCOUNT))
        {
            // A failed reply is ignored, so the cached values stay in the form.
            if (response.isOk())
            {
                GetAccountResponse res = (GetAccountResponse) response.getData();
                SharedPreferencesHelper.getInstance().saveUserInfo(res);
                // Non-empty server values overwrite the matching fields, including any the user
                // has already edited.
                fillUserInfo();
            }
        }
        else if (response.getResponseType().equals(ApiTypes.EDIT_PROFILE))
        {
            if (response.isOk())
            {
                EditProfileResponse res = (EditProfileResponse) response.getData();
                // Caches the account nested in the reply, so screens that read the cache later see
                // the edited values.
                SharedPreferencesHelper.getInstance().saveUserInfo(res.getData());
                Toast.makeText(this, getString(R.string.edit_profile_changed_successfully), Toast.LENGTH_LONG).show();

                finish();
            }

            // Runs on success and failure alike; after a failure the done listener is back so the
            // user can retry.
            stopLoader();
        }
    }



    //*********************************************************************************************
    //*********************************************************************************************
    //***************************************Start - Stop loader***********************************
    //*********************************************************************************************
    //*********************************************************************************************

    @Override
    public void startLoader()
    {
        avl.smoothToShow();
        // Detaching the listener blocks a second submit until stopLoader restores it.
        imgDone.setOnClickListener(null);
    }


    @Override
    public void stopLoader()
    {
        avl.smoothToHide();
        imgDone.setOnClickListener(this);
    }


    @Override
    public void onResume()
    {
        // Runs after onCreate on start and again on each return to the screen.
        super.onResume();
        // Because this also runs after onCreate, the cached info is applied twice on start; later
        // resumes keep the fields as the user left them.
        if (!infoFilledOnResume)
        {
            infoFilledOnResume = true;
            fillUserInfo();
        }
    }
}
