/*
 * Lets a user who forgot the password ask for a reset by entering a username that is either an
 * email or a mobile. The send button checks that something was entered, then sends FORGOT_PASSWORD
 * with the value in the email or the mobile field of the request, chosen by the platform email
 * pattern. When the reply is OK, the email case shows a dialog that can open a mail app, and the
 * mobile case opens ActivityVerification and closes this screen. The loader detaches the send
 * listener while a request is pending.
 */
package com.brarorix.portal.accounting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.ForgotPasswordRequest;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.Validation;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityForgotPassword extends BaseActivity implements View.OnClickListener
{
    @BindView(R.id.tilUsername)
    CustomTextInputLayout tilUsername;

    @BindView(R.id.editUsername)
    CustomSupportEditText editUsername;

    @BindView(R.id.txtSendCode)
    CustomTextViewRegular txtSendCode;

    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    /**
     * Trimmed username of the last request, shown in the success dialog.
     */
    private String username;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initViews();
    }


    private void initViews()
    {
        ButterKnife.bind(this);
        // Runs after binding; the toolbar views are looked up directly with findViewById instead
        // of through bound fields.
        setupToolbar();

        txtSendCode.setOnClickListener(this);
    }


    /**
     * Load Toolbar and handle its clicks
     */
    private void setupToolbar()
    {
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = (CustomTextViewMedium) findViewById(R.id.txtTitle);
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
        if (view == txtSendCode)
        {
            // Only emptiness is checked here; whether the text is an email or a mobile is decided
            // in submitRequest.
            if (validateUsername())
            {
                Utility.hideKeyboard(this);
                submitRequest();
            }
        }
    }


    /**
     * Only checks that a username was entered; whether it is an email or a mobile is decided later
     *
     * @return true if the username is not empty
     */
    private boolean validateUsername()
    {
        // True means the username may be sent.
        boolean cancel = true;

        if (!Validation.isEmpty(editUsername))
        {
            tilUsername.setError(null);
        }
        else
        {
            tilUsername.setError(getString(R.string.forgot_password_please_enter_your_username));
            cancel = false;
        }

        return cancel;
    }


    /**
     * Send authentication code to correct email or mobile with string params
     */
    private void submitRequest()
    {
        startLoader();

        // Stored so the success dialog shows exactly the value that was sent.
        username = editUsername.getText().toString().trim();
        ForgotPasswordRequest request = new ForgotPasswordRequest();

        //check username is email and set value at params
        if (isEmailAddress())
        {
            request.setEmail(username);
        }
        //check username is mobile and set value at params
        else
        {
            request.setMobile(username);
        }

        ApiHelper.getData(this, ApiTypes.FORGOT_PASSWORD, request, false);
    }



    //*********************************************************************************************
    //*********************************************************************************************
    //******************************************* get api data ************************************
    //*********************************************************************************************
    //*********************************************************************************************

    @Override
    public void onEvent(Object event)
    {
        // The cast assumes every event delivered to this screen is a Response.
        Response response = (Response) event;

        //get and handle forgot-password api data
        if (response.getResponseType().equals(ApiTypes.FORGOT_PASSWORD))
        {
            if (response.isOk())
            {
                // The branch is decided from the field's current text, not from the stored
                // username, so text edited during the request decides which path is taken.
                if (isEmailAddress())
                {
                    showSuccessDialog(username);
                }
                else
                {
                    Intent intent = new Intent(ActivityForgotPassword.this, ActivityVerification.class);
                    // ActivityVerification reads these two extras by their keys.
                    intent.putExtra("mobile", editUsername.getText().toString().trim());
                    intent.putExtra("comeFrom", "comeFromForgotPassword");
                    startActivity(intent);
                    // Closing this screen means going back from verification does not return here.
                    finish();
                }
            }

            // Runs on both outcomes; after the email dialog opens, this screen stays alive behind
            // it until Ok is tapped.
            stopLoader();
        }
    }


    /**
     * Check mail format
     *
     * @return true if username mail format
     */
    private boolean isEmailAddress()
    {
        // Trims before matching, the same way submitRequest does, so surrounding spaces do not
        // change the result.
        return Patterns.EMAIL_ADDRESS.matcher(editUsername.getText().toString().trim()).matches();
    }


    /**
     * Show a dialog with successful message and set clicked action to open mail app and close activity
     *
     * @param email this string is equal with user typed mail value
     */
    private void showSuccessDialog(String email)
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by touching outside or by back, so Ok is the only way out
        // and it also closes the screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_successfull_forgot_password);
        dialog.show();

        // initialize width and height of dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        CustomTextViewRegular txtEmail = dialog.findViewById(R.id.txtEmail);
        CustomTextViewRegular txtOk = dialog.findViewById(R.id.txtOk);
        txtEmail.setText(email);

        txtOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                finish();
            }
        });

        txtEmail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the app chosen for the email category; NEW_TASK starts it in its own task,
                // and the dialog stays open.
                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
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
        txtSendCode.setOnClickListener(null);
    }


    @Override
    public void stopLoader()
    {
        avl.smoothToHide();
        txtSendCode.setOnClickListener(this);
    }
}
