/*
 * Holds every argument of FilterSectionComposables.FilterItem, plus two flag words. When invoked
 * with a composer, it calls FilterItem again with exactly those captured values.
 */
package app.plp.compose;

import filter.FilterSectionComposables;

// Restart lambda that recomposes FilterItem with the captured arguments.
public final class FilterItemContent extends jf.l_2 implements if_.n_2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String selectedLabel;
    public final String caption;
    public final if_.a_2 onOpenSheet;
    public final if_.a_2 onClear;
    public final if_.a_2 onClose;
    public final if_.k_2 onSearchChange;
    public final if_.k_2 onConfirm;
    public final if_.k_2 onDismiss;
    /**
     * Flag word passed back on each call after 1 is ORed into it. For example, a captured 0 is
     * passed as 1.
     */
    public final int changed;
    /**
     * Second flag word, passed through l0.t_2.n without the OR.
     */
    public final int changed1;

    public FilterItemContent(String title, String subtitle, String hint, String selectedLabel, String caption,
            if_.a_2 onOpenSheet, if_.a_2 onClear, if_.a_2 onClose, if_.k_2 onSearchChange, if_.k_2 onConfirm,
            if_.k_2 onDismiss, int changed, int changed1) {
        // The 2 matches invoke's two arguments, composer and flags.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.selectedLabel = selectedLabel;
        this.caption = caption;
        this.onOpenSheet = onOpenSheet;
        this.onClear = onClear;
        this.onClose = onClose;
        this.onSearchChange = onSearchChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.n_2 composer = (l0.n_2) composerArg;
        // The flags passed here come only from the captured fields; changedArg is not read. A
        // wrong composer type throws ClassCastException.
        FilterSectionComposables.FilterItem(title, subtitle, hint, selectedLabel, caption, onOpenSheet, onClear,
                onClose, onSearchChange, onConfirm, onDismiss, composer, l0.t_2.n(changed | 1), l0.t_2.n(changed1));
        return ve.p_2.a;
    }
}
