/*
 * Wraps a single call to CityDomainMapper.renderSaveState as a two-argument composable body. It
 * passes along the back stack entry, view model, event callback, search flag, source action and
 * query captured at construction.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.Composer;
import runtime.RecomposeFlags;

import app.measurement.core.CityDomainMapper;

public final class PlpSaveStateContent extends Lambda implements Function2 {
    public final androidx.navigation.c0_2 $backStackEntry;
    public final PlpViewModel $viewModel;
    public final Function1 $onEvent;
    public final boolean $isSearch;
    public final Function0 $sourceAction;
    public final String $query;
    public final int $$changed;

    public PlpSaveStateContent(androidx.navigation.c0_2 backStackEntry, PlpViewModel viewModel, Function1 onEvent, boolean isSearch, Function0 sourceAction, String query, int changed) {
        super(2);
        this.$backStackEntry = backStackEntry;
        this.$viewModel = viewModel;
        this.$onEvent = onEvent;
        this.$isSearch = isSearch;
        this.$sourceAction = sourceAction;
        this.$query = query;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored value has its lowest bit set before it goes through
        // RecomposeFlags.updateChangedFlags.
        CityDomainMapper.renderSaveState(this.$backStackEntry, this.$viewModel, this.$onEvent, this.$isSearch, this.$sourceAction, this.$query, composer, RecomposeFlags.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
