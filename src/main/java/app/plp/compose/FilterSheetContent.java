/*
 * Wraps FilterSectionLayout so that it is composed with r1_2.k.b applied to the captured
 * layoutDirection. The layout content is built fresh on each call that is not skipped.
 */
package app.plp.compose;

import l0.r_2;

import app.dispatch.r1_2;

// Provides the given layout direction to the filter section layout.
public final class FilterSheetContent extends jf.l_2 implements if_.n_2 {
    /**
     * Given to r1_2.k.b on each call. The other fields are passed unchanged to
     * FilterSectionLayout.
     */
    public final l2.l_2 layoutDirection;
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

    public FilterSheetContent(l2.l_2 layoutDirection, String title, String subtitle, String hint,
            String selectedLabel, String caption, if_.a_2 onOpenSheet, if_.a_2 onClear, if_.k_2 onSearchChange,
            if_.k_2 onConfirm, if_.k_2 onDismiss) {
        super(2);
        this.layoutDirection = layoutDirection;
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
        // Uses the same early-return test as FilterSectionLayout: flags 2 or 6 can return early
        // when G() is true, and flags 3 never do.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (r_2) composer).G()) {
            skipComposer.U();
        } else {
            // The FilterSectionLayout is wrapped by jf.j_2.w with key -2075632310 and passed to
            // cd.b_2.c with flags 48. A new layout instance is built each time this branch runs.
            cd.b_2.c(r1_2.k.b(layoutDirection), jf.j_2.w(composer, -2075632310,
                    new FilterSectionLayout(title, subtitle, hint, selectedLabel, caption, onOpenSheet, onClear,
                            onSearchChange, onConfirm, onDismiss)), composer, 48);
        }
        return ve.p_2.a;
    }
}
