package core.result;

import enums.EntryList;
import helpers.DelayUtils;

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
     * Built once from values(), so it keeps declaration order and every call returns the same
     * instance.
     */
    private static final EntryList $ENTRIES = DelayUtils.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
