/*
 * Suspend block that sends a BookMark event carrying the recipe index to the PlpViewModel, then
 * reads the bookmark State once and logs an error when that value is an ErrorMessageState. create
 * copies the three captured values into a new instance bound to the given continuation. invoke
 * runs invokeSuspend on that copy, so each run works on its own instance. The block never
 * suspends; it returns Unit after these two steps.
 */
package plp.coroutines;

import androidx.compose.runtime.State;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import plp.state.ClearUiEvent;
import plp.state.ErrorMessageState;
import plp.state.LoadingState;
import plp.state.PlpUiState;

/**
 * Coroutine block that sends the bookmark event for a recipe and logs when
 * the bookmark request state is an error.
 */
public final class BookmarkRecipeLambda extends SuspendLambda implements Function2 {

    public final State $bookmarkState;

    public final int $recipeIndex;

    public final PlpViewModel $viewModel;

    /**
     * The int is the recipe index that goes into the BookMark event. The State is not read here,
     * only later in invokeSuspend.
     */
    public BookmarkRecipeLambda(int n, PlpViewModel plpViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$recipeIndex = n;
        this.$viewModel = plpViewModel;
        this.$bookmarkState = state;
    }

    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        PlpViewModel plpViewModel = this.$viewModel;
        State state = this.$bookmarkState;
        return new BookmarkRecipeLambda(this.$recipeIndex, plpViewModel, state, continuation);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BookmarkRecipeLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ad.a_2.D1(object);
        BookMark event = new BookMark(this.$recipeIndex);
        this.$viewModel.onTriggerEvent(event);

        // The value is read once, right after onTriggerEvent returns. Nothing here waits for a
        // later value.
        PlpUiState plpUiState = ((PlpUiState) this.$bookmarkState.getValue());

        // Logs only when the value is an ErrorMessageState that is neither a LoadingState nor a
        // ClearUiEvent. Any other value returns without output.
        if (!(plpUiState instanceof LoadingState) && !(plpUiState instanceof ClearUiEvent) && (plpUiState instanceof ErrorMessageState)) {
            String message = "PlpItem Bookmark request is Error ";
            SentryLogcatAdapter.e("CustomError", message);
        }

        return Unit.INSTANCE;
    }
}
