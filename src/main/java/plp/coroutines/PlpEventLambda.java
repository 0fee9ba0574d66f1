/*
 * Suspend block that sends one SearchFilter event, built from a recipe id, a position and a query
 * string, to the PlpViewModel. It then returns Unit without suspending.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlpEventLambda extends SuspendLambda implements Function2 {

    public final int $recipeId;

    public final int $position;

    public final PlpViewModel $viewModel;

    public final String $query;

    /**
     * The argument order differs from the field order: n is the recipe id, n2 the position, and
     * the view model comes between them. Swapping the two ints still compiles but sends the wrong
     * values.
     */
    public PlpEventLambda(int n, int n2, PlpViewModel plpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$recipeId = n;
        this.$viewModel = plpViewModel;
        this.$position = n2;
        this.$query = str;
    }

    /**
     * create ignores its first argument and rebuilds the block with the same four captured values,
     * so each invoke runs on a new copy bound to the given continuation.
     */
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        int n = this.$recipeId;
        PlpViewModel plpViewModel = this.$viewModel;
        return new PlpEventLambda(n, this.$position, plpViewModel, this.$query, continuation);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlpEventLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ad.a_2.D1(object);
        // SearchFilter takes the recipe id, the position and the query in that order.
        SearchFilter filter = new SearchFilter(this.$recipeId, this.$position, this.$query);
        this.$viewModel.onTriggerEvent(filter);
        return Unit.INSTANCE;
    }
}
