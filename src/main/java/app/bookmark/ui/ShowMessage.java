/*
 * Action carrying a message text, which may be null; ShowCaptchaCoroutine shows it as a toast when
 * the text is not blank.
 */
package app.bookmark.ui;

public final class ShowMessage extends BookmarkAction {
   public final String text;

   public ShowMessage(String text) {
      this.text = text;
   }
}
