/*
 * Action asking to share the item with a given id and listing type, carrying the Context that the
 * view model's share call receives. Context is required, and listingType may be null.
 */
package app.bookmark.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.flow.LabelledAppender;

public final class ShowShareSheet extends BookmarkAction {
   public final Context context;
   public final int id;
   public final String listingType;

   public ShowShareSheet(Context context, int id, String listingType) {
      super();
      // Only context is checked for null; equals and hashCode both handle a null listingType.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.id = id;
      this.listingType = listingType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ShowShareSheet)) {
            return false;
         }

         ShowShareSheet that = (ShowShareSheet)other;
         // Equality includes the Context, so the same id and type paired with different Context
         // objects can compare unequal.
         if (!Intrinsics.areEqual(this.context, that.context)) {
            return false;
         }

         if (this.id != that.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.listingType, that.listingType)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: for id 3 with a null listingType the last term is 0, giving (contextHash * 31 +
      // 3) * 31.
      int hash = this.context.hashCode();
      hash = hash * 31 + Integer.hashCode(this.id);
      return hash * 31 + (this.listingType == null ? 0 : this.listingType.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ShowShareSheet(context=")).append(this.context).append(", id=").append(this.id).append(", listingType=");
      return LabelledAppender.build(builder, this.listingType, ")");
   }
}
