/*
 * Fourteen property kinds, each pairing an API value with a display label; Companion is one
 * PropertyTypeCompanion created as the enum initialises, and getEntries returns the constants in
 * declaration order.
 */
package app.model;

/**
 * The kind of property. nameLat is the value the API sends and takes (ALL is never sent); nameFa
 * is the label the filter shows, one per constant, so a label finds one constant. RES_* are
 * offered for residential use, COM_*, STORE, OFFICE, FARM and FACTORY for commercial use.
 */
public enum PropertyType {
    /**
     * Declaration order sets the ordinals, from ALL at 0 to FARM at 13; a kind added before STORE
     * would move FARM to 14.
     */
    ALL("ALL", "همه"),
    APARTMENT_TOWER("APARTMENT_TOWER", "آپارتمان/برج"),
    VILLA_GARDEN("VILLA_GARDEN", "ویلایی/باغ"),
    PENTHOUSE("PENTHOUSE", "پنت هاوس"),
    RES_LAND("RES_LAND", "زمین/کلنگی"),
    RES_REAL_ESTATE("RES_REAL_ESTATE", "مستغلات"),
    RES_OTHER("RES_OTHER", "سایر"),
    STORE("STORE", "مغازه"),
    OFFICE("OFFICE", "دفتر کار"),
    COM_LAND("COM_LAND", "زمین تجاری"),
    COM_REAL_ESTATE("COM_REAL_ESTATE", "مستغلات تجاری"),
    COM_OTHER("COM_OTHER", "سایر تجاری"),
    FACTORY("FACTORY", "کارخانه"),
    FARM("FARM", "مزرعه");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final PropertyTypeCompanion Companion = new PropertyTypeCompanion();

    /**
     * For every constant nameLat equals the constant's name, e.g. COM_LAND.
     */
    private final String nameLat;
    private final String nameFa;

    PropertyType(String nameLat, String nameFa) {
        this.nameLat = nameLat;
        this.nameFa = nameFa;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getNameLat() {
        return nameLat;
    }

    public final String getNameFa() {
        return nameFa;
    }
}
