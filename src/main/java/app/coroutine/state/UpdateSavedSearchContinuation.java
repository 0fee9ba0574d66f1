/*
 * Holds suspended state for a repository's updateSavedSearch call: the value it is resumed with,
 * and a label. On resume, invokeSuspend stores that value and calls updateSavedSearch again. That
 * call gets 0 and two nulls as data arguments and this object as its continuation.
 */
package app.coroutine.state;

import continuation.BaseContinuation;
import coroutine.Continuation;

public final class UpdateSavedSearchContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SavedSearchUpdateRepository owner;

   public UpdateSavedSearchContinuation(SavedSearchUpdateRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateSavedSearch(0, null, null, this);
   }
}
