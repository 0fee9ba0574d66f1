package com.brarorix.portal.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListingTypeTest {
    @Test
    public void namesFollowTheIdAndUnknownIdsGiveEmpty() {
        ListingType type = new ListingType();
        assertEquals(ListingType.NameEn.RENT, type.getNameEnFromId(ListingType.Id.RENT));
        assertEquals(ListingType.NameFa.SALE, type.getNameFaFromId(ListingType.Id.SALE));
        assertEquals("", type.getNameEnFromId(7));
    }
}
