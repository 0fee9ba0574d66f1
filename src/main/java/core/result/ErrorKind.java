/*
 * Fixed set of eleven error categories, with an entries list cached once for iteration.
 */
package core.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorKind {
    Unauthorized,
    ServerError,
    TimeOut,
    BadRequest,
    Forbidden,
    BadResponse,
    NotDefined,
    Conflict,
    NotFound,
    NotAcceptable,
    NoInternet;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call instead of copying the array each time the way values() does.
     */
    private static final EnumEntries<ErrorKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorKind> getEntries() {
        return $ENTRIES;
    }
}
