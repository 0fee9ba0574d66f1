/*
 * Immutable pair of a library name and its version string, with value equality over both fields.
 */
package app.versioning;

import app.flow.LabelledAppender;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Each argument is checked before it is stored, and a null one throws NullPointerException
     * naming that field.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this computes ((nameHash ^ 0xf4243) * 1000003)
        // ^ versionHash.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        // The version and the closing brace are handed to LabelledAppender.appendClosing after the
        // name part.
        return LabelledAppender.appendClosing(
                new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
