/*
 * Handles one emitted event per run. create stores the event in result on a fresh instance, invoke
 * starts it, and invokeSuspend reacts by the event's type. IdleAction navigates to the captcha
 * login route with a plp redirect, ShowMessage shows a short toast, and any other value is
 * ignored.
 */
package app.bookmark.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ShowCaptchaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final androidx.navigation.NavController navController;
   public final Context context;

   public ShowCaptchaCoroutine(androidx.navigation.NavController navController, Context context, Continuation completion) {
      super(2, completion);
      this.navController = navController;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShowCaptchaCoroutine coroutine = new ShowCaptchaCoroutine(this.navController, this.context, completion);
      // The event must be stored here, because invokeSuspend reads it from result and not from its
      // own argument.
      coroutine.result = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ShowCaptchaCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume result is rethrown before the event is handled.
      ResultKt.throwOnFailure($result);
      Object event = this.result;
      if (event instanceof IdleAction) {
         // Navigation exceptions are caught and dropped, so a failed navigation does not end the
         // coroutine with an error.
         try {
            this.navController.navigate("captchaLogin?redirectRoute=plp", null, null);
         } catch (Exception e) {
         }
      } else if (event instanceof ShowMessage) {
         String text = ((ShowMessage)event).text;
         // The toast is shown only for a non-blank text.
         if (text != null && !StringsKt.isBlank(text)) {
            Toast.makeText(this.context, ((ShowMessage)event).text, Toast.LENGTH_SHORT).show();
         }
      }

      return Unit.INSTANCE;
   }
}
