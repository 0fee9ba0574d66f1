/*
 * Event asking for the saved search with this id to be deleted using the given access token.
 * Equality and hashing use both fields, and a null token is rejected at construction.
 */
package app.savedsearch;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSaveSearch extends SavedSearchEvent {
    public final String accessToken;
    public final int id;

    public DeleteSaveSearch(int id, String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "accessToken");
        this.id = id;
        this.accessToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteSaveSearch) && this.id == ((DeleteSaveSearch) obj).id && Intrinsics.areEqual(this.accessToken, ((DeleteSaveSearch) obj).accessToken);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 2 the hash is the token's hash plus 62.
        return this.accessToken.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "DeleteSaveSearch(id=" + this.id + ", accessToken=" + this.accessToken + ")";
    }
}
