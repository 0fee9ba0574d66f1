/*
 * Action asking for the bookmarked advertisements of the caller identified by an access token;
 * equality and hash depend on the token alone.
 */
package app.bookmark.ui;

import kotlin.jvm.internal.Intrinsics;
import app.flow.LabelledAppender;

public final class GetBookmarkAdvertisements extends BookmarkAction {
   public final String accessToken;

   public GetBookmarkAdvertisements(String accessToken) {
      super();
      // The non-null check lets hashCode call accessToken.hashCode() directly.
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      this.accessToken = accessToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GetBookmarkAdvertisements)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.accessToken, ((GetBookmarkAdvertisements)other).accessToken)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.accessToken.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label has an extra s compared with the class name.
      return LabelledAppender.build(new StringBuilder("GetBookmarksAdvertisements(accessToken="), this.accessToken, ")");
   }
}
