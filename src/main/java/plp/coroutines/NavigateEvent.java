/*
 * A plain holder: action is stored as given and never changed, null included.
 */
package plp.coroutines;

/**
 * Event asking the screen to open sign-in for the named action (the action runs after it).
 */
public final class NavigateEvent extends PlpEvent {
    public final String action;

    public NavigateEvent(String action) {
        this.action = action;
    }
}
