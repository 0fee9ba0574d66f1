package app.versioning;

import android.content.Context;

/**
 * Supplies a version string per context; LibraryVersion rejects a null result.
 */
public interface VersionProvider {

    // Returns the version string reported for the given context.
    String versionFor(Context context);
}
