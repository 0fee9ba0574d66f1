/*
 * Holds every argument of FilterSectionComposables.FilterSection and one flag word. When invoked
 * with a composer, it calls FilterSection again with exactly those values.
 */
package app.plp.compose;

import filter.FilterSectionComposables;

// Restart lambda that recomposes FilterSection with the captured arguments.
public final class FilterSectionContent extends jf.l_2 implements if_.n_2 {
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
    /**
     * Passed back with 1 ORed in on each call. For example, a captured 6 becomes 7, and 7 stays 7.
     */
    public final int changed;

    public FilterSectionContent(String title, String subtitle, String hint, String selectedLabel, String caption,
            if_.a_2 onOpenSheet, if_.a_2 onClear, if_.k_2 onSearchChange, if_.k_2 onConfirm, if_.k_2 onDismiss,
            int changed) {
        // The 2 matches invoke's two arguments.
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
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.n_2 composer = (l0.n_2) composerArg;
        // changedArg is ignored; only the captured flag word, after the OR, reaches FilterSection.
        FilterSectionComposables.FilterSection(title, subtitle, hint, selectedLabel, caption, onOpenSheet, onClear,
                onSearchChange, onConfirm, onDismiss, composer, l0.t_2.n(changed | 1));
        return ve.p_2.a;
    }
}
