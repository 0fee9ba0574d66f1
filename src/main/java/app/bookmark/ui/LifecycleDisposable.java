/*
 * Effect result that, when disposed, makes the same k().c call with the stored observer on the
 * lifecycle owner for every kind. Kind 1 first writes an error log line; kind 0 and any other
 * value go straight to that call.
 */
package app.bookmark.ui;

import io.sentry.android.core.SentryLogcatAdapter;

import observers.EventObserver;
import runtime.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {
   public final int kind;
   public final androidx.lifecycle.x_2 lifecycleOwner;
   public final androidx.lifecycle.v_2 observer;

   public LifecycleDisposable(androidx.lifecycle.x_2 lifecycleOwner, EventObserver observer, int kind) {
      this.kind = kind;
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         this.lifecycleOwner.k().c(this.observer);
         break;
      case 1:
         SentryLogcatAdapter.e("CustomError", "0)0)0)");
         this.lifecycleOwner.k().c(this.observer);
         break;
      default:
         this.lifecycleOwner.k().c(this.observer);
      }

   }
}
