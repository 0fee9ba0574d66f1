/*
 * Recomposition callback that redraws one of two composables with the arguments captured when it
 * was built. The constructor used decides the variant: variant 0 calls LoginOtpScreen, and variant
 * 1 calls ContactSheetContent. Both share the same untyped fields, so each field holds a different
 * kind of value depending on the variant, and invoke casts it back. The Composer arrives as the
 * first invoke argument, and the second argument is not used.
 */
package auth.login;

import androidx.navigation.NavController;
import app.cache.singleton.LoginScreens;
import app.runtime.ContactSheetHost;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;
import composition.ComposeUtils;
import composition.Composer;
import concurrent.CoroutineScope;
import functions.Function2;
import insets.ScreenPadding;
import lambdas.Lambda;
import lang.Unit;
import listing.PlpUiState;
import state.LoginState;

// Recomposition lambda shared by the OTP login screen (variant 0) and the contact sheet content (variant 1)
public final class LoginScreenContent extends Lambda implements Function2 {
    /**
     * Variant 0 stores its changed mask here; variant 1 stores a plain int argument passed through
     * unchanged.
     */
    public final int flags;
    /**
     * Variant 0 stores its defaults mask here; variant 1 stores its changed mask here.
     */
    public final int extraFlags;
    public final boolean enabled;
    public final String route;
    public final Object host;
    public final String text;
    public final Object model;
    public final Object value;
    public final Object state;
    public final Object option;
    /**
     * Set only by the constructors, 0 or 1, and checked in invoke to choose the casts and the
     * target.
     */
    public final int variant;

    /**
     * Captures the OTP screen's arguments; the Integer id and index are kept as they are,
     * including null.
     */
    public LoginScreenContent(NavController navController, String route, LoginOtpViewModel viewModel, String action, String extra, Integer id, Integer index, boolean enabled, int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.host = navController;
        this.route = route;
        this.model = viewModel;
        this.text = action;
        this.value = extra;
        this.state = id;
        this.option = index;
        this.enabled = enabled;
        this.flags = changed;
        this.extraFlags = defaults;
    }

    /**
     * Captures the contact sheet's arguments; route and text hold its two strings in their given
     * order.
     */
    public LoginScreenContent(ContactSheetHost contactSheetHost, CoroutineScope coroutineScope, LoginState loginState, PlpUiState plpUiState, int i, String str, String str2, ScreenPadding screenPadding, boolean z, int i2) {
        super(2);
        this.variant = 1;
        this.host = contactSheetHost;
        this.model = coroutineScope;
        this.value = loginState;
        this.state = plpUiState;
        this.flags = i;
        this.route = str;
        this.text = str2;
        this.option = screenPadding;
        this.enabled = z;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 takes the contact-sheet branch.
        switch (this.variant) {
            case 0:
                // The changed mask has bit 1 set before updateChangedFlags, while the defaults
                // mask is passed on as it is.
                LoginScreens.LoginOtpScreen((NavController) this.host, this.route, (LoginOtpViewModel) this.model, this.text, (String) this.value, (Integer) this.state, (Integer) this.option, this.enabled, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            default:
                // Here flags travels as an ordinary argument, and extraFlags is the mask that gets
                // bit 1 and updateChangedFlags.
                LoginScreens.ContactSheetContent((ContactSheetHost) this.host, (CoroutineScope) this.model, (LoginState) this.value, (PlpUiState) this.state, this.flags, this.route, this.text, (ScreenPadding) this.option, this.enabled, (Composer) obj, ComposeUtils.updateChangedFlags(this.extraFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
