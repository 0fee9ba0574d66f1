/*
 * Holds suspended state for a repository's fetchSavedSearch call: the value it is resumed with,
 * and a label. On resume, invokeSuspend stores that value and calls fetchSavedSearch again. That
 * call gets 0 and null as data arguments and this object as its continuation.
 */
package app.coroutine.state;

import continuation.BaseContinuation;
import coroutine.Continuation;

public final class FetchSavedSearchContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final SavedSearchDetailRepository owner;

   public FetchSavedSearchContinuation(SavedSearchDetailRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSavedSearch(0, null, this);
   }
}
