/*
 * Event requesting contact information for an id and index, with an access token. It has value
 * equality and hashing over all three fields.
 */
package plp.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class GetContactInformation extends PlpEvent {
   public final int id;
   public final int index;
   public final String accessToken;

   public GetContactInformation(int id, int index, String accessToken) {
      this.id = id;
      this.index = index;
      this.accessToken = accessToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetContactInformation)) {
         return false;
      } else {
         GetContactInformation information = (GetContactInformation)other;
         // The integers compare directly, while the token goes through Intrinsics.areEqual, which
         // treats two nulls as equal.
         return this.id == information.id && this.index == information.index && Intrinsics.areEqual(this.accessToken, information.accessToken);
      }
   }

   @Override
   public final int hashCode() {
      // Example: id 2, index 1 and a token with hash h give (2*31+1)*31+h = 1953+h. The token must
      // be non-null at this point.
      return (this.id * 31 + this.index) * 31 + this.accessToken.hashCode();
   }

   @Override
   public final String toString() {
      return "GetContactInformation(id=" + this.id + ", index=" + this.index + ", accessToken=" + this.accessToken + ")";
   }
}
