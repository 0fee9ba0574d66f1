/*
 * Zero-argument callback that does nothing and returns the unit value. Callers can reuse the
 * shared INSTANCE.
 */
package compose.chip;

public final class NoOpAction extends jf.l_2 implements if_.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final java.lang.Object
    invoke() {
        return ve.p_2.a;
    }
}
