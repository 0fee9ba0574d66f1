/*
 * One Lambda class that serves several behaviours, chosen by the $index given at construction,
 * with the three Object fields cast to different types for each behaviour. Indexes 0 and 3 take a
 * Number and build a coroutine block that goes to pi.l_2.o0. Indexes 1 and 2 take a
 * DisposableEffectScope, register an ObserverLambda on the owner held in $scope and return a
 * LifecycleDisposable. Index 4 and any other value take a Throwable.
 */
package plp.coroutines;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel;
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import app.bookmark.ui.LifecycleDisposable;
import app.branch.BranchKt;
import app.branch.SuspendHolder;
import app.lambdas.ObserverLambda;
import app.lambdas.ThrowHelper;
import app.resume.CoroutineResumer;
import app.savedsearch.DeleteSearchCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class PlpActionLambda extends Lambda implements Function1 {

    public final Object $scope;

    public final Object $viewModel;

    public final Object $extra;

    public final int $index;

    /**
     * The fields must match $index. For 0 they are a CoroutineScope, a PlpViewModel and a State.
     * For 3 they are a CoroutineScope, a SavedSearchViewModel and a String. For 1 and 2 they are
     * the lifecycle owner, a view model and a String. A mismatch fails with ClassCastException
     * only when invoke runs.
     */
    public PlpActionLambda(Object scope, Object target, Object extra, int index) {
        super(1);
        this.$index = index;
        this.$scope = scope;
        this.$viewModel = target;
        this.$extra = extra;
    }

    /**
     * Index 0 builds a BookmarkRecipeLambda from the PlpViewModel and State. Every other value
     * builds a DeleteSearchCoroutine from the SavedSearchViewModel and query string; from invoke,
     * only index 3 reaches that branch. Both blocks go to pi.l_2.o0 with the captured scope, two
     * nulls and 3.
     */
    public final void launchForIndex(int n) {
        switch ($index) {
            case 0: {
                PlpViewModel vm = (PlpViewModel) this.$viewModel;
                State bmState = (State) this.$extra;
                CoroutineScope cs = (CoroutineScope) this.$scope;

                pi.l_2.o0(cs, null, null, new BookmarkRecipeLambda(n, vm, bmState, null), 3);
                break;
            }
            default: {
                SavedSearchViewModel vm = (SavedSearchViewModel) this.$viewModel;
                String queryParams = ((String) this.$extra);
                CoroutineScope cs = (CoroutineScope) this.$scope;

                pi.l_2.o0(cs, null, null, new DeleteSearchCoroutine(n, vm, queryParams, null), 3);
                break;
            }
        }
    }

    /**
     * Case 1 registers an ObserverLambda with tag 2 for the EditProfileViewModel. The default
     * branch, reached from invoke with index 2, uses tag 3 for the SavedSearchViewModel. Each
     * branch calls a on owner.k() and returns a LifecycleDisposable that holds the same owner and
     * observer, tagged 1 or 2.
     */
    public final DisposableEffectResult invoke(DisposableEffectScope effectScope) {
        switch ($index) {
            case 1: {
                ad.a_2.y(effectScope, "$this$DisposableEffect");
                EditProfileViewModel viewModel = (EditProfileViewModel) $viewModel;
                String $origin = (String) $extra;
                ObserverLambda observer = new ObserverLambda(viewModel, 2, $origin);
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) $scope;
                owner.k().a(observer);
                return new LifecycleDisposable(owner, observer, 1);
            }
            default: {
                ad.a_2.y(effectScope, "$this$DisposableEffect");
                SavedSearchViewModel viewModelS = (SavedSearchViewModel) $viewModel;
                String token = (String) $extra;
                ObserverLambda observer = new ObserverLambda(viewModelS, 3, token);
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) $scope;
                owner.k().a(observer);
                return new LifecycleDisposable(owner, observer, 2);
            }
        }
    }

    /**
     * Case 4 does nothing when $scope is BranchKt.UNDECIDED; otherwise it passes $extra to
     * ThrowHelper.rethrow. The default branch passes the Function1, the target and null to
     * zh.e0_2.s. It calls CoroutineResumer.resume on the join object only when that call returns
     * non-null.
     */
    public final void invoke(Throwable throwable) {
        switch ($index) {
            case 4:
                if ($scope != BranchKt.UNDECIDED) {
                    SuspendHolder holder = (SuspendHolder) $viewModel;
                    Function1 disposer = holder.invoker;
                    ThrowHelper.rethrow($extra);
                    throw null;
                }
                break;
            default: {
                Function1 disposable = (Function1) $scope;
                ze.j_2 join = (ze.j_2) $extra;
                androidx.datastore.preferences.protobuf.z1_2 item = zh.e0_2.s(disposable, $viewModel, null);
                if (item != null) {
                    CoroutineResumer.resume(join, item);
                }
                break;
            }
        }
    }

    /**
     * Dispatch depends on $index alone, and the argument is cast to the type that index expects,
     * so a wrong kind of object throws ClassCastException. Indexes 1 and 2 share the
     * DisposableEffectScope overload, which branches on $index again.
     */
    public Object invoke(Object object) {
        switch ($index) {
            case 0:
                launchForIndex(((Number) object).intValue());
                return Unit.INSTANCE;

            case 1:
                return invoke((DisposableEffectScope) object);

            case 2:
                return invoke((DisposableEffectScope) object);

            case 3:
                launchForIndex(((Number) object).intValue());
                return Unit.INSTANCE;

            case 4:
                invoke((Throwable) object);
                return Unit.INSTANCE;

            default:
                invoke((Throwable) object);
                return Unit.INSTANCE;
        }
    }
}
