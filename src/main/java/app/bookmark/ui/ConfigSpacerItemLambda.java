/*
 * Renders one list item when called as a three-argument Kotlin function. invoke casts its
 * arguments to the item scope, composer and change bits, then hands them to renderItem, which
 * branches on the mode fixed at construction. Mode 2 emits one a_2.b call given half of
 * configuration.screenHeightDp. Modes 0, 1 and every other value run identical steps: they build a
 * modifier from two thirds of that height, lay out a box with the center value and place
 * s1_2.n(150, ...) inside it. The Configuration is read on each call, so a new screenHeightDp
 * shows on the next render.
 */
package app.bookmark.ui;

import android.content.res.Configuration;

import app.measurement.core.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import l0.n1_2;

import q1.n0_2;

/**
 * Lazy-list item sized from the screen height: a loading placeholder box, or
 * (mode 2) a plain spacer of half the screen height.
 */
public final class ConfigSpacerItemLambda extends Lambda implements Function3 {
    /**
     * Fixed once in the constructor; 2 selects the half-height branch, and any other int selects
     * the shared two-thirds branch.
     */
    public final int mode;
    /**
     * Kept as a reference rather than a copied height, so renderItem reads screenHeightDp again
     * every time it runs.
     */
    public final Configuration configuration;

    public ConfigSpacerItemLambda(Configuration configuration, int mode) {
        super(3);
        this.mode = mode;
        this.configuration = configuration;
    }

    public final void renderItem(x.b_2 itemScope, l0.n_2 composer, int changed) {
        x0.g_2 center = x0.a_2.e;
        Integer zero = 0;
        x0.m_2 modifier = x0.m_2.b;
        int currentMode = this.mode;
        Configuration config = this.configuration;
        // The three non-2 branches are copies of each other; a change to the placeholder has to be
        // made in case 0, case 1 and default alike, or the modes drift apart.
        switch (currentMode) {
            case 0: {
                ad.a_2.y(itemScope, "$this$item");
                // The mask 0x51 keeps bits 0, 4 and 6. With changed = 16 or 18 the result is 16,
                // and when G() also returns true, U() is called and nothing is emitted. With
                // changed = 17 the result is 17 and the item is drawn.
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Two thirds of the height in float arithmetic: screenHeightDp = 900 gives 900 / 3
                // * 2 = 600.0, and 800 gives about 533.33 with no truncation, because the cast
                // happens before the division. The result then passes through d_2.d with 1.0F.
                x0.p_2 itemModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, (float) config.screenHeightDp / 3 * 2),
                        1.0F);
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.a0(733328855);
                // The measure policy is built from the center value and false before the node
                // starts, and is written to the node below through s1.k_2.f.
                n0_2 measurePolicy = w.r_2.c(center, false, composerImpl);
                composerImpl.a0(-1323940314);
                int keyHash = composerImpl.P;
                n1_2 localMap = composerImpl.p();
                s1.l_2.F0.getClass();
                s1.j_2 nodeConstructor = s1.k_2.b;
                t0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(itemModifier);
                // If z0 returns, throw null raises a NullPointerException, so nothing below runs
                // unless the composer's field a is an l0.e_2.
                if (!(composerImpl.a instanceof l0.e_2)) {
                    w7.a_2.z0();
                    throw null;
                }
                composerImpl.d0();
                // O decides between o(nodeConstructor), which gets the constructor taken from
                // s1.k_2.b, and o0(); both paths then get the same measure policy and local map
                // written.
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.o0();
                }
                jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
                jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                s1.i_2 setKeyHash = s1.k_2.i;
                // keyHash was read from P before the node started; F is called when O is true or
                // when ad.a_2.d returns false for P() against that stored hash.
                if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                    j7.b_2.F(keyHash, composerImpl, keyHash, setKeyHash);
                }
                // boxContent wraps itemModifier and is run with zero; the s1_2.n(150,
                // composerImpl, 6) call then emits the box's content.
                j7.b_2.J(composerImpl, boxContent, composerImpl, zero, 2058660585);
                s1_2.n(150, composerImpl, 6);
                // The false, true, false, false sequence of t calls follows the two a0 calls, d0
                // and the node step; every non-2 branch ends the same way, so adding or removing
                // an opening above needs a matching change here.
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                return;
            }
            case 1: {
                ad.a_2.y(itemScope, "$this$item");
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                x0.p_2 itemModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, (float) config.screenHeightDp / 3 * 2),
                        1.0F);
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.a0(733328855);
                n0_2 measurePolicy = w.r_2.c(center, false, composerImpl);
                composerImpl.a0(-1323940314);
                int keyHash = composerImpl.P;
                n1_2 localMap = composerImpl.p();
                s1.l_2.F0.getClass();
                s1.j_2 nodeConstructor = s1.k_2.b;
                t0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(itemModifier);
                if (!(composerImpl.a instanceof l0.e_2)) {
                    w7.a_2.z0();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.o0();
                }
                jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
                jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                s1.i_2 setKeyHash = s1.k_2.i;
                if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                    j7.b_2.F(keyHash, composerImpl, keyHash, setKeyHash);
                }
                j7.b_2.J(composerImpl, boxContent, composerImpl, zero, 2058660585);
                s1_2.n(150, composerImpl, 6);
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                return;
            }
            case 2:
                ad.a_2.y(itemScope, "$this$item");
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Mode 2 builds no box: it passes half the height, 450.0 for screenHeightDp = 900,
                // to a single a_2.b call with the caller's composer.
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier,
                        (float) config.screenHeightDp / 2), composer);
                return;
            default: {
                ad.a_2.y(itemScope, "$this$item");
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                x0.p_2 itemModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifier, (float) config.screenHeightDp / 3 * 2),
                        1.0F);
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.a0(733328855);
                n0_2 measurePolicy = w.r_2.c(center, false, composerImpl);
                composerImpl.a0(-1323940314);
                int keyHash = composerImpl.P;
                n1_2 localMap = composerImpl.p();
                s1.l_2.F0.getClass();
                s1.j_2 nodeConstructor = s1.k_2.b;
                t0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(itemModifier);
                if (!(composerImpl.a instanceof l0.e_2)) {
                    w7.a_2.z0();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.o0();
                }
                jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
                jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                s1.i_2 setKeyHash = s1.k_2.i;
                if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                    j7.b_2.F(keyHash, composerImpl, keyHash, setKeyHash);
                }
                j7.b_2.J(composerImpl, boxContent, composerImpl, zero, 2058660585);
                s1_2.n(150, composerImpl, 6);
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All four cases make the same call, so mode only matters inside renderItem. p3 must be a
        // Number or the cast throws ClassCastException, and the result is always Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                renderItem((x.b_2) p1, (l0.n_2) p2, ((Number) p3).intValue());
                break;
            case 1:
                renderItem((x.b_2) p1, (l0.n_2) p2, ((Number) p3).intValue());
                break;
            case 2:
                renderItem((x.b_2) p1, (l0.n_2) p2, ((Number) p3).intValue());
                break;
            default:
                renderItem((x.b_2) p1, (l0.n_2) p2, ((Number) p3).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
