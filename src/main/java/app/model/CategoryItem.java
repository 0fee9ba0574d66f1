/*
 * Three categories, each with an English and a Persian label. Class initialisation builds entries
 * and Companion and then mapByValue, which is a LinkedHashMap keyed by the Persian label in
 * declaration order. With only three constants, mapCapacity stays below 16, so the map starts at
 * 16. If two labels were equal, the later constant would replace the earlier one.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntriesKt;

public enum CategoryItem {
    SMS("SMS", "پیامک"),
    EMAIL("EMAIL", "ایمیل"),
    DESABLE("", "");

    private static final kotlin.enums.EnumEntries entries;
    public static final CategoryItemCompanion Companion;
    private static final Map<String, CategoryItem> mapByValue;
    private final String nameEn;
    private final String nameFa;

    CategoryItem(String nameEn, String nameFa) {
        this.nameEn = nameEn;
        this.nameFa = nameFa;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final String getNameFa() {
        return this.nameFa;
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static final Map access$getMapByValue$cp() {
        return mapByValue;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return CategoryItem.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        // Companion is constructed before mapByValue is assigned, so that field is still null
        // while the constructor runs.
        Companion = new CategoryItemCompanion();
        final CategoryItem[] values = values();
        final int capacity = MapsKt.mapCapacity(values.length);
        final LinkedHashMap<String, CategoryItem> destination = new LinkedHashMap<String, CategoryItem>((capacity < 16) ? 16 : capacity);
        // entries are looked up by their Persian name
        for (final CategoryItem categoryItem : values) {
            destination.put(categoryItem.nameFa, categoryItem);
        }
        mapByValue = destination;
    }
}
