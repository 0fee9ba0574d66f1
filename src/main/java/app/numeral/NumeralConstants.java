/*
 * Shared numeric constants set up once in the static block: four fields come from l_2.p0 with mode
 * g_2.NONE and a NumeralFactory, and zeroBigDecimal is BigDecimal.ZERO directly.
 */
package app.numeral;

import pi.l_2;

import ve.e_2;
import ve.g_2;

public abstract  class NumeralConstants {
    public static final e_2 decimalRegex;
    public static final e_2 zeroBigInteger;
    public static final e_2 oneBigInteger;
    public static final java.math.BigDecimal zeroBigDecimal;
    public static final e_2 zeroRegex;

    public static final java.math.BigInteger getZeroBigInteger() {
        // zeroFactory, index 2, returns BigInteger.ZERO from invoke, which is what the cast below
        // expects.
        java.lang.Object value = zeroBigInteger.getValue();
        ad.a_2.x(value, "<get-zeroBigInteger>(...)");
        return (java.math.BigInteger)value;
    }

    static {
        g_2 mode = g_2.NONE;
        zeroRegex = l_2.p0(mode, NumeralFactory.zeroRegexFactory);
        decimalRegex = l_2.p0(mode, NumeralFactory.decimalRegexFactory);
        zeroBigInteger = l_2.p0(mode, NumeralFactory.zeroFactory);
        oneBigInteger = l_2.p0(mode, NumeralFactory.oneFactory);
        zeroBigDecimal = java.math.BigDecimal.ZERO;
    }
}
