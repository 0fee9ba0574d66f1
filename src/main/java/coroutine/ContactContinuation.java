/*
 * Holds the resume state of TokenRepository.fetchToken. invokeSuspend stores the result, sets the
 * sign bit of label and calls fetchToken again with this object and null arguments.
 */
package coroutine;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ContactContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TokenRepository repository;

   public ContactContinuation(TokenRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchToken(null, null, null, this);
   }
}
