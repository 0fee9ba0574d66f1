/*
 * One class serves two callbacks, chosen by variant. Variant 0 returns ve.p_2.a after a call on
 * its String argument. Every other variant returns getNameFa() of a HomeFeature argument.
 */
package app.plp.compose;

import model.HomeFeature;

// Variant 0 only checks a string argument; any other variant returns a feature's nameFa.
public final class NameExtractor extends jf.l_2 implements if_.k_2 {
    /**
     * The variant 0 instance. It needs a String argument, or the cast throws ClassCastException.
     */
    public static final NameExtractor ignoring = new NameExtractor(0);
    /**
     * The variant 1 instance. It needs a HomeFeature argument and returns whatever getNameFa()
     * returns.
     */
    public static final NameExtractor nameFaSelector = new NameExtractor(1);

    public final int variant;

    public NameExtractor(final int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public Object invoke(final Object value) {
        switch (this.variant) {
            case 0: {
                // The argument's value does not affect the result; it is only passed to ad.a_2.y
                // with "it".
                ad.a_2.y((String) value, "it");
                return ve.p_2.a;
            }
            default: {
                // Cast before ad.a_2.v, so a non-HomeFeature argument fails with
                // ClassCastException first.
                final HomeFeature feature = (HomeFeature) value;
                ad.a_2.v(feature);
                return feature.getNameFa();
            }
        }
    }
}
