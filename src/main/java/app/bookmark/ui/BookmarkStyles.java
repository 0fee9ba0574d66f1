/*
 * Shares one composable lambda that renders EmptyAdvertisementItem, created once when the class
 * loads.
 */
package app.bookmark.ui;

import composable.ComposableLambda;

public abstract class BookmarkStyles {
   public static final ComposableLambda itemModifier;

   static {
      itemModifier = new ComposableLambda(EmptyAdvertisementItem.INSTANCE, false, -1195602858);
   }
}
