/*
 * Fifteen filter keys, each with a fixed chip label that its constructor sets and getNameFa reads.
 */
package app.model;

/**
 * A filter of the listing search that the filter sheet edits and shows as a chip; nameFa is the
 * chip's label. SearchFilterState.applyFilterValue takes one of these with its value.
 */
public enum FilterKey {
    /**
     * Declaration order sets the ordinals, so inserting a key shifts every key after it, e.g.
     * LOCATION_REGION from 14 to 15.
     */
    LISTING_TYPE("نوع معامله"),
    LAND_USE_TYPE("کاربری"),
    HOME_USE_TYPE("نوع ملک"),
    SALE_PRICE_RANGE("قیمت"),
    RENT_PRICE_RANGE("اجاره"),
    DEPOSIT_PRICE_RANGE("ودیعه"),
    AREA("متراژ"),
    AGE("سن بنا"),
    FLOOR("طبقه"),
    HAS_PICTURE("عکس دار"),
    BED("اتاق خواب"),
    PARKING("پارکینگ"),
    FEATURE("امکانات"),
    NEW_BUILD("نوساز"),
    LOCATION_REGION("منطقه");

    private final String nameFa;

    FilterKey(String nameFa) {
        this.nameFa = nameFa;
    }

    public final String getNameFa() {
        return nameFa;
    }
}
