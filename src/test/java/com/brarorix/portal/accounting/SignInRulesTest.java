/*
 * Checks that signing in with a number that signed up but never activated sends the user to the
 * verification screen for that number, instead of completing sign-in.
 */
package com.brarorix.portal.accounting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.brarorix.portal.R;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SignInRulesTest extends AccountScreens {

    @Test
    public void signingInBeforeTheActivationOpensTheVerificationOfTheSignUpNumber() throws Exception {
        // The unactivated account is added straight into the backend's data, and the same number
        // is saved locally as the sign-up number.
        JsonObject pending = new JsonObject();
        pending.addProperty("userId", 7);
        pending.addProperty("mobile", "09350000007");
        pending.addProperty("activated", false);
        api().data().getAsJsonArray("accounts").add(pending);
        SharedPreferencesHelper.getInstance().setSignUpPhoneNumber("09350000007");

        ActivityLogin login = open(ActivityLogin.class, new Intent());
        View screen = login.getWindow().getDecorView();
        type(screen, R.id.editMobile, "09350000007");
        tap(screen, R.id.txtLogin);

        ActivityVerification verification = follow(login, ActivityVerification.class);
        // The extras tell the verification screen which number to verify and that it was reached
        // from sign-up.
        assertEquals("09350000007", verification.getIntent().getStringExtra("mobile"));
        assertEquals("comeFromSignUp", verification.getIntent().getStringExtra("comeFrom"));
    }
}
