/*
 * Lets the user choose area tags within a city for a search filter and hands the changed filter
 * back to the calling screen. The filter arrives as a Parcelable extra under ARG_FILTER_OBJ, and
 * the screen closes at once if it is absent. Typing in the search box is debounced through a
 * Timer, then a suggestion request is sent for the current city. The reply comes back through
 * onEvent and is flattened into one list. Picking a suggestion adds a tag. Picking a new city
 * through ActivityLocationSearch clears the tags. Applying returns the filter and may store the
 * new city as the default.
 */
package com.brarorix.portal.dashboard.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.GetElasticSearchResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityAreaFilter extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imgBack)
    CustomImageView imgBack;
    @BindView(R.id.rlSelectCity)
    RelativeLayout rlSelectCity;
    @BindView(R.id.txtSelectCity)
    CustomTextViewRegular txtSelectCity;
    @BindView(R.id.editSearch)
    CustomSupportEditText editSearch;
    @BindView(R.id.rlAreaTags)
    RelativeLayout rlAreaTags;
    @BindView(R.id.rcvAreaTags)
    RecyclerView rcvAreaTags;
    @BindView(R.id.txtSearchResultTitle)
    CustomTextViewMedium txtSearchResultTitle;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.txtSearch)
    CustomTextViewRegular txtSearch;
    /**
     * Debounce delay: a request is only sent once this many milliseconds pass with no further
     * edit.
     */
    private final int searchDelayMillis = 500;
    /**
     * Created lazily on the first tag shown; it wraps the filter's own tag list, so changes to
     * that list appear after a notify call.
     */
    private AdapterAreaTag areaTagAdapter;
    private AdapterSuggestionElasticSearch suggestionAdapter;
    private ObjectFilter filter = new ObjectFilter();
    private Timer searchTimer;
    /**
     * City used for suggestion requests; it comes from the saved default and is replaced when the
     * user picks a city here.
     */
    private long cityId;
    /**
     * Stays 0 unless a city was picked on this screen; applyFilter and returnResult check it to
     * decide whether to save the default and set the reset flag.
     */
    private long selectedCityId = 0;
    private String selectedCityName = null;
    /**
     * Intent extra keys: the returned filter, a boolean set only when the city changed, and the
     * incoming filter.
     */
    public static final String ARG_CHANGED_FILTER_OBJ = "changedFilterObj";
    public static final String ARG_RESET_POLYGON_AND_NEAR_ME = "resetPolygon";
    public static final String ARG_FILTER_OBJ = "filterObj";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_filter);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        // Views are only wired up when a filter was passed; otherwise the screen finishes without
        // showing anything usable.
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra(ARG_FILTER_OBJ) != null) {
                filter = getIntent().getParcelableExtra(ARG_FILTER_OBJ);
                LinearLayoutManager llm = new LinearLayoutManager(Utility.getContext(), RecyclerView.VERTICAL, false);
                rcv.setLayoutManager(llm);
                LinearLayoutManager llmTag = new LinearLayoutManager(Utility.getContext(), RecyclerView.HORIZONTAL, false);
                rcvAreaTags.setLayoutManager(llmTag);
                editSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke cancels the pending search, so only the last edit in a
                        // burst leads to a request.
                        if (searchTimer != null) {
                            searchTimer.cancel();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typing "ab" quickly schedules a run after 'a', cancels it on 'b' and
                        // schedules again, so one request goes out 500 ms after 'b'.
                        searchTimer = new Timer();
                        searchTimer.schedule(new TimerTask() {

                            @Override
                            public void run() {
                                String input = Utility.convertToEnglishDigits(editSearch.getText().toString().trim());
                                searchLocations(input);
                            }
                        }, searchDelayMillis);
                    }
                });
                imgBack.setOnClickListener(this);
                rlSelectCity.setOnClickListener(this);
                txtSearch.setOnClickListener(this);
                Utility.showKeyboard(editSearch);

                // The default city must be loaded before any search, because searchLocations reads
                // cityId.
                loadDefaultCity();

                restoreAreaTags();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeScreen();
        } else if (v == rlSelectCity) {
            Utility.hideKeyboard(this);
            Intent intent = new Intent(this, ActivityLocationSearch.class);
            // Request code 100 must match the check in onActivityResult for the chosen city to be
            // applied.
            intent.putExtra("searchType", 1);
            startActivityForResult(intent, 100);
        } else if (v == txtSearch) {
            applyFilter();
        }
    }

    private void loadDefaultCity() {
        cityId = SharedPreferencesHelper.getInstance().getDefaultCityIdForSearch();
        txtSelectCity.setText(SharedPreferencesHelper.getInstance().getDefaultCityNameForSearch());
    }

    /**
     * Converts a suggestion into a tag carrying its location id, type and name, then adds it.
     */
    public void setAreaOnFilter(ObjectElasticSearch selectedItem) {
        ObjectAreaTag areaTag = new ObjectAreaTag();
        areaTag.setLocationId(selectedItem.getLocationId());
        areaTag.setType(selectedItem.getLocationType());
        areaTag.setTag(selectedItem.getName());
        Utility.hideKeyboard(this);
        addTag(areaTag);
    }

    public void addTag(ObjectAreaTag areaTag) {
        rlAreaTags.setVisibility(View.VISIBLE);
        boolean isDuplicate = false;
        // Tags are unique by location id: a suggestion whose id is already tagged is ignored,
        // though the tag row is still made visible.
        for (int i = 0; i < filter.getAreaTags().size(); i++) {
            if (filter.getAreaTags().get(i).getLocationId().equals(areaTag.getLocationId())) {
                isDuplicate = true;
                break;
            }
        }
        if (!isDuplicate) {
            filter.getAreaTags().add(areaTag);
            if (areaTagAdapter == null) {
                areaTagAdapter = new AdapterAreaTag(this, filter.getAreaTags());
                rcvAreaTags.setAdapter(areaTagAdapter);
            } else {
                areaTagAdapter.notifyDataSetChanged();
            }
            rcvAreaTags.smoothScrollToPosition(filter.getAreaTags().size());
        }
    }

    /**
     * Removes by adapter position and hides the tag row once the last tag is gone.
     */
    public void deleteTag(int position) {
        filter.getAreaTags().remove(position);
        areaTagAdapter.notifyDataSetChanged();
        if (filter.getAreaTags().size() == 0) {
            rlAreaTags.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the shared tag list in place, so an existing adapter keeps pointing at the same
     * list.
     */
    public void clearTags() {
        filter.getAreaTags().clear();
        rlAreaTags.setVisibility(View.GONE);
    }

    private void applyFilter() {
        // The default search city is only overwritten when a city was chosen on this screen and
        // both its id and name are present.
        if (selectedCityId != 0 && selectedCityName != null) {
            SharedPreferencesHelper.getInstance().setDefaultCityIdForSearch(selectedCityId);
            SharedPreferencesHelper.getInstance().setDefaultCityNameForSearch(selectedCityName);
        }
        filter.countFilter();

        returnResult();
    }

    /**
     * Switching city resets the search. The text is cleared, the suggestion list is emptied and
     * the title is hidden. Tags from the previous city are dropped.
     */
    public void setCityOnFilter(long cityId, String cityName) {
        selectedCityId = cityId;
        selectedCityName = cityName;

        this.cityId = cityId;
        txtSelectCity.setText(cityName);
        // Clearing the text fires the watcher, but the empty input is then skipped by
        // searchLocations, so no request is sent.
        editSearch.setText("");
        ArrayList<ObjectElasticSearch> suggestions = new ArrayList<>();
        suggestionAdapter = new AdapterSuggestionElasticSearch(this, suggestions);
        rcv.setAdapter(suggestionAdapter);
        txtSearchResultTitle.setVisibility(View.GONE);
        clearTags();
    }


    private void searchLocations(String input) {
        // Empty input sends nothing; a single character is enough to query within cityId.
        if (input.length() >= 1) {
            ApiHelper.getDataWithExtra(this, ApiTypes.GET_ELASTIC_SEARCH, null, new Object[]{cityId, input}, false);
        }
    }

    @Override
    public void onEvent(Object obj) {
        // Every event is cast to Response; only successful GET_ELASTIC_SEARCH replies are used,
        // and others are ignored.
        Response responseModel = (Response) obj;
        if (responseModel.getResponseType().equals(ApiTypes.GET_ELASTIC_SEARCH)) {
            if (responseModel.isOk()) {
                showSuggestions((GetElasticSearchResponse) responseModel.getData());
            }
        }
    }

    /**
     * Flattens results into one list with each parent followed by its children. For example, A
     * with children A1 and A2, then B with none, gives A, A1, A2, B. The parent flag is true for A
     * and B and false for the children.
     */
    private void showSuggestions(GetElasticSearchResponse response) {
        ArrayList<ObjectElasticSearch> areas = new ArrayList<>();
        for (int i = 0; i < response.getData().getResults().size(); i++) {
            GetElasticSearchResponse.ElasticSearchResult parent = response.getData().getResults().get(i);
            ObjectElasticSearch objectElasticSearch = new ObjectElasticSearch();
            objectElasticSearch.setLocationId(parent.getLocationId());
            objectElasticSearch.setLocationType(parent.getType());
            objectElasticSearch.setName(parent.getNameFa());
            objectElasticSearch.setType(parent.getType());
            objectElasticSearch.setParent(true);
            areas.add(objectElasticSearch);

            ArrayList<GetElasticSearchResponse.ElasticSearchResult> child = response.getData().getResults().get(i).getChilds();
            if (child != null && child.size() > 0) {
                for (int j = 0; j < child.size(); j++) {
                    GetElasticSearchResponse.ElasticSearchResult son = response.getData().getResults().get(i).getChilds().get(j);
                    ObjectElasticSearch objectSon = new ObjectElasticSearch();
                    objectSon.setLocationId(son.getLocationId());
                    objectSon.setLocationType(son.getType());
                    objectSon.setName(son.getNameFa());
                    objectSon.setType(son.getType());
                    objectSon.setParent(false);
                    areas.add(objectSon);
                }
            }
        }
        suggestionAdapter = new AdapterSuggestionElasticSearch(this, areas);
        rcv.setAdapter(suggestionAdapter);
        // The title depends on the number of top-level results only; children are not counted.
        if (response.getData().getResults().size() > 0) {
            txtSearchResultTitle.setVisibility(View.VISIBLE);
        } else {
            txtSearchResultTitle.setVisibility(View.GONE);
        }
    }

    private void restoreAreaTags() {
        // A filter with no counted entries has its tags replaced by a fresh empty list before
        // anything is shown.
        if (filter.getFilterCount() <= 0) {
            resetFilter();
        }
        if (filter.getAreaTags().size() > 0) {
            rlAreaTags.setVisibility(View.VISIBLE);
            if (areaTagAdapter == null) {
                areaTagAdapter = new AdapterAreaTag(this, filter.getAreaTags());
                rcvAreaTags.setAdapter(areaTagAdapter);
            } else {
                areaTagAdapter.notifyDataSetChanged();
            }
            rcvAreaTags.smoothScrollToPosition(filter.getAreaTags().size());
        } else {
            rlAreaTags.setVisibility(View.GONE);
        }
    }

    public void resetFilter() {
        // Replaces the list object instead of clearing it.
        filter.setAreaTags(new ArrayList<ObjectAreaTag>());
        rlAreaTags.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Both a nonzero id and a non-null name are needed before the city is applied;
                // otherwise the result is ignored.
                if (data != null) {
                    long locationId = data.getLongExtra("locationId", 0);
                    String locationName = data.getStringExtra("locationName");
                    if (locationId != 0 && locationName != null) {
                        setCityOnFilter(locationId, locationName);
                    }
                }
            }
        }
    }

    private void returnResult() {
        Intent returnIntent = new Intent();
        // The filter is returned even when unchanged; the reset flag is only added when the city
        // changed on this screen.
        returnIntent.putExtra(ARG_CHANGED_FILTER_OBJ, filter);
        if (selectedCityId != 0 && selectedCityName != null) {
            returnIntent.putExtra(ARG_RESET_POLYGON_AND_NEAR_ME, true);
        }
        setResult(Activity.RESULT_OK, returnIntent);
        closeScreen();
    }

    /**
     * Finishes and swaps in the fade-out transition; the back button, the back icon and applying
     * all close through here.
     */
    private void closeScreen() {
        finish();
        overridePendingTransition(R.anim.slide_nothing, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }
}
