/*
 * Draws one row of the listing's lazy list, called with the item scope, the index, a Composer and
 * change flags. Unless the composer lets the call skip, it records the index on the view model and
 * may send ClearFiltersAction when the index nears the end of the loaded pages. It then logs the
 * recipe id and passes the item's fields plus four action lambdas to
 * RecipeCardRenderer.renderRecipeCard. The scroll-position and paging steps are left out while
 * bookmarkState matches ContentState.INSTANCE.
 */
package plp.coroutines;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import com.brarorix.portal.presentation.model.plp.PlpItemUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

import app.cache.singleton.RecipeCardRenderer;
import app.paging.PlpPageLambda;
import app.share.ShareRecipeLambda;
import app.ui.composables.ItemActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import plp.state.ContentState;
import plp.state.PlpUiState;

import timber.log.Timber;

/**
 * Renders an individual PlpItem inside the LazyColumn and requests the next
 * page when the list is scrolled near the end of the loaded items.
 */
public final class PlpItemsRenderer extends Lambda implements Function4 {
    public final List items;
    public final PlpViewModel viewModel;
    public final int pageIndex;
    public final boolean isLoading;
    public final boolean hasMore;
    public final State bookmarkState;
    public final Function1 onBookmark;
    public final CoroutineScope scope;
    public final String query;
    public final Context context;
    public final State pagingState;

    public PlpItemsRenderer(List items,
                            PlpViewModel viewModel,
                            int pageIndex,
                            boolean isLoading,
                            boolean hasMore,
                            State bookmarkState,
                            Function1 onBookmark,
                            CoroutineScope scope,
                            String query,
                            Context context,
                            State pagingState) {
        super(4);
        this.items = items;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.bookmarkState = bookmarkState;
        this.onBookmark = onBookmark;
        this.scope = scope;
        this.query = query;
        this.context = context;
        this.pagingState = pagingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.b_2 $this$items = (x.b_2) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();

        // Mask 14 covers the item scope argument: when none of those bits is set, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is merged in. Mask 112 does the same for the
        // index with 32 or 16.
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = (((ComposerImpl) $composer).changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        ComposerImpl composerImpl;
        // The body is skipped only when the masked flags equal 146 (2 + 16 + 128, with no other
        // bit of 731 set) and the composer reports skipping. For example, $changed 0 with both
        // arguments unchanged gives 2|16 = 18, so the body runs.
        if (((($changed & 112) == 0 ? $dirty | (((ComposerImpl) $composer).changed(index) ? 32 : 16) : $dirty) & 731) == 146
                && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // index must be below items.size(), or get throws IndexOutOfBoundsException.
            PlpItemUiModel plpItem = (PlpItemUiModel) items.get(index);
            PlpViewModel plpViewModel = viewModel;
            ((l0.r2_2) plpViewModel.getLatestIndex()).j(index);
            int totalItems = index + 1;

            if (!ad.a_2.d((PlpUiState) bookmarkState.getValue(), ContentState.INSTANCE)) {
                // The scroll position is reported before the paging test, so it updates even when
                // no event is sent.
                plpViewModel.onChangeRecipeScrollPosition(index);
                // On page 0, index 22 (totalItems 23) sends the event. Index 20 also sends it
                // through the else branch, since offset 23 >= limit 23. With pageIndex 1 the limit
                // is 46, so index 43 (offset 46) and later send it. Each qualifying row that is
                // drawn sends the event again; only isLoading holds it back.
                ClearFiltersAction clearFilters = ClearFiltersAction.INSTANCE;
                // pages hold 23 items; the next page is requested near the end of the current one
                if (totalItems >= 23 && pageIndex == 0 && !isLoading) {
                    yi.a_2 forest = Timber.a;
                    forest.b("pagination");
                    forest.d("for zero page --- latest index : " + index + " and ");
                    plpViewModel.onTriggerEvent(clearFilters);
                } else {
                    int offset = index + 3;
                    int limit = (pageIndex + 1) * 23;
                    if (offset >= limit && !isLoading) {
                        plpViewModel.onTriggerEvent(clearFilters);
                    }
                }
            }

            // A null element skips the card, but the paging work above has already run for this
            // index.
            if (plpItem != null) {
                String title = "PlpScreen recipe id is " + plpItem.getId();
                ad.a_2.y(title, "msg");
                // An error-level log with the recipe id is written for every non-null row that is
                // drawn.
                SentryLogcatAdapter.e("CustomError", title);

                // ItemActionLambda (tag 4) receives onBookmark, and PlpPageLambda receives the
                // scope and query. ShareRecipeLambda (tag 29) receives the context and item.
                // PlpActionLambda index 0 receives pagingState as its State, so its
                // BookmarkRecipeLambda reads pagingState.
                RecipeCardRenderer.renderRecipeCard(
                        hasMore,
                        new ItemActionLambda(index, 4, plpViewModel, onBookmark),
                        new PlpPageLambda(plpViewModel, index, scope, query),
                        new ShareRecipeLambda(plpViewModel, context, plpItem, 29),
                        new PlpActionLambda(scope, plpViewModel, pagingState, 0),
                        plpItem.getFeatured(), plpItem.getId(), plpItem.getAgencyLogoUrl(),
                        plpItem.getSearchDate(), plpItem.getTitle(), plpItem.getListingType(),
                        plpItem.getAgreedPrice(), plpItem.getPriceOrDeposit(),
                        plpItem.getUnitPriceOrRent(), plpItem.getLocationPhrase(),
                        plpItem.getFloorArea(), plpItem.getNumBeds(), plpItem.getLandUseType(),
                        plpItem.getAgencyName(), plpItem.isBookmark(),
                        plpItem.mediumCoverPicture(),
                        $composer, 0, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
