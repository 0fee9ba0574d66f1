/*
 * Builds two static tables indexed by enum ordinal, one for b2_2 and one for h2_2. Each holds case
 * numbers counting up from 1 in the order assigned, and unassigned slots stay 0. Every write is
 * wrapped in its own NoSuchFieldError catch, so a constant absent at run time only leaves its own
 * slot at 0.
 */
package app.measurement.core;

public abstract class MatchTypeMaps {
    /**
     * Allocated at its declaration, before the static block fills it; its length follows the
     * enum's constant count at run time.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$b2_2 = new int[com.google.android.gms.internal.measurement.b2_2.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$h2_2;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b2_2[com.google.android.gms.internal.measurement.b2_2.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b2_2[com.google.android.gms.internal.measurement.b2_2.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$b2_2[com.google.android.gms.internal.measurement.b2_2.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The slot at BETWEEN.ordinal() ends up holding 4, whatever that ordinal is.
            $SwitchMap$com$google$android$gms$internal$measurement$b2_2[com.google.android.gms.internal.measurement.b2_2.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // REGEXP through IN_LIST receive 1 through 6 in the order listed.
        $SwitchMap$com$google$android$gms$internal$measurement$h2_2 = new int[com.google.android.gms.internal.measurement.h2_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$h2_2[com.google.android.gms.internal.measurement.h2_2.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$h2_2[com.google.android.gms.internal.measurement.h2_2.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$h2_2[com.google.android.gms.internal.measurement.h2_2.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$h2_2[com.google.android.gms.internal.measurement.h2_2.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$h2_2[com.google.android.gms.internal.measurement.h2_2.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$h2_2[com.google.android.gms.internal.measurement.h2_2.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
