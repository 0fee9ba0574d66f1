/*
 * Wraps a call to one of two composables so it can run as a two-argument lambda of composer and
 * flags. The mode fixed at construction picks the target: 0 renders a single city through
 * w7.a_2.CityContent, and any other value renders a list through s1_2.CityListContent. Both
 * targets receive the same stored view model, sheet state, scope, callbacks, configuration and
 * content slots.
 */
package plp.filter;

import android.content.res.Configuration;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.w4_2;

import app.measurement.core.s1_2;

import java.util.List;

import zh.b0_2;

public final class CityOrListContent extends jf.l_2 implements if_.n_2 {
    public final int mode;
    public final PlpViewModel model;
    public final w4_2 sheetState;
    public final b0_2 coroutineScope;
    public final if_.a_2 onAction;
    public final if_.a_2 onDismiss;
    public final Configuration configuration;
    public final boolean isExpanded;
    /**
     * Holds a CityUiModel when mode is 0 and a List otherwise; a mismatch fails with
     * ClassCastException when invoked.
     */
    public final Object item;
    public final if_.k_2 content;
    public final if_.k_2 footer;
    /**
     * Changed flags captured with the call; each invocation sends them with bit 0 set, through
     * l0.t_2.n.
     */
    public final int flags;

    public CityOrListContent(
            PlpViewModel plpViewModel,
            w4_2 contactSheetHost,
            b0_2 coroutineScope,
            if_.a_2 onAction,
            if_.a_2 onDismiss,
            Configuration configuration,
            boolean isExpanded,
            Object item,
            if_.k_2 content,
            if_.k_2 footer,
            int flags,
            int mode
    ) {
        // Arity 2: composer and an integer.
        super(2);
        this.mode = mode;
        this.model = plpViewModel;
        this.sheetState = contactSheetHost;
        this.coroutineScope = coroutineScope;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.configuration = configuration;
        this.isExpanded = isExpanded;
        this.item = item;
        this.content = content;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ve.p_2 unit = ve.p_2.a;
        switch (this.mode) {
            case 0:
                // Casts the arguments and returns unit once the target composable has run.
                this.invoke((l0.n_2)object, ((Number)object2).intValue());
                return unit;
            default:
                this.invoke((l0.n_2)object, ((Number)object2).intValue());
                return unit;
        }
    }

    public final void invoke(l0.n_2 composer, int n) {
        switch (this.mode) {
            case 0:
                // Example: stored flags 6 are passed as 6 | 1 = 7 into l0.t_2.n before the call.
                w7.a_2.CityContent(
                        this.model,
                        this.sheetState,
                        this.coroutineScope,
                        this.onAction,
                        this.onDismiss,
                        this.configuration,
                        this.isExpanded,
                        (CityUiModel)this.item,
                        this.content,
                        this.footer,
                        composer,
                        l0.t_2.n(this.flags | 1)
                );
                return;
            default:
                // Any mode other than 0, including negative values, takes this branch and needs a
                // List in item.
                s1_2.CityListContent(
                        this.model,
                        this.sheetState,
                        this.coroutineScope,
                        this.onAction,
                        this.onDismiss,
                        this.configuration,
                        this.isExpanded,
                        (List)this.item,
                        this.content,
                        this.footer,
                        composer,
                        l0.t_2.n(this.flags | 1)
                );
                return;
        }
    }
}
