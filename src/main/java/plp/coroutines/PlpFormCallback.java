/*
 * Acts as one function object whose work is fixed by the selector given at construction, and every
 * path ends in a call on the shared PlpViewModel. invoke casts its argument by selector: 0 and 1
 * take a RegionUiModel and toggle its selection, 2 to 4 take a Boolean and go to onCheckedChanged,
 * 8 takes a BudgetStatus, and every other selector takes a String and goes to onTextChanged. Both
 * helpers switch on the same selector again, so the selector chosen at construction must match the
 * argument type callers pass.
 */
package plp.coroutines;

import filter.BudgetStatus;
import filter.FilterKey;
import filter.LandUseTypeLookup;
import filter.LandUseType;
import filter.ListingType;
import filter.PropertyType;
import manager.FilterManager;
import range.FilterRange;

import com.brarorix.portal.presentation.model.location.RegionUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Iterator;

/**
 * One lambda class shared by several PLP screen callbacks; {@code selector} picks which callback runs.
 */
public final class PlpFormCallback extends jf.l_2 implements if_.k_2 {
    /**
     * Never changes after construction, so one instance always handles one kind of input; for
     * example, 13 always edits the first bound of the bed range.
     */
    public final int selector;
    /**
     * Receives every update, either directly or through its FilterManager.
     */
    public final PlpViewModel viewModel;

    public PlpFormCallback(PlpViewModel plpViewModel, int i) {
        super(1);
        this.selector = i;
        this.viewModel = plpViewModel;
    }

    /**
     * Selector 2 sets the SMS flag and 3 the email flag, and both then call updateNotifyChanel.
     * Any other selector, including 4, only sets the consultant flag and skips that call.
     */
    public final void onCheckedChanged(boolean z2) {
        PlpViewModel plpViewModel = this.viewModel;
        switch (this.selector) {
            case 2:
                // For example, z2 true builds "onSmsCheck is : true", which is sent to
                // SentryLogcatAdapter.e under the tag CustomError before the flag is set.
                String stringPlus = "onSmsCheck is : " + z2;
                ad.a_2.y(stringPlus, "msg");
                SentryLogcatAdapter.e("CustomError", stringPlus);
                plpViewModel.setSmsChecked(z2);
                plpViewModel.updateNotifyChanel();
                return;
            case 3:
                plpViewModel.setEmailChecked(z2);
                plpViewModel.updateNotifyChanel();
                return;
            default:
                plpViewModel.setConsultantChecked(z2);
                return;
        }
    }

    /**
     * Selectors 5 to 7 set save-search text fields. 9 to 16 edit one bound of the area, age, bed
     * or parking range. 17 to 19 pick a listing, land-use or property type. 20 and 21 toggle a
     * feature, 22 to 27 pass price text to FilterManager setters, 28 sets the city query, and
     * anything else sets the region query.
     */
    public final void onTextChanged(String str) {
        PlpViewModel plpViewModel = this.viewModel;
        int i = this.selector;
        // Used only by case 19; it stays null until a matching entry is found there.
        PropertyType type = null;
        switch (i) {
            case 5:
                ad.a_2.y(str, "it");
                String stringPlus = "Search value updated to: ".concat(str);
                ad.a_2.y(stringPlus, "msg");
                SentryLogcatAdapter.e("CustomError", stringPlus);
                plpViewModel.setTitleSaveSearch(str);
                return;
            case 6:
                ad.a_2.y(str, "it");
                plpViewModel.setTitleAgencySaveSearch(str);
                return;
            case 7:
                ad.a_2.y(str, "it");
                plpViewModel.setDescriptionAgencySaveSearch(str);
                return;
            case 9: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                // A NumberFormatException thrown before setValue leaves the range untouched; one
                // thrown by applyRangeFilter leaves the new range stored but not applied.
                try {
                    // The range changes only if isValidNumber accepts the text or yh.j_2.E0
                    // returns true for it; otherwise the current range and filter stay as they
                    // are.
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        // Under the copy$default mask convention, 2 keeps the existing second
                        // bound and takes the converted text as the first. For example, text typed
                        // for selector 9 replaces only the first bound of the area range.
                        FilterRange updated = FilterRange.copy$default(filterManager.getAreaRange(), yh.i_2.q0(str), null, 2);
                        // The new range is stored first and then read back through getAreaRange,
                        // so applyRangeFilter gets the stored value.
                        filterManager.areaRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.AREA, filterManager.getAreaRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            // Mirrors case 9 with mask 1: the first bound of the area range is kept and only the
            // second is replaced.
            case 10: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getAreaRange(), null, yh.i_2.q0(str), 1);
                        filterManager.areaRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.AREA, filterManager.getAreaRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            // Cases 11 and 12 repeat the validate, copy, store and apply steps for the age range
            // and the AGE key; 11 replaces the first bound and 12 the second.
            case 11: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getAgeRange(), yh.i_2.q0(str), null, 2);
                        filterManager.ageRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.AGE, filterManager.getAgeRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            case 12: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getAgeRange(), null, yh.i_2.q0(str), 1);
                        filterManager.ageRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.AGE, filterManager.getAgeRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            // Same steps for the bed range under the BED key; 13 replaces the first bound.
            case 13: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getBedRange(), yh.i_2.q0(str), null, 2);
                        filterManager.bedRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.BED, filterManager.getBedRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            // Replaces the second bed bound and keeps the first.
            case 14: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getBedRange(), null, yh.i_2.q0(str), 1);
                        filterManager.bedRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.BED, filterManager.getBedRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            // Same steps for the parking range under the PARKING key; 15 replaces the first bound
            // and 16 the second.
            case 15: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getParkingRange(), yh.i_2.q0(str), null, 2);
                        filterManager.parkingRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.PARKING, filterManager.getParkingRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            case 16: {
                ad.a_2.y(str, "newValue");
                FilterManager filterManager = plpViewModel.getFilterManager();
                try {
                    if (FilterManager.isValidNumber(str) || yh.j_2.E0(str)) {
                        FilterRange updated = FilterRange.copy$default(filterManager.getParkingRange(), null, yh.i_2.q0(str), 1);
                        filterManager.parkingRangeState.setValue(updated);
                        filterManager.applyRangeFilter(FilterKey.PARKING, filterManager.getParkingRange());
                    }
                } catch (NumberFormatException e) {
                    // Input that does not parse as a number is ignored
                }
                return;
            }
            case 17:
                ad.a_2.y(str, "it");
                FilterKey filterKey = FilterKey.LISTING_TYPE;
                ListingType.Companion.getClass();
                // A string absent from mapByValue still toggles a value under LISTING_TYPE,
                // because it falls back to SALE_AND_PRE_SALE instead of being skipped.
                ListingType listingType = (ListingType) ListingType.mapByValue.get(str);
                if (listingType == null) {
                    listingType = ListingType.SALE_AND_PRE_SALE;
                }
                plpViewModel.addOrToggleFilter(filterKey, listingType);
                return;
            case 18:
                ad.a_2.y(str, "it");
                FilterKey filterKey2 = FilterKey.LAND_USE_TYPE;
                LandUseType.Companion.getClass();
                // An unrecognised string falls back to LandUseType.ALL, so the toggle always runs.
                LandUseType landUseType = LandUseTypeLookup.findByValue(str);
                if (landUseType == null) {
                    landUseType = LandUseType.ALL;
                }
                plpViewModel.addOrToggleFilter(filterKey2, landUseType);
                // After the land-use toggle, the PropertyType.ALL entry under HOME_USE_TYPE is
                // removed and the filter's selectedItems are cleared, in that order.
                plpViewModel.removeFilter(FilterKey.HOME_USE_TYPE, PropertyType.ALL);
                plpViewModel.getFilterManager().filter.selectedItems.clear();
                return;
            case 19:
                ad.a_2.y(str, "it");
                FilterKey filterKey3 = FilterKey.HOME_USE_TYPE;
                PropertyType.Companion.getClass();
                // Linear search for the first PropertyType entry for which ad.a_2.d is true on its
                // getNameFa() and str. No match leaves type null, which becomes ALL.
                Iterator it = PropertyType.getEntries().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (ad.a_2.d(((PropertyType) next).getNameFa(), str)) {
                        type = (PropertyType) next;
                        break;
                    }
                }
                if (type == null) {
                    type = PropertyType.ALL;
                }
                plpViewModel.addOrToggleFilter(filterKey3, type);
                // selectedItems is cleared after the toggle, as in case 18, but no other filter is
                // removed here.
                plpViewModel.getFilterManager().filter.selectedItems.clear();
                return;
            case 20:
                ad.a_2.y(str, "it");
                // Cases 20 and 21 make the same call, passing the result of i8.s1_2.R(str) to
                // addOrRemoveFeature.
                plpViewModel.addOrRemoveFeature(i8.s1_2.R(str));
                return;
            case 21:
                ad.a_2.y(str, "it");
                plpViewModel.addOrRemoveFeature(i8.s1_2.R(str));
                return;
            case 22:
                ad.a_2.y(str, "newValue");
                // Cases 22 to 27 pass the price text straight to a setter, without the number
                // checks and catch that cases 9 to 16 use.
                plpViewModel.getFilterManager().setSaleMinPrice(str);
                return;
            case 23:
                ad.a_2.y(str, "newValue");
                plpViewModel.getFilterManager().setSaleMaxPrice(str);
                return;
            case 24:
                ad.a_2.y(str, "newValue");
                plpViewModel.getFilterManager().setRentMinPrice(str);
                return;
            case 25:
                ad.a_2.y(str, "newValue");
                plpViewModel.getFilterManager().setRentMaxPrice(str);
                return;
            case 26:
                ad.a_2.y(str, "newValue");
                plpViewModel.getFilterManager().setDepositMinPrice(str);
                return;
            case 27:
                ad.a_2.y(str, "newValue");
                plpViewModel.getFilterManager().setDepositMaxPrice(str);
                return;
            case 28:
                ad.a_2.y(str, "it");
                plpViewModel.setSearchCityQuery(str);
                return;
            default:
                // Also reached for selector 29 and up, for negative values, and for 0 to 4 or 8 if
                // this method is called directly.
                ad.a_2.y(str, "it");
                plpViewModel.setSearchRegionQuery(str);
                return;
        }
    }

    /**
     * Casts obj by selector and returns ve.p_2.a in every branch. An argument of the wrong type
     * for the selector fails here with ClassCastException before any view-model call.
     */
    @Override
    public final Object invoke(Object obj) {
        ve.p_2 unit = ve.p_2.a;
        PlpViewModel plpViewModel = this.viewModel;
        int i = this.selector;
        switch (i) {
            case 0:
                RegionUiModel regionUiModel = (RegionUiModel) obj;
                // The inner switch re-reads the same selector; 0 takes the first branch and 1 the
                // default, and both make the same toggleRegionSelection call.
                switch (i) {
                    case 0:
                        ad.a_2.y(regionUiModel, "it");
                        plpViewModel.toggleRegionSelection(regionUiModel);
                        break;
                    default:
                        ad.a_2.y(regionUiModel, "it");
                        plpViewModel.toggleRegionSelection(regionUiModel);
                        break;
                }
                return unit;
            case 1:
                RegionUiModel regionUiModel2 = (RegionUiModel) obj;
                switch (i) {
                    case 0:
                        ad.a_2.y(regionUiModel2, "it");
                        plpViewModel.toggleRegionSelection(regionUiModel2);
                        break;
                    default:
                        ad.a_2.y(regionUiModel2, "it");
                        plpViewModel.toggleRegionSelection(regionUiModel2);
                        break;
                }
                return unit;
            case 2:
                // Selectors 2 to 4 unbox the Boolean, so a null obj throws NullPointerException
                // here.
                onCheckedChanged(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                onCheckedChanged(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                onCheckedChanged(((Boolean) obj).booleanValue());
                return unit;
            case 5:
                onTextChanged((String) obj);
                return unit;
            case 6:
                onTextChanged((String) obj);
                return unit;
            case 7:
                onTextChanged((String) obj);
                return unit;
            case 8:
                // The only selector that takes a BudgetStatus, and it is handled inline rather
                // than by a helper.
                BudgetStatus budgetStatus = (BudgetStatus) obj;
                ad.a_2.y(budgetStatus, "it");
                plpViewModel.setSelectedBudgetStatus(budgetStatus);
                return unit;
            // Selectors 9 to 28 forward the String unchanged; onTextChanged does the per-selector
            // work.
            case 9:
                onTextChanged((String) obj);
                return unit;
            case 10:
                onTextChanged((String) obj);
                return unit;
            case 11:
                onTextChanged((String) obj);
                return unit;
            case 12:
                onTextChanged((String) obj);
                return unit;
            case 13:
                onTextChanged((String) obj);
                return unit;
            case 14:
                onTextChanged((String) obj);
                return unit;
            case 15:
                onTextChanged((String) obj);
                return unit;
            case 16:
                onTextChanged((String) obj);
                return unit;
            case 17:
                onTextChanged((String) obj);
                return unit;
            case 18:
                onTextChanged((String) obj);
                return unit;
            case 19:
                onTextChanged((String) obj);
                return unit;
            case 20:
                onTextChanged((String) obj);
                return unit;
            case 21:
                onTextChanged((String) obj);
                return unit;
            case 22:
                onTextChanged((String) obj);
                return unit;
            case 23:
                onTextChanged((String) obj);
                return unit;
            case 24:
                onTextChanged((String) obj);
                return unit;
            case 25:
                onTextChanged((String) obj);
                return unit;
            case 26:
                onTextChanged((String) obj);
                return unit;
            case 27:
                onTextChanged((String) obj);
                return unit;
            case 28:
                onTextChanged((String) obj);
                return unit;
            // Any unlisted selector, such as 29 or a negative value, is also treated as text and
            // ends in onTextChanged's region-query default.
            default:
                onTextChanged((String) obj);
                return unit;
        }
    }
}
