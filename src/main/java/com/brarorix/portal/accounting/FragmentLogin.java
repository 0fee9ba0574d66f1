/*
 * Runs a two-step phone login: a mobile number is sent to request a code, the five-character code
 * typed back is exchanged for an access token, and the account is then fetched and stored. Clicks
 * start each request through ApiHelper, and replies come back through onEvent keyed by ApiTypes,
 * so each step starts only after the previous step's successful reply. The two panels, llMobile
 * and llVerifyCode, are swapped to show the current step, and a one-minute CountDownTimer controls
 * when the resend link appears. startLoader and stopLoader bracket the requests, and the host
 * activity decides what happens once login completes.
 */
package com.brarorix.portal.accounting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.general.ObjectCommand;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.LoginRequest;
import com.brarorix.portal.server.requests.VerifyCodeRequest;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.brarorix.portal.server.responses.LoginResponse;
import com.brarorix.portal.server.responses.VerifyCodeResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.Validation;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

public class FragmentLogin extends BaseFragment
        implements View.OnClickListener {
    protected View rootView;
    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.tilMobile)
    CustomTextInputLayout tilMobile;
    @BindView(R.id.editMobile)
    CustomSupportEditText editMobile;
    @BindView(R.id.txtLogin)
    CustomTextViewRegular txtLogin;
    @BindView(R.id.llVerifyCode)
    LinearLayout llVerifyCode;
    @BindView(R.id.tilVerifyCode)
    CustomTextInputLayout tilVerifyCode;
    @BindView(R.id.editVerifyCode)
    CustomSupportEditText editVerifyCode;
    @BindView(R.id.txtVerifyCode)
    CustomTextViewRegular txtVerifyCode;
    @BindView(R.id.txtTimer)
    CustomTextViewRegular txtTimer;
    @BindView(R.id.txtResendVerifyCode)
    CustomTextViewRegular txtResendVerifyCode;
    @BindView(R.id.txtWrongMobile)
    CustomTextViewRegular txtWrongMobile;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    /**
     * Length of the resend countdown in milliseconds, so 60,000 is one minute; the timer ticks
     * every 1000 ms within it.
     */
    private final int resendIntervalMillis = 60_000;
    /**
     * Holds the running countdown, or null before the first successful LOGIN reply; cancelTimer
     * checks for null, so it can be called at any time.
     */
    private CountDownTimer countDownTimer = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setContentView comes from BaseFragment; the view it returns is kept in rootView for
        // binding in onViewCreated.
        rootView = setContentView(R.layout.fragment_login);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
    }

    private void bindViews(){
        // Fills the @BindView fields from rootView; the listener calls below would hit null fields
        // if they ran before this.
        ButterKnife.bind(this, rootView);
        txtLogin.setOnClickListener(this);
        txtVerifyCode.setOnClickListener(this);
        // Resend goes through the same click path as login, so it sends the mobile number again
        // rather than the code.
        txtResendVerifyCode.setOnClickListener(this);
        txtWrongMobile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent when validation fails; the only effect is the error shown on tilMobile.
        if (v == txtLogin || v == txtResendVerifyCode) {
            if (isMobileValid()) {
                Utility.hideKeyboard(getActivity());
                requestLogin();
            }
        } else if (v == txtVerifyCode) {
            if (isVerifyCodeValid()) {
                Utility.hideKeyboard(getActivity());
                requestVerifyCode();
            }
        } else if (v == txtWrongMobile) {
            // Going back to the number step clears the typed code but keeps the number, and any
            // running countdown is not cancelled.
            editVerifyCode.setText("");
            llMobile.setVisibility(View.VISIBLE);
            llVerifyCode.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or clears the error on tilMobile as a side effect, so each check also refreshes what
     * the user sees.
     */
    private boolean isMobileValid(){
        boolean result;
        if (Validation.isValidateMobile(editMobile)) {
            result = true;
            tilMobile.setError(null);
        } else {
            result = false;
            tilMobile.setError(getString(R.string.login_please_enter_mobile));
        }
        return result;
    }

    /**
     * Accepts the code only when its trimmed text is exactly 5 characters: " 12345 " passes,
     * "1234" gets the 'enter correctly' error, and empty text gets the 'enter code' error.
     */
    private boolean isVerifyCodeValid(){
        boolean result = false;
        if (!Validation.isEmpty(editVerifyCode)) {
            if (editVerifyCode.getText().toString().trim().length() == 5) {
                result = true;
                tilVerifyCode.setError(null);
            } else {
                tilVerifyCode.setError(getString(R.string.login_please_enter_verify_code_correctly));
            }
        } else {
            tilVerifyCode.setError(getString(R.string.login_please_enter_verify_code));

        }
        return result;
    }

    /**
     * Sends the trimmed number as a LOGIN request; its reply arrives in onEvent, which stops the
     * loader whatever the outcome.
     */
    private void requestLogin(){
        startLoader();

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(editMobile.getText().toString().trim());

        ApiHelper.getData(this, ApiTypes.LOGIN, loginRequest, false);
    }

    /**
     * Sends the trimmed code as a VERIFY_CODE request; on success the loader stays up until the
     * account fetch that follows has replied.
     */
    private void requestVerifyCode(){
        startLoader();

        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.setOtp(editVerifyCode.getText().toString().trim());
        ApiHelper.getData(this, ApiTypes.VERIFY_CODE, verifyCodeRequest, false);
    }

    /**
     * Sends no request body; it is issued only after the token from VERIFY_CODE has been saved.
     */
    private void requestAccountAfterLogin() {
        ApiHelper.getData(this, ApiTypes.GET_ACCOUNT_AFTER_LOGIN, null, false);
    }

    @Override
    public void onEvent(Object object){
        // Every event is cast to Response, so only Response objects may be delivered to this
        // fragment.
        final Response response = (Response) object;

        if (response.getResponseType().equals(ApiTypes.LOGIN)){
            if (response.isOk()){
                final LoginResponse loginResponse = (LoginResponse) response.getData();
                if (loginResponse != null){
                    llMobile.setVisibility(View.GONE);
                    llVerifyCode.setVisibility(View.VISIBLE);

                    // The wrong-mobile link shows the number just used, inserted into the
                    // login_wrong_mobile format.
                    txtWrongMobile.setText(String.format(getString(R.string.login_wrong_mobile), editMobile.getText().toString().trim()));
                    txtTimer.setVisibility(View.VISIBLE);
                    txtResendVerifyCode.setVisibility(View.GONE);
                    // Restarting the timer on every successful LOGIN, resends included, hides the
                    // resend link for another full minute.
                    startResendTimer();
                }
            }
            // Runs on success and failure alike, restoring the login click listener.
            stopLoader();
        } else if (response.getResponseType().equals(ApiTypes.VERIFY_CODE)){
            if (response.isOk()){
                final VerifyCodeResponse verifyCodeResponse = (VerifyCodeResponse) response.getData();
                if (verifyCodeResponse != null){
                    // The token is stored in SharedPreferencesHelper before
                    // GET_ACCOUNT_AFTER_LOGIN is sent.
                    SharedPreferencesHelper.getInstance().saveToken(verifyCodeResponse.getAccess_token());
                    // The loader is left running here; the GET_ACCOUNT_AFTER_LOGIN branch stops
                    // it.
                    requestAccountAfterLogin();
                }
            } else {
                // On a failed verification the loader stops and the user stays on the code panel
                // to try again.
                stopLoader();
            }

        } else if (response.getResponseType().equals(ApiTypes.GET_ACCOUNT_AFTER_LOGIN)){
            if (response.isOk()){
                GetAccountResponse getAccountResponse = (GetAccountResponse) response.getData();
                SharedPreferencesHelper.getInstance().saveUserInfo(getAccountResponse);
                Utility.pushNotificationSubscribe(false, false);

                Toast.makeText(Utility.getContext(), getString(R.string.login_you_logged_in_successfully), Toast.LENGTH_LONG).show();

                // Posts an ObjectCommand with command 1 on the default EventBus, so other
                // subscribers can react to the finished login.
                final ObjectCommand objectCommand = new ObjectCommand();
                objectCommand.setCommand(1);
                EventBus.getDefault().post(objectCommand);

                // Under ActivityLogin or any other host the activity is finished; under
                // ActivityDashboard, which stays open, both fields are cleared and the dashboard
                // rechecks its settings tab instead.
                if (getActivity() instanceof ActivityLogin)
                    getActivity().finish();
                else if (getActivity() instanceof ActivityDashboard){
                    editMobile.setText("");
                    editVerifyCode.setText("");
                    ((ActivityDashboard) getActivity()).configSettingsViewPager();
                } else {
                    getActivity().finish();
                }
            }
            // Runs whether or not the account fetch succeeded.
            stopLoader();
        }
    }

    private void startResendTimer() {
        // Cancels any running countdown first, so two timers never write to txtTimer at once.
        cancelTimer();

        countDownTimer = new CountDownTimer(resendIntervalMillis, 1000L){

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: at 45,300 ms left, minute = 0 and second = 45, so the seconds-only
                // format is used; with the 60,000 ms interval, minute is 1 only while at least
                // 60,000 ms remain, and then second is 0.
                int minute = (int)((millisUntilFinished / 60_000) % 60);
                int second = (int)((millisUntilFinished / 1000) % 60);

                if (minute > 0)
                    txtTimer.setText(String.format(getString(R.string.login_timer_in_minutes_and_seconds), minute, second));
                else
                    txtTimer.setText(String.format(getString(R.string.login_timer_in_seconds), second));
            }

            @Override
            public void onFinish() {
                cancelTimer();

                // When the countdown ends, the timer text is swapped for the resend link.
                txtTimer.setVisibility(View.GONE);
                txtResendVerifyCode.setVisibility(View.VISIBLE);
            }
        };

        countDownTimer.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void startLoader(){
        avl.smoothToShow();
        txtLogin.setOnClickListener(null);
    }

    @Override
    public void stopLoader(){
        avl.smoothToHide();
        txtLogin.setOnClickListener(this);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks stop touching views once the fragment is
        // destroyed.
        cancelTimer();
    }
}
