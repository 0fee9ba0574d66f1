/*
 * One class serves two scroll launchers and one composable body, chosen by id. Ids 0 and 1 take
 * two float deltas, hand a block to pi.l_2.o0 with the captured scope in first, and return true at
 * once. Any other id renders content built from first and second, using an alpha chosen by flag.
 */
package app.ui.composables;

public final class SwipeCallbackLambda extends jf.l_2 implements if_.n_2 {
    public final int id;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * This constructor fixes id 0 and stores the scope as first and the r2_2 state as second.
     */
    public SwipeCallbackLambda(zh.b0_2 scope, boolean flag, r2_2 state) {
        super(2);
        this.id = 0;
        this.first = scope;
        this.flag = flag;
        this.second = state;
    }

    public final Boolean launchScroll(float deltaX, float deltaY) {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    // m2_2 takes deltaY ahead of deltaX, the reverse of this method's parameter
                    // order.
                    pi.l_2.o0((zh.b0_2) first, null, null, new m2_2(flag, (r2_2) second, deltaY, deltaX, null), 3);
                    return Boolean.TRUE;
                }
            default:
                {
                    // flag picks the axis: with arguments (3, 7), a set flag passes 7 and a clear
                    // flag passes 3.
                    float delta = flag ? deltaY : deltaX;
                    pi.l_2.o0((zh.b0_2) first, null, null, new y.m0_2((x.d_2) second, delta, null), 3);
                    return Boolean.TRUE;
                }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (id) {
            case 0:
                return launchScroll(((Number) arg1).floatValue(), ((Number) arg2).floatValue());
            case 1:
                return launchScroll(((Number) arg1).floatValue(), ((Number) arg2).floatValue());
            default:
                {
                    l0.n_2 composer = (l0.n_2) arg1;
                    l0.r_2 composerImpl;
                    // Skips only when G() is true and the masked flags equal 2. For example, 2 &
                    // 0xb = 2 may skip, while 3 gives 3 and draws.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && (composerImpl = (l0.r_2) composer).G()) {
                        composerImpl.U();
                    } else {
                        l0.r_2 groupComposer;
                        float alpha;
                        // flag chooses between f0.t1_2.B and f0.t1_2.A for alpha. Each call sits
                        // inside its own a0 key, and both are closed by the one t(false) below.
                        if (flag) {
                            groupComposer = (l0.r_2) composer;
                            groupComposer.a0(-1945695304);
                            alpha = f0.t1_2.B(groupComposer);
                        } else {
                            groupComposer = (l0.r_2) composer;
                            groupComposer.a0(-1945695281);
                            alpha = f0.t1_2.A(groupComposer);
                        }
                        groupComposer.t(false);
                        cd.b_2.c(f0.j1_2.a.b(alpha), jf.j_2.w(composer, -1705995688, new f0.j_2((if_.o_2) first, 4, (w.l1_2) second)), composer,
                                48);
                    }
                    return ve.p_2.a;
                }
        }
    }

    /**
     * General constructor for any id. Its argument order is flag, first, second, id.
     */
    public SwipeCallbackLambda(boolean flag, Object first, Object second, int id) {
        super(2);
        this.id = id;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
