/*
 * Continuation for BookmarkResultCollector.handleBookmarkResult. On resume it saves the delivered
 * value and re-enters handleBookmarkResult with a null argument and itself. The owner and input
 * fields are public slots that this class never writes.
 */
package plp.coroutines;

import continuation.BaseContinuation;
import coroutine.Continuation;
import result.Result2;

public final class BookmarkResultContinuation extends BaseContinuation {
   public BookmarkResultCollector owner;
   public Result2 input;
   public Object result;
   public int label;
   public final BookmarkResultCollector outer;

   public BookmarkResultContinuation(BookmarkResultCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.outer.handleBookmarkResult(null, this);
   }
}
