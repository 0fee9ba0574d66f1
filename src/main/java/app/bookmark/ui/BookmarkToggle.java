/*
 * Action that asks for the bookmark of one id to be toggled under an access token; equality, hash
 * and text all use both fields.
 */
package app.bookmark.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkToggle extends BookmarkAction {
   public final int id;
   public final String accessToken;

   public BookmarkToggle(int id, String accessToken) {
      super();
      // A null token is rejected here, so hashCode can call accessToken.hashCode() without a null
      // check.
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      this.id = id;
      this.accessToken = accessToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BookmarkToggle)) {
            return false;
         }

         BookmarkToggle that = (BookmarkToggle)other;
         if (this.id != that.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: id 2 gives 2 * 31 plus the token's hash; the sum wraps on int overflow.
      int hash = Integer.hashCode(this.id);
      return hash * 31 + this.accessToken.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is BookMark, not the class name.
      return "BookMark(id=" + this.id + ", accessToken=" + this.accessToken + ")";
   }
}
