/*
 * Composes one of three login-flow destinations, chosen by the branch set in the constructor: a
 * captcha screen, an OTP screen, or a navigation screen. The captcha and OTP cases resolve an
 * activity-scoped view model in the same way. They then read routing arguments from the back-stack
 * entry's bundle, each with its own fallback, before calling the screen function with the
 * dark-theme flag. The default case passes the controller, the dark-theme flag and a string
 * observed from the stored value. The four-argument invoke is the generic entry that casts its
 * arguments and forwards to the typed invoke.
 */
package app.navigation;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.u0_2;
import androidx.navigation.c0_2;
import androidx.navigation.k_2;

import app.cache.singleton.ScreenFunctions;
import app.dispatch.PlatformLocals;
import app.extras.EmptyExtras;
import app.extras.ViewModelExtras;
import app.flow.AnimatedScope;
import app.measurement.core.CityDomainMapper;
import app.settings2.AppSettings;

import callbacks.Function4Ref;

import checks.ResultUtils;

import com.brarorix.portal.presentation.ui.app.HomeActivity;
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;

import composition.LocalKey;
import composition.ObservableValue;
import composition.UiComposer;
import composition.UiComposerImpl;

import destinations.DestinationScreens;

import factories.ViewModelFactories;

import lambdas.ClassReferences;
import lambdas.LambdaBase;

import results.VoidResult;

import viewmodels.ViewModelFactory;

public final class LoginDestinationContent extends LambdaBase implements Function4Ref {
    /**
     * 0 composes the captcha screen, 1 the OTP screen, any other value the navigation screen.
     */
    public final int branch;
    public final c0_2 navController;
    public final AppSettings uiState;
    /**
     * HomeActivity for branches 0 and 1, ObservableValue of String for branch 2; the cases cast it
     * accordingly.
     */
    public final Object value;

    /**
     * Branch 2: the default case reads the observed string and ignores any activity.
     */
    public LoginDestinationContent(c0_2 navController, AppSettings appSettings, ObservableValue state) {
        super(4);
        this.branch = 2;
        this.navController = navController;
        this.uiState = appSettings;
        this.value = state;
    }

    /**
     * Branch 0 (captcha). It has the same parameter types as the next constructor in a different
     * order, and that order alone decides the branch.
     */
    public LoginDestinationContent(HomeActivity activity, c0_2 navController, AppSettings appSettings) {
        super(4);
        this.branch = 0;
        this.value = activity;
        this.navController = navController;
        this.uiState = appSettings;
    }

    /**
     * Branch 1 (OTP); activity, settings, controller in that order.
     */
    public LoginDestinationContent(HomeActivity activity, AppSettings appSettings, c0_2 navController) {
        super(4);
        this.branch = 1;
        this.value = activity;
        this.uiState = appSettings;
        this.navController = navController;
    }

    /**
     * Each bundle value is re-read from c() with its own null check rather than one cached bundle.
     */
    public final void invoke(AnimatedScope composable, k_2 navBackStackEntry, UiComposer composer) {
        int i = this.branch;
        Integer noIndex = null;
        Object obj = this.value;
        AppSettings settings = this.uiState;
        switch (i) {
            case 0: {
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(navBackStackEntry, "backStackEntry");
                BaseBundle c2 = navBackStackEntry.c();
                String redirectRoute;
                // Falls back to "plp" both when there is no bundle and when the bundle has no
                // "redirectRoute" string.
                if (c2 == null || (redirectRoute = c2.getString("redirectRoute")) == null) {
                    redirectRoute = "plp";
                }
                LocalKey localContext = PlatformLocals.LOCAL_CONTEXT;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                ViewModelFactory factory = ViewModelFactories.create((Context) composerImpl.current(localContext), navBackStackEntry);
                HomeActivity activity = (HomeActivity) obj;
                composerImpl.startGroup(1729797275);
                ViewModelExtras extras = activity instanceof androidx.lifecycle.j_2 ? activity.g() : EmptyExtras.INSTANCE;
                androidx.lifecycle.y0_2 viewModel = u0_2.K(ClassReferences.FACTORY.classOf(LoginCaptchaViewModel.class), activity,
                        "LoginCaptchaViewModel", factory, extras, composerImpl);
                composerImpl.endGroup(false);
                LoginCaptchaViewModel model = (LoginCaptchaViewModel) viewModel;
                c0_2 controller = this.navController;
                BaseBundle c3 = navBackStackEntry.c();
                String action;
                // The captcha screen's fallback action is the empty string, unlike the OTP case
                // below.
                if (c3 == null || (action = c3.getString("action")) == null) {
                    action = "";
                }
                BaseBundle c4 = navBackStackEntry.c();
                // Null only when there is no bundle; a bundle without "id" gives 0 from getInt,
                // not null.
                Integer id = c4 != null ? Integer.valueOf(c4.getInt("id")) : null;
                BaseBundle c5 = navBackStackEntry.c();
                // index follows the same rule: null with no bundle, 0 when the key is absent.
                CityDomainMapper.LoginCaptchaScreen(controller, model, redirectRoute, action, id,
                        c5 != null ? Integer.valueOf(c5.getInt("index")) : noIndex,
                        (Boolean) settings.darkTheme.getValue(), composerImpl, 72, 0);
                return;
            }
            case 1: {
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(navBackStackEntry, "navBackStackEntry");
                LocalKey localContext = PlatformLocals.LOCAL_CONTEXT;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                ViewModelFactory factory = ViewModelFactories.create((Context) composerImpl.current(localContext), navBackStackEntry);
                HomeActivity activity = (HomeActivity) obj;
                composerImpl.startGroup(1729797275);
                ViewModelExtras extras = activity instanceof androidx.lifecycle.j_2 ? activity.g() : EmptyExtras.INSTANCE;
                androidx.lifecycle.y0_2 viewModel = u0_2.K(ClassReferences.FACTORY.classOf(LoginOtpViewModel.class), activity,
                        "LoginOtpViewModel", factory, extras, composerImpl);
                composerImpl.endGroup(false);
                LoginOtpViewModel model = (LoginOtpViewModel) viewModel;
                BaseBundle c2 = navBackStackEntry.c();
                // No fallback here: a missing bundle or missing "mobileNumber" key passes null to
                // the OTP screen.
                String mobileNumber = c2 != null ? c2.getString("mobileNumber") : null;
                BaseBundle c3 = navBackStackEntry.c();
                String redirectRoute;
                if (c3 == null || (redirectRoute = c3.getString("redirectRoute")) == null) {
                    redirectRoute = "plp";
                }
                BaseBundle c4 = navBackStackEntry.c();
                String action;
                if (c4 == null || (action = c4.getString("action")) == null) {
                    // Fallback action is "non", which differs from the captcha case's "".
                    action = "non";
                }
                BaseBundle c5 = navBackStackEntry.c();
                Integer id = c5 != null ? Integer.valueOf(c5.getInt("id")) : null;
                BaseBundle c6 = navBackStackEntry.c();
                Integer index = c6 != null ? Integer.valueOf(c6.getInt("index")) : noIndex;
                boolean darkTheme = (Boolean) settings.darkTheme.getValue();
                // The last two arguments are passed as 520 and 0, where the captcha screen gets 72
                // and 0.
                ScreenFunctions.LoginOtpScreen(this.navController, mobileNumber, model, redirectRoute, action, id, index, darkTheme, composerImpl, 520, 0);
                return;
            }
            default:
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(navBackStackEntry, "it");
                // No view model is resolved here; the second argument is passed as null and the
                // composer uncast.
                DestinationScreens.NavigationScreen(this.navController, null, (Boolean) settings.darkTheme.getValue(), (String) ((ObservableValue) obj).getValue(), composer, 8, 2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope composable = (AnimatedScope) obj;
        k_2 navBackStackEntry = (k_2) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Number) obj4).intValue();
        invoke(composable, navBackStackEntry, composer);
        return VoidResult.INSTANCE;
    }
}
