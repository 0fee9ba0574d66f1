/*
 * Screen where the user changes their password. Tapping done validates all three fields, hides the
 * keyboard and sends the old and new passwords as an ApiTypes.CHANGE_PASSWORD request through
 * ApiHelper. The result comes back later through onEvent, which closes the screen on success.
 * While a request is pending, the loader is visible and done has no click listener, so repeated
 * taps cannot send duplicate requests; stopLoader attaches the listener again.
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
import com.brarorix.portal.server.requests.ChangePasswordRequest;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.Validation;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityChangePassword extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.imgDone)
    ImageView imgDone;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tilOldPassword)
    CustomTextInputLayout tilOldPassword;
    @BindView(R.id.editOldPassword)
    CustomSupportEditText editOldPassword;
    @BindView(R.id.tilNewPassword)
    CustomTextInputLayout tilNewPassword;
    @BindView(R.id.editNewPassword)
    CustomSupportEditText editNewPassword;
    @BindView(R.id.tilRepeatNewPassword)
    CustomTextInputLayout tilRepeatNewPassword;
    @BindView(R.id.editRepeatNewPassword)
    CustomSupportEditText editRepeatNewPassword;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Binding happens in initViews and must come after setContentView, because the views are
        // looked up in the inflated content.
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);

        imgBack.setOnClickListener(this);
        imgDone.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        if (v.equals(imgBack)) {
            finish();
        } else if (v.equals(imgDone)) {
            if (validateInputs()) {
                Utility.hideKeyboard(this);
                submitPasswordChange();
            }
        }
    }

    /**
     * Every field is checked even after an earlier one fails, so all errors show at once; a valid
     * field has its earlier error cleared. The result is true only when all three flags are set.
     */
    private boolean validateInputs() {

        boolean oldPass, newPass, reNewPass;

        if (!Validation.isEmpty(editOldPassword)) {
            oldPass = true;
            tilOldPassword.setError(null);
        } else {
            oldPass = false;
            tilOldPassword.setError(getString(R.string.change_password_please_type_old_password));
        }

        if (!Validation.isEmpty(editNewPassword)) {
            if (Validation.isValidatePassword(editNewPassword)) {
                newPass = true;
                tilNewPassword.setError(null);
            } else {
                newPass = false;
                tilNewPassword.setError(getString(R.string.change_password_enter_correct_password));
            }
        } else {
            newPass = false;
            tilNewPassword.setError(getString(R.string.change_password_please_type_new_password));
        }

        if (!Validation.isEmpty(editRepeatNewPassword)) {
            // The comparison uses the raw text; trimming happens only when the request is built in
            // submitPasswordChange.
            if (editNewPassword.getText().toString().equals(editRepeatNewPassword.getText().toString())) {
                reNewPass = true;
                tilRepeatNewPassword.setError(null);
            } else {
                reNewPass = false;
                tilRepeatNewPassword.setError(getString(R.string.change_password_repeat_new_password_is_not_ok));
            }
        } else {
            reNewPass = false;
            tilRepeatNewPassword.setError(getString(R.string.change_password_please_type_repeat_new_password));
        }

        return oldPass && newPass && reNewPass;

    }

    private void submitPasswordChange() {

        // This runs first so that done is detached before the request goes out.
        startLoader();

        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setOldPassword(editOldPassword.getText().toString().trim());
        request.setNewPassword(editNewPassword.getText().toString().trim());

        // The reply is not returned here; it is delivered to onEvent.
        ApiHelper.getData(this, ApiTypes.CHANGE_PASSWORD, request, false);
    }

    @Override
    public void onEvent(Object object) {

        Response response = (Response) object;
        // Only responses tagged CHANGE_PASSWORD are handled; responses for other types are ignored
        // here.
        if (response.getResponseType().equals(ApiTypes.CHANGE_PASSWORD)) {

            // A failed response leaves the screen open and falls through to stopLoader, which
            // re-enables done so the user can try again.
            if (response.isOk()) {
                Toast.makeText(this, getString(R.string.change_password_changed_successfully), Toast.LENGTH_LONG).show();
                finish();
            }
            // finish() does not end this method, so the loader is also hidden on success.
            stopLoader();
        }
    }

    @Override
    public void startLoader() {
        avl.smoothToShow();
        // Removing the listener makes done inert until stopLoader restores it.
        imgDone.setOnClickListener(null);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        imgDone.setOnClickListener(ActivityChangePassword.this);
    }
}
