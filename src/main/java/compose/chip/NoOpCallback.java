/*
 * No-op zero-argument callback that returns the unit value. The shared INSTANCE can be reused
 * wherever one is needed.
 */
package compose.chip;

public final class NoOpCallback extends jf.l_2 implements if_.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int i) {
        super(i);
    }

    @Override
    public final java.lang.Object
    invoke() {
        return ve.p_2.a;
    }
}
