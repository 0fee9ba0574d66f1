/*
 * Compose content for a modal bottom sheet, built in one of two modes chosen by the constructor.
 * In mode 0 it shows the agent contact sheet for a product detail screen when the view model's
 * active sheet is CONTACT_AGENT and a contact id is held in state. That mode fills the agency name
 * and logo from the product model. In mode 1 it reads a product list view model's full-screen
 * sheet type and shows a city search, a region search or the agent contact sheet for the selected
 * list item. The shared fields hold different state types in the two modes, so every read must
 * match kind.
 */
package app.pdp;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import agencies.Agency;

import app.cache.singleton.SheetScreens;

import app.measurement.core.CityDomainMapper;

import app.runtime.ContactSheetHost;

import checks.ResultUtils;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.model.pdp.PdpUiModel;
import com.brarorix.portal.presentation.model.plp.PlpItemUiModel;
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import filters.FilterUiState;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import lists.ListUtils;

import pdpsheets.BottomSheetType;

import plp.coroutines.NoOpAction;
import plp.coroutines.PlpCoroutineLauncher;
import plp.coroutines.PlpFilterHandler;
import plp.coroutines.PlpSelectorLambda;

import plpsheets.FullScreenSheetType;

import plpstate.PlpUiState;

/**
 * Three-argument composable lambda taking a column scope, a composer and flags, and returning
 * Unit; kind selects the mode for both invoke and ModalBottomSheetLayout.
 */
public final class ModalBottomSheetContent extends Lambda implements Function3 {
    // 0: PDP contact sheet, 1: PLP full-screen sheets
    public final int kind;
    /**
     * A PdpViewModel in mode 0 and a PlpViewModel in mode 1; it is cast by kind before use.
     */
    public final ViewModel owner;
    /**
     * Mode 0: the MutableState holding the contact id; mode 1: the Configuration passed to the
     * search sheets.
     */
    public final Object state;
    public final ContactSheetHost sheetState;
    public final CoroutineScope coroutineScope;
    public final boolean showCloseButton;
    /**
     * Mode 0: a FilterUiState; mode 1: the list of PlpItemUiModel items shown on the list screen.
     */
    public final State filtersState;
    /**
     * Mode 0: a PlpUiState; mode 1: a FilterUiState.
     */
    public final State contactFormState;
    /**
     * Mode 0: the PdpUiModel, which may be null; mode 1: a PlpUiState.
     */
    public final State pdpState;

    /**
     * Mode 0 constructor; the three trailing states fill filtersState, contactFormState and
     * pdpState, in that order.
     */
    public ModalBottomSheetContent(PdpViewModel model, MutableState contactIdState, ContactSheetHost sheetState, CoroutineScope coroutineScope, boolean z, MutableState state2, MutableState state3, MutableState state4) {
        super(3);
        this.kind = 0;
        this.owner = model;
        this.state = contactIdState;
        this.sheetState = sheetState;
        this.coroutineScope = coroutineScope;
        this.showCloseButton = z;
        this.filtersState = state2;
        this.contactFormState = state3;
        this.pdpState = state4;
    }

    /**
     * Mode 1 constructor; the configuration goes into state, and the three trailing states fill
     * filtersState, contactFormState and pdpState in the same order.
     */
    public ModalBottomSheetContent(PlpViewModel model, ContactSheetHost sheetState, CoroutineScope coroutineScope, Configuration configuration, boolean z, MutableState state2, MutableState state3, MutableState state4) {
        super(3);
        this.kind = 1;
        this.owner = model;
        this.sheetState = sheetState;
        this.coroutineScope = coroutineScope;
        this.state = configuration;
        this.showCloseButton = z;
        this.filtersState = state2;
        this.contactFormState = state3;
        this.pdpState = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call; the mode switch happens inside ModalBottomSheetLayout.
        switch (this.kind) {
            case 0:
                ModalBottomSheetLayout((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                ModalBottomSheetLayout((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    public final void ModalBottomSheetLayout(ColumnScope columnScope, Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                ResultUtils.checkParameterNotNull(columnScope, "$this$ModalBottomSheetLayout");
                // When the caller left the scope's change bits unset, they are filled in from the
                // composer: 4 if the scope changed, 2 if it did not.
                int changedFlags = (i & 14) == 0 ? i | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2) : i;
                // When the flags mark the inputs as unchanged and the composer is skipping, the
                // earlier content is kept and nothing below runs.
                if ((changedFlags & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Any other active sheet type renders nothing.
                if (((PdpViewModel) this.owner).getActiveBottomSheet() != BottomSheetType.CONTACT_AGENT) {
                    return;
                }
                // A null contact id also renders nothing.
                Integer contactId = (Integer) ((MutableState) this.state).getValue();
                if (contactId != null) {
                    int intValue = contactId.intValue();
                    FilterUiState filterUiState = (FilterUiState) this.filtersState.getValue();
                    PlpUiState plpUiState = (PlpUiState) this.contactFormState.getValue();
                    PdpUiModel pdpUiModel = (PdpUiModel) this.pdpState.getValue();
                    Agency agency;
                    String agencyName;
                    // Falls back to an empty name when the product model, its agency or the
                    // agency's name is null; the logo below follows the same rule.
                    if (pdpUiModel == null || (agency = pdpUiModel.getAgency()) == null || (agencyName = agency.name) == null) {
                        agencyName = "";
                    }
                    PdpUiModel pdpUiModel2 = (PdpUiModel) this.pdpState.getValue();
                    Agency agency2;
                    String logoUrl;
                    if (pdpUiModel2 == null || (agency2 = pdpUiModel2.getAgency()) == null || (logoUrl = agency2.logoUrl) == null) {
                        logoUrl = "";
                    }
                    FilterUiState filterUiState2 = (FilterUiState) this.filtersState.getValue();
                    // Details come from a second read of the filter state and are null when that
                    // state holds null.
                    SheetScreens.contactAgentSheet(this.sheetState, this.coroutineScope, filterUiState, plpUiState, intValue, agencyName, logoUrl, filterUiState2 != null ? filterUiState2.details : null, this.showCloseButton, composer, 584);
                }
                return;
            }
            default: {
                ResultUtils.checkParameterNotNull(columnScope, "$this$ModalBottomSheetLayout");
                // Mode 1 tests the incoming flags directly, without asking the composer about the
                // scope, before it skips.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                PlpViewModel plpViewModel = (PlpViewModel) this.owner;
                // Every branch below calls a0 with its own key and ends with t(false), including
                // the default branch that draws nothing.
                FullScreenSheetType fullScreenActiveBottomSheet = plpViewModel.getFullScreenActiveBottomSheet();
                switch (fullScreenActiveBottomSheet) {
                    case LOCATION_CITY_SEARCH: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.a0(-2057267853);
                        ContactSheetHost contactSheetHost = this.sheetState;
                        CoroutineScope scope = this.coroutineScope;
                        // City search gets the currently selected city, a launcher built from the
                        // sheet state and scope, and the shared city and region click handlers.
                        SheetScreens.citySearchSheet(plpViewModel, contactSheetHost, scope, NoOpAction.CITY_SEARCH, new PlpCoroutineLauncher(0, contactSheetHost, scope), (Configuration) this.state, this.showCloseButton, plpViewModel.getFilterManager().filterState.selectedCity, PlpSelectorLambda.cityClickHandler, PlpSelectorLambda.regionClickHandler, composerImpl, 923012680);
                        composerImpl.t(false);
                        break;
                    }
                    case LOCATION_REGION_SEARCH: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.a0(-2057266454);
                        CityUiModel cityUiModel = plpViewModel.getFilterManager().filterState.selectedCity;
                        // Calls getRegionByCityId for the selected city on each composition of
                        // this branch, passing 0 when no city is selected.
                        plpViewModel.getRegionByCityId(cityUiModel != null ? cityUiModel.getId() : 0L);
                        ContactSheetHost contactSheetHost = this.sheetState;
                        CoroutineScope scope = this.coroutineScope;
                        // Region search follows the city sheet's pattern, taking the selected
                        // region and two PlpFilterHandler instances over the view model, modes 0
                        // and 1, as its handlers.
                        CityDomainMapper.regionSearchSheet(plpViewModel, contactSheetHost, scope, NoOpAction.REGION_SEARCH, new PlpCoroutineLauncher(1, contactSheetHost, scope), (Configuration) this.state, this.showCloseButton, plpViewModel.getFilterManager().filterState.selectedRegion, new PlpFilterHandler(plpViewModel, 0), new PlpFilterHandler(plpViewModel, 1), composerImpl, 17043016);
                        composerImpl.t(false);
                        break;
                    }
                    case CONTACT_AGENT: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.a0(-2057264903);
                        List value = (List) this.filtersState.getValue();
                        // Throws if the item list state holds null.
                        ResultUtils.checkNotNullExpressionValue(value, "access$PlpScreen$lambda$3(...)");
                        // When no item comes back for the selected index, control goes to the
                        // error log below instead of a sheet.
                        PlpItemUiModel plpItemUiModel = (PlpItemUiModel) ListUtils.getOrNull(value, plpViewModel.getItemSelectedIndex());
                        Integer valueOf = plpItemUiModel != null ? Integer.valueOf(plpItemUiModel.getId()) : null;
                        if (valueOf != null) {
                            // In this mode the filter state comes from contactFormState and the
                            // list state comes from pdpState.
                            FilterUiState filterUiState = (FilterUiState) this.contactFormState.getValue();
                            PlpUiState plpUiState = (PlpUiState) this.pdpState.getValue();
                            int intValue = valueOf.intValue();
                            // A missing agency name or logo URL on the item becomes an empty
                            // string.
                            String agencyName = plpItemUiModel.getAgencyName();
                            String name = agencyName == null ? "" : agencyName;
                            String agencyLogoUrl = plpItemUiModel.getAgencyLogoUrl();
                            String logoUrl = agencyLogoUrl == null ? "" : agencyLogoUrl;
                            FilterUiState filterUiState2 = (FilterUiState) this.contactFormState.getValue();
                            SheetScreens.contactAgentSheet(this.sheetState, this.coroutineScope, filterUiState, plpUiState, intValue, name, logoUrl, filterUiState2 != null ? filterUiState2.details : null, this.showCloseButton, composerImpl, 584);
                        } else {
                            // Logs under the tag CustomError through Sentry's logcat adapter with
                            // the bad index, for example "Invalid session data for
                            // itemSelectedIndex: 7"; no sheet is drawn.
                            String msg = "Invalid session data for itemSelectedIndex: " + plpViewModel.getItemSelectedIndex();
                            ResultUtils.checkParameterNotNull(msg, "msg");
                            SentryLogcatAdapter.e("CustomError", msg);
                        }
                        composerImpl.t(false);
                        break;
                    }
                    default: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Any other full-screen sheet type draws nothing.
                        composerImpl.a0(-2057263839);
                        composerImpl.t(false);
                        break;
                    }
                }
                return;
            }
        }
    }
}
