/*
 * Zero-argument callback that does nothing and returns unit; three shared instances serve as the
 * collapsed, expanded and dismiss actions.
 */
package plp.filter;

public final class NoOpAction extends jf.l_2 implements if_.a_2 {
    public static final NoOpAction collapsedAction = new NoOpAction(0);
    public static final NoOpAction expandedAction = new NoOpAction(1);
    public static final NoOpAction dismissAction = new NoOpAction(2);

    public NoOpAction(int id) {
        super(0);
    }

    @Override
    public final Object invoke() {
        ve.p_2 unit = ve.p_2.a;
        return unit;
    }
}
