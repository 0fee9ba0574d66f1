/*
 * Fifteen home features with display labels; getEntries hands out one EnumEntries list, built from
 * values() when the class loads.
 */
package app.model;

/**
 * A feature of a home. The API takes and sends the constant's name (ELEVATOR and STORAGE go out as
 * their own flags in a search); nameFa is the label the filter and the detail screen show.
 */
public enum HomeFeature {
    /**
     * The constant names are what the API exchanges, so renaming a constant changes the value sent
     * for it.
     */
    LOBBY("لابی"),
    STORAGE("انباری"),
    GYM("سالن ورزشی"),
    GUARD("نگهبان"),
    ELEVATOR("آسانسور"),
    BALCONY("بالکن"),
    POOL("استخر"),
    SAUNA("سونا"),
    AIR_CONDITIONING("تهویه مطبوع"),
    CONFERENCE_HALL("سالن اجتماعات"),
    ROOF_GARDEN("روف گاردن"),
    REMOTE_DOOR("درب ریموت دار"),
    JACUZZI("جکوزی"),
    CENTRAL_ANTENNA("آنتن مرکزی"),
    PARKING("پارکینگ");

    /**
     * Built once, so every getEntries call returns the same list rather than a fresh values()
     * array.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String nameFa;

    HomeFeature(String nameFa) {
        this.nameFa = nameFa;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getNameFa() {
        return nameFa;
    }
}
