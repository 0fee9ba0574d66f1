/*
 * Continuation for RegionResultCollector.handleRegionResult. On resume it saves the delivered
 * value and re-enters handleRegionResult with a null argument and itself. The owner field and the
 * filters list are public slots that this class never writes.
 */
package plp.coroutines;

import continuation.BaseContinuation;
import coroutine.Continuation;
import java.util.List;

public final class RegionResultContinuation extends BaseContinuation {
   public RegionResultCollector owner;
   public List filters;
   public Object result;
   public int label;
   public final RegionResultCollector outer;

   public RegionResultContinuation(RegionResultCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.outer.handleRegionResult(null, this);
   }
}
