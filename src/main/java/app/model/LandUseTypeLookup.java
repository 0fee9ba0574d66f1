package app.model;

public final class LandUseTypeLookup {

    /**
     * A linear scan that returns the first matching constant, or null when none matches.
     */
    public static LandUseType findByNameEn(String nameEn) {
        for (LandUseType entry : LandUseType.values()) {
            if (ad.a_2.d(entry.getNameEn(), nameEn)) {
                return entry;
            }
        }
        return null;
    }

    public static LandUseType findByNameFa(String nameFa) {
        // Only this lookup passes its argument to ad.a_2.y first.
        ad.a_2.y(nameFa, "nameFa");

        for (LandUseType entry : LandUseType.values()) {
            if (ad.a_2.d(entry.getNameFa(), nameFa)) {
                return entry;
            }
        }
        return null;
    }
}
