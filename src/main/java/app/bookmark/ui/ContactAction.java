/*
 * Two-value enum; $ENTRIES is built once from values() and handed out by getEntries.
 */
package app.bookmark.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactAction {
   NONE,
   CONTACT_AGENT;

   /**
    * Built in the static initializer, so every getEntries call returns the same object.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
