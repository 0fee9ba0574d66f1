/*
 * Lists the seven screens navigation can target, NONE included; the entries collection is built
 * once from values() when the class loads.
 */
package plp.filter;

public enum ScreenDestination {
    NONE,
    LISTING_ITEM,
    FILTER,
    LOCATION_CITY_SEARCH,
    LOCATION_REGION_SEARCH,
    APP_UI_SETTINGS,
    CONTACT_AGENT;

    private static final cf.a_2 entries;
    static {
        entries = pi.l_2.F(ScreenDestination.values());
    }

    public static cf.a_2 getEntries() {
        return entries;
    }
}
