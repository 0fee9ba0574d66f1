/*
 * Sends the view model a GetBookmarkAdvertisements event carrying the stored text each time it is
 * invoked, acting as a no-argument Kotlin function that returns Unit.
 */
package app.bookmark.ui;

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventTriggerLambda extends Lambda
        implements Function0 {
    /**
     * Stored, but it does not change which event is built or what it carries.
     */
    public final int mode;
    public final BookmarkAdvertisementViewModel viewModel;
    public final String text;

    public EventTriggerLambda(BookmarkAdvertisementViewModel viewModel, int mode, String text) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Every nested branch makes the identical call, so whatever mode holds, each invoke sends
        // exactly one new event with text to onTriggerEvent.
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0: viewModel.onTriggerEvent(new GetBookmarkAdvertisements(text)); break;
                    default: viewModel.onTriggerEvent(new GetBookmarkAdvertisements(text)); break;
                }
                break;
            default:
                switch (this.mode) {
                    case 0: viewModel.onTriggerEvent(new GetBookmarkAdvertisements(text)); break;
                    default: viewModel.onTriggerEvent(new GetBookmarkAdvertisements(text)); break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
