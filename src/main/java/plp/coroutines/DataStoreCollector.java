/*
 * Suspend lambda that starts collecting the view model's data-store flow. When run, it wraps
 * dataStoreManager.flow as a flow and passes each emission through transformLatest with a
 * DataStoreEmitter bound to the same view model. The result is launched in the scope given by
 * u0_2.G(viewModel), after which the lambda returns Unit.
 */
package plp.coroutines;

import androidx.lifecycle.u0_2;
import base.Unit;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import continuation.BaseSuspendLambda;
import coroutine.Continuation;
import flows.FlowUtils;
import functions.SuspendFunction2;
import intrinsics.ResultUtils;
import scopes.CoroutineScope;

public final class DataStoreCollector extends BaseSuspendLambda implements SuspendFunction2 {
   public final PlpViewModel viewModel;

   public DataStoreCollector(PlpViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, so only the view model is carried into the new instance.
      return new DataStoreCollector(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a fresh copy built by create, and its body is started directly with Unit
      // as the resume value.
      DataStoreCollector collector = (DataStoreCollector)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      // Rethrows if the resume value carries a failure, before any flow is wired.
      ResultUtils.throwOnFailure(resumeValue);
      PlpViewModel viewModel = this.viewModel;
      // Collects the data store updates within the view model's scope.
      FlowUtils.launchIn(FlowUtils.transformLatest(FlowUtils.asFlow(viewModel.dataStoreManager.flow), new DataStoreEmitter(viewModel, null)), u0_2.G(viewModel));
      return Unit.INSTANCE;
   }
}
