/*
 * Lists user roles, each with an English code in nameEn and a second label in nameFa; NULL's code
 * is the string "null", not a null reference. A static block indexes the constants by nameFa into
 * mapByValue.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

public enum UserRole {
    FREELANCE_AGENT("FREELANCE_AGENT", "مشاور شما"),
    AGENCY("AGENCY", "مشاور شما"),
    OWNER("OWNER", "مالک"),
    NULL("null","مشاور شما");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final UserRoleCompanion Companion = new UserRoleCompanion();

    private static final Map<String, UserRole> mapByValue;

    private final String nameEn;
    private final String nameFa;

    static {
        UserRole[] values = values();
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;

        LinkedHashMap<String, UserRole> tempMap = new LinkedHashMap<>(initialCapacity);

        for (UserRole data : values) {
            // FREELANCE_AGENT, AGENCY and NULL share one nameFa, so later puts overwrite earlier
            // ones: the map ends with two keys, that shared label mapping to NULL and OWNER's
            // label mapping to OWNER.
            tempMap.put(data.nameFa, data);
        }

        mapByValue = tempMap;
    }

    UserRole(String nameEn, String nameFa) {
        this.nameEn = nameEn;
        this.nameFa = nameFa;
    }

    public static final Map access$getMapByValue$cp() {
        return mapByValue;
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
