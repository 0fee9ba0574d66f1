/*
 * Runs the account screens end to end against the backend: signing in with the sent code, signing
 * up and activating, replacing a forgotten password, and changing the password and profile while
 * signed in. Each test drives screens through the base class's open(), follow(), type() and tap().
 * It then checks both what the screen shows and what the server's account record holds, read
 * through api().
 */
package com.brarorix.portal.accounting;

import static com.brarorix.portal.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brarorix.portal.R;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountingJobsTest extends AccountScreens {

    /**
     * Returns the field's error as a String, or null when none is set, so it compares directly in
     * assertEquals.
     */
    private static String error(View root, int til) {
        CharSequence error = ((CustomTextInputLayout) root.findViewById(til)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void signInWithTheCodeTheServerSent() throws Exception {
        ActivityLogin login = open(ActivityLogin.class, new Intent());
        View screen = login.getWindow().getDecorView();

        // The screen's own check: an empty or malformed number sends nothing.
        tap(screen, R.id.txtLogin);
        // With the field empty, the tap only sets the error on tilMobile.
        assertEquals(login.getString(R.string.login_please_enter_mobile), error(screen, R.id.tilMobile));
        type(screen, R.id.editMobile, "0912000");
        tap(screen, R.id.txtLogin);
        assertEquals(login.getString(R.string.login_please_enter_mobile), error(screen, R.id.tilMobile));
        // A null sent code shows that no request for the short number reached the server.
        assertNull(api().sentCode("0912000"));

        type(screen, R.id.editMobile, MOBILE);
        tap(screen, R.id.txtLogin);
        // The verification block becoming visible is the sign that the server took the number and
        // sent a code.
        waitFor(() -> screen.findViewById(R.id.llVerifyCode).getVisibility() == View.VISIBLE ? true : null);
        String code = api().sentCode(MOBILE);

        // Always types a code that differs from the real one: if the server sent 11111 the test
        // types 22222, otherwise it types 11111.
        type(screen, R.id.editVerifyCode, code.equals("11111") ? "22222" : "11111");
        tap(screen, R.id.txtVerifyCode);
        assertEquals("The code is wrong or was already used", serverMessage());
        // The rejected code left no token behind.
        assertNull(SharedPreferencesHelper.getInstance().getToken());

        type(screen, R.id.editVerifyCode, code);
        tap(screen, R.id.txtVerifyCode);
        // The screen finishing marks a successful sign-in; the saved user info and the toast are
        // checked only after it.
        waitFor(() -> login.isFinishing() ? true : null);
        assertEquals("Sara", SharedPreferencesHelper.getInstance().getUserInfo().getFirstName());
        assertEquals(login.getString(R.string.login_you_logged_in_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** Types the code into the verification screen's six boxes, a digit each. */
    private static void typeCode(ActivityVerification verification, String code) {
        View boxes = verification.getWindow().getDecorView();
        int[] ids = {R.id.editCode1, R.id.editCode2, R.id.editCode3, R.id.editCode4, R.id.editCode5, R.id.editCode6};
        for (int i = 0; i < 6; i++)
            type(boxes, ids[i], code.substring(i, i + 1));
    }

    @Test
    public void signUpThenTheActivationCodeCreatesTheAccountAndSignsIn() throws Exception {
        ActivityLogin login = open(ActivityLogin.class, new Intent());
        tap(login.getWindow().getDecorView(), R.id.txtSignup);
        // follow() stops the sign-in screen and opens sign-up with the intent it started.
        ActivitySignup signup = follow(login, ActivitySignup.class);
        View form = signup.getWindow().getDecorView();
        type(form, R.id.editName, "Reza");
        type(form, R.id.editFamily, "Karimi");
        type(form, R.id.editMobile, "09350000002");
        type(form, R.id.editPassword, "reza1234");
        type(form, R.id.editRepeatPassword, "reza1234");
        tap(form, R.id.txtSignup);

        ActivityVerification verification = follow(signup, ActivityVerification.class);
        // The code is read from the server's record for the new number, as a user would read it
        // from the message.
        typeCode(verification, api().sentCode("09350000002"));

        waitFor(() -> verification.isFinishing() ? true : null);
        assertEquals("Reza", SharedPreferencesHelper.getInstance().getUserInfo().getFirstName());
        // Activation is checked on the server's record, not only on the screen.
        assertTrue(api().account("09350000002").get("activated").getAsBoolean());
        assertEquals(verification.getString(R.string.signup_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsReplacedAndOnlyTheNewOneIsAccepted() throws Exception {
        ActivityLogin login = open(ActivityLogin.class, new Intent());
        tap(login.getWindow().getDecorView(), R.id.txtForgotPassword);
        ActivityForgotPassword forgot = follow(login, ActivityForgotPassword.class);
        type(forgot.getWindow().getDecorView(), R.id.editUsername, MOBILE);
        tap(forgot.getWindow().getDecorView(), R.id.txtSendCode);

        ActivityVerification verification = follow(forgot, ActivityVerification.class);
        typeCode(verification, api().sentCode(MOBILE));

        // The chain must go forgot-password, verification, new-password; follow() asserts each
        // class as it goes.
        ActivityNewPassword newPassword = follow(verification, ActivityNewPassword.class);
        type(newPassword.getWindow().getDecorView(), R.id.editNewPassword, "fresh5678");
        tap(newPassword.getWindow().getDecorView(), R.id.txtSend);
        waitFor(() -> newPassword.isFinishing() ? true : null);

        // Signed in, the account's password is the new one: the old one is refused.
        signedIn();
        // The token is stored by signedIn() rather than taken from the reset flow, so this part
        // checks only which password the server now holds.
        ActivityChangePassword change = open(ActivityChangePassword.class, new Intent());
        View form = change.getWindow().getDecorView();
        type(form, R.id.editOldPassword, "sara1234");
        type(form, R.id.editNewPassword, "other9999");
        type(form, R.id.editRepeatNewPassword, "other9999");
        tap(form, R.id.imgDone);
        // serverMessage() also closes the dialog, so the next tap reaches the form; the typed new
        // passwords stay in their fields.
        assertEquals("The current password is wrong", serverMessage());
        type(form, R.id.editOldPassword, "fresh5678");
        tap(form, R.id.imgDone);
        waitFor(() -> change.isFinishing() ? true : null);
        // The server's record holds the second change, which was made with the reset password.
        assertEquals("other9999", api().account(MOBILE).get("password").getAsString());
    }

    @Test
    public void changePasswordAndEditProfileWhileSignedIn() throws Exception {
        signedIn();
        ActivityChangePassword change = open(ActivityChangePassword.class, new Intent());
        View form = change.getWindow().getDecorView();
        type(form, R.id.editOldPassword, "sara1234");
        type(form, R.id.editNewPassword, "sara5678");
        type(form, R.id.editRepeatNewPassword, "sara5678");
        tap(form, R.id.imgDone);
        waitFor(() -> change.isFinishing() ? true : null);
        // The server stored the new password, and the screen's success toast was the last one
        // shown.
        assertEquals("sara5678", api().account(MOBILE).get("password").getAsString());
        assertEquals(change.getString(R.string.change_password_changed_successfully), ShadowToast.getTextOfLatestToast());

        ActivityEditProfile edit = open(ActivityEditProfile.class, new Intent());
        View profile = edit.getWindow().getDecorView();
        // The form fills from the server's account.
        waitFor(() -> "Sara".equals(((EditText) profile.findViewById(R.id.editName)).getText().toString()) ? true : null);
        type(profile, R.id.editName, "Sarah");
        // Leaving the app and coming back keeps the edit.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        // The typed name surviving the pause and resume shows that resuming does not refill the
        // field from the server.
        assertEquals("Sarah", ((EditText) profile.findViewById(R.id.editName)).getText().toString());
        tap(profile, R.id.imgDone);
        waitFor(() -> edit.isFinishing() ? true : null);
        // The server's record and the locally saved user info both carry the edited name.
        assertEquals("Sarah", api().account(MOBILE).get("firstName").getAsString());
        assertEquals("Sarah", SharedPreferencesHelper.getInstance().getUserInfo().getFirstName());
    }
}
