/*
 * SheetOrBookmarkIdsCollector builds one from the error's msg using toString, so a null msg
 * becomes text.
 */
package plp.coroutines;

/**
 * Event carrying an error message for the screen to show.
 */
public final class ShowErrorMessage extends PlpEvent {
    public final String message;

    public ShowErrorMessage(String message) {
        this.message = message;
    }
}
