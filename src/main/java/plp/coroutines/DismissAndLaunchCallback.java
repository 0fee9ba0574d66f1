/*
 * Zero-argument callback that dismisses an optional owner and then launches a sheet coroutine in
 * the stored scope. actionId picks the coroutine: 0 launches ShowFilterSheet, and any other value
 * launches ShowLocationCitySearch. Both are built from the same sheet host and view model. invoke
 * only delegates to perform and returns Unit.
 */
package plp.coroutines;

import app.dispatch.DismissTarget;
import app.dispatch.Dismissible;
import app.runtime.ContactSheetHost;
import base.Unit;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import flows.DelayUtils;
import functions.SuspendFunction0;
import lambdas.LambdaImpl;
import scopes.CoroutineScope;

public final class DismissAndLaunchCallback extends LambdaImpl implements SuspendFunction0 {
   /**
    * May be null. When it is present it must also implement Dismissible, since perform casts it to
    * that type before calling dismiss.
    */
   public final DismissTarget owner;
   public final CoroutineScope scope;
   public final PlpViewModel viewModel;
   public final ContactSheetHost sheetState;
   public final int actionId;

   public DismissAndLaunchCallback(DismissTarget owner, CoroutineScope scope, PlpViewModel viewModel, ContactSheetHost sheetState, int actionId) {
      super(0);
      this.actionId = actionId;
      this.owner = owner;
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
      DismissTarget owner = this.owner;
      // The mask 3 keeps the default context and start mode.
      switch(this.actionId) {
         case 0:
            // Dismissal comes first, so the owner is closed before launch is asked to start the
            // new sheet coroutine.
            if (owner != null) {
               ((Dismissible)owner).dismiss();
            }

            DelayUtils.launch(this.scope, null, null, new ShowFilterSheet(this.sheetState, this.viewModel, null), 3);
            return;
         default:
            if (owner != null) {
               ((Dismissible)owner).dismiss();
            }

            DelayUtils.launch(this.scope, null, null, new ShowLocationCitySearch(this.sheetState, this.viewModel, null), 3);
      }
   }
}
