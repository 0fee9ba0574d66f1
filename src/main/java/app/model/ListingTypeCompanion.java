/*
 * Finds the first ListingType, in declaration order, whose nameEn equals the argument, or returns
 * null if none does.
 */
package app.model;

public final class ListingTypeCompanion {

    public static ListingType findByNameEn(String nameEn) {
        for (ListingType entry : ListingType.values()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(entry.getNameEn(), nameEn)) {
                return entry;
            }
        }
        return null;
    }

}
