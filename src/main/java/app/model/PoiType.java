/*
 * Point-of-interest kinds, each bound to a drawable resource id from Drawables. getEntries returns
 * the list built once from values() in declaration order, starting with MALL.
 */
package app.model;

import core.result.Drawables;

public enum PoiType {
    MALL(Drawables.mall_24),
    HOSPITAL(Drawables.hospital_24),
    CLINIC(Drawables.clinic_24),
    PARK(Drawables.park_24),
    SCHOOL(Drawables.school_24),
    SUBWAY(Drawables.subway_24),
    BUS_STOP(Drawables.bus_24);

    private static final kotlin.enums.EnumEntries entries;
    /**
     * Holds the Drawables constant this kind was declared with.
     */
    private final int imageResId;

    PoiType(int imageResId) {
        this.imageResId = imageResId;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return PoiType.entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
