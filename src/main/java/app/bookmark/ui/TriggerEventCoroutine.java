/*
 * Coroutine body that turns kind, timerValue and phoneNumber into a GetContactInformation event
 * for the view model. create copies all four values into a fresh instance bound to the given
 * completion, and invoke runs that copy's invokeSuspend. invokeSuspend passes the incoming result
 * to ad.a_2.D1, sends the event and returns Unit without ever suspending.
 */
package app.bookmark.ui;

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sends a contact-information event to the view model when launched.
 */
public final class TriggerEventCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final BookmarkAdvertisementViewModel viewModel;
    public final int timerValue;
    public final String phoneNumber;

    /**
     * The argument order is kind, then timer value, then view model, then phone number; create
     * passes the fields back in that same order, so both must change together.
     */
    public TriggerEventCoroutine(int i, int i2, BookmarkAdvertisementViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = viewModel;
        this.timerValue = i2;
        this.phoneNumber = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TriggerEventCoroutine(this.kind, this.timerValue, this.viewModel, this.phoneNumber, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TriggerEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // D1 receives the resumed value before the event is built, so it runs ahead of
        // onTriggerEvent on every start.
        ad.a_2.D1(obj);
        this.viewModel.onTriggerEvent(new GetContactInformation(this.kind, this.timerValue, this.phoneNumber));
        return Unit.INSTANCE;
    }
}
