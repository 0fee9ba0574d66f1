/*
 * Handles each phone number that DataStoreObserver's flow emits. A non-blank value is written into
 * the view model's mobile-number state flow, while null or blank values are logged as an error and
 * leave that state as it was. create carries the emitted value into the new instance's
 * phoneNumber, so invoke passes it through create to invokeSuspend.
 */
package app.savedsearch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

public final class PhoneNumberCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedSearchViewModel viewModel;
    /**
     * Set only by create; on the instance DataStoreObserver builds it stays null.
     */
    public Object phoneNumber;

    public PhoneNumberCollector(SavedSearchViewModel savedSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhoneNumberCollector phoneNumberCollector = new PhoneNumberCollector(this.viewModel, continuation);
        phoneNumberCollector.phoneNumber = value;
        return phoneNumberCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PhoneNumberCollector phoneNumberCollector = (PhoneNumberCollector) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        phoneNumberCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = (String) this.phoneNumber;
        SavedSearchViewModel savedSearchViewModel = this.viewModel;
        // For example "   " is blank and only logs, while "12" is stored.
        if (str == null || StringsKt.isBlank(str)) {
            SentryLogcatAdapter.e("CustomError", "getPhoneNumber is NULL ++++");
            return Unit.INSTANCE;
        }
        ((MutableStateFlow) savedSearchViewModel.get_mobileNumber()).setValue(str);
        return Unit.INSTANCE;
    }
}
