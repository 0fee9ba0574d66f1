/*
 * Maps a single PLP event to the view model request it stands for, run as a coroutine body that
 * does not suspend. The event and view model are captured at construction and copied into each
 * instance made by create. invokeSuspend tests the event against the known event types in order
 * and calls only the first match. Events that carry data (contact lookup, bookmark, share) pass
 * their fields straight through, and an event matching none of the types does nothing.
 */
package plp.coroutines;

import coroutineimpl.SuspendLambda;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import functions.Function2;
import results.ResultUtils;
import intrinsics.CoroutineSingletons;
import kotlincore.Unit;
import continuations.Continuation;
import coroutinecore.CoroutineScope;

public final class PlpEventDispatcher extends SuspendLambda implements Function2 {

    public final PlpViewModel viewModel;
    public final PlpEvent event;

    public PlpEventDispatcher(PlpEvent event, PlpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new PlpEventDispatcher(event, viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlpEventDispatcher) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        try {
            // Every branch is an instanceof test, so a null event matches none of them and the
            // body just returns Unit.
            if (this.event instanceof ShowFilterAction) {
                // For a filter-show event both calls are made, newSearch first and the bookmark id
                // request second.
                this.viewModel.newSearch();
                this.viewModel.requestGetAllBookmarksId();
            } else if (this.event instanceof ClearFiltersAction) {
                this.viewModel.nextPage();
            } else if (this.event instanceof ShowConsultantAction) {
                this.viewModel.searchCity();
            } else if (this.event instanceof HideDialogAction) {
                this.viewModel.searchRegion();
            } else if (this.event instanceof GetContactInformation) {
                // Id, list index and access token are read from the event and passed on unchanged.
                this.viewModel.requestContactInformation(((GetContactInformation) this.event).id, ((GetContactInformation) this.event).index, ((GetContactInformation) this.event).accessToken);
            } else if (this.event instanceof BookMark) {
                this.viewModel.requestBookMarkToggle(((BookMark) this.event).id);
            } else if (this.event instanceof ClearSearchAction) {
                this.viewModel.requestCreateNewSaveSearch();
            } else if (this.event instanceof ResetFiltersAction) {
                this.viewModel.requestAgencyCreateSaveSearch();
            } else if (this.event instanceof ShareUrl) {
                // The share call receives the event's own context along with the item id and
                // listing type.
                viewModel.shareAppPlayStoreUrl(((ShareUrl) event).context, ((ShareUrl) event).itemId, ((ShareUrl) event).listingType);
            }
        } catch (Exception e) {
            // Exceptions from any view model call are printed and not rethrown, so the coroutine
            // still completes with Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
