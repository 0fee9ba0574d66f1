/*
 * Event carrying a toast message that may be null. Construction makes no null check, unlike the
 * other events, so equality and hashCode handle null explicitly.
 */
package app.savedsearch;

import app.flow.LabelledAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessage extends SavedSearchEvent {
    public final String message;

    public ShowMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowMessage) && Intrinsics.areEqual(this.message, ((ShowMessage) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return LabelledAppender.build(new StringBuilder("ShowMessage(message="), this.message, ")");
    }
}
