/*
 * Runs one BookmarkAction against BookmarkAdvertisementViewModel inside a coroutine. create copies
 * the action and view model into a fresh instance bound to the given completion, and invoke starts
 * that instance with Unit. invokeSuspend then picks the view model call by the action's runtime
 * type. Any other action type, such as IdleAction or ShowMessage, does nothing and still finishes
 * with Unit.
 */
package app.bookmark.ui;

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookmarkAdvertisementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BookmarkAction action;
   public final BookmarkAdvertisementViewModel viewModel;

   public BookmarkAdvertisementCoroutine(BookmarkAction action, BookmarkAdvertisementViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.action = action;
      this.viewModel = viewModel;
   }

   /**
    * The value argument is ignored; only action, viewModel and the new completion carry over.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BookmarkAdvertisementCoroutine(this.action, this.viewModel, completion);
   }

   /**
    * The first argument is cast to CoroutineScope, so anything else fails with ClassCastException
    * before the action runs.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BookmarkAdvertisementCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume result is rethrown here, before any view model call.
      ResultKt.throwOnFailure($result);

      try {
         if (this.action instanceof GetBookmarkAdvertisements) {
            this.viewModel.getBookmarkAdvertisements(((GetBookmarkAdvertisements)this.action).accessToken);
         } else if (this.action instanceof BookmarkToggle) {
            BookmarkToggle toggle = (BookmarkToggle)this.action;
            this.viewModel.requestBookMarkToggle(toggle.id, toggle.accessToken);
         } else if (this.action instanceof ShowShareSheet) {
            ShowShareSheet share = (ShowShareSheet)this.action;
            this.viewModel.shareAppPlayStoreUrl(share.context, share.id, share.listingType);
         } else if (this.action instanceof GetContactInformation) {
            GetContactInformation contact = (GetContactInformation)this.action;
            this.viewModel.requestContactInformation(contact.id, contact.index, contact.accessToken);
         }
      } catch (Exception e) {
         // An Exception from the view model call is printed and swallowed, so the coroutine still
         // completes normally with Unit.
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
