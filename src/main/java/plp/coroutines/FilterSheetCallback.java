/*
 * Zero-argument callback that launches one of two bottom-sheet coroutines in a stored scope,
 * chosen by actionId. 0 launches ResetBottomSheetAndWait, and any other value launches
 * ClearBottomSheetState; both receive the same sheet host and view model. PlpBottomSheetContent
 * builds one instance with id 0 and one with id 1.
 */
package plp.coroutines;

import app.runtime.ContactSheetHost;
import base.Unit;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import flows.DelayUtils;
import functions.SuspendFunction0;
import lambdas.LambdaImpl;
import scopes.CoroutineScope;

public final class FilterSheetCallback extends LambdaImpl implements SuspendFunction0 {
   public final PlpViewModel viewModel;
   public final ContactSheetHost sheetState;
   public final CoroutineScope scope;
   public final int actionId;

   /**
    * Arguments arrive with the scope first, unlike the field order, and each one is stored
    * unchanged.
    */
   public FilterSheetCallback(CoroutineScope scope, PlpViewModel viewModel, ContactSheetHost sheetState, int actionId) {
      super(0);
      this.actionId = actionId;
      this.scope = scope;
      this.viewModel = viewModel;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.actionId) {
         case 0:
            this.perform();
            return unit;
         default:
            this.perform();
            return unit;
      }
   }

   public final void perform() {
      // The mask 3 keeps the default context and start mode.
      switch(this.actionId) {
         case 0:
            DelayUtils.launch(this.scope, null, null, new ResetBottomSheetAndWait(this.sheetState, this.viewModel, null), 3);
            return;
         default:
            DelayUtils.launch(this.scope, null, null, new ClearBottomSheetState(this.sheetState, this.viewModel, null), 3);
      }
   }
}
