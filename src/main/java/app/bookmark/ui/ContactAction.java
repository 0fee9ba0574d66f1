package app.bookmark.ui;

import kotlin.enums.EnumEntries;

/**
 * The order of constants fixes each one's ordinal.
 */
public enum ContactAction {
   NONE,
   CONTACT_AGENT;

   /**
    * Built once from values(), so getEntries lists constants in declaration order.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
