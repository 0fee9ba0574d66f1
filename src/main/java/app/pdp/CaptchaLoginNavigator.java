/*
 * Coroutine step that receives one emitted value and, when it is a NavigateToCaptchaLoginScreen,
 * opens the captcha login route with a single-top option. The route carries the product id and the
 * value's post-login action, contact id and index as query parameters. create copies the
 * controller and id into a fresh instance that holds the value, and invoke runs that instance's
 * body at once.
 */
package app.pdp;

import androidx.navigation.NavController;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CaptchaLoginNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object captured;
    public final NavController navController;
    public final Integer pdpId;

    public CaptchaLoginNavigator(NavController navController, Integer num, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.pdpId = num;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CaptchaLoginNavigator captchaLoginNavigator = new CaptchaLoginNavigator(this.navController, this.pdpId, continuation);
        captchaLoginNavigator.captured = value;
        return captchaLoginNavigator;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body has no suspension point, so invoke finishes synchronously and returns Unit.
        CaptchaLoginNavigator captchaLoginNavigator = (CaptchaLoginNavigator) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        captchaLoginNavigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object captured = this.captured;
        if (captured instanceof NavigateToCaptchaLoginScreen) {
            try {
                // For product id 12, contact 5 and index -1 this gives
                // captchaLogin?redirectRoute=pdp/12&action=ContactInformation&id=5&index=-1.
                String str = "captchaLogin?redirectRoute=pdp/" + this.pdpId + "&action=" + ((NavigateToCaptchaLoginScreen) captured).postLoginAction + "&id=" + ((NavigateToCaptchaLoginScreen) captured).contactId + "&index=" + ((NavigateToCaptchaLoginScreen) captured).index;
                // Any exception thrown while building the route or navigating is swallowed, so
                // this step never fails the collecting coroutine.
                this.navController.navigate(str, NavigateOptionsBuilder.SINGLE_TOP);
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
