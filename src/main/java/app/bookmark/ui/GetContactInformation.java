/*
 * Action requesting contact information for the item with a given id at a list index, under an
 * access token. Two instances are equal only when all three fields match.
 */
package app.bookmark.ui;

import kotlin.jvm.internal.Intrinsics;
import app.flow.LabelledAppender;

public final class GetContactInformation extends BookmarkAction {
   public final int id;
   public final int index;
   public final String accessToken;

   public GetContactInformation(int id, int index, String accessToken) {
      super();
      // Only the token is checked for null; id and index are primitives and accept any int,
      // including negatives.
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      this.id = id;
      this.index = index;
      this.accessToken = accessToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GetContactInformation)) {
            return false;
         }

         GetContactInformation that = (GetContactInformation)other;
         if (this.id != that.id) {
            return false;
         }

         if (this.index != that.index) {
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
      // Example: id 5 and index 2 give (5 * 31 + 2) * 31 = 4867, plus the token's hash; overflow
      // wraps.
      int hash = Integer.hashCode(this.id);
      hash = hash * 31 + Integer.hashCode(this.index);
      return hash * 31 + this.accessToken.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("GetContactInformation(id=")).append(this.id).append(", index=").append(this.index).append(", accessToken=");
      return LabelledAppender.build(builder, this.accessToken, ")");
   }
}
