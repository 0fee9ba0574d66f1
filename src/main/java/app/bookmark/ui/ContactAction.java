package app.bookmark.ui;

import entries.EnumEntries;

/**
 * The order of constants fixes each one's ordinal.
 */
public enum ContactAction {
   NONE,
   CONTACT_AGENT;

   /**
    * Built once from values(), so getEntries lists constants in declaration order.
    */
   private static final EnumEntries $ENTRIES = utils.DelayUtils.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
