/*
 * Holds suspended state for a repository's createAgencySaveSearch call: the value it is resumed
 * with, and a label. On resume, invokeSuspend stores that value and calls createAgencySaveSearch
 * again. That call gets null for both data arguments and this object as its continuation.
 */
package app.coroutine.state;

import continuation.BaseContinuation;
import coroutine.Continuation;

public final class CreateAgencySaveSearchContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final AgencyCreateSaveSearchRepository owner;

   public CreateAgencySaveSearchContinuation(AgencyCreateSaveSearchRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.createAgencySaveSearch(null, null, this);
   }
}
