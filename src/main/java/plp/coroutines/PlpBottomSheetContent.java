/*
 * Composable content for the half-screen bottom sheet. On each composition that is not skipped, it
 * asks the view model which sheet is active and renders it inside its own replaceable group. That
 * is either the listing-item sheet or the filter sheet, which is given two FilterSheetCallback
 * instances. Any other value yields an empty group.
 */
package plp.coroutines;

import android.content.res.Configuration;
import app.cache.singleton.ListingItemSheet;
import app.runtime.ContactSheetHost;
import base.Unit;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import composer.Composer;
import composer.ComposerImpl;
import functions.SuspendInvoker;
import lambdas.LambdaImpl;
import plp.filter.ScreenDestination;
import scopes.CoroutineScope;
import app.measurement.core.CityDomainMapper;

public final class PlpBottomSheetContent extends LambdaImpl implements SuspendInvoker {
   public final PlpViewModel viewModel;
   public final ContactSheetHost listingState;
   public final CoroutineScope scope;
   public final ContactSheetHost filterState;
   public final Configuration configuration;
   public final boolean compact;

   public PlpBottomSheetContent(PlpViewModel viewModel, ContactSheetHost listingState, CoroutineScope scope, ContactSheetHost filterState, Configuration configuration, boolean compact) {
      // Arity 3 matches invoke, which receives the sheet scope, the composer and the change flags.
      super(3);
      this.viewModel = viewModel;
      this.listingState = listingState;
      this.scope = scope;
      this.filterState = filterState;
      this.configuration = configuration;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object sheetScope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Example: changed 18 gives 18 & 0x51 = 16, so the content may be skipped. changed 17 gives
      // 17, so the sheet is always rendered.
      int changed = ((Number)changedArg).intValue();
      ComposerImpl composerImpl;
      // Skips the content when nothing changed and recomposition may be skipped.
      if ((changed & 0x51) == 16 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Read fresh on each run that is not skipped, rather than captured at construction.
         ScreenDestination activeSheet = this.viewModel.getHalfScreenActiveBottomSheet();
         switch(activeSheet) {
            case LISTING_ITEM: {
               ComposerImpl groupComposer = (ComposerImpl)composer;
               groupComposer.startReplaceableGroup(1093797120);
               ListingItemSheet.show(this.viewModel, this.listingState, this.scope, groupComposer, 584);
               groupComposer.endGroup(false);
               break;
            }
            case FILTER: {
               ComposerImpl groupComposer = (ComposerImpl)composer;
               groupComposer.startReplaceableGroup(1093797345);
               // The callbacks get listingState as their sheet host, while filterState goes to
               // renderFilterSheet directly. Id 0 launches ResetBottomSheetAndWait and id 1
               // launches ClearBottomSheetState.
               CityDomainMapper.renderFilterSheet(this.viewModel, this.listingState, this.filterState, this.scope, new FilterSheetCallback(this.scope, this.viewModel, this.listingState, 0), new FilterSheetCallback(this.scope, this.viewModel, this.listingState, 1), this.configuration, this.compact, groupComposer, 2101832);
               groupComposer.endGroup(false);
               break;
            }
            default: {
               ComposerImpl groupComposer = (ComposerImpl)composer;
               // Opens and closes an empty group, so this branch also leaves the composer with
               // balanced groups under its own key.
               groupComposer.startReplaceableGroup(1093798515);
               groupComposer.endGroup(false);
               break;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
