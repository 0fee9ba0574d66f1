/*
 * Runs a four-page wizard for adding or editing an individual listing. A ViewPager holds the map,
 * melk-info, property-info and image fragments in that order, and the toolbar title follows the
 * selected page's title. When the launching Intent carries a listing id, the activity fetches that
 * listing through ApiHelper, receives it in onEvent and hands it to all four fragments; otherwise
 * it clears the shared AddIndividualRequest state and the melk-info fragment's static flags.
 * Fragments call back into goNextPage, handleBack and the custom-title setters, and the static
 * IS_EDIT_MODE and IS_DONE flags, read and cleared in onResume, let other screens jump to the
 * second page or close this one.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.requests.AddIndividualRequest;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ActivityAddIndividual extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it survives until some instance's onResume reads it; that resume clears it and
     * finishes the activity.
     */
    public static boolean IS_DONE = false;
    /**
     * Read once in onResume, which switches this instance into edit mode, jumps to the second page
     * and resets the flag, so the jump happens only on the first resume after it is set.
     */
    public static boolean IS_EDIT_MODE = false;

    /**
     * Intent extra key for the listing to edit; when it is absent, getLongExtra returns the -1
     * default and the wizard starts a new listing.
     */
    public static String ARG_LISTING_ID = "listingId";

    //region UI
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtTitle)
    CustomTextViewMedium txtPageTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    //endregion

    private final int firstPage = 0;
    /**
     * These indices match the order in which setupViewPager adds the fragments; handleBack and
     * onResume depend on that order.
     */
    private final int secondPage = 1;
    private final int thirdPage = 2;
    private final int fourthPage = 3;

    private FragmentAddIndividualMap mapFragment;
    private FragmentAddIndividualMelkInfo melkInfoFragment;
    private FragmentAddIndividualPropertyInfo propertyInfoFragment;
    private FragmentAddIndividualImage imageFragment;
    private AdapterAddIndividualViewPager viewPagerAdapter;

    /**
     * Becomes true only when onResume consumes IS_EDIT_MODE; from then on handleBack treats the
     * second page as the starting point.
     */
    private boolean editModeActive = false;
    /**
     * Set only when the Intent carried a listing id; fragments read it through
     * cameFromIndividualListingsForEdit.
     */
    private boolean cameFromEdit = false;
    /**
     * Values for the property-info fragment's custom title; after a change, refreshCustomTitle has
     * that fragment rebuild the title, and the fragment reads the values back through the getters.
     */
    private String listingTypeForCustomTitle = null;
    private String neighbourhoodExactNameFa = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_individual);
        initialize();
    }

    private void initialize() {
        // Binding has to happen before setupViews and setupViewPager, because both use the bound
        // viewPager and title views.
        ButterKnife.bind(this);
        setupViews();
        setupViewPager();

        // -1 means no listing id was passed; for example, an extra of 42 loads listing 42 for
        // editing.
        long listingId = getIntent().getLongExtra(ARG_LISTING_ID, -1);
        if (listingId != -1) {
            cameFromEdit = true;
            loadListing(listingId);
        } else {
            // A new listing starts from empty shared state, so nothing left over from an earlier
            // session shows up in the fragments.
            AddIndividualRequest.clear();
            FragmentAddIndividualMelkInfo.resetFlags();
        }
    }


    private void setupViews() {
        // abLayout has no bound field and is looked up here; the toolbar is given a white
        // background and the first page's title.
        AppBarLayout abLayout = (AppBarLayout) findViewById(R.id.abLayout);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        txtPageTitle = (CustomTextViewMedium) findViewById(R.id.txtTitle);

        abLayout.setBackgroundColor(getResources().getColor(R.color.white));
        txtPageTitle.setText(getString(R.string.add_individual_sepordane_melk_title));

        imgBack.setOnClickListener(this);
    }

    private void setupViewPager() {
        mapFragment = new FragmentAddIndividualMap();
        melkInfoFragment = new FragmentAddIndividualMelkInfo();
        propertyInfoFragment = new FragmentAddIndividualPropertyInfo();
        imageFragment = new FragmentAddIndividualImage();
        // After recreation the pager shows the restored fragments, so use those instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof FragmentAddIndividualMap) {
                mapFragment = (FragmentAddIndividualMap) restored;
            } else if (restored instanceof FragmentAddIndividualMelkInfo) {
                melkInfoFragment = (FragmentAddIndividualMelkInfo) restored;
            } else if (restored instanceof FragmentAddIndividualPropertyInfo) {
                propertyInfoFragment = (FragmentAddIndividualPropertyInfo) restored;
            } else if (restored instanceof FragmentAddIndividualImage) {
                imageFragment = (FragmentAddIndividualImage) restored;
            }
        }

        // The order of the addFrag calls fixes the page indices 0 to 3 and pairs each page with
        // its title.
        viewPagerAdapter = new AdapterAddIndividualViewPager(getSupportFragmentManager());
        viewPagerAdapter.addFrag(mapFragment, getString(R.string.add_individual_sepordane_melk_title));
        viewPagerAdapter.addFrag(melkInfoFragment, getString(R.string.add_individual_moshakhasate_melk_title));
        viewPagerAdapter.addFrag(propertyInfoFragment, getString(R.string.add_individual_etelaate_karbari_title));
        viewPagerAdapter.addFrag(imageFragment, getString(R.string.add_individual_afzoodane_aks_title));

        // The offscreen limit equals the page count, so all four fragments stay alive while the
        // user moves between pages; the activity calls their methods directly at any time.
        viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The toolbar title always follows the title of the newly selected page.
                setPageTitle(viewPagerAdapter.getPageTitle(position).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(firstPage);
    }


    //region Click Event
    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            handleBack();
        }
    }
    //endregion

    public void goNextPage() {
        // Advances one page unless the current item is the last pager child; with all four pages
        // attached, current item 3 does nothing and item 1 moves to 2.
        if (viewPager.getCurrentItem() == viewPager.getChildCount() - 1 ||
                (viewPager.getCurrentItem() + 1 >= viewPager.getChildCount())) {
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * In edit mode, back on the second page finishes the activity; otherwise back on the first
     * page finishes it. Any later page steps back one, so edit mode goes from item 3 to 2, then to
     * 1, then finishes.
     */
    public void handleBack() {
        if (editModeActive) {
            if (viewPager.getCurrentItem() == secondPage)
                finish();
            else if (viewPager.getCurrentItem() - 1 >= firstPage) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        } else {
            if (viewPager.getCurrentItem() == firstPage)
                finish();
            else if (viewPager.getCurrentItem() - 1 >= firstPage) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }

    private void setPageTitle(String title) {
        txtPageTitle.setText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 delivers a chosen city and code 101 a neighbourhood to the map fragment; code
        // 104 delivers picked image paths to the image fragment. Results other than RESULT_OK are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    long locationId = data.getLongExtra("locationId", 0);
                    String locationName = data.getStringExtra("locationName");
                    // Zero is the default passed to getLongExtra, so it marks a result without a
                    // location id; such a result, or one with a missing name, is dropped.
                    if (locationId != 0 &&
                            locationName != null) {
                        mapFragment.setCityOnFilter(locationId, locationName);
                    }
                }
            } else if (requestCode == 101) {
                if (data != null) {
                    long locationId = data.getLongExtra("locationId", 0);
                    String locationName = data.getStringExtra("locationName");
                    String locationExactNameFa = data.getStringExtra("locationExactNameFa");
                    String locationType = data.getStringExtra("locationType");
                    // A neighbourhood result needs all four values; if any is missing, the map
                    // fragment is not updated.
                    if (locationId != 0 &&
                            locationName != null &&
                            locationExactNameFa != null &&
                            locationType != null) {
                        mapFragment.setNeighbourhoodOnFilter(locationId, locationName, locationExactNameFa, locationType);
                    }
                }
            } else if (requestCode == 104) {
                // The list under "intent_path" is handed to the image fragment unchanged.
                ArrayList encodedList = data.getParcelableArrayListExtra("intent_path");
                imageFragment.setImages(encodedList);
            }
        }
    }

    private void loadListing(long listingId) {
        startLoader();
        // The listing id travels as the only header argument of the detail request; the response
        // arrives later in onEvent, and the loader stays visible until then.
        Object[] header = {
                listingId
        };
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_INDIVIDUAL_LISTING_DETAIL, null, header, false);
    }

    @Override
    public void onEvent(Object object) {
        Response response = ((Response) object);
        // Only detail responses are handled here. The loader is hidden whether or not the request
        // succeeded, and a failed response leaves the fragments unfilled.
        if (response.getResponseType().equals(ApiTypes.GET_INDIVIDUAL_LISTING_DETAIL)) {
            if (response.isOk())
                fillListingForEdit((ListingContentApiModel.Listing) response.getData());
            stopLoader();
        }
    }

    private void fillListingForEdit(ListingContentApiModel.Listing listing) {

        // Each fragment fills its own fields from the same listing object.
        mapFragment.setDataForEdit(listing);
        melkInfoFragment.setDataForEdit(listing);
        propertyInfoFragment.setDataForEdit(listing);
        imageFragment.setDataForEdit(listing);
    }

    public boolean cameFromIndividualListingsForEdit() {
        return cameFromEdit;
    }

    /**
     * Passing false stores the type without rebuilding the title; a neighbourhood change always
     * rebuilds it.
     */
    public void setListingTypeForCustomTitle(String listingPriceTypeTitle, boolean refreshCustomTotalAred) {
        this.listingTypeForCustomTitle = listingPriceTypeTitle;
        if (refreshCustomTotalAred)
            refreshCustomTitle();
    }

    public String getListingTypeForCustomTitle() {
        return listingTypeForCustomTitle;
    }

    public void setNeighbourhoodExactNameFa(String neighbourhoodExactNameFa) {
        this.neighbourhoodExactNameFa = neighbourhoodExactNameFa;
        refreshCustomTitle();
    }

    public String getNeighbourhoodExactNameFa() {
        return neighbourhoodExactNameFa;
    }

    private void refreshCustomTitle() {
        propertyInfoFragment.configCustomTitle();
    }

    @Override
    public void startLoader() {
        // The indicator and its overlay layout are shown together, and stopLoader hides both
        // together.
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The edit flag is handled before the done flag, so if both are set the page jump happens
        // and then the activity finishes.
        if (IS_EDIT_MODE) {
            editModeActive = true;
            IS_EDIT_MODE = false;
            viewPager.setCurrentItem(secondPage);
        }

        if (IS_DONE) {
            IS_DONE = false;
            finish();
        }
    }

    //region handleBack
    @Override
    public void onBackPressed() {
        // The system back button uses the same page-aware logic as the toolbar back icon.
        handleBack();
    }
    //endregion

}
