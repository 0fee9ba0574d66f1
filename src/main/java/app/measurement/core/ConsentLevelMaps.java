/*
 * Builds three static tables, one per enum. Each table is indexed by a constant's ordinal and
 * holds a case number counting up from 1 for the constants listed; every other slot stays 0. Each
 * assignment sits in its own NoSuchFieldError catch, so a constant missing at run time leaves only
 * its own slot at 0 and the rest of the table still fills.
 */
package app.measurement.core;

import com.google.android.gms.internal.measurement.ya_2;

public abstract class ConsentLevelMaps {
    /**
     * Created in its declaration, which runs before the static block below writes into it.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$n2_2 = new int[com.google.android.gms.internal.measurement.n2_2.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$o2_2;
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$ya_2;

    static {
        try {
            // DENIED maps to 1 and GRANTED maps to 2.
            $SwitchMap$com$google$android$gms$internal$measurement$n2_2[com.google.android.gms.internal.measurement.n2_2.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$n2_2[com.google.android.gms.internal.measurement.n2_2.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // AD_STORAGE through AD_PERSONALIZATION map to 1 through 4 in the order written.
        $SwitchMap$com$google$android$gms$internal$measurement$o2_2 = new int[com.google.android.gms.internal.measurement.o2_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o2_2[com.google.android.gms.internal.measurement.o2_2.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o2_2[com.google.android.gms.internal.measurement.o2_2.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o2_2[com.google.android.gms.internal.measurement.o2_2.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o2_2[com.google.android.gms.internal.measurement.o2_2.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // DEBUG, ERROR, WARN and VERBOSE map to 1 through 4 in the order listed.
        $SwitchMap$com$google$android$gms$internal$measurement$ya_2 = new int[ya_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$ya_2[ya_2.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$ya_2[ya_2.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$ya_2[ya_2.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$ya_2[ya_2.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
