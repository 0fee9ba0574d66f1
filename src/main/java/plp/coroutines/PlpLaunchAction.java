/*
 * Zero-argument callback that launches a view-model effect in the given scope with the
 * CoroutineContexts.MAIN context. Index 0 launches the save-search state effect and any other
 * index launches the state-check effect; both receive the same view model and UI state holder. The
 * index is fixed at construction, so every call launches the same effect again as a new job.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import scheduling.CoroutineContext;
import maindispatch.CoroutineContexts;
import functions.Function0;
import lambdas.Lambda;
import composestate.State;
import builders.DelayUtils;
import kotlincore.Unit;
import coroutinecore.CoroutineScope;
import coroutinecore.Dispatchers;

public final class PlpLaunchAction extends Lambda implements Function0 {

    public final CoroutineScope scope;
    public final PlpViewModel viewModel;
    /**
     * Compose state holding the current PLP UI state. It is handed to the launched effect, which
     * reads it when it runs.
     */
    public final State stateFlow;
    public final int index;

    public PlpLaunchAction(CoroutineScope scope, PlpViewModel viewModel, State stateFlow, int index) {
        super(0);
        this.index = index;
        this.scope = scope;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0:
                launchAction();
                break;
            default:
                launchAction();
                break;
        }

        return Unit.INSTANCE;
    }


    public final void launchAction() {
        switch (index) {
            case 0: {
                CoroutineContext defaultDispatcher = Dispatchers.Default;
                DelayUtils.launch(scope, CoroutineContexts.MAIN, null, new SaveSearchStateEffect(viewModel, stateFlow, null), 2);
                break;
            }
            default: {
                CoroutineContext defaultDispatcher = Dispatchers.Default;
                // Any index other than 0, negatives included, launches the state-check effect.
                DelayUtils.launch(scope, CoroutineContexts.MAIN, null, new PlpStateCheckEffect(viewModel, stateFlow, null), 2);
                break;
            }
        }

    }
}
