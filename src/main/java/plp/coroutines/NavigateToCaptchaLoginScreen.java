/*
 * Event asking for navigation to the captcha login screen. It carries a redirect route, a
 * post-login action, an index and a contact id, and equality and hashing cover all four fields.
 */
package plp.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToCaptchaLoginScreen extends PlpEvent {
   public final String redirectRoute;
   public final String postLoginAction;
   public final int index;
   public final int contactId;

   // The bits of defaultsMask select the default redirect route, index and contact id.
   public NavigateToCaptchaLoginScreen(String postLoginAction, int index, int contactId, int defaultsMask) {
      String redirectRoute;
      // The constructor has no route parameter: bit 1 yields "plp", and otherwise the route stays
      // null.
      if ((defaultsMask & 1) != 0) {
         redirectRoute = "plp";
      } else {
         redirectRoute = null;
      }

      this.redirectRoute = redirectRoute;
      this.postLoginAction = postLoginAction;
      // Bits 4 and 8 replace index and contactId with -1. For example, mask 13 gives "plp", -1 and
      // -1 whatever numbers were passed, while mask 1 keeps both numbers.
      this.index = (defaultsMask & 4) != 0 ? -1 : index;
      this.contactId = (defaultsMask & 8) != 0 ? -1 : contactId;
   }

   @Override
   public final String toString() {
      return "NavigateToCaptchaLoginScreen(redirectRoute=" + this.redirectRoute + ", postLoginAction=" + this.postLoginAction + ", index=" + this.index + ", contactId=" + this.contactId + ")";
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on both strings, so both must be non-null; for redirectRoute that means bit
      // 1 of the mask was set.
      return ((this.redirectRoute.hashCode() * 31 + this.postLoginAction.hashCode()) * 31 + Integer.hashCode(this.index)) * 31 + Integer.hashCode(this.contactId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToCaptchaLoginScreen)) {
         return false;
      } else {
         NavigateToCaptchaLoginScreen screen = (NavigateToCaptchaLoginScreen)other;
         return Intrinsics.areEqual(this.redirectRoute, screen.redirectRoute) && Intrinsics.areEqual(this.postLoginAction, screen.postLoginAction) && this.index == screen.index && this.contactId == screen.contactId;
      }
   }
}
