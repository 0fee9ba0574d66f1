/*
 * Singleton action; ShowCaptchaCoroutine answers it by navigating to the captcha login route.
 */
package app.bookmark.ui;

public final class IdleAction extends BookmarkAction {
   public static final IdleAction INSTANCE = new IdleAction();
}
