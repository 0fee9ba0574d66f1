/*
 * Named constants of one zero-argument callback type, grouped by the neighborhood, zone, slider,
 * geo and date prefixes. Every constant's invoke returns ve.p_2.a and does nothing else.
 */
package app.plp.compose;

/**
 * Shared no-op callbacks.
 */
public final class UnitAction extends jf.l_2 implements if_.a_2 {

    /**
     * Constants 0 to 3 share the neighborhood prefix. Like every constant here, they behave
     * identically when invoked.
     */
    public static final UnitAction neighborhoodFA = new UnitAction(0);
    public static final UnitAction neighborhoodAction = new UnitAction(1);
    public static final UnitAction neighborhoodSelAction = new UnitAction(2);
    public static final UnitAction neighborhoodClearAction = new UnitAction(3);

    public static final UnitAction zoneFa = new UnitAction(4);
    public static final UnitAction zoneAction = new UnitAction(5);
    public static final UnitAction zoneSelAction = new UnitAction(6);
    public static final UnitAction zoneClearAction = new UnitAction(7);

    /**
     * The slider group has three constants, with no counterpart to the FA or Fa entry of the
     * groups above.
     */
    public static final UnitAction sliderAction = new UnitAction(8);
    public static final UnitAction sliderSelAction = new UnitAction(9);
    public static final UnitAction sliderClearAction = new UnitAction(10);

    public static final UnitAction geoSearch = new UnitAction(11);
    public static final UnitAction geoClear = new UnitAction(12);
    public static final UnitAction geoTrigger = new UnitAction(13);

    public static final UnitAction dateQuick = new UnitAction(14);

    /**
     * The variant is accepted but not stored, so constructing with any number gives the same
     * behavior. The 0 passed on is the argument count of invoke.
     */
    public UnitAction(final int variant) {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returned by every instance, whatever variant it was built with.
        return ve.p_2.a;
    }
}
