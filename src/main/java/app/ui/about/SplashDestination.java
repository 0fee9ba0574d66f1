/*
 * Singleton destination; CanPopCollector navigates to "plp" when it receives this instance.
 */
package app.ui.about;

public final class SplashDestination extends BaseDestination {
    public static final SplashDestination instance = new SplashDestination();
}
