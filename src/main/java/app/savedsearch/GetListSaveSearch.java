/*
 * Event asking the view model to load the saved-search list for an access token. The token is the
 * only field, so two requests with equal tokens are equal and hash alike.
 */
package app.savedsearch;

import app.flow.LabelledAppender;

import kotlin.jvm.internal.Intrinsics;

public final class GetListSaveSearch extends SavedSearchEvent {
    public final String accessToken;

    public GetListSaveSearch(String str) {
        super();
        // A null token is rejected here, which also keeps hashCode from hitting a null.
        Intrinsics.checkNotNullParameter(str, "accessToken");
        this.accessToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetListSaveSearch) && Intrinsics.areEqual(this.accessToken, ((GetListSaveSearch) obj).accessToken);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accessToken.hashCode();
    }

    @Override
    public final String toString() {
        return LabelledAppender.build(new StringBuilder("GetListSaveSearch(accessToken="), this.accessToken, ")");
    }
}
