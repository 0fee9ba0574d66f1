/*
 * Holds the suspended state of ContactInfoEventCollector.handleEvent. The spilled fields keep
 * values across a suspension, and invokeSuspend stores the resumed result and calls handleEvent
 * again with this object.
 */
package app.bookmark.ui;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import results.Result2;

public final class ActionContinuation extends ContinuationImpl {
   public ContactInfoEventCollector spilledCollector;
   public Result2 spilledResult;
   public Object result;
   public int label;
   public final ContactInfoEventCollector collector;

   public ActionContinuation(ContactInfoEventCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before re-entering handleEvent, marking the call as a resume of
      // this frame.
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleEvent(null, this);
   }
}
