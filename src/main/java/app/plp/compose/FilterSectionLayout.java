/*
 * Emits a single layout node by hand and places FilterSection inside it. Each call first checks
 * whether it can return early. Otherwise it builds the modifier, opens groups on the composer,
 * creates or reuses the node, and writes its measure policy, locals and key hash. It then emits
 * the content and closes the groups. The group start and end calls must stay balanced and in this
 * order.
 */
package app.plp.compose;

import filter.FilterSectionComposables;

import l0.i2_2;
import l0.n1_2;
import l0.r_2;

import q1.n0_2;

// Shows FilterSection inside a full-width box with a rounded background and padding.
public final class FilterSectionLayout extends jf.l_2 implements if_.n_2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String selectedLabel;
    public final String caption;
    public final if_.a_2 onOpenSheet;
    public final if_.a_2 onClear;
    public final if_.k_2 onSearchChange;
    public final if_.k_2 onConfirm;
    public final if_.k_2 onDismiss;

    public FilterSectionLayout(String title, String subtitle, String hint, String selectedLabel, String caption,
            if_.a_2 onOpenSheet, if_.a_2 onClear, if_.k_2 onSearchChange, if_.k_2 onConfirm, if_.k_2 onDismiss) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.selectedLabel = selectedLabel;
        this.caption = caption;
        this.onOpenSheet = onOpenSheet;
        this.onClear = onClear;
        this.onSearchChange = onSearchChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.n_2 composer = (l0.n_2) composerArg;
        r_2 skipComposer;
        // (flags & 0xb) == 2 is true for 2 or 6 and false for 3 or 10. When it holds and G()
        // returns true, only U() runs and nothing is emitted.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (r_2) composer).G()) {
            skipComposer.U();
        } else {
            // The chain is applied innermost first: d_2.d with 1.0F, then a_2.d with d1.r_2.e and
            // b0.f_2.a(12), then a_2.l with 16.
            x0.p_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.d_2.d(x0.m_2.b, 1.0F), d1.r_2.e, b0.f_2.a(12)), 16);
            r_2 composerImpl = (r_2) composer;
            // Inlined Box layout
            composerImpl.a0(733328855);
            // Computed from x0.a_2.a and false on every non-skipped call. It is written to the
            // node below, along with the locals.
            n0_2 measurePolicy = w.r_2.c(x0.a_2.a, false, composerImpl);
            composerImpl.a0(-1323940314);
            // Taken before the node is written, so the later comparison at the key-hash step uses
            // this call's value.
            int compositeKeyHash = composerImpl.P;
            n1_2 localMap = composerImpl.p();
            s1.j_2 nodeConstructor = s1.k_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.i(modifier);
            // If composerImpl.a is not an l0.e_2, z0() is called. The following throw null raises
            // NullPointerException if z0() returns normally.
            if (!(composerImpl.a instanceof l0.e_2)) {
                w7.a_2.z0();
                throw null;
            }
            composerImpl.d0();
            // When O is true, a new node is created with nodeConstructor; otherwise o0() runs.
            // Both paths must be followed by the same writes.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.o0();
            }
            jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
            jf.j_2.N(composerImpl, localMap, s1.k_2.e);
            s1.i_2 keyHashSetter = s1.k_2.i;
            // The key hash is written when O is true or when the stored value differs from
            // compositeKeyHash. An unchanged hash on an existing node skips the write.
            if (composerImpl.O || !ad.a_2.d(composerImpl.P(), compositeKeyHash)) {
                j7.b_2.F(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
            }
            // Started with 0 and the group key 2058660585; this is paired with the K call after
            // the content.
            j7.b_2.G(0, materialized, new i2_2(composerImpl), composerImpl, 2058660585);
            // Called with flags 0, so FilterSection gets no flags from this caller.
            FilterSectionComposables.FilterSection(title, subtitle, hint, selectedLabel, caption, onOpenSheet,
                    onClear, onSearchChange, onConfirm, onDismiss, composerImpl, 0);
            // Ends the groups opened above. Removing it or moving it before FilterSection
            // unbalances the composer.
            j7.b_2.K(composerImpl, false, true, false, false);
        }
        return ve.p_2.a;
    }
}
