/*
 * Produces numeral constants on demand. invoke returns a value chosen by index, and the four
 * static instances, one per index, are what NumeralConstants hands to l_2.p0.
 */
package app.numeral;

import java.math.BigInteger;

import jf.l_2;

import yh.f_2;

public final class NumeralFactory extends l_2 implements if_.a_2 {
    public static final NumeralFactory decimalRegexFactory;
    public static final NumeralFactory oneFactory;
    public static final NumeralFactory zeroFactory;
    public static final NumeralFactory zeroRegexFactory;
    public final int index;

    static {
        // The index decides what each field yields: 0 the decimal pattern, 1 ONE, 2 ZERO, 3 the
        // all-zeros pattern.
        NumeralFactory index0 = new NumeralFactory(0);
        decimalRegexFactory = index0;
        NumeralFactory index1 = new NumeralFactory(1);
        oneFactory = index1;
        NumeralFactory index2 = new NumeralFactory(2);
        zeroFactory = index2;
        NumeralFactory index3 = new NumeralFactory(3);
        zeroRegexFactory = index3;

    }

    public NumeralFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int idx = this.index;
        // Each outer case ends in one inner result because idx never changes. For example, 2
        // misses inner case 1 and returns ZERO, and 3 misses inner case 0 and returns the "[0]+"
        // pattern, which matches runs of one or more zeros.
        switch (idx) {
            case 0:
                switch (idx) {
                    case 0:
                        // Matches optional leading digits, a dot, then at least one digit, such as
                        // "12.5" or ".5", but not "12.".
                        return new f_2("\\d*\\.\\d+");
                    default:
                        return new f_2("[0]+");
                }
            case 1:
                switch (idx) {
                    case 1:
                        return BigInteger.ONE;
                    default:
                        return BigInteger.ZERO;
                }
            case 2:
                switch (idx) {
                    case 1:
                        return BigInteger.ONE;
                    default:
                        return BigInteger.ZERO;
                }
            default:
                switch (idx) {
                    case 0:
                        return new f_2("\\d*\\.\\d+");
                    default:
                        return new f_2("[0]+");
                }
        }
    }
}
