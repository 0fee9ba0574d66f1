/*
 * Holds the resume state of TextBodyRequest.sendText. invokeSuspend stores the result, sets the
 * sign bit of label and calls sendText again with this object and null arguments.
 */
package coroutine;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class AdvertisementContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TextBodyRequest request;

   public AdvertisementContinuation(TextBodyRequest request, Continuation continuation) {
      super(continuation);
      this.request = request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.request.sendText(null, null, null, this);
   }
}
