/*
 * Lists three budget kinds, each with an English code in nameEn matching the constant's name and a
 * second label in nameFa. A static block maps each nameFa to its constant in a LinkedHashMap kept
 * in declaration order, and entries exposes the constants as a kotlin EnumEntries list.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

public enum BudgetStatus {
    CASH("CASH", "نقدی"),
    ASSET("ASSET", "معاوضه"),
    OTHER("OTHER", "سایر");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final BudgetStatusCompanion Companion = new BudgetStatusCompanion();

    private static final Map<String, BudgetStatus> mapByValue;

    private final String nameEn;
    private final String nameFa;

    static {
        BudgetStatus[] values = values();
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        // Whatever mapCapacity returns for three constants, the map starts with room for at least
        // 16.
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;

        LinkedHashMap<String, BudgetStatus> tempMap = new LinkedHashMap<>(initialCapacity);

        // Populate the map with BudgetStatus data objects
        for (BudgetStatus data : values) {
            tempMap.put(data.nameFa, data); // Store in the map using nameFa as the key
        }
        mapByValue = tempMap;
    }

    BudgetStatus(String nameEn, String nameFa) {
        this.nameEn = nameEn;
        this.nameFa = nameFa;
    }

    /**
     * Returns the map object itself rather than a copy; its three keys are distinct, so each label
     * maps back to exactly one constant.
     */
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
