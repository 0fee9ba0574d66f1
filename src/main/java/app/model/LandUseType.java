/*
 * Three land uses, each pairing an API value with a display label; Companion is the single
 * LandUseTypeLookup, created as the enum initialises.
 */
package app.model;

/**
 * The use of a property. nameEn is the value the API sends and takes (ALL is never sent); nameFa
 * is the label the filter shows. LandUseTypeLookup finds a constant by either.
 */
public enum LandUseType {
    ALL("ALL", "همه"),
    RESIDENTIAL("RESIDENTIAL", "مسکونی"),
    COMMERCIAL("COMMERCIAL", "تجاری");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final LandUseTypeLookup Companion = new LandUseTypeLookup();

    /**
     * nameEn equals the constant's name for all three constants, e.g. RESIDENTIAL, but a new
     * constant may set it differently.
     */
    private final String nameEn;
    private final String nameFa;

    LandUseType(String nameEn, String nameFa) {
        this.nameEn = nameEn;
        this.nameFa = nameFa;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getNameEn() {
        return nameEn;
    }

    public final String getNameFa() {
        return nameFa;
    }
}
