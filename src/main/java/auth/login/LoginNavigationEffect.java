/*
 * Collects login actions on the login screen and reacts to each one. A captcha action launches a
 * LoginScreenEffect with the snackbar host in the screen scope, and a NavigateToRoute action
 * navigates to the stored route. The route, action, id and index are fixed at construction, so
 * each collector navigates to one target. Other actions are ignored.
 */
package auth.login;

import androidx.navigation.NavController;
import androidx.compose.material.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginNavigationEffect implements FlowCollector {
    public final NavController navController;
    public final String route;
    public final String action;
    public final Integer id;
    public final Integer index;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;

    public LoginNavigationEffect(NavController navController, String route, String action, Integer num, Integer num2, CoroutineScope coroutineScope, SnackbarHostState contentScope) {
        this.navController = navController;
        this.route = route;
        this.action = action;
        this.id = num;
        this.index = num2;
        this.scope = coroutineScope;
        this.snackbarHost = contentScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any value that is not a LoginAction.
        LoginAction loginAction = (LoginAction) obj;
        if (loginAction instanceof CaptchaAction) {
            LoginScreenEffect loginScreenEffect = new LoginScreenEffect(this.snackbarHost, loginAction);
            // Launched so that emit returns without waiting for the effect to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginScreenEffect);
        } else if (loginAction instanceof NavigateToRoute) {
            Integer num = this.id;
            // A null id becomes -1, so the route always carries a number.
            int idValue = num != null ? num.intValue() : -1;
            Integer num2 = this.index;
            // For example route "home", action "buy", id null and index 3 give
            // "home?action=buy&id=-1&index=3"; NAVIGATE_LOGIN_ROOT then pops "captchaLogin"
            // inclusively and launches single-top.
            this.navController.navigate(this.route + "?action=" + this.action + "&id=" + idValue + "&index=" + (num2 != null ? num2.intValue() : -1), NavigationAction.NAVIGATE_LOGIN_ROOT);
        }
        return Unit.INSTANCE;
    }
}
