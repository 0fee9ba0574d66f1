/*
 * Fills a LazyColumn for the listing screen based on the PlpUiState read from recipeState each
 * time invoke runs. An ErrorMessageState yields one PlpFilterItems item, and a value matched to
 * LoadingState.INSTANCE yields one ConfigSpacerItemLambda spacer. An empty list under ClearUiEvent
 * yields one ComposeScreenLambda item. Anything else yields one entry per element of itemsState,
 * each drawn by a PlpItemsRenderer built from the captured fields. The constructor only stores its
 * twelve arguments, so the branch always follows the current State values.
 */
package plp.coroutines;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import java.util.List;

import app.bookmark.ui.ConfigSpacerItemLambda;
import app.flow.ComposeScreenLambda;
import app.flow.ContentTypeLambda;
import app.flow.LabelledAppender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import plp.state.ClearUiEvent;
import plp.state.ErrorMessageState;
import plp.state.LoadingState;
import plp.state.PlpUiState;

/**
 * Builds the LazyColumn content for the PlpScreen.
 */
public final class PlpContentBuilder extends Lambda implements Function1 {
    public final State recipeState;
    public final Configuration configuration;
    public final boolean isTablet;
    public final PlpViewModel viewModel;
    public final State itemsState;
    public final int columns;
    public final boolean hasMore;
    public final Function1 onBookmark;
    public final CoroutineScope scope;
    public final String query;
    public final Context context;
    public final State pagingState;

    public PlpContentBuilder(State recipeState,
                             Configuration configuration,
                             boolean isTablet,
                             PlpViewModel viewModel,
                             State itemsState,
                             int columns,
                             boolean hasMore,
                             Function1 onBookmark,
                             CoroutineScope scope,
                             String query,
                             Context context,
                             State pagingState) {
        super(1);
        this.recipeState = recipeState;
        this.configuration = configuration;
        this.isTablet = isTablet;
        this.viewModel = viewModel;
        this.itemsState = itemsState;
        this.columns = columns;
        this.hasMore = hasMore;
        this.onBookmark = onBookmark;
        this.scope = scope;
        this.query = query;
        this.context = context;
        this.pagingState = pagingState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope $this$LazyColumn = (LazyListScope) obj;
        ad.a_2.y($this$LazyColumn, "$this$LazyColumn");
        // The first two tests use this single read. The empty-list branch reads recipeState a
        // second time.
        PlpUiState spinnerKey = (PlpUiState) recipeState.getValue();
        if (spinnerKey instanceof ErrorMessageState) {
            PlpFilterItems plpFilterItems = new PlpFilterItems(
                    configuration, isTablet, viewModel);
            // Each t0.b_2 receives its lambda, true and a fixed int, and that int differs from
            // branch to branch.
            LabelledAppender.item($this$LazyColumn,
                    new t0.b_2(plpFilterItems, true, 742896105));
        } else if (ad.a_2.d(spinnerKey, LoadingState.INSTANCE)) {
            ConfigSpacerItemLambda transform = new ConfigSpacerItemLambda(configuration, 1);
            LabelledAppender.item($this$LazyColumn,
                    new t0.b_2(transform, true, -1403532704));
        } else {
            // This branch needs both an empty item list and ClearUiEvent. An empty list under any
            // other state falls to the else branch, where size is 0, so no rows are added.
            if (((List) itemsState.getValue()).isEmpty() &&
                    ad.a_2.d((PlpUiState) recipeState.getValue(), ClearUiEvent.INSTANCE)) {
                ComposeScreenLambda parked = new ComposeScreenLambda(10, viewModel);
                LabelledAppender.item($this$LazyColumn,
                        new t0.b_2(parked, true, -1174827323));
            } else {
                List items = ((List) itemsState.getValue());
                ad.a_2.x(items, "access$PlpScreen$lambda$3(...)");
                // The renderer receives this same List object, so the indexes 0 to size-1 passed
                // back to it are read from the list whose size was counted here.
                final int size = items.size();
                ContentTypeLambda t1 = new ContentTypeLambda(items, 10);
                // Positional mapping: columns becomes the renderer's pageIndex, hasMore its
                // isLoading, isTablet its hasMore, and recipeState its bookmarkState. Changing
                // either parameter list means checking this call.
                PlpItemsRenderer renderer = new PlpItemsRenderer(
                        items, viewModel, columns, hasMore, isTablet,
                        recipeState, onBookmark, scope, query, context, pagingState);
                t0.b_2 composed = new t0.b_2(renderer, true, -1091073711);
                ((x.i_2) $this$LazyColumn).j(size, null, t1, composed);
            }
        }
        return Unit.INSTANCE;
    }
}
