/*
 * Runs the home search: the filter bar's popups, the list and map pages in a ViewPager, and the
 * server requests. The filter field is the state that every path shares. applyPopupFilter writes
 * the popups into it, and other screens and the map reach it through setObjFilter and the polygon
 * and near-me methods. Each of these ends in getListListingRequest(0), which stores the page in
 * PAGE, builds the request from getLocationParams and searchParams plus query values, and starts
 * both pages' loaders. The answer comes back in onEvent and goes to both pages. Sale or rent is
 * kept in the static ObjectFilter.FILTER_WHICH_TYPE, not in the filter object.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.enums.PropertyType;
import com.brarorix.portal.enums.PropertyTypeArrayList;
import com.brarorix.portal.enums.SearchLocationType;
import com.brarorix.portal.enums.TagType;
import com.brarorix.portal.general.ObjectShowSavedSearchResult;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.LocationParamsApiModel;
import com.brarorix.portal.server.models.SearchParamsApiModel;
import com.brarorix.portal.server.requests.SearchRequest;
import com.brarorix.portal.server.responses.GetListingListResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomRadioButtonMedium;
import com.brarorix.portal.utility.component.view.CustomRadioButtonRegular;
import com.brarorix.portal.utility.component.view.CustomSupportAmountEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.kick_ass_popup_view.KickAssPopupView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The home tab: the search bar (area filter), the filter bar with its popups (sale or rent, price,
 * property type) and "more filters", over a pager of the result list and the map. It holds the
 * search filter, asks the server for each page of results and hands them to both pages.
 */
public class FragmentHome extends BaseFragment implements View.OnClickListener {
    /**
     * The page last asked for. The list and the map read it when a page arrives: page 0 replaces
     * their listings, a later page is added to them.
     */
    public static int PAGE = 0;
    /**
     * Number of listings asked for per page, sent as the size query value.
     */
    private static final int PAGE_SIZE = 10;
    /** Metres around the user's location that near-me covers (as the map's circle). */
    private static final int NEAR_ME_RADIUS = FragmentMap.CIRCLE_RADIUS;
    /**
     * Pager positions. They must match the order in which onViewCreated adds the list and then the
     * map.
     */
    private static final int PAGE_LIST = 0;
    private static final int PAGE_MAP = 1;

    @BindView(R.id.txtPageType)
    CustomTextViewMedium txtPageType;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewShadow)
    View viewShadow;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.rlPopup)
    KickAssPopupView rlPopup;
    @BindView(R.id.rlListingType)
    RelativeLayout rlListingType;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.rlType)
    RelativeLayout rlType;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.imgListingTypeSign)
    CustomImageView imgListingTypeSign;
    @BindView(R.id.imgPriceSign)
    CustomImageView imgPriceSign;
    @BindView(R.id.imgTypeSign)
    CustomImageView imgTypeSign;
    @BindView(R.id.imgMoreSign)
    CustomImageView imgMoreSign;
    @BindView(R.id.txtListingTypeTitle)
    CustomTextViewRegular txtListingTypeTitle;
    @BindView(R.id.txtPriceTitle)
    CustomTextViewRegular txtPriceTitle;
    @BindView(R.id.txtTypeTitle)
    CustomTextViewRegular txtTypeTitle;
    @BindView(R.id.llListingType)
    LinearLayout llListingType;
    @BindView(R.id.rdbListingTypeSale)
    CustomRadioButtonMedium rdbListingTypeSale;
    @BindView(R.id.rdbListingTypeRent)
    CustomRadioButtonMedium rdbListingTypeRent;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.llSalePrice)
    LinearLayout llSalePrice;
    @BindView(R.id.editMinSalePrice)
    CustomSupportAmountEditText editMinSalePrice;
    @BindView(R.id.editMaxSalePrice)
    CustomSupportAmountEditText editMaxSalePrice;
    @BindView(R.id.txtMinSalePriceMessage)
    CustomTextViewRegular txtMinSalePriceMessage;
    @BindView(R.id.txtMaxSalePriceMessage)
    CustomTextViewRegular txtMaxSalePriceMessage;
    @BindView(R.id.chbSaleAgreedPrice)
    CustomCheckBoxRegular chbSaleAgreedPrice;
    @BindView(R.id.llRentPrice)
    LinearLayout llRentPrice;
    @BindView(R.id.editMinDepositPrice)
    CustomSupportAmountEditText editMinDepositPrice;
    @BindView(R.id.editMaxDepositPrice)
    CustomSupportAmountEditText editMaxDepositPrice;
    @BindView(R.id.txtMinDepositPriceMessage)
    CustomTextViewRegular txtMinDepositPriceMessage;
    @BindView(R.id.txtMaxDepositPriceMessage)
    CustomTextViewRegular txtMaxDepositPriceMessage;
    @BindView(R.id.chbDepositOnlyPrice)
    CustomCheckBoxRegular chbDepositOnlyPrice;
    @BindView(R.id.chbRentAgreedPrice)
    CustomCheckBoxRegular chbRentAgreedPrice;
    @BindView(R.id.llRent)
    LinearLayout llRent;
    @BindView(R.id.editMinRentPrice)
    CustomSupportAmountEditText editMinRentPrice;
    @BindView(R.id.editMaxRentPrice)
    CustomSupportAmountEditText editMaxRentPrice;
    @BindView(R.id.txtMinRentPriceMessage)
    CustomTextViewRegular txtMinRentPriceMessage;
    @BindView(R.id.txtMaxRentPriceMessage)
    CustomTextViewRegular txtMaxRentPriceMessage;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.llPropertyType)
    LinearLayout llPropertyType;
    @BindView(R.id.rdbTypeLanduseTypeAll)
    CustomRadioButtonRegular rdbTypeLanduseTypeAll;
    @BindView(R.id.rdbTypeLanduseTypeMaskooni)
    CustomRadioButtonRegular rdbTypeLanduseTypeMaskooni;
    @BindView(R.id.rdbTypeLanduseTypeEdariTejari)
    CustomRadioButtonRegular rdbTypeLanduseTypeEdariTejari;
    @BindView(R.id.rcvPropertyType)
    RecyclerView rcvPropertyType;
    @BindView(R.id.avlPropertyType)
    AVLoadingIndicatorView avlPropertyType;
    @BindView(R.id.txtFilterOk)
    CustomTextViewRegular txtFilterOk;
    @BindView(R.id.txtFilterReset)
    CustomTextViewRegular txtFilterReset;


    private View rootView;
    private FragmentList fragmentList;
    private FragmentMap fragmentMap;
    /**
     * Replaced as a whole by setObjFilter and resetFilter, so code must read this field rather
     * than keep an older object.
     */
    private ObjectFilter filter = new ObjectFilter();
    /**
     * Rows of the type popup, shared with the adapter. Their selected flags, not the filter, hold
     * the ticks until applyPopupFilter copies them.
     */
    private ArrayList<PropertyTypeArrayList.ObjectPropertyType> propertyTypes;
    private AdapterFilterPropertyType propertyTypeAdapter;
    /**
     * Point sent with near-me requests. showAllNearMe sets it and resetFilter clears it, and it is
     * sent only while filter.isNearMe() is also true.
     */
    private Location nearMeLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = setContentView(R.layout.fragment_home);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding uses the view returned from onCreateView, so the @BindView fields are usable
        // from here on.
        ButterKnife.bind(this, rootView);
        rlSearch.setOnClickListener(this);
        rlListingType.setOnClickListener(this);
        rlPrice.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        txtPageType.setOnClickListener(this);
        txtFilterOk.setOnClickListener(this);
        txtFilterReset.setOnClickListener(this);
        // The three land-use radios share one listener, which rebuilds the type list when one of
        // them becomes checked.
        rdbTypeLanduseTypeAll.setOnCheckedChangeListener(landuseChanged);
        rdbTypeLanduseTypeMaskooni.setOnCheckedChangeListener(landuseChanged);
        rdbTypeLanduseTypeEdariTejari.setOnCheckedChangeListener(landuseChanged);

        // The list is created once and given to the adapter; showPropertyTypes clears and refills
        // this same list so the adapter sees the changes.
        propertyTypes = new ArrayList<>();
        rcvPropertyType.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        propertyTypeAdapter = new AdapterFilterPropertyType(this, propertyTypes);
        rcvPropertyType.setAdapter(propertyTypeAdapter);

        fragmentList = new FragmentList();
        fragmentMap = new FragmentMap();
        ArrayList<BaseFragment> pages = new ArrayList<>();
        pages.add(fragmentList);
        pages.add(fragmentMap);
        // The pages are children of this fragment; the order list then map gives the positions
        // PAGE_LIST and PAGE_MAP.
        viewPager.setAdapter(new AdapterHomeViewPager(getChildFragmentManager(), pages));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label names the page a tap goes to: on the list it offers the map, and the
                // other way round.
                txtPageType.setText(getString(position == PAGE_LIST ? R.string.home_page_type_map : R.string.home_page_type_list));
            }
        });
        // The pager starts on the list, so the label starts as the map one.
        txtPageType.setText(getString(R.string.home_page_type_map));

        // All popups start hidden, and the titles are drawn from the initial empty filter.
        closeFilter();
        showFilterTitles();
        // The first search goes out once both pages have their views, which take the answer.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
                // Runs on each direct child's view creation (the false argument means no deeper
                // fragments). The callback unregisters itself before searching, so this first
                // search is made once.
                if (fragmentList.getView() != null && fragmentMap.getView() != null) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    getListListingRequest(0);
                }
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        if (v == rlSearch) {
            Intent intent = new Intent(getActivity(), ActivityAreaFilter.class);
            intent.putExtra(ActivityAreaFilter.ARG_FILTER_OBJ, filter);
            // The dashboard receives the result (103) and hands the filter back through setObjFilter.
            getActivity().startActivityForResult(intent, 103);
        } else if (v == rlMore) {
            // Popups close first so that none stays open behind the other screen. The request goes
            // through the activity, so code 102 is delivered to the activity, not to this
            // fragment.
            closeFilter();
            Intent intent = new Intent(getActivity(), ActivityMoreFilter.class);
            intent.putExtra(ActivityMoreFilter.ARG_FILTER_OBJ, filter);
            getActivity().startActivityForResult(intent, 102);
        } else if (v == rlListingType) {
            // openFilter toggles: tapping the same part of the bar again closes its popup.
            openFilter(llListingType);
        } else if (v == rlPrice) {
            openFilter(llPrice);
        } else if (v == rlType) {
            openFilter(llType);
        } else if (v == txtPageType) {
            // Flips between the two pages; the page-change listener then updates the label.
            viewPager.setCurrentItem(viewPager.getCurrentItem() == PAGE_LIST ? PAGE_MAP : PAGE_LIST);
        } else if (v == txtFilterOk) {
            applyPopupFilter();
        } else if (v == txtFilterReset) {
            resetPopupFilter();
        }
    }

    // =========== Filter popups =========== //

    private void openFilter(LinearLayout popup) {
        // wasOpen is true only when this same popup shows inside the visible frame, and then the
        // tap just closes it. For example, with price open, tapping type closes price and opens
        // type.
        boolean wasOpen = popup.getVisibility() == View.VISIBLE && isFilterOpened();
        closeFilter();
        if (wasOpen)
            return;
        // Fields are refilled from the filter each time a popup opens, so edits that were never
        // applied are dropped.
        showPopupValues();
        popup.setVisibility(View.VISIBLE);
        rlPopup.setVisibility(View.VISIBLE);
    }

    public boolean isFilterOpened() {
        // rlPopup is null until the views are bound, and then this returns false instead of
        // throwing.
        return rlPopup != null && rlPopup.getVisibility() == View.VISIBLE;
    }

    public void closeFilter() {
        rlPopup.setVisibility(View.GONE);
        llListingType.setVisibility(View.GONE);
        llPrice.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        // The keyboard a price field may have opened is hidden too.
        Utility.hideKeyboard(getActivity());
    }

    /** Puts the filter's values into the popups' fields. */
    private void showPopupValues() {
        // Sale or rent is read from the static field, not from filter.
        boolean sale = ObjectFilter.FILTER_WHICH_TYPE == ObjectFilter.FILTER_TYPE_SALE;
        rdbListingTypeSale.setChecked(sale);
        rdbListingTypeRent.setChecked(!sale);
        // Only the price block of the current listing type is shown.
        llSalePrice.setVisibility(sale ? View.VISIBLE : View.GONE);
        llRentPrice.setVisibility(sale ? View.GONE : View.VISIBLE);
        editMinSalePrice.setText(text(filter.getMinSalePrice()));
        editMaxSalePrice.setText(text(filter.getMaxSalePrice()));
        editMinDepositPrice.setText(text(filter.getMinDepositPrice()));
        editMaxDepositPrice.setText(text(filter.getMaxDepositPrice()));
        editMinRentPrice.setText(text(filter.getMinRentPrice()));
        editMaxRentPrice.setText(text(filter.getMaxRentPrice()));
        // Both agreed-price boxes mirror the same tag; applyPopupFilter keeps only the box of the
        // chosen listing type.
        chbSaleAgreedPrice.setChecked(filter.getTags().contains(TagType.Id.AGREED_PRICE));
        chbRentAgreedPrice.setChecked(filter.getTags().contains(TagType.Id.AGREED_PRICE));
        chbDepositOnlyPrice.setChecked(filter.getTags().contains(TagType.Id.DEPOSIT_ONLY));
        // If both land-use flags are set, residential wins; if neither is set, the all radio is
        // checked.
        if (filter.isLanduseTypeResidential())
            rdbTypeLanduseTypeMaskooni.setChecked(true);
        else if (filter.isLanduseTypeFullCommerical())
            rdbTypeLanduseTypeEdariTejari.setChecked(true);
        else
            rdbTypeLanduseTypeAll.setChecked(true);
        // Called again here because checking a radio that is already checked fires no change
        // event, so the list would otherwise stay as it was.
        showPropertyTypes();
    }

    /**
     * The unchecked callback of the radio that lost the check is ignored, so the list is rebuilt
     * once per change.
     */
    private final CompoundButton.OnCheckedChangeListener landuseChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            // The land uses are one radio group: the one checked unchecks the others.
            if (checked)
                showPropertyTypes();
        }
    };

    /** The property types of the chosen land use, ticked as the filter has them. */
    private void showPropertyTypes() {
        // Ticks come from filter.getPropertyTypeList(), so ticks that were never applied are lost
        // whenever the land use changes.
        propertyTypes.clear();
        // All lists both groups, the Maskooni radio lists only the first group and the EdariTejari
        // radio only the second. For example, with Maskooni the list has seven rows.
        if (!rdbTypeLanduseTypeEdariTejari.isChecked()) {
            addPropertyType(PropertyType.Id.APARTMENT, PropertyType.NameFa.APARTMENT);
            addPropertyType(PropertyType.Id.VILLA, PropertyType.NameFa.VILLA);
            addPropertyType(PropertyType.Id.SUITE, PropertyType.NameFa.SUITE);
            addPropertyType(PropertyType.Id.TOWER, PropertyType.NameFa.TOWER);
            addPropertyType(PropertyType.Id.PENT_HOUSE, PropertyType.NameFa.PENT_HOUSE);
            addPropertyType(PropertyType.Id.LAND, PropertyType.NameFa.LAND);
            addPropertyType(PropertyType.Id.GARDEN, PropertyType.NameFa.GARDEN);
        }
        if (!rdbTypeLanduseTypeMaskooni.isChecked()) {
            addPropertyType(PropertyType.Id.STORE, PropertyType.NameFa.STORE);
            addPropertyType(PropertyType.Id.REAL_STATE, PropertyType.NameFa.REAL_STATE);
            addPropertyType(PropertyType.Id.FACTORY, PropertyType.NameFa.FACTORY);
            addPropertyType(PropertyType.Id.STORAGE, PropertyType.NameFa.STORAGE);
            addPropertyType(PropertyType.Id.WORKSHOP, PropertyType.NameFa.WORKSHOP);
            addPropertyType(PropertyType.Id.OTHER, PropertyType.NameFa.OTHER);
        }
        // The list is built locally with no request, so the loading indicator is simply hidden.
        avlPropertyType.smoothToHide();
        propertyTypeAdapter.notifyDataSetChanged();
    }

    private void addPropertyType(int id, String name) {
        propertyTypes.add(new PropertyTypeArrayList.ObjectPropertyType(id, name, filter.getPropertyTypeList().contains(id)));
    }

    /** Ticks or unticks the property type at this position of the type popup's list. */
    public void setPropertyType(int position) {
        PropertyTypeArrayList.ObjectPropertyType type = propertyTypes.get(position);
        // Only the row's flag changes; the filter receives it in applyPopupFilter.
        type.setSelected(!type.isSelected());
        propertyTypeAdapter.notifyItemChanged(position);
    }

    /** The popups' fields into the filter, then the first page of the new search. */
    private void applyPopupFilter() {
        // The radio decides the listing type and stores it in the shared static.
        ObjectFilter.FILTER_WHICH_TYPE = rdbListingTypeRent.isChecked() ? ObjectFilter.FILTER_TYPE_RENT : ObjectFilter.FILTER_TYPE_SALE;
        // Every price pair is written, including those of the hidden type; searchParams sends only
        // the pair of the current type.
        filter.setMinSalePrice(amount(editMinSalePrice));
        filter.setMaxSalePrice(amount(editMaxSalePrice));
        filter.setMinDepositPrice(amount(editMinDepositPrice));
        filter.setMaxDepositPrice(amount(editMaxDepositPrice));
        filter.setMinRentPrice(amount(editMinRentPrice));
        filter.setMaxRentPrice(amount(editMaxRentPrice));
        // The tag follows the box of the chosen type. For example, rent with only the sale box
        // ticked removes the tag.
        setTag(TagType.Id.AGREED_PRICE, ObjectFilter.FILTER_WHICH_TYPE == ObjectFilter.FILTER_TYPE_SALE
                ? chbSaleAgreedPrice.isChecked() : chbRentAgreedPrice.isChecked());
        // Deposit-only is kept only for rent; choosing sale removes the tag whatever the box
        // shows.
        setTag(TagType.Id.DEPOSIT_ONLY, ObjectFilter.FILTER_WHICH_TYPE == ObjectFilter.FILTER_TYPE_RENT && chbDepositOnlyPrice.isChecked());
        // With the all radio both land-use flags become false.
        filter.setLanduseTypeResidential(rdbTypeLanduseTypeMaskooni.isChecked());
        filter.setLanduseTypeFullCommerical(rdbTypeLanduseTypeEdariTejari.isChecked());
        // Only listed rows can stay chosen. For example, a stored STORE id is dropped after
        // residential is chosen, because that row is not listed.
        ArrayList<Integer> chosenTypes = new ArrayList<>();
        for (PropertyTypeArrayList.ObjectPropertyType type : propertyTypes)
            if (type.isSelected())
                chosenTypes.add(type.getId());
        filter.setPropertyTypeList(chosenTypes);
        closeFilter();
        // Applied without a polygon reset, searched from page 0, with the count shown over both
        // pages.
        setObjFilter(filter, false, true, true);
    }

    /**
     * Only the popup fields are cleared; the filter changes when the user then applies. Checking
     * all rebuilds the list through landuseChanged before the rows are unticked.
     */
    private void resetPopupFilter() {
        editMinSalePrice.setText("");
        editMaxSalePrice.setText("");
        editMinDepositPrice.setText("");
        editMaxDepositPrice.setText("");
        editMinRentPrice.setText("");
        editMaxRentPrice.setText("");
        chbSaleAgreedPrice.setChecked(false);
        chbRentAgreedPrice.setChecked(false);
        chbDepositOnlyPrice.setChecked(false);
        rdbTypeLanduseTypeAll.setChecked(true);
        for (PropertyTypeArrayList.ObjectPropertyType type : propertyTypes)
            type.setSelected(false);
        propertyTypeAdapter.notifyDataSetChanged();
    }

    private void setTag(long tag, boolean on) {
        // Removing one copy before adding keeps the tag single when it is switched on again.
        filter.getTags().remove(tag);
        if (on)
            filter.getTags().add(tag);
    }

    private static String amount(CustomSupportAmountEditText edit) {
        // An empty amount becomes null, which the filter treats as no bound.
        return edit.getAmount().length() > 0 ? edit.getAmount() : null;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** The filter bar's titles: the listing type, and a sign on each part the filter uses. */
    private void showFilterTitles() {
        boolean sale = ObjectFilter.FILTER_WHICH_TYPE == ObjectFilter.FILTER_TYPE_SALE;
        txtListingTypeTitle.setText(getString(sale ? R.string.home_filter_sale : R.string.home_filter_rent));
        // For sale only the sale pair counts; for rent any of the four deposit and rent bounds
        // counts. For example, rent with only a max rent set shows the sign.
        boolean price = sale ? filter.getMinSalePrice() != null || filter.getMaxSalePrice() != null
                : filter.getMinDepositPrice() != null || filter.getMaxDepositPrice() != null
                || filter.getMinRentPrice() != null || filter.getMaxRentPrice() != null;
        imgPriceSign.setVisibility(price ? View.VISIBLE : View.INVISIBLE);
        imgTypeSign.setVisibility(filter.isLanduseTypeResidential() || filter.isLanduseTypeFullCommerical()
                || filter.getPropertyTypeList().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // getFilterCount is refreshed only by countFilter, so callers count before they call this.
        imgMoreSign.setVisibility(filter.getFilterCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The listing-type sign always shows, since sale or rent is always chosen.
        imgListingTypeSign.setVisibility(View.VISIBLE);
    }

    // =========== Filter changes from the other screens and the map =========== //

    /**
     * Takes a changed filter (from the area filter, more filters or the popups). resetPolygon drops
     * the drawn polygon and near-me; search asks for the first page again; showTop shows the
     * number of filters over the list and the map.
     */
    public void setObjFilter(ObjectFilter objectFilter, boolean resetPolygon, boolean search, boolean showTop) {
        // The given object becomes the filter itself, so later edits made here also change the
        // caller's object.
        filter = objectFilter;
        if (resetPolygon) {
            filter.setPolygon(null);
            filter.setNearMe(false);
            // The map is reset only when it is ready; otherwise only the filter fields are
            // cleared.
            if (fragmentMap.isMapReady())
                fragmentMap.resetPolygonFromHome();
        }
        // The recount must come before the titles and the top bar read the count.
        filter.countFilter();
        showFilterTitles();
        if (showTop)
            showTop();
        // Always page 0, so the list and the map replace their listings instead of adding to them.
        if (search)
            getListListingRequest(0);
    }

    private void showTop() {
        // A count above zero is shown on both pages; zero hides both bars.
        if (filter.getFilterCount() > 0) {
            fragmentList.showTop(filter.getFilterCount());
            fragmentMap.showTop(filter.getFilterCount());
        } else {
            fragmentList.hideTop();
            fragmentMap.hideTop();
        }
    }

    /** Clears every filter (the clear bar over the list and the map). */
    public void resetFilter() {
        ObjectFilter.FILTER_WHICH_TYPE = ObjectFilter.FILTER_TYPE_SALE;
        // No search runs here; the next search uses this empty filter.
        filter = new ObjectFilter();
        nearMeLocation = null;
        if (fragmentMap.isMapReady())
            fragmentMap.resetPolygonFromHome();
        showFilterTitles();
    }

    public void hideListTopFromMap() {
        fragmentList.hideTop();
    }

    /** The map's polygon drawing was switched off: the search leaves the polygon. */
    public void resetPolygonFromMap() {
        // Near-me is left as it is; only the polygon is removed.
        filter.setPolygon(null);
        setObjFilter(filter, false, true, true);
    }

    /** A polygon drawn on the map: the search covers the listings inside it. */
    public void getPolygonFromMapRequest(SearchRequest searchRequest, String polygonWkt) {
        // The polygon takes the place of areas and city in getLocationParams, and near-me is
        // switched off so the two are not combined.
        filter.setPolygon(polygonWkt);
        filter.setNearMe(false);
        setObjFilter(filter, false, true, true);
    }

    /** Near-me: the listings around the user's location, on the list and the map. */
    public void showAllNearMe() {
        // The map's own location is tried first, then the last known one; FragmentMap.map is null
        // until the map exists.
        Location location = FragmentMap.map != null ? FragmentMap.map.getMyLocation() : null;
        nearMeLocation = location != null ? location : Utility.getLastBestLocation();
        filter.setPolygon(null);
        // With no location, near-me stays off and the search uses the rest of the filter.
        filter.setNearMe(nearMeLocation != null);
        setObjFilter(filter, false, true, true);
    }

    public boolean isVisibleShowMoreInfo() {
        // False while the map page has not been made.
        return fragmentMap != null && fragmentMap.isVisibleShowMoreInfo();
    }

    public void closeShowMoreInfo() {
        fragmentMap.closeShowMoreInfo();
    }

    // =========== Search =========== //

    /** The search's locations: the drawn polygon, else the chosen areas, else the chosen city. */
    public ArrayList<LocationParamsApiModel> getLocationParams() {
        ArrayList<LocationParamsApiModel> locations = new ArrayList<>();
        // Only one kind of location is sent. If the city id is also 0, the list is empty.
        if (filter.getPolygon() != null) {
            LocationParamsApiModel polygon = new LocationParamsApiModel();
            polygon.setType(SearchLocationType.ARBITRARY);
            polygon.setPolygon(filter.getPolygon());
            locations.add(polygon);
        } else if (filter.getAreaTags().size() > 0) {
            // One entry per area tag, carrying its type, id and tag text.
            for (ObjectAreaTag tag : filter.getAreaTags()) {
                LocationParamsApiModel area = new LocationParamsApiModel();
                area.setType(tag.getType());
                area.setLocationId(tag.getLocationId());
                area.setNameFa(tag.getTag());
                locations.add(area);
            }
        } else if (SharedPreferencesHelper.getInstance().getDefaultCityIdForSearch() != 0) {
            LocationParamsApiModel city = new LocationParamsApiModel();
            city.setType(SearchLocationType.CITY);
            city.setLocationId(SharedPreferencesHelper.getInstance().getDefaultCityIdForSearch());
            city.setNameFa(SharedPreferencesHelper.getInstance().getDefaultCityNameForSearch());
            locations.add(city);
        }
        return locations;
    }

    /** Asks the server for this page of the current search. */
    public void getListListingRequest(int page) {
        // Stored before the request so that onEvent gives the answer its page; a later request
        // overwrites it.
        PAGE = page;
        SearchRequest request = new SearchRequest();
        request.setLocationParams(getLocationParams());
        request.setSearchParams(searchParams());
        Map<String, String> query = new HashMap<>();
        // The listing type comes from the static field, as in searchParams.
        query.put("type", ObjectFilter.FILTER_WHICH_TYPE == ObjectFilter.FILTER_TYPE_RENT ? "rent" : "sale");
        query.put("page", String.valueOf(page));
        query.put("size", String.valueOf(PAGE_SIZE));
        query.put("sort", ObjectFilter.SORT_TYPE);
        if (filter.isNearMe() && nearMeLocation != null) {
            // Longitude comes before latitude; for example, longitude 51.4 and latitude 35.7 give
            // "51.4,35.7". The radius is NEAR_ME_RADIUS metres.
            query.put("point", nearMeLocation.getLongitude() + "," + nearMeLocation.getLatitude());
            query.put("radius", String.valueOf(NEAR_ME_RADIUS));
        }
        // Both loaders start here; onEvent stops them when an answer fails.
        fragmentList.startLoader();
        fragmentMap.startLoader();
        // The query map goes as the extra, and the answer returns through onEvent as a
        // GET_LISTING_LIST Response.
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_LISTING_LIST, request, new Object[]{query}, false);
    }

    /** The filter as the server's search parameters. */
    private SearchParamsApiModel searchParams() {
        SearchParamsApiModel params = new SearchParamsApiModel();
        // Only the price bounds of the current listing type are sent; the other type's bounds stay
        // in the filter but are left out.
        if (ObjectFilter.FILTER_WHICH_TYPE == ObjectFilter.FILTER_TYPE_SALE) {
            params.setMinPrice(number(filter.getMinSalePrice()));
            params.setMaxPrice(number(filter.getMaxSalePrice()));
        } else {
            params.setMinDeposit(number(filter.getMinDepositPrice()));
            params.setMaxDeposit(number(filter.getMaxDepositPrice()));
            params.setMinRent(number(filter.getMinRentPrice()));
            params.setMaxRent(number(filter.getMaxRentPrice()));
        }
        // Floor bounds are parsed as doubles; text that is not a number throws
        // NumberFormatException here.
        if (filter.getMinFloorArea() != null)
            params.setMinFloorArea(Double.valueOf(filter.getMinFloorArea()));
        if (filter.getMaxFloorArea() != null)
            params.setMaxFloorArea(Double.valueOf(filter.getMaxFloorArea()));
        // No bedroom list is sent when the list is empty or holds "0"; for example, ["2","3"]
        // becomes [2, 3].
        if (filter.getBedNums().size() > 0 && !filter.getBedNums().contains("0")) {
            ArrayList<Integer> beds = new ArrayList<>();
            for (String bed : filter.getBedNums())
                beds.add(Integer.valueOf(bed));
            params.setNumBedList(beds);
        }
        params.setResidential(flag(filter.isLanduseTypeResidential()));
        params.setFullCommercial(flag(filter.isLanduseTypeFullCommerical()));
        // Empty lists are sent as null, like unset flags.
        params.setPropertyTypeList(filter.getPropertyTypeList().size() > 0 ? filter.getPropertyTypeList() : null);
        params.setTags(filter.getTags().size() > 0 ? filter.getTags() : null);
        // Each feature and condition maps to one parameter, and an off value becomes null.
        params.setLobby(flag(filter.isFeatureLabi()));
        params.setSport(flag(filter.isFeatureSalonVarzeshi()));
        params.setStorage(flag(filter.isFeatureAnbari()));
        params.setSecurity(flag(filter.isFeatureNegahban()));
        params.setElevator(flag(filter.isFeatureAsansor()));
        params.setBalcony(flag(filter.isFeatureBalcon()));
        params.setPool(flag(filter.isFeatureEstakhr()));
        params.setHvac(flag(filter.isFeatureTahvieMatboo()));
        params.setSauna(flag(filter.isFeatureSona()));
        params.setCommon(flag(filter.isFeatureSalonEjtemaat()));
        params.setParking(flag(filter.isFeatureParking()));
        params.setJacuzzi(flag(filter.isFeatureJacuzzi()));
        params.setCentralAntenna(flag(filter.isFeatureCentralAntenna()));
        params.setRemoteDoor(flag(filter.isFeatureRemoteDoor()));
        params.setRoof(flag(filter.isFeatureRoof()));
        params.setNewBuild(flag(filter.isConditionNosaz()));
        params.setExchange(flag(filter.isConditionMoavezeh()));
        params.setParticipation(flag(filter.isConditionMosharekati()));
        params.setPreSell(flag(filter.isConditionPishForoosh()));
        params.setAdministrative(flag(filter.isConditionMogheyiatEdari()));
        params.setHaveLoan(flag(filter.isConditionVamdar()));
        params.setChangeable(flag(filter.isConditionGhabeleTabdil()));
        params.setShareAmount(flag(filter.isConditionGhadrosahm()));
        params.setPassage(flag(filter.isConditionPasaj()));
        params.setMall(flag(filter.isConditionMal()));
        params.setPicture(flag(filter.isAttributeAksdar()));
        return params;
    }

    private static Long number(String value) {
        // Null stays null; otherwise the text must parse as a long or a NumberFormatException is
        // thrown.
        return value == null ? null : Long.valueOf(value);
    }

    /** Only a set flag goes to the server; an unset one is left out. */
    private static Boolean flag(boolean on) {
        return on ? Boolean.TRUE : null;
    }

    @Override
    public void onEvent(Object object) {
        if (object instanceof ObjectShowSavedSearchResult) {
            // A saved search opened on its tab: its filter replaces this one (the dashboard shows
            // this tab).
            ObjectFilter savedFilter = new ObjectFilter();
            // A fresh filter is built from the saved content instead of changing the current one.
            savedFilter.setSavedSearch(((ObjectShowSavedSearchResult) object).getSavedSearchContent());
            // Searched from page 0 with no polygon reset, and the count shown.
            setObjFilter(savedFilter, false, true, true);
            return;
        }
        // Events of any other type are ignored.
        if (!(object instanceof Response))
            return;
        Response response = (Response) object;
        // Only answers to the listing request are handled here.
        if (response.getResponseType().equals(ApiTypes.GET_LISTING_LIST)) {
            if (response.isOk()) {
                GetListingListResponse listings = (GetListingListResponse) response.getData();
                // The list receives PAGE to decide between replacing and adding; the map's call
                // takes only the listings.
                fragmentList.showListings(listings, PAGE);
                fragmentMap.showListings(listings);
            } else {
                // A failed answer only stops the loaders; the listings already shown stay.
                fragmentList.stopLoader();
                fragmentMap.stopLoader();
            }
        }
    }
}
