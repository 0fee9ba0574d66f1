/*
 * Handles one collected saved-search event per run: an IdleEvent sends the user to the captcha
 * login route with a redirect to plp, and a ShowMessage with text shows a short toast. Any other
 * event type is ignored. create builds a fresh handler for each event, carrying the same nav
 * controller and context. invoke runs that handler at once, and its body has no suspension point.
 */
package app.savedsearch;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;

public final class CaptchaToastHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.navigation.NavController navController;
    public Object event;

    public CaptchaToastHandler(androidx.navigation.NavController navController, Context context, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CaptchaToastHandler captchaToastHandler = new CaptchaToastHandler(this.navController, this.context, continuation);
        // The collected event is kept for invokeSuspend to read.
        captchaToastHandler.event = value;
        return captchaToastHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CaptchaToastHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in on resumption is rethrown here, before the event is looked at.
        ResultKt.throwOnFailure(result);
        if (this.event instanceof IdleEvent) {
            try {
                // Any exception from navigating is swallowed, so the handler still returns Unit.
                this.navController.navigate("captchaLogin?redirectRoute=plp", null, null);
            } catch (Exception unused) {
            }
        } else if (this.event instanceof ShowMessage) {
            ShowMessage showMessage = (ShowMessage) this.event;
            String message = showMessage.message;
            // The toast is shown only for a non-blank message.
            if (message != null && !StringsKt.isBlank(message)) {
                Toast.makeText(this.context, showMessage.message, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
