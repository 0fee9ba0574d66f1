package app.model;

/**
 * Each value holds the same text as the constant's name, so getValue() equals name() for every
 * constant.
 */
public enum ListingStatus {
    PENDING("PENDING"),
    REJECT("REJECT"),
    ACCEPT("ACCEPT");

    private static final enums.EntryList entries;
    private final String value;

    ListingStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static enums.EntryList getEntries() {
        return ListingStatus.entries;
    }

    static {
        entries = util.DelayUtils.entriesOf(values());
    }
}
