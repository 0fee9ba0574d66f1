/*
 * Sort strings in "field,direction" form, with helpers that return the rent and sale choices.
 */
package com.brarorix.portal.enums;

public class SortType {
    public static final String KILIDITRIN = "brarorix,desc";
    public static final String NEWEST = "date,desc";
    public static final String OLDEST = "date,asc";
    // sale
    public static final String LOWEST_PRICE = "price,asc";
    public static final String HIGHEST_PRICE = "price,desc";
    // rent
    public static final String LOWEST_RENT = "rent,asc";
    public static final String HIGHEST_RENT = "rent,desc";
    public static final String LOWEST_DEPOSIT = "deposit,asc";
    public static final String HIGHEST_DEPOSIT = "deposit,desc";

    /**
     * Each call returns a new array of seven: the three shared sorts, then rent ascending and
     * descending, then deposit ascending and descending.
     */
    public static String[] getRentSortType(){
        return new String[]{KILIDITRIN,NEWEST,OLDEST,LOWEST_RENT,HIGHEST_RENT,LOWEST_DEPOSIT,HIGHEST_DEPOSIT};
    }
    /**
     * Five entries: the three shared sorts, then LOWEST_PRICE and HIGHEST_PRICE; index 3 is
     * "price,asc" here but "rent,asc" in the rent list.
     */
    public static String[] getSaleSortType(){
        return new String[]{KILIDITRIN,NEWEST,OLDEST,LOWEST_PRICE,HIGHEST_PRICE};
    }
}
