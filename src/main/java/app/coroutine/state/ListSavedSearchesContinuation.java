/*
 * Holds suspended state for a repository's listSavedSearches call: the value it is resumed with,
 * and a label. On resume, invokeSuspend stores that value and calls listSavedSearches again. That
 * call gets null as its data argument and this object as its continuation.
 */
package app.coroutine.state;

import continuation.BaseContinuation;
import coroutine.Continuation;

public final class ListSavedSearchesContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final ListSaveSearchRepository owner;

   public ListSavedSearchesContinuation(ListSaveSearchRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.listSavedSearches(null, this);
   }
}
