/*
 * Two deal types, each with an API value and a display label, plus mapByValue, a label-to-constant
 * lookup built once at class initialisation.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The deal a listing offers. nameEn is the value the API sends and takes; nameFa is the label the
 * filter shows, and mapByValue finds a constant by that label.
 */
public enum ListingType {
    SALE_AND_PRE_SALE("SALE_AND_PRE_SALE", "فروش/پیش فروش"),
    MORTGAGE_AND_RENT("MORTGAGE_AND_RENT", "رهن/اجاره");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final ListingTypeCompanion Companion = new ListingTypeCompanion();

    /**
     * Keyed by nameFa, so get with a label that matches neither constant returns null.
     */
    public static final Map<String, ListingType> mapByValue;

    private final String nameEn;
    private final String nameFa;

    static {
        // Enum constants are built before this block runs, so values() holds both; LinkedHashMap
        // keeps declaration order when iterated.
        LinkedHashMap<String, ListingType> tempMap = new LinkedHashMap<>(16);
        for (ListingType data : values()) {
            // Equal labels would let the later constant overwrite the earlier one; the two labels
            // differ.
            tempMap.put(data.nameFa, data);
        }
        mapByValue = tempMap;
    }

    ListingType(String nameEn, String nameFa) {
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
