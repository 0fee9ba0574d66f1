/*
 * Final step of a password reset: takes the verify code passed in by the caller and a new password
 * typed by the user. The send button checks that the password is present and passes
 * Validation.isValidatePassword, then sends NEW_PASSWORD with the code as key and the trimmed
 * password. On an OK reply a toast is shown and the screen closes. The loader detaches the send
 * listener while the request is pending.
 */
package com.brarorix.portal.accounting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.NewPasswordRequest;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.Validation;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityNewPassword extends BaseActivity implements View.OnClickListener
{
    /**
     * Intent extra key under which the caller must pass the verify code.
     */
    public static final String ARG_VERIFY_CODE = "verifyCode";

    @BindView(R.id.tilNewPassword)
    CustomTextInputLayout tilNewPassword;

    @BindView(R.id.editNewPassword)
    CustomSupportEditText editNewPassword;

    @BindView(R.id.txtSend)
    CustomTextViewRegular txtSend;

    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    /**
     * Remains null when the extra is missing.
     */
    private String verifyCode;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        initViews();
    }


    private void initViews()
    {
        ButterKnife.bind(this);
        setupToolbar();

        // Checks both the extras bundle and the key before reading, so a missing extra leaves
        // verifyCode unset instead of failing here.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(ARG_VERIFY_CODE) != null)
        {
            verifyCode = getIntent().getExtras().getString(ARG_VERIFY_CODE);
        }

        txtSend.setOnClickListener(this);
    }


    /**
     * Load Toolbar and handle its clicks
     */
    private void setupToolbar()
    {
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = (CustomTextViewMedium) findViewById(R.id.txtTitle);
        // Shows the same title string as the forgot-password screen.
        txtTitle.setText(getString(R.string.forgot_password__title));

        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }


    @Override
    public void onClick(View view)
    {
        if (view == txtSend)
        {
            if (validateInput())
            {
                Utility.hideKeyboard(this);
                submitNewPassword();
            }
        }
    }


    /**
     * Check that the new password was entered and is a valid password
     *
     * @return Validate entities and return boolean value
     */
    private boolean validateInput()
    {
        // True means the password may be sent.
        boolean cancel = true;

        // Empty text gives the "please enter" error; non-empty text that fails the password check
        // gives the "enter correct" error; otherwise any old error is cleared.
        if (!Validation.isEmpty(editNewPassword))
        {
            if (!Validation.isValidatePassword(editNewPassword))
            {
                tilNewPassword.setError(getString(R.string.new_password_enter_correct_password));
                cancel = false;
            }
            else
            {
                tilNewPassword.setError(null);
            }
        }
        else
        {
            tilNewPassword.setError(getString(R.string.new_password_please_enter_new_password));
            cancel = false;
        }

        return cancel;
    }


    /**
     * Send the verify code and the new password to the server
     */
    private void submitNewPassword()
    {
        startLoader();

        NewPasswordRequest request = new NewPasswordRequest();
        // The code is passed through Utility.convertToEnglishDigits before it is sent as the key.
        request.setKey(Utility.convertToEnglishDigits(verifyCode));
        request.setNewPassword(editNewPassword.getText().toString().trim());

        ApiHelper.getData(this, ApiTypes.NEW_PASSWORD, request, false);
    }



    //*********************************************************************************************
    //*********************************************************************************************
    //****************************************** get api data *************************************
    //*********************************************************************************************
    //*********************************************************************************************

    @Override
    public void onEvent(Object event)
    {
        // The cast assumes every event delivered to this screen is a Response.
        Response response = (Response) event;

        if (response.getResponseType().equals(ApiTypes.NEW_PASSWORD))
        {
            if (response.isOk())
            {
                Toast.makeText(ActivityNewPassword.this,
                        getString(R.string.new_password_password_successfully_changed),
                        Toast.LENGTH_LONG).show();

               finish();
            }

            // Runs on both outcomes; after a failure the send listener is back so the user can
            // retry.
            stopLoader();
        }
    }



    //*********************************************************************************************
    //*********************************************************************************************
    //************************************** Start - Stop loader **********************************
    //*********************************************************************************************
    //*********************************************************************************************


    @Override
    public void startLoader()
    {
        avl.smoothToShow();
        // Detaching the listener blocks a second request until stopLoader restores it.
        txtSend.setOnClickListener(null);
    }


    @Override
    public void stopLoader()
    {
        avl.smoothToHide();
        txtSend.setOnClickListener(this);
    }
}
