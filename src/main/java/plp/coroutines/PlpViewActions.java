/*
 * Zero-argument callback that maps an integer actionId to one fixed action on the view model. Ids
 * 0 to 8 drive dialogs and session state: opening or closing the notify dialog, showing filters,
 * clearing all filters, resetting the session, and closing the consultant dialog. Ids 9 to 20 each
 * remove one filter, and any other id removes the FLOOR filter. invoke only delegates to perform.
 */
package plp.coroutines;

import base.Unit;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import filters.FilterKey;
import filters.LandUseType;
import filters.ListingType;
import filters.PropertyType;
import flow.MutableStateFlowImpl;
import functions.SuspendFunction0;
import lambdas.LambdaImpl;
import uistate.SessionReset;

public final class PlpViewActions extends LambdaImpl implements SuspendFunction0 {
   /**
    * Fixed at construction. Several ids share the same behaviour, such as 3 and 4, 5 and 6, and 7
    * and 8.
    */
   public final int actionId;
   public final PlpViewModel viewModel;

   public PlpViewActions(PlpViewModel viewModel, int actionId) {
      super(0);
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.actionId) {
         case 0:
            this.perform();
            return unit;
         case 1:
            this.perform();
            return unit;
         case 2:
            this.perform();
            return unit;
         case 3:
            this.perform();
            return unit;
         case 4:
            this.perform();
            return unit;
         case 5:
            this.perform();
            return unit;
         case 6:
            this.perform();
            return unit;
         case 7:
            this.perform();
            return unit;
         case 8:
            this.perform();
            return unit;
         case 9:
            this.perform();
            return unit;
         case 10:
            this.perform();
            return unit;
         case 11:
            this.perform();
            return unit;
         case 12:
            this.perform();
            return unit;
         case 13:
            this.perform();
            return unit;
         case 14:
            this.perform();
            return unit;
         case 15:
            this.perform();
            return unit;
         case 16:
            this.perform();
            return unit;
         case 17:
            this.perform();
            return unit;
         case 18:
            this.perform();
            return unit;
         case 19:
            this.perform();
            return unit;
         case 20:
            this.perform();
            return unit;
         default:
            this.perform();
            return unit;
      }
   }

   public final void perform() {
      // The singleton event and the session state used by cases 3 and 4 are fetched once, before
      // the switch.
      ClearFiltersAction clearFilters = ClearFiltersAction.INSTANCE;
      SessionReset sessionReset = SessionReset.INSTANCE;
      PlpViewModel viewModel = this.viewModel;
      switch(this.actionId) {
         case 0:
            // Opens the notify dialog with SMS, email and consultant all checked.
            // updateNotifyChanel is called only after all three flags are set.
            viewModel.setShowDialog(true);
            viewModel.setSmsChecked(true);
            viewModel.setEmailChecked(true);
            viewModel.setConsultantChecked(true);
            viewModel.updateNotifyChanel();
            return;
         case 1:
            viewModel.onTriggerEvent(ShowFilterAction.INSTANCE);
            return;
         case 2:
            viewModel.clearAllFilters();
            return;
         // Sets the session state to SessionReset first, then fires ClearFiltersAction. The cast
         // requires getSessionUiState to return a MutableStateFlowImpl.
         case 3:
            ((MutableStateFlowImpl)viewModel.getSessionUiState()).setValue(sessionReset);
            viewModel.onTriggerEvent(clearFilters);
            return;
         case 4:
            ((MutableStateFlowImpl)viewModel.getSessionUiState()).setValue(sessionReset);
            viewModel.onTriggerEvent(clearFilters);
            return;
         case 5:
            // Closes the notify dialog, then calls resetNotifyChanel.
            viewModel.setShowDialog(false);
            viewModel.resetNotifyChanel();
            return;
         case 6:
            viewModel.setShowDialog(false);
            viewModel.resetNotifyChanel();
            return;
         case 7:
            viewModel.setConsultantDialog(false);
            return;
         case 8:
            viewModel.setConsultantDialog(false);
            return;
         // Keys without a companion value pass null as the second argument. Cases 14 to 16 pass
         // SALE_AND_PRE_SALE or the type's ALL value instead.
         case 9:
            viewModel.removeFilter(FilterKey.HAS_PICTURE, null);
            return;
         case 10:
            // removeAge, removeBed, removeParking, removePriceAndRent, removeFeatures and
            // removeArea are separate view-model methods, not removeFilter keys.
            viewModel.removeAge();
            return;
         case 11:
            viewModel.removeBed();
            return;
         case 12:
            viewModel.removeParking();
            return;
         case 13:
            viewModel.removeFilter(FilterKey.NEW_BUILD, null);
            return;
         case 14:
            viewModel.removeFilter(FilterKey.LISTING_TYPE, ListingType.SALE_AND_PRE_SALE);
            return;
         case 15:
            viewModel.removeFilter(FilterKey.LAND_USE_TYPE, LandUseType.ALL);
            return;
         case 16:
            viewModel.removeFilter(FilterKey.HOME_USE_TYPE, PropertyType.ALL);
            return;
         case 17:
            viewModel.removePriceAndRent();
            return;
         case 18:
            viewModel.removeFilter(FilterKey.LOCATION_REGION, null);
            return;
         case 19:
            viewModel.removeFeatures();
            return;
         case 20:
            viewModel.removeArea();
            return;
         // Reached by any id above 20 or below 0.
         default:
            viewModel.removeFilter(FilterKey.FLOOR, null);
      }
   }
}
