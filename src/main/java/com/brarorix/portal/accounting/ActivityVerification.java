/*
 * Drives the six-box verification code screen. Each box moves focus forward when it gets one
 * character, and moves it back after a backspace on an already empty box. A shared watcher submits
 * the code once all six boxes hold a character. The code is then either sent to the server for
 * sign-up or handed to ActivityNewPassword for the forgot-password flow, chosen by the comeFrom
 * extra. Server replies arrive in onEvent, which chains the sign-up call to an account fetch
 * before closing the screen. A one-minute MyCount timer keeps the resend link disabled until it
 * finishes; it is restarted after each successful resend and cancelled in onDestroy.
 */
package com.brarorix.portal.accounting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.brarorix.portal.server.responses.SendSignupVerifyCodeResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One onClick handles both the send and the resend text views; startLoader, stopLoader and onEvent
 * override hooks declared above this class.
 */
public class ActivityVerification extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.editCode1)
    CustomSupportEditText editCode1;
    @BindView(R.id.editCode2)
    CustomSupportEditText editCode2;
    @BindView(R.id.editCode3)
    CustomSupportEditText editCode3;
    @BindView(R.id.editCode4)
    CustomSupportEditText editCode4;
    @BindView(R.id.editCode5)
    CustomSupportEditText editCode5;
    @BindView(R.id.editCode6)
    CustomSupportEditText editCode6;
    @BindView(R.id.txtMobile)
    CustomTextViewRegular txtMobile;
    @BindView(R.id.txtCountDownTime)
    CustomTextViewRegular txtCountDownTime;
    @BindView(R.id.txtResendCode)
    CustomTextViewRegular txtResendCode;
    @BindView(R.id.txtSendCode)
    CustomTextViewRegular txtSendCode;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    /**
     * Phone number shown in txtMobile and sent with resend requests; it stays null when the
     * starting intent has no mobile extra.
     */
    private String mobile;
    /**
     * Intent extra keys read in setupViews: callers put the number under ARG_MOBILE and one of the
     * COME_FROM values under ARG_COME_FROM.
     */
    public static final String ARG_MOBILE = "mobile";
    public static final String ARG_COME_FROM = "comeFrom";
    /**
     * Selects the submit path, compared ignoring case; null or COME_FROM_SIGNUP both lead to the
     * sign-up call, and any other unknown value makes submitCode do nothing.
     */
    private String comeFrom;
    public static final String COME_FROM_SIGNUP = "comeFromSignUp";
    public static final String COME_FROM_FORGOT_PASSWORD = "comeFromForgotPassword";
    /**
     * Current countdown; startCountDown replaces it without cancelling it, so callers cancel the
     * old one first, as onEvent does after a resend.
     */
    private MyCount countDownTimer;
    /**
     * 60,000 ms in total with 1,000 ms ticks, so onTick runs about once per second and the display
     * starts near 0:59.
     */
    private int countDownMillis = 60 * 1000;
    private int tickIntervalMillis = 1000;

    /**
     * One flag per box from the second onward: the first KEYCODE_DEL event seen while that box is
     * empty only sets the flag, and the next one moves focus back and clears it.
     */
    private boolean backspacePending2 = false;
    private boolean backspacePending3 = false;
    private boolean backspacePending4 = false;
    private boolean backspacePending5 = false;
    private boolean backspacePending6 = false;
    /**
     * Last values computed by onTick, kept as fields but read only there.
     */
    private int remainingMinutes = 0;
    private int remainingSeconds = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        setupToolbar();

        // Both extras are read only when a mobile extra is present; otherwise mobile and comeFrom
        // stay null and txtMobile keeps its layout text.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString(ARG_MOBILE) != null) {
                mobile = getIntent().getExtras().getString(ARG_MOBILE);
                comeFrom = getIntent().getExtras().getString(ARG_COME_FROM);
                txtMobile.setText(mobile);
            }
        }

        txtSendCode.setOnClickListener(this);
        txtResendCode.setOnClickListener(this);

        // Forward focus chain: once a box holds exactly one non-space character, focus moves to
        // the next box; box 6 has no such watcher, so focus stays there.
        editCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editCode1.getText().toString().trim().length() == 1)
                    editCode2.requestFocus();
            }
        });
        editCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editCode2.getText().toString().trim().length() == 1)
                    editCode3.requestFocus();
            }
        });
        editCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editCode3.getText().toString().trim().length() == 1)
                    editCode4.requestFocus();
            }
        });
        editCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editCode4.getText().toString().trim().length() == 1)
                    editCode5.requestFocus();
            }
        });
        editCode5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editCode5.getText().toString().trim().length() == 1)
                    editCode6.requestFocus();
            }
        });

        // Backward focus chain for boxes 2 to 6; returning false leaves the key to the EditText,
        // so the delete itself still happens.
        editCode2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editCode2.getText().toString().trim().length() == 0) {
                        if (backspacePending2) {
                            editCode1.requestFocus();
                            backspacePending2 = false;
                        } else {
                            backspacePending2 = true;
                        }
                    }
                }
                return false;
            }
        });
        editCode3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editCode3.getText().toString().trim().length() == 0) {
                        if (backspacePending3) {
                            editCode2.requestFocus();
                            backspacePending3 = false;
                        } else {
                            backspacePending3 = true;
                        }
                    }
                }
                return false;
            }
        });
        editCode4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editCode4.getText().toString().trim().length() == 0) {
                        if (backspacePending4) {
                            editCode3.requestFocus();
                            backspacePending4 = false;
                        } else {
                            backspacePending4 = true;
                        }
                    }
                }
                return false;
            }
        });
        editCode5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editCode5.getText().toString().trim().length() == 0) {
                        if (backspacePending5) {
                            editCode4.requestFocus();
                            backspacePending5 = false;
                        } else {
                            backspacePending5 = true;
                        }
                    }
                }
                return false;
            }
        });
        editCode6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editCode6.getText().toString().trim().length() == 0) {
                        if (backspacePending6) {
                            editCode5.requestFocus();
                            backspacePending6 = false;
                        } else {
                            backspacePending6 = true;
                        }
                    }
                }
                return false;
            }
        });

        // Every box gets its own watcher, so editing any box can trigger submission, not only the
        // last one; boxes filled out of order still submit when the last empty one gets its
        // character.
        editCode1.addTextChangedListener(new AllFilledWatcher());
        editCode2.addTextChangedListener(new AllFilledWatcher());
        editCode3.addTextChangedListener(new AllFilledWatcher());
        editCode4.addTextChangedListener(new AllFilledWatcher());
        editCode5.addTextChangedListener(new AllFilledWatcher());
        editCode6.addTextChangedListener(new AllFilledWatcher());

        // The resend link stays disabled from the first tick until onFinish, about one minute
        // after the screen opens.
        startCountDown();
    }

    /**
     * Shared completeness check for all six boxes; because of trim(), a box holding only a space
     * counts as empty.
     */
    private class AllFilledWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Submits the code as soon as all six digits are entered
            if (editCode1.getText().toString().trim().length() == 1

                    && editCode2.getText().toString().trim().length() == 1

                    && editCode3.getText().toString().trim().length() == 1

                    && editCode4.getText().toString().trim().length() == 1

                    && editCode5.getText().toString().trim().length() == 1

                    && editCode6.getText().toString().trim().length() == 1)
                submitCode();
        }
    }

    /**
     * Binds the toolbar views found by id in this layout; the back icon only finishes the
     * activity.
     */
    private void setupToolbar() {
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);

        txtTitle.setText(getString(R.string.verification_title));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * txtResendCode reaches here only while it has this listener, which MyCount.onTick and
     * startLoader remove and onFinish and stopLoader restore.
     */
    @Override
    public void onClick(View view) {
        if (view == txtSendCode) {
            submitCode();
        } else if (view == txtResendCode) {
            resendCode();
        }
    }

    /**
     * Joins the boxes without trimming, so the length check is what requires six characters; for
     * example, digits 1 to 5 with an empty sixth box give "12345", length 5, and nothing is sent.
     */
    private void submitCode() {
        String verifyCode = editCode1.getText().toString() + editCode2.getText().toString()
                + editCode3.getText().toString() + editCode4.getText().toString()
                + editCode5.getText().toString() + editCode6.getText().toString();
        if (verifyCode.length() == 6) {
            if (comeFrom != null) {
                if (comeFrom.equalsIgnoreCase(COME_FROM_SIGNUP)) {
                    sendSignupCode(verifyCode);
                } else if (comeFrom.equalsIgnoreCase(COME_FROM_FORGOT_PASSWORD)) {
                    // The forgot-password path makes no server call here: the code goes to
                    // ActivityNewPassword under the "verifyCode" extra and this screen closes.
                    Intent intNewPassword = new Intent(ActivityVerification.this, ActivityNewPassword.class);
                    intNewPassword.putExtra("verifyCode", verifyCode);
                    startActivity(intNewPassword);
                    finish();
                }
            } else {
                sendSignupCode(verifyCode);
            }
        }
    }

    /**
     * Shows the loader, which also disables the resend link, and sends the mobile number after
     * Utility.convertToEnglishDigits; the reply comes back in onEvent as RESEND_VERIFY_CODE.
     */
    private void resendCode() {
        startLoader();
        ApiHelper.getDataWithExtra(this, ApiTypes.RESEND_VERIFY_CODE, null, new Object[]{Utility.convertToEnglishDigits(mobile)}, false);
    }

    /**
     * Sends the joined code, with its digits normalised the same way, as SEND_SIGNUP_VERIFY_CODE;
     * on success the loader stays up through the account fetch that follows.
     */
    private void sendSignupCode(String code) {
        startLoader();
        ApiHelper.getDataWithExtra(this, ApiTypes.SEND_SIGNUP_VERIFY_CODE, null, new Object[]{Utility.convertToEnglishDigits(code)}, false);
    }

    /**
     * Called only from onEvent, after the token from a successful sign-up reply has been saved.
     */
    private void fetchAccount() {
        ApiHelper.getData(this, ApiTypes.GET_ACCOUNT, null, false);
    }

    /**
     * Routes each reply by its response type; types other than these three are ignored.
     */
    @Override
    public void onEvent(Object event) {
        Response response = (Response) event;
        // A successful resend restarts the one-minute countdown, cancelling the old timer first so
        // two timers don't write into the same views; the loader is hidden either way.
        if (response.getResponseType().equals(ApiTypes.RESEND_VERIFY_CODE)) {
            if (response.isOk()) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                startCountDown();


            }
            stopLoader();
        } else if (response.getResponseType().equals(ApiTypes.SEND_SIGNUP_VERIFY_CODE)) {
            // On success the returned token is saved and the loader stays visible while
            // fetchAccount runs; on failure only the loader is hidden and the boxes keep their
            // contents.
            if (response.isOk()) {
                SendSignupVerifyCodeResponse code = (SendSignupVerifyCodeResponse) response.getData();
                SharedPreferencesHelper.getInstance().saveToken(code.getData());
                fetchAccount();
            } else {
                // verification failed
                stopLoader();
            }
        } else if (response.getResponseType().equals(ApiTypes.GET_ACCOUNT)) {
            // Last step of sign-up: saves the account, subscribes to push notifications, shows the
            // success toast and closes the screen; a failed fetch only hides the loader.
            if (response.isOk()) {
                GetAccountResponse getAccountResponse = (GetAccountResponse) response.getData();
                SharedPreferencesHelper.getInstance().saveUserInfo(getAccountResponse);
                Utility.pushNotificationSubscribe(false, false);
                Toast.makeText(Utility.getContext(), getString(R.string.signup_successfully), Toast.LENGTH_LONG).show();
                finish();
            }
            stopLoader();
        }
    }

    /**
     * Countdown that gates the resend link: while ticking it keeps the link gray with no click
     * listener, and on finish it colours the link and attaches the activity as its listener again.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            txtCountDownTime.setTextColor(getResources().getColor(R.color.gray_light));
            txtResendCode.setTextColor(getResources().getColor(R.color.secondary));
            // "0:0" matches onTick's unpadded minute:second format.
            txtCountDownTime.setText("0:0");
            txtResendCode.setOnClickListener(ActivityVerification.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txtCountDownTime.setTextColor(getResources().getColor(R.color.secondary));
            txtResendCode.setTextColor(getResources().getColor(R.color.gray_light));
            // Cleared on every tick, so the link stays unclickable for the whole countdown.
            txtResendCode.setOnClickListener(null);
            // Example: millisUntilFinished 59,500 gives 0 minutes and (1 + 59,500) / 1,000 = 59
            // seconds, shown as "0:59"; seconds are not zero-padded, so 5,200 shows "0:5".
            remainingMinutes = (int) (millisUntilFinished / 60000);
            remainingSeconds = (int) (1 + millisUntilFinished % 60000) / 1000;
            txtCountDownTime.setText(String.format(String.valueOf(remainingMinutes) + ":" + String.valueOf(remainingSeconds)));
        }
    }

    /**
     * Creates and starts a fresh timer on each call; any existing one has to be cancelled by the
     * caller.
     */
    private void startCountDown() {
        countDownTimer = new MyCount(countDownMillis, tickIntervalMillis);
        countDownTimer.start();
    }

    /**
     * Also removes the resend click listener, so taps on the resend link do nothing while a
     * request is running.
     */
    @Override
    public void startLoader() {
        avl.smoothToShow();
        txtResendCode.setOnClickListener(null);
    }

    /**
     * Reattaches the resend listener even mid-countdown; the next onTick removes it again within
     * about a second.
     */
    @Override
    public void stopLoader() {
        avl.smoothToHide();
        txtResendCode.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Cancels the timer so its callbacks stop touching views once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
