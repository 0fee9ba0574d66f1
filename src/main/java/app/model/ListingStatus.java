/*
 * Three listing states, each carrying a string value equal to its constant name. getEntries
 * returns the list built from values().
 */
package app.model;

public enum ListingStatus {
    PENDING("PENDING"),
    REJECT("REJECT"),
    ACCEPT("ACCEPT");

    private static final kotlin.enums.EnumEntries entries;
    private final String value;

    ListingStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ListingStatus.entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
