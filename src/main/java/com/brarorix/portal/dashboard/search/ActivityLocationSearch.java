/*
 * Lets the user pick a city or a neighbourhood from a server-supplied list and returns the choice
 * to the calling activity. On creation it reads the search type, city id and individual-cities
 * flag from the intent, then requests the matching list through ApiHelper. The reply arrives in
 * onEvent, which turns the payload into a local list shown in the RecyclerView. Typed text is
 * debounced, then matched against the Persian and Latin names to rebuild the adapter. The
 * hasResults flag is shared by these paths and blocks filtering until a non-empty list has been
 * loaded. Picking a row calls setActivityResult, which sets the result extras and finishes.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.GetLocationResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Finishes either on the back button or once a location is chosen; RESULT_OK is set only in the
 * second case.
 */
public class ActivityLocationSearch extends BaseActivity implements View.OnClickListener {

    /**
     * The two accepted search types; any other value passed in the intent makes loadLocations send
     * no request.
     */
    public static final int ARG_SEARCH_TYPE_CITY = 1;
    public static final int ARG_SEARCH_TYPE_NEIGHBOURHOOD = 2;
    public static final String ARG_SEARCH_TYPE = "searchType";
    public static final String ARG_CITY_ID = "cityId";
    public static final String ARG_CALL_INDIVIDUAL = "callIndividual";
    /**
     * Result keys read by the caller from the returned intent when RESULT_OK is received.
     */
    public static final String ARG_SELECTED_LOCATION_TYPE = "locationType";
    public static final String ARG_SELECTED_LOCATION_ID = "locationId";
    public static final String ARG_SELECTED_LOCATION_NAME = "locationName";
    public static final String ARG_SELECTED_LOCATION_EXACT_NAME_FA = "locationExactNameFa";
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.imgBack)
    CustomImageView imgBack;
    @BindView(R.id.editSearch)
    CustomSupportEditText editSearch;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    private int searchType;
    /**
     * Used only for neighbourhood searches, as the extra argument of the request; it defaults to 0
     * when the intent has no value.
     */
    private long cityId;
    private boolean callIndividual;
    private AdapterLocationSearch adapter;
    /**
     * locations is the full list from the last non-empty response, and filteredLocations is
     * rebuilt from it on each filter pass; locations stays null until the first such response.
     */
    private ArrayList<ObjectLocationSearch> locations, filteredLocations;
    /**
     * True only after a non-empty list has been loaded; it is reset to false whenever a new
     * request starts, so filtering waits for fresh data.
     */
    private boolean hasResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_location_search);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        // Defaults: city search, city id 0, and the all-cities request unless the intent asks for
        // individual cities.
        searchType=getIntent().getIntExtra(ARG_SEARCH_TYPE,ARG_SEARCH_TYPE_CITY);
        cityId=getIntent().getLongExtra(ARG_CITY_ID,0);
        callIndividual=getIntent().getBooleanExtra(ARG_CALL_INDIVIDUAL,false);
        imgBack.setOnClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(llm);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the text also fires the TextWatcher, but hasResults is false from
                // loadLocations by the time the debounce ends, so only the new response fills the
                // list.
                editSearch.setText("");
                Utility.hideKeyboard(ActivityLocationSearch.this);
                loadLocations();
                // The pull-to-refresh spinner is hidden after 300 ms whatever the request's state;
                // the loader overlay shows progress until the response arrives.
                Utility.getUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 300);
            }
        });
        //Color swipe indicator
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);

        hasResults=false;

        // Filters the list once typing has paused
        editSearch.addTextChangedListener(new TextWatcher() {
            // One Timer per watcher, replaced on each edit, because a cancelled Timer cannot
            // schedule new tasks.
            private Timer timer = new Timer();
            private final long debounceMs = 200L;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancelling drops any pending filter task. For example, typing a letter at 0 ms
                // schedules a filter for 200 ms; a second letter at 100 ms cancels it and
                // schedules one for 300 ms, so only the last pause runs a filter.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own thread, so reading the text field
                        // and changing the adapter are moved onto the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String query = editSearch.getText().toString().trim();
                                // Skips filtering while a load is pending or the last response was
                                // empty, which also keeps the loop in filterLocations away from a
                                // null list.
                                if (hasResults) {
                                    if (query.length() > 0) {
                                        // Digits are converted to English digits before matching,
                                        // so a query typed with another digit set still matches
                                        // names stored with English digits.
                                        query = Utility.convertToEnglishDigits(query);
                                        filterLocations(query);
                                    } else {
                                        // An empty or whitespace-only query restores the full list
                                        // with a new adapter instead of filtering.
                                        adapter = new AdapterLocationSearch(ActivityLocationSearch.this, locations);
                                        rcv.setAdapter(adapter);
                                    }
                                }
                            }
                        });
                    }
                }, debounceMs);
            }
        });

        if (searchType == ARG_SEARCH_TYPE_CITY) {
            editSearch.setHint(getString(R.string.location_search_search_hint_city));
        } else if (searchType == ARG_SEARCH_TYPE_NEIGHBOURHOOD) {
            editSearch.setHint(getString(R.string.location_search_search_hint_neighbourhood));
        }

        loadLocations();
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        }
    }

    private void filterLocations(String text) {
        // The query gets the same Persian normalization that populateLocations applied to nameFa,
        // so the two sides compare alike; both are lower-cased for case-insensitive matching.
        text = Utility.normalizePersian(text).toLowerCase();
        filteredLocations = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            // A match on the Persian name is tried first, and the Latin name only if that fails,
            // so each location is added at most once; a location with both names null never
            // matches.
            if (locations.get(i).getNameFa() != null && locations.get(i).getNameFa().toLowerCase().contains(text)) {
                filteredLocations.add(locations.get(i));
            } else if (locations.get(i).getNameLat() != null && locations.get(i).getNameLat().toLowerCase().contains(text)) {
                filteredLocations.add(locations.get(i));
            }
        }
        // A new adapter is created on every pass rather than updating the old one; an empty result
        // shows an empty list.
        adapter = new AdapterLocationSearch(this, filteredLocations);
        rcv.setAdapter(adapter);
    }

    private void loadLocations() {
        // Blocks the text filter until this request's response has been processed.
        hasResults = false;
        startLoader();
        // An unknown search type sends no request, so the loader is stopped at once rather than
        // left spinning.
        if (searchType == ARG_SEARCH_TYPE_CITY) {
            if (callIndividual)
                ApiHelper.getData(this, ApiTypes.GET_INDIVIDUAL_CITIES, null, false);
            else
                ApiHelper.getData(this, ApiTypes.GET_ALL_CITIES, null, false);
        } else if (searchType == ARG_SEARCH_TYPE_NEIGHBOURHOOD) {
            // The city id goes in the extra-arguments array, so the neighbourhood request is made
            // for that city.
            ApiHelper.getDataWithExtra(this, ApiTypes.GET_ALL_NEIGHBOURHOOD, null, new Object[]{cityId}, false);
        }else
            stopLoader();
    }

    @Override
    public void onEvent(Object event) {
        // Every event delivered here is cast to Response without a type check.
        final Response m = (Response) event;
        // All three request types are handled the same way; the loader is stopped even when the
        // response is not OK, and the old list stays on screen in that case.
        if (m.getResponseType().equals(ApiTypes.GET_ALL_CITIES)) {
            if (m.isOk()) {
                GetLocationResponse myResponse= (GetLocationResponse)m.getData();
                populateLocations(myResponse);
            }
            stopLoader();
        }else if (m.getResponseType().equals(ApiTypes.GET_ALL_NEIGHBOURHOOD)) {
            if (m.isOk()) {
                GetLocationResponse myResponse= (GetLocationResponse)m.getData();
                populateLocations(myResponse);
            }
            stopLoader();
        } else if (m.getResponseType().equals(ApiTypes.GET_INDIVIDUAL_CITIES)) {
            if (m.isOk()) {
                GetLocationResponse myResponse= (GetLocationResponse)m.getData();
                populateLocations(myResponse);
            }
            stopLoader();
        }
    }

    //region Data Association
    private void populateLocations(GetLocationResponse response) {
        // An empty payload clears hasResults but keeps the previous locations and adapter, so a
        // refresh that returns nothing leaves the old list visible but not filterable.
        if (response.getContent().size() > 0) {
            locations = new ArrayList<>();
            for (int i = 0; i < response.getContent().size(); i++) {
                ObjectLocationSearch object = new ObjectLocationSearch();
                object.setLocationId(response.getContent().get(i).getLocationId());
                object.setType(response.getContent().get(i).getType());
                // Persian names are stored already normalized so filterLocations only has to
                // normalize the query; the exact Persian name is kept as received.
                object.setNameFa(Utility.normalizePersian(response.getContent().get(i).getNameFa()));
                object.setExactNameFa(response.getContent().get(i).getExactNameFa());
                object.setNameLat(response.getContent().get(i).getNameLat());
                locations.add(object);
            }
            adapter = new AdapterLocationSearch(this, locations);
            rcv.setAdapter(adapter);
            hasResults = true;
        } else {
            hasResults = false;
        }
    }
    //endregion

    public void setActivityResult(ObjectLocationSearch obj){
        // Hides the keyboard first so it is not left open over the calling screen. The returned
        // name is the normalized Persian name, and the exact name is returned separately and
        // unchanged.
        Utility.hideKeyboard(this);
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ARG_SELECTED_LOCATION_ID, obj.getLocationId());
        returnIntent.putExtra(ARG_SELECTED_LOCATION_NAME,obj.getNameFa());
        returnIntent.putExtra(ARG_SELECTED_LOCATION_EXACT_NAME_FA,obj.getExactNameFa());
        returnIntent.putExtra(ARG_SELECTED_LOCATION_TYPE,obj.getType());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    // Loader Control
    @Override
    public void startLoader() {
        // Shows the spinner and its overlay together; stopLoader is the matching call made when a
        // response has been handled.
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        // Hides both the spinner animation and the overlay that contains it.
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }

}
