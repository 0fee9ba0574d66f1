/*
 * Suspend lambda applied to each access token emitted through ObserveAccessTokenAction; it writes
 * the token into the view model's access token state only when the token has visible characters.
 */
package app.navigation;

import com.brarorix.portal.presentation.ui.app.MainViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

public final class SaveAccessTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the emitted value; filterNotNull upstream keeps it non-null.
     */
    public Object token;
    public final MainViewModel viewModel;

    public SaveAccessTokenAction(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveAccessTokenAction saveAccessTokenAction = new SaveAccessTokenAction(this.viewModel, continuation);
        // Each emission gets its own instance holding that token, so separate runs do not share
        // it.
        saveAccessTokenAction.token = value;
        return saveAccessTokenAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a String fails here with ClassCastException.
        SaveAccessTokenAction saveAccessTokenAction = (SaveAccessTokenAction) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveAccessTokenAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = (String) this.token;
        // Example: "" and "   " both leave the state unchanged, while "abc" is written.
        if (str.length() > 0 && !StringsKt.isBlank(str)) {
            ((MutableStateFlow) this.viewModel._accessToken).setValue(str);
        }
        return Unit.INSTANCE;
    }
}
