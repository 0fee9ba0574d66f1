/*
 * Builds the contents of a LazyColumn in one of two modes, chosen by the constructor. Mode 0 lays
 * out a sequence of filter rows: two ScreenSectionLambda items, fixed filter rows, a listing-type
 * branch, more filter rows, two body rows and a trailing spacer. Each of these is added as one
 * item, in call order. Mode 1 shows saved searches as an error block, a loading spacer, an
 * empty-state item, or one item per saved search, depending on the UI state. The untyped fields
 * hold different types per mode and are cast back inside buildLazyColumn.
 */
package plp.filter;

import android.content.res.Configuration;

import app.bookmark.ui.ConfigSpacerItemLambda;
import app.savedsearch.RecipientListItem;
import app.savedsearch.SavedSearchComposables;
import app.searchfilter.ContentBodyFilters;
import app.ui.composables.ScreenContentLambda;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import app.runtime.w4_2;

import java.util.ArrayList;
import java.util.List;

import l0.h3_2;

import listing.ListingType;

import plp.coroutines.PlpFilterItems;

import app.flow.z0_2;

import text.ScreenSectionLambda;

import uistate.ClearUiEvent;
import uistate.ErrorMessageState;
import uistate.LoadingState;
import uistate.PlpUiState;

import zh.b0_2;

public final class PlpListContent extends jf.l_2 implements if_.k_2 {
    public final int mode;
    public final boolean isFiltered;
    /**
     * PlpViewModel in mode 0, and a UI state holder h3_2 in mode 1.
     */
    public final Object model;
    /**
     * ContentBodyFilters in mode 0, SavedSearchViewModel in mode 1.
     */
    public final Object filterCallback;
    /**
     * Sheet host w4_2 in mode 0; in mode 1, a String message handed to the error content and to
     * each saved-search row.
     */
    public final Object sheetState;
    public final b0_2 coroutineScope;
    /**
     * In mode 0, an ArrayList given to the second ScreenSectionLambda as a List; in mode 1, an
     * h3_2 holding the saved-search list.
     */
    public final Object list;
    public final Configuration configuration;

    public PlpListContent(
            PlpViewModel plpViewModel,
            boolean isFiltered,
            ContentBodyFilters contentBodyFilters,
            w4_2 contactSheetHost,
            b0_2 coroutineScope,
            ArrayList list,
            Configuration configuration
    ) {
        // Arity 1: the lazy list scope.
        super(1);
        this.mode = 0;
        this.model = plpViewModel;
        this.isFiltered = isFiltered;
        this.filterCallback = contentBodyFilters;
        this.sheetState = contactSheetHost;
        this.coroutineScope = coroutineScope;
        this.list = list;
        this.configuration = configuration;
    }

    /**
     * Adds items to the given scope according to mode. Each z0_2.h call appends one item built
     * from a t0.b_2 wrapping a lambda, so the order of items on screen follows call order. The
     * casts below rely on the constructor that set the mode; a mismatched field type fails with
     * ClassCastException.
     */
    public final void buildLazyColumn(x.b0_2 lazyListScope) {
        switch (this.mode) {
            case 0:
                ad.a_2.y(lazyListScope, "$this$LazyColumn");
                final boolean isFiltered = this.isFiltered;
                final PlpViewModel plpViewModel = (PlpViewModel) this.model;
                final ContentBodyFilters contentBodyFilters = (ContentBodyFilters) this.filterCallback;
                final w4_2 contactSheetHost = (w4_2) this.sheetState;
                final b0_2 coroutineScope = this.coroutineScope;

                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new ScreenSectionLambda(
                                        2,
                                        plpViewModel,
                                        contentBodyFilters,
                                        contactSheetHost,
                                        coroutineScope,
                                        isFiltered
                                ),
                                true,
                                -2040131636
                        )
                );

                final List lstSponsored = (List) this.list;
                final boolean f = isFiltered;
                final w4_2 ch = (w4_2) this.sheetState;
                final b0_2 scp = this.coroutineScope;
                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new ScreenSectionLambda(3, lstSponsored, plpViewModel, scp, ch, f),
                                true,
                                -2059464843
                        )
                );

                // Four PlpFilterItem rows follow, told apart only by their third argument, 0 to 3,
                // and added in that order.
                final boolean f1 = isFiltered;
                z0_2.h(lazyListScope, new t0.b_2(
                        new PlpFilterItem(f1, plpViewModel, 0),
                        true,
                        -231965804
                ));

                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterItem(f1, plpViewModel, 1),
                                true,
                                1595533235
                        )
                );

                z0_2.h(lazyListScope, new t0.b_2(
                        new PlpFilterItem(f1, plpViewModel, 2),
                        true,
                        -871935022
                ));

                z0_2.h(lazyListScope, new t0.b_2(
                        new PlpFilterItem(f1, plpViewModel, 3),
                        true,
                        955564017
                ));

                // The listing type is read from the active filters while the items are being
                // built. For any type other than SALE_AND_PRE_SALE, two PlpFilterItems rows with
                // modes 6 and 7 are added. For SALE_AND_PRE_SALE, a single row from the
                // three-argument constructor takes their place, so the rows added reflect the type
                // at the moment of building.
                if (!(plpViewModel.getFilterManager().activeFilters.listingType == ListingType.SALE_AND_PRE_SALE)) {
                    z0_2.h(
                            lazyListScope,
                            new t0.b_2(
                                    new PlpFilterItems( plpViewModel, f1, this.configuration, 6),
                                    true,
                                    -998732376
                            )
                    );

                    z0_2.h(
                            lazyListScope,
                            new t0.b_2(
                                    new PlpFilterItems( plpViewModel, f1, this.configuration, 7),
                                    true,
                                    1997526097
                            )
                    );
                } else {
                    z0_2.h(
                            lazyListScope,
                            new t0.b_2(
                                    new PlpFilterItems(f1, plpViewModel, this.configuration),
                                    true,
                                    -565814831
                            )
                    );
                }


                // PlpFilterItems modes 1 to 4 come after the listing-type rows in both branches.
                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterItems(plpViewModel, f1, this.configuration, 1),
                                true,
                                -1511904240
                        )
                );

                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterItems(plpViewModel, f1, this.configuration, 2),
                                true,
                                315594799
                        )
                );

                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterItems(plpViewModel, f1, this.configuration, 3),
                                true,
                                2143093838
                        )
                );

                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterItems(plpViewModel, f1, this.configuration, 4),
                                true,
                                -324374419
                        )
                );

                // Two PlpFilterBodyItem rows receive the ContentBodyFilters object alongside the
                // filter flag and view model.
                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterBodyItem(f1, contentBodyFilters, plpViewModel, 0),
                                true,
                                1073764979
                        )
                );

                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new PlpFilterBodyItem(f1, contentBodyFilters, plpViewModel, 1),
                                true,
                                -1393703278
                        )
                );

                // The last item is ConfigSpacerItemLambda mode 2, built from the configuration.
                z0_2.h(
                        lazyListScope,
                        new t0.b_2(
                                new ConfigSpacerItemLambda(this.configuration, 2),
                                true,
                                433795761
                        )
                );
                return;
            default:
                // Mode 1 reads the UI state once at the start of the build and takes exactly one
                // of the branches below.
                ad.a_2.y(lazyListScope, "$this$LazyColumn");
                final h3_2 state = (h3_2) this.model;
                final PlpUiState liveSearchState = (PlpUiState) state.getValue();
                // An error state yields a single ScreenContentLambda item in its mode 3, built
                // from the configuration, filter flag, view model and message.
                if (liveSearchState instanceof ErrorMessageState) {
                    z0_2.h(
                            lazyListScope,
                            new t0.b_2(
                                    new ScreenContentLambda(
                                            this.configuration,
                                            this.isFiltered,
                                            (SavedSearchViewModel) this.filterCallback,
                                            (String) this.sheetState,
                                            3
                                    ),
                                    true,
                                    -1017222272
                            )
                    );
                } else if (ad.a_2.d(liveSearchState, LoadingState.INSTANCE)) {
                    // LoadingState, compared by equality, adds only ConfigSpacerItemLambda mode 3.
                    z0_2.h(
                            lazyListScope,
                            new t0.b_2(
                                    new ConfigSpacerItemLambda(this.configuration, 3),
                                    true,
                                    -663449609
                            )
                    );
                } else {
                    // For any other state, the saved-search list is read from its own state
                    // holder.
                    final h3_2 savedSearchListing = (h3_2) this.list;
                    final List savedSearches = (List) savedSearchListing.getValue();
                    ad.a_2.v(savedSearches);
                    // The empty item appears only when the list is empty and the UI state equals
                    // ClearUiEvent. An empty list under any other state falls through to the items
                    // call with a count of 0, which adds no rows.
                    if (savedSearches.isEmpty() && ad.a_2.d(state.getValue(), ClearUiEvent.INSTANCE)) {
                        z0_2.h(lazyListScope, SavedSearchComposables.emptyContent);
                    } else {
                        // The list is read a second time here, and the count, content type and row
                        // content all use this second read.
                        final List savedSearchList = (List) savedSearchListing.getValue();
                        ad.a_2.v(savedSearchList);
                        final boolean isConfirmation = this.isFiltered;
                        final b0_2 coroutineScope1 = this.coroutineScope;
                        final SavedSearchViewModel savedSearchViewModel = (SavedSearchViewModel) this.filterCallback;
                        final String message = (String) this.sheetState;
                        // Example: three saved searches give listSize 3, so j adds three items,
                        // and each index is rendered through RecipientListItem over the same list.
                        final int listSize = savedSearchList.size();
                        // The content type lambda is an r.v_2 over that same list.
                        final r.v_2 contentType = new r.v_2(savedSearchList, 13);
                        // Every row gets the same view model, confirmation flag, scope and
                        // message; only the index differs between rows.
                        final RecipientListItem context = new RecipientListItem(
                                savedSearchList,
                                savedSearchViewModel,
                                isConfirmation,
                                coroutineScope1,
                                message
                        );
                        ((x.i_2) lazyListScope).j(
                                listSize,
                                null,
                                contentType,
                                new t0.b_2(context, true, -1091073711)
                        );
                    }
                }
                return;
        }
    }

    /**
     * Mode 1 constructor. The shared fields take other types here: the UI state goes into model,
     * the message into sheetState and the list state into list.
     */
    public PlpListContent(
            h3_2 state,
            Configuration configuration,
            boolean isFiltered,
            SavedSearchViewModel savedSearchViewModel,
            String str,
            h3_2 listState,
            b0_2 coroutineScope
    ) {
        super(1);
        this.mode = 1;
        this.model = state;
        this.configuration = configuration;
        this.isFiltered = isFiltered;
        this.filterCallback = savedSearchViewModel;
        this.sheetState = str;
        this.list = listState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object object) {
        // Both branches delegate to buildLazyColumn, which switches on mode itself; the argument
        // must be an x.b0_2.
        switch (this.mode) {
            case 0:
                this.buildLazyColumn((x.b0_2)object);
                return ve.p_2.a;
            default:
                this.buildLazyColumn((x.b0_2)object);
                return ve.p_2.a;
        }
    }
}
