/*
 * Holds the resume state of CaptchaRepository.fetchCaptcha. invokeSuspend stores the result, sets
 * the sign bit of label and calls fetchCaptcha again with this object.
 */
package coroutine;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class BookmarkContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaptchaRepository repository;

   public BookmarkContinuation(CaptchaRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchCaptcha(this);
   }
}
