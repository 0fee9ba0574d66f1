/*
 * Finds a LandUseType by nameEn or nameFa, scanning in declaration order and returning the first
 * match, or null when none matches.
 */
package app.model;

public final class LandUseTypeLookup {

    public static LandUseType findByNameEn(String nameEn) {
        for (LandUseType entry : LandUseType.values()) {
            // areEqual also treats two nulls as equal, so a null argument matches a constant whose
            // nameEn is null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(entry.getNameEn(), nameEn)) {
                return entry;
            }
        }
        return null;
    }

    public static LandUseType findByNameFa(String nameFa) {
        // Only this lookup checks its argument for null first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameFa, "nameFa");

        for (LandUseType entry : LandUseType.values()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(entry.getNameFa(), nameFa)) {
                return entry;
            }
        }
        return null;
    }
}
