/*
 * Holds the suspended state of BookmarkResultCollector.handleResult. The spilled fields survive a
 * suspension, and invokeSuspend stores the resumed result and calls handleResult again with this
 * object.
 */
package app.bookmark.ui;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import results.Result2;

public final class DispatchContinuation extends ContinuationImpl {
   public BookmarkResultCollector spilledCollector;
   public Result2 spilledResult;
   public Object result;
   public int label;
   public final BookmarkResultCollector collector;

   public DispatchContinuation(BookmarkResultCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before re-entering handleResult, marking the call as a resume
      // of this frame.
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleResult(null, this);
   }
}
