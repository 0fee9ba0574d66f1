package app.bookmark.ui;

import android.content.Context;
import android.widget.Toast;

import checks.Checks;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import text.TextUtils2;

/**
 * Reacts to one emitted UI event: IdleAction navigates to the captcha login, and ShowMessage may
 * show a toast.
 */
public final class ShowCaptchaCoroutine extends SuspendLambda implements SuspendFunction2 {
   public Object result;
   public final androidx.navigation.q_2 navController;
   public final Context context;

   public ShowCaptchaCoroutine(androidx.navigation.q_2 navController, Context context, Continuation completion) {
      super(2, completion);
      this.navController = navController;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShowCaptchaCoroutine coroutine = new ShowCaptchaCoroutine(this.navController, this.context, completion);
      coroutine.result = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ShowCaptchaCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure($result);
      Object event = this.result;
      if (event instanceof IdleAction) {
         try {
            // Navigation errors are swallowed, so a failed navigation leaves the screen as it is.
            androidx.navigation.q_2.m(this.navController, "captchaLogin?redirectRoute=plp", null, 6);
         } catch (Exception e) {
         }
      } else if (event instanceof ShowMessage) {
         String text = ((ShowMessage)event).text;
         // The toast is shown only when the text is null or blank, never for non-blank text.
         if (text == null || TextUtils2.isBlank(text)) {
            Toast.makeText(this.context, ((ShowMessage)event).text, 0).show();
         }
      }

      return Unit.INSTANCE;
   }
}
