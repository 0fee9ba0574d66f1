/*
 * Replays one Composables.ListingDetails call. The constructor captures twenty-one arguments plus
 * three flag words, and invoke forwards them in the same order with the given composer.
 */
package app.plp.compose;

import app.composition.ChangedFlags;

import app.composition.Composer;

import app.lambdas.SlotContent;

import app.lambdas.Function2;

import app.fetch.ListingType;

import app.fetch.LandUseType;

import app.jvm.Lambda;

import app.core.Unit;

import app.cache.Composables;

public final class ListingDetailsContent extends Lambda implements Function2 {
    public final int $changed;
    /**
     * A second changed-flag word that is passed to updateChangedFlags as stored; only $changed
     * gets its low bit set.
     */
    public final int $changed1;
    public final int $default;
    public final String caption;
    public final ListingType categoryType;
    public final boolean enabled;
    public final SlotContent errorDescription;
    public final String footer;
    /**
     * isChecked, isDraft, minPrice, maxPrice, minRooms and maxRooms are boxed and may be null.
     * invoke passes them on without unboxing, so a null here does not fail in invoke.
     */
    public final Boolean isChecked;
    public final Boolean isDraft;
    public final String location;
    public final int maxChar;
    public final Long maxPrice;
    public final Integer maxRooms;
    public final Long minPrice;
    public final Integer minRooms;
    public final LandUseType placeType;
    public final String placeholder;
    public final boolean readOnly;
    public final SlotContent startIcon;
    public final SlotContent subtitle;
    public final String title;
    public final SlotContent titleIcon;
    public final String unit;

    /**
     * The parameter order differs from the field declaration order and matches the ListingDetails
     * call. i2, i3 and i4 come last and become $changed, $changed1 and $default.
     */
    public ListingDetailsContent(boolean z, SlotContent slotContent, SlotContent slotContent2, SlotContent slotContent3, SlotContent slotContent4, Boolean bool, int i, String str, String str2, String str3, ListingType listingType, Boolean bool2, Long l, Long l2, String str4, Integer num, Integer num2, LandUseType landUseType, String str5, boolean z2, String str6, int i2, int i3, int i4) {
        super(2);
        this.enabled = z;
        this.startIcon = slotContent;
        this.titleIcon = slotContent2;
        this.subtitle = slotContent3;
        this.errorDescription = slotContent4;
        this.isDraft = bool;
        this.maxChar = i;
        this.title = str;
        this.unit = str2;
        this.caption = str3;
        this.categoryType = listingType;
        this.isChecked = bool2;
        this.minPrice = l;
        this.maxPrice = l2;
        this.placeholder = str4;
        this.minRooms = num;
        this.maxRooms = num2;
        this.placeType = landUseType;
        this.location = str5;
        this.readOnly = z2;
        this.footer = str6;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$default = i4;
    }

    @Override // app.lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean z = this.enabled;
        SlotContent slotContent = this.startIcon;
        SlotContent slotContent2 = this.titleIcon;
        SlotContent slotContent3 = this.subtitle;
        SlotContent slotContent4 = this.errorDescription;
        Boolean bool = this.isDraft;
        int i = this.maxChar;
        String str = this.title;
        String str2 = this.unit;
        String str3 = this.caption;
        ListingType listingType = this.categoryType;
        Boolean bool2 = this.isChecked;
        Long l = this.minPrice;
        Long l2 = this.maxPrice;
        String str4 = this.placeholder;
        Integer num = this.minRooms;
        Integer num2 = this.maxRooms;
        LandUseType landUseType = this.placeType;
        String str5 = this.location;
        boolean z2 = this.readOnly;
        String str6 = this.footer;
        // The three flag words follow the composer. First comes $changed | 1, so 4 becomes 5, then
        // $changed1 and then $default, each passed through updateChangedFlags.
        Composables.ListingDetails(z, slotContent, slotContent2, slotContent3, slotContent4, bool, i, str, str2, str3, listingType, bool2, l, l2, str4, num, num2, landUseType, str5, z2, str6, composer, ChangedFlags.updateChangedFlags(this.$changed | 1), ChangedFlags.updateChangedFlags(this.$changed1), ChangedFlags.updateChangedFlags(this.$default));
        return Unit.INSTANCE;
    }
}
