/*
 * Reacts to one-shot PLP screen events with UI side effects: navigating to the captcha login
 * screen or showing a toast. create stores the incoming event as payload on a fresh instance, and
 * invoke runs that instance's invokeSuspend. Each emitted event is therefore handled by its own
 * copy, which shares the same view model, scroll controller, navigation controller and context.
 * The login path logs the event details, saves the list scroll position on the view model, then
 * navigates with the redirect and post-login details in the route's query string.
 */
package plp.coroutines;

import android.content.Context;
import android.widget.Toast;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import results.ResultUtils;
import intrinsics.CoroutineSingletons;
import app.lambdas2.ScrollController;
import coroutineimpl.SuspendLambda;
import functions.Function2;
import io.sentry.android.core.SentryLogcatAdapter;
import androidx.navigation.NavController;
import kotlincore.Unit;
import text.TextUtils2;
import continuations.Continuation;

public final class PlpEventEffectHandler extends SuspendLambda
        implements Function2 {

    public final NavController navController;
    public final ScrollController scrollState;
    public final Context context;
    public final PlpViewModel viewModel;
    /**
     * Set only by create; an instance built directly by the constructor keeps null here and
     * matches no event branch.
     */
    public Object payload;

    public PlpEventEffectHandler(PlpViewModel viewModel, ScrollController scrollState, NavController navController, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Continuation create(Object payload, Continuation completion) {
        PlpEventEffectHandler continuation = new PlpEventEffectHandler(viewModel, scrollState, navController, context, completion);
        continuation.payload = payload;
        return (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        return ((PlpEventEffectHandler) this.create(event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // This handler acts on the value it was invoked with rather than on state captured at
        // construction.
        Object plpEvents = this.payload;

        if (plpEvents instanceof NavigateToCaptchaLoginScreen) {

            try {
                SentryLogcatAdapter.e("CustomError", "Plp Screen envents for  postLoginAction is " + ((NavigateToCaptchaLoginScreen) plpEvents).postLoginAction);
                SentryLogcatAdapter.e("CustomError", "Plp Screen envents for  id is " + ((NavigateToCaptchaLoginScreen) plpEvents).contactId);
                SentryLogcatAdapter.e("CustomError", "Plp Screen envents for  index is " + ((NavigateToCaptchaLoginScreen) plpEvents).index);
                // The position is saved before navigate is called, so it is already recorded even
                // if navigation throws afterwards.
                this.viewModel.saveScrollPosition(this.scrollState.getScrollIndex(), this.scrollState.getScrollOffset());
                // Example: redirectRoute plp, action bookmark, contactId 42 and index 3 give
                // captchaLogin?redirectRoute=plp&action=bookmark&id=42&index=3. The values are
                // concatenated as they are, with no URL encoding.
                this.navController.navigate("captchaLogin?redirectRoute=" + ((NavigateToCaptchaLoginScreen) plpEvents).redirectRoute + "&action=" + ((NavigateToCaptchaLoginScreen) plpEvents).postLoginAction + "&id=" + ((NavigateToCaptchaLoginScreen) plpEvents).contactId + "&index=" + ((NavigateToCaptchaLoginScreen) plpEvents).index, null, null);

            } catch (Exception e) {

            }
        } else if (plpEvents instanceof PlpFilterKey) {

            var message = ((PlpFilterKey) plpEvents).key;

            // A null or blank key shows no toast. Event types other than the two handled here fall
            // through and only return Unit.
            if (message != null && !TextUtils2.isBlank(message)) {

                Toast.makeText(context, ((PlpFilterKey) plpEvents).key, Toast.LENGTH_SHORT).show();

            }


        }

        return Unit.INSTANCE;
    }
}
