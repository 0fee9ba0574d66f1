/*
 * Stateless event shared through one instance; CaptchaToastHandler answers it with captcha
 * navigation.
 */
package app.savedsearch;

public final class IdleEvent extends SavedSearchEvent {
    public static final IdleEvent instance = new IdleEvent();
}
