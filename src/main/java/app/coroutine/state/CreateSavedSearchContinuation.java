/*
 * Holds suspended state for a repository's createSavedSearch call: the value it is resumed with,
 * and a label. On resume, invokeSuspend stores that value and calls createSavedSearch again. That
 * call gets null for both data arguments and this object as its continuation.
 */
package app.coroutine.state;

import continuation.BaseContinuation;
import coroutine.Continuation;

public final class CreateSavedSearchContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final CreateSavedSearchRepository owner;

   public CreateSavedSearchContinuation(CreateSavedSearchRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.createSavedSearch(null, null, this);
   }
}
