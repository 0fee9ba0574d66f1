package app.savedsearch;

import android.content.Context;
import android.widget.Toast;

import coroutineimpl.SuspendBlock;

import functions.SuspendFunction2;

import basics.Unit;

import coroutinestate.CoroutineSingletons;

import checks.ResultUtils;

import coroutinebase.Continuation;

import strings.TextUtils2;

/**
 * Handles saved search events: an idle event opens captcha login, a message event may show a
 * toast.
 */
public final class CaptchaToastHandler extends SuspendBlock implements SuspendFunction2 {
    public final Context $context;
    public final androidx.navigation.q_2 $navController;
    public Object L$0;

    public CaptchaToastHandler(androidx.navigation.q_2 navController, Context context, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CaptchaToastHandler captchaToastHandler = new CaptchaToastHandler(this.$navController, this.$context, continuation);
        // The collected event is kept in L$0 for invokeSuspend to read.
        captchaToastHandler.L$0 = obj;
        return captchaToastHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CaptchaToastHandler) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Object obj2 = this.L$0;
        if (obj2 instanceof IdleEvent) {
            try {
                // Any navigation exception is swallowed so event handling goes on.
                androidx.navigation.q_2.m(this.$navController, "captchaLogin?redirectRoute=plp", null, 6);
            } catch (Exception unused) {
            }
        } else if (obj2 instanceof ShowMessage) {
            ShowMessage showMessage = (ShowMessage) obj2;
            String message = showMessage.message;
            // The toast is shown only when the message is null or blank.
            if (message == null || TextUtils2.isBlank(message)) {
                // Duration 0 is the short toast length.
                Toast.makeText(this.$context, showMessage.message, 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
