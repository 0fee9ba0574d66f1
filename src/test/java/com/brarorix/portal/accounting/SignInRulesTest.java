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
        assertEquals("09350000007", verification.getIntent().getStringExtra("mobile"));
        assertEquals("comeFromSignUp", verification.getIntent().getStringExtra("comeFrom"));
    }

    @Test
    public void aSignInCodeIsAcceptedOnlyOnce() throws Exception {
        ActivityLogin first = open(ActivityLogin.class, new Intent());
        View screen = first.getWindow().getDecorView();
        type(screen, R.id.editMobile, MOBILE);
        tap(screen, R.id.txtLogin);
        waitFor(() -> screen.findViewById(R.id.llVerifyCode).isShown() ? true : null);
        String code = api().sentCode(MOBILE);
        type(screen, R.id.editVerifyCode, code);
        tap(screen, R.id.txtVerifyCode);
        waitFor(() -> first.isFinishing() ? true : null);

        SharedPreferencesHelper.getInstance().saveToken(null);
        ActivityLogin again = open(ActivityLogin.class, new Intent());
        View second = again.getWindow().getDecorView();
        type(second, R.id.editMobile, MOBILE);
        tap(second, R.id.txtLogin);
        waitFor(() -> second.findViewById(R.id.llVerifyCode).isShown() ? true : null);
        type(second, R.id.editVerifyCode, code.equals(api().sentCode(MOBILE)) ? "00000" : code);
        tap(second, R.id.txtVerifyCode);
        assertEquals("The code is wrong or was already used", serverMessage());
    }
}
