/*
 * Shows one listing fetched by the id in the starting intent. Requests for similar listings and
 * agency contacts go out only after the listing has arrived. Server answers and favourite changes
 * all come through onEvent, where answers are matched by response type. A successful favourite
 * toggle is not applied here directly; it is reposted as an ObjectBookmark, which this page and
 * every other subscriber apply to their own copy. One contact list feeds both the agency header
 * and the call dialog, and logAgencyCall looks its entries up by org id.
 */
package com.brarorix.portal.dashboard.search;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.appbar.AppBarLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.dashboard.add_individual.ActivityAddIndividual;
import com.brarorix.portal.enums.TagType;
import com.brarorix.portal.general.ObjectBookmark;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.AgencyContactInfoApiModel;
import com.brarorix.portal.server.models.FeatureApiModel;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.PictureApiModel;
import com.brarorix.portal.server.models.TagApiModel;
import com.brarorix.portal.server.responses.GetAgentContactResponse;
import com.brarorix.portal.server.responses.GetSimilarListingResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CircleImageView;
import com.brarorix.portal.utility.component.view.CustomExpandableGridView;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.parallax_scroll_view.ParallaxScrollView;
import com.brarorix.portal.enums.ListingType;
import com.brarorix.portal.enums.StatusColorType;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * One listing's page: its photos (tap one for the full-screen gallery), prices, facts, tags,
 * features and description, its place (tap for the map), the agencies that hold it (call one from
 * the contact list; the call is logged with the server), similar listings, favourite and share.
 * Opened with the extra "listingId" from the list, the map, the AR view, favourites, similar
 * listings, the valuation screen and the user's own listings.
 */
public class ActivityListingDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txtTitle)
    CustomTextViewMedium txtPageTitle;
    @BindView(R.id.scv)
    ParallaxScrollView scv;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.sliderShow)
    SliderLayout sliderShow;
    @BindView(R.id.rlPicNum)
    RelativeLayout rlPicNum;
    @BindView(R.id.txtPicNum)
    CustomTextViewRegular txtPicNum;
    @BindView(R.id.txtMapTitle)
    CustomTextViewRegular txtMapTitle;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R.id.txtPicTitle)
    CustomTextViewRegular txtPicTitle;
    @BindView(R.id.txtExpired)
    CustomTextViewRegular txtExpired;
    @BindView(R.id.imgBookmark)
    ImageView imgBookmark;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.rlAgencyInfo)
    RelativeLayout rlAgencyInfo;
    @BindView(R.id.imgAgencyLogo)
    CircleImageView imgAgencyLogo;
    @BindView(R.id.txtAgencyName)
    CustomTextViewRegular txtAgencyName;
    @BindView(R.id.txtListingId)
    CustomTextViewRegular txtListingId;
    @BindView(R.id.txtListingCreatedTime)
    CustomTextViewRegular txtListingCreatedTime;
    @BindView(R.id.rlUnitPrice)
    RelativeLayout rlUnitPrice;
    @BindView(R.id.txtUnitPrice)
    CustomTextViewMedium txtUnitPrice;
    @BindView(R.id.rlAgreedPrice)
    RelativeLayout rlAgreedPrice;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.txtPrice)
    CustomTextViewMedium txtPrice;
    @BindView(R.id.rlRentPrice)
    RelativeLayout rlRentPrice;
    @BindView(R.id.txtRentPrice)
    CustomTextViewMedium txtRentPrice;
    @BindView(R.id.rlDepositPrice)
    RelativeLayout rlDepositPrice;
    @BindView(R.id.txtDepositPrice)
    CustomTextViewMedium txtDepositPrice;
    @BindView(R.id.rlPropertyAndLanduseType)
    RelativeLayout rlPropertyAndLanduseType;
    @BindView(R.id.imgPropertyAndLanduse)
    CustomImageView imgPropertyAndLanduse;
    @BindView(R.id.txtPropertyAndLanduseType)
    CustomTextViewRegular txtPropertyAndLanduseType;
    @BindView(R.id.rlYearBuilt)
    RelativeLayout rlYearBuilt;
    @BindView(R.id.txtYearBuilt)
    CustomTextViewRegular txtYearBuilt;
    @BindView(R.id.rlBedNum)
    RelativeLayout rlBedNum;
    @BindView(R.id.txtBedNum)
    CustomTextViewRegular txtBedNum;
    @BindView(R.id.rlFloorArea)
    RelativeLayout rlFloorArea;
    @BindView(R.id.txtFloorArea)
    CustomTextViewRegular txtFloorArea;
    @BindView(R.id.rlParkingNum)
    RelativeLayout rlParkingNum;
    @BindView(R.id.txtParkingNum)
    CustomTextViewRegular txtParkingNum;
    @BindView(R.id.gvTags)
    CustomExpandableGridView gvTags;
    @BindView(R.id.txtFeaturesAndDescTitle)
    CustomTextViewRegular txtFeaturesAndDescTitle;
    @BindView(R.id.gvFeatures)
    CustomExpandableGridView gvFeatures;
    @BindView(R.id.txtDesc)
    CustomTextViewRegular txtDesc;
    @BindView(R.id.txtReport)
    CustomTextViewRegular txtReport;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    @BindView(R.id.rlCallAgent)
    RelativeLayout rlCallAgent;
    @BindView(R.id.rlAgenciesInfo)
    RelativeLayout rlAgenciesInfo;
    @BindView(R.id.llAgencyInfo)
    LinearLayout llAgencyInfo;
    @BindView(R.id.txtPriceIndicatorTitle)
    CustomTextViewRegular txtPriceIndicatorTitle;
    @BindView(R.id.txtPriceIndicatorShow)
    CustomTextViewRegular txtPriceIndicatorShow;
    @BindView(R.id.llSimilarListing)
    LinearLayout llSimilarListing;
    @BindView(R.id.rcvSimilarListing)
    RecyclerView rcvSimilarListing;

    /**
     * Key of the long extra read in onCreate. A start without it gives id 0.
     */
    public static final String ARG_LISTING_ID = "listingId";

    /**
     * Feature names by FeatureType.Id (ids 1 to 15, no gaps): lobby, storage, gym, guard,
     * elevator, balcony, pool, sauna, air conditioning, common room, roof garden, remote door,
     * jacuzzi, central antenna, parking.
     */
    private static final int[] FEATURE_NAMES = {
            R.string.more_filter_lobby, R.string.more_filter_storage, R.string.more_filter_sport,
            R.string.more_filter_security, R.string.more_filter_elevator, R.string.more_filter_balcony,
            R.string.more_filter_pool, R.string.more_filter_sauna, R.string.more_filter_hvac,
            R.string.more_filter_common, R.string.more_filter_roof, R.string.more_filter_remote_door,
            R.string.more_filter_jacuzzi, R.string.more_filter_central_antenna, R.string.more_filter_parking};
    /** The tags' names by TagType.Id (1 to 14, no gaps). */
    private static final String[] TAG_NAMES = {
            TagType.NameFa.PARTICIPATION, TagType.NameFa.EXCHANGE, TagType.NameFa.CHANGEABLE,
            TagType.NameFa.DEPOSIT_ONLY, TagType.NameFa.OFF_PLAN, TagType.NameFa.OFFICE_USE,
            TagType.NameFa.HAVE_LOAN, TagType.NameFa.AGREED_PRICE, TagType.NameFa.NEW_BUILT,
            TagType.NameFa.PENT_HOUSE, TagType.NameFa.REAL_STATE, TagType.NameFa.SHARE_AMOUNT,
            TagType.NameFa.PASSAGE, TagType.NameFa.MALL};

    /**
     * Sent with the detail request and with both follow-up requests. The favourite answer also
     * compares the toggled id with it to find the listing that changed.
     */
    private long listingId;
    /**
     * Null until the detail answer arrives. onStart, onClick and the bookmark handler all treat
     * null as not loaded yet.
     */
    private ListingContentApiModel.Listing listing;
    /**
     * Large picture urls in slider order. The index kept in each slide's bundle points into this
     * list, and the gallery receives the whole list.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Shared with AdapterSimilarListing and refilled in place on every similar-listings answer.
     */
    private final ArrayList<ListingContentApiModel.Listing> similarListings = new ArrayList<>();
    private AdapterSimilarListing similarAdapter;
    /**
     * Ordered as first item, then other items, then the owner when shown. The header and the call
     * dialog both read it.
     */
    private final ArrayList<AgencyContactInfoApiModel> agencyContacts = new ArrayList<>();
    /**
     * The last dialog built, kept so logAgencyCall can close it before the dialer opens.
     */
    private Dialog agencyDialog;
    /** The listing whose favourite toggle was last sent (the answer does not name it). */
    private long togglingListingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_detail);

        setupViews();

        // Read after setupViews, so every view is bound before onStart can send the request that
        // uses this id.
        listingId = getIntent().getLongExtra(ARG_LISTING_ID, 0);
        // Set only when the extra is present and never cleared here.
        if (getIntent().getBooleanExtra("isComeFromAddIndividual", false))
            ActivityAddIndividual.IS_DONE = true;
    }

    /**
     * The listing is asked for once the page listens on EventBus (BaseActivity registers it in
     * onStart), so its answer can't come first; until it has come, each return to the page asks
     * again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (listing == null) {
            // The loader stays until the answer of this type arrives; onEvent hides it on ok and
            // on failure alike.
            startLoader();
            ApiHelper.getDataWithExtra(this, ApiTypes.GET_LISTING_DETAIL, null, new Object[]{listingId}, false);
        }
    }

    private void setupViews() {
        ButterKnife.bind(this);

        AppBarLayout appBarLayout = findViewById(R.id.abLayout);
        ImageView imgBack = findViewById(R.id.imgBack);
        appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The photos change only by a swipe, so the counter always names the photo on show.
        sliderShow.stopAutoCycle();
        sliderShow.addOnPageChangeListener(new ViewPagerEx.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The callback's position argument is not used; the slider's current position is
                // read instead.
                showPicNum(sliderShow.getCurrentPosition());
            }
        });

        similarAdapter = new AdapterSimilarListing(this, similarListings);
        rcvSimilarListing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcvSimilarListing.setAdapter(similarAdapter);

        // All four targets share onClick, which ignores taps until the listing is there.
        rlLocation.setOnClickListener(this);
        imgBookmark.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        rlCallAgent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listing == null)
            return;
        if (view == rlLocation) {
            // Both coordinates must be present. A listing with no location, or with only one
            // coordinate, opens no map.
            if (listing.getLocation() != null && listing.getLocation().getLatitude() != null && listing.getLocation().getLongitude() != null) {
                Intent intent = new Intent(this, ActivityShowMap.class);
                intent.putExtra(ActivityShowMap.ARG_PAGE_TITLE, listing.getTitle());
                intent.putExtra(ActivityShowMap.ARG_LATITUDE, listing.getLocation().getLatitude());
                intent.putExtra(ActivityShowMap.ARG_LONGITUDE, listing.getLocation().getLongitude());
                startActivity(intent);
            }
        } else if (view == imgBookmark) {
            // Always toggles this page's listing, by the id from the intent.
            toggleFav(ApiTypes.TOGGLE_FAV_FROM_DETAIL, listingId);
        } else if (view == imgShare) {
            // The format string is filled with the title first and the url second.
            String shareBody = String.format(getString(R.string.listing_detail_share), listing.getTitle(), listing.getUrl());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, getString(R.string.listing_detail_listing_info)));
        } else if (view == rlCallAgent) {
            showAgencyContacts();
        }
    }

    /**
     * Another listing's page (a similar listing's row).
     */
    public void showListingDetail(long id) {
        Intent intent = new Intent(this, ActivityListingDetail.class);
        intent.putExtra(ARG_LISTING_ID, id);
        startActivity(intent);
    }

    public void toggleFavSimilar(long id) {
        toggleFav(ApiTypes.TOGGLE_FAV_FROM_SIMILAR, id);
    }

    /**
     * Logs the call with the server and opens the dialer at the contact's number (orgId is null
     * for the listing's owner).
     */
    public void logAgencyCall(Long orgId) {
        // Matches on org id, where a null orgId matches only an entry whose org id is also null.
        // For example, logAgencyCall(null) finds the owner entry that showAgencyInfo adds last.
        // With no match, nothing is logged or dialled.
        for (AgencyContactInfoApiModel contact : agencyContacts) {
            if (orgId == null ? contact.getOrgId() == null : orgId.equals(contact.getOrgId())) {
                // The log request is sent before the dialer opens. onEvent has no branch for its
                // answer.
                ApiHelper.getDataWithExtra(this, ApiTypes.LOG_AGENCY_CALL, null, new Object[]{listingId, orgId}, false);
                if (agencyDialog != null)
                    agencyDialog.dismiss();
                // ACTION_DIAL only fills in the number; the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getUserMaskPhone())));
                // Returns at the first match, so a repeated org id is logged and dialled once.
                return;
            }
        }
    }

    /**
     * Signed in, the server toggles the listing's favourite; signed out, the sign-in screen opens.
     */
    private void toggleFav(String type, long id) {
        String token = SharedPreferencesHelper.getInstance().getToken();
        // A null or empty token counts as signed out.
        if (token != null && !token.equals("")) {
            // Stored before sending so the answer can be tied to this id. Only the last toggle
            // sent is remembered.
            togglingListingId = id;
            ApiHelper.getDataWithExtra(this, type, null, new Object[]{id}, false);
        } else {
            startActivity(new Intent(Utility.getContext(), ActivityLogin.class));
        }
    }

    @Override
    public void onEvent(Object object) {
        if (object instanceof ObjectBookmark) {
            // Applies the new state to this listing and to every similar listing with that id.
            // This works the same whether the change came from this page or from another screen.
            ObjectBookmark bookmark = (ObjectBookmark) object;
            if (listing != null && listing.getId() == bookmark.getListingId()) {
                listing.setFavourite(bookmark.isBookmark());
                showBookmark();
            }
            for (ListingContentApiModel.Listing similar : similarListings)
                if (similar.getId() == bookmark.getListingId())
                    similar.setFavourite(bookmark.isBookmark());
            similarAdapter.notifyDataSetChanged();
        } else if (object instanceof Response) {
            Response response = (Response) object;
            String type = response.getResponseType();
            // The loader is hidden either way, but follow-up requests go out only on ok. A failed
            // detail leaves listing null, so the next onStart asks again.
            if (type.equals(ApiTypes.GET_LISTING_DETAIL)) {
                stopLoader();
                if (response.isOk()) {
                    showListing((ListingContentApiModel.Listing) response.getData());
                    ApiHelper.getDataWithExtra(this, ApiTypes.GET_SIMILAR_LISTINGS, null, new Object[]{listingId}, false);
                    ApiHelper.getDataWithExtra(this, ApiTypes.GET_AGENCY_CONTACT_INFO, null, new Object[]{listingId}, false);
                }
            } else if (type.equals(ApiTypes.GET_SIMILAR_LISTINGS) && response.isOk()) {
                GetSimilarListingResponse similar = (GetSimilarListingResponse) response.getData();
                // Each answer replaces the list. A null comps list leaves it empty and hides the
                // section.
                similarListings.clear();
                if (similar.getComps() != null)
                    similarListings.addAll(similar.getComps());
                similarAdapter.notifyDataSetChanged();
                llSimilarListing.setVisibility(similarListings.isEmpty() ? View.GONE : View.VISIBLE);
            } else if (type.equals(ApiTypes.GET_AGENCY_CONTACT_INFO) && response.isOk()) {
                showAgencyInfo((GetAgentContactResponse) response.getData());
            } else if ((type.equals(ApiTypes.TOGGLE_FAV_FROM_DETAIL) || type.equals(ApiTypes.TOGGLE_FAV_FROM_SIMILAR)) && response.isOk()) {
                // Both toggle types are handled alike. The id stored by toggleFav decides whether
                // this listing or a similar one changed.
                long id = togglingListingId;
                ListingContentApiModel.Listing toggled = id == listingId ? listing : findSimilar(id);
                if (toggled != null) {
                    ObjectBookmark bookmark = new ObjectBookmark();
                    bookmark.setListingId(id);
                    // The new state is the inverse of the copy held here, with null counting as
                    // not favourite. For example, a listing whose favourite is null becomes
                    // bookmarked.
                    bookmark.setBookmark(toggled.getFavourite() == null || !toggled.getFavourite());
                    // This page changes when its own event arrives, as every other screen's.
                    EventBus.getDefault().post(bookmark);
                }
            }
        }
    }

    private void showListing(ListingContentApiModel.Listing listing) {
        // Stored first, because showBookmark reads the field rather than the argument.
        this.listing = listing;

        txtPageTitle.setText(listing.getTitle() != null ? listing.getTitle() : "");
        txtListingId.setText(String.format(getString(R.string.listing_detail_listing_id), String.valueOf(listing.getId())));
        txtListingCreatedTime.setText(listing.getDate() != null ? Utility.getCreatedDate(listing.getDate()) : "");
        // A null expired value counts as not expired.
        txtExpired.setVisibility(listing.getExpired() != null && listing.getExpired() ? View.VISIBLE : View.GONE);
        showBookmark();

        showPictures(listing.getPictures());
        showPrices(listing);

        if (listing.getLanduseType() != null) {
            txtPropertyAndLanduseType.setText(listing.getLanduseType());
            rlPropertyAndLanduseType.setVisibility(View.VISIBLE);
        } else {
            rlPropertyAndLanduseType.setVisibility(View.GONE);
        }
        // Each count row shows only when its value is non-null. The value is followed by its
        // suffix string.
        showFact(rlYearBuilt, txtYearBuilt, listing.getAge(), R.string.listing_detail_year_built_post);
        showFact(rlBedNum, txtBedNum, listing.getNoBeds(), R.string.home_list_num_of_beds_post);
        showFact(rlParkingNum, txtParkingNum, listing.getNoParkings(), R.string.listing_detail_parking_post);
        if (listing.getFloorArea() != null) {
            // Utility.formatFloorArea formats the area, and the area suffix string is appended
            // after a space.
            txtFloorArea.setText(Utility.formatFloorArea(listing.getFloorArea()) + " " + getString(R.string.home_list_floor_area_post));
            rlFloorArea.setVisibility(View.VISIBLE);
        } else {
            rlFloorArea.setVisibility(View.GONE);
        }

        if (listing.getLocation() != null) {
            // City and sector are joined by a separator only when both names are present. A sector
            // alone shows without it. With no location at all, the map title is left as it was.
            String address = "";
            if (listing.getLocation().getCity() != null && listing.getLocation().getCity().getName() != null)
                address = listing.getLocation().getCity().getName();
            if (listing.getLocation().getSector() != null && listing.getLocation().getSector().getName() != null)
                address = address + (address.length() > 0 ? "، " : "") + listing.getLocation().getSector().getName();
            txtMapTitle.setText(address);
        }

        ArrayList<String> tags = new ArrayList<>();
        // Ids outside 1 to 14 are skipped. For example, tag id 9 reads index 8, which is
        // NEW_BUILT.
        if (listing.getTags() != null)
            for (TagApiModel tag : listing.getTags())
                if (tag.getId() >= 1 && tag.getId() <= TAG_NAMES.length)
                    tags.add(TAG_NAMES[(int) tag.getId() - 1]);
        gvTags.setAdapter(new AdapterDetailTags(this, tags));
        gvTags.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);

        ArrayList<String> features = new ArrayList<>();
        // Ids outside 1 to 15 are skipped. For example, feature id 3 reads index 2, the sport
        // string, which getString resolves.
        if (listing.getFeatures() != null)
            for (FeatureApiModel feature : listing.getFeatures())
                if (feature.getId() >= 1 && feature.getId() <= FEATURE_NAMES.length)
                    features.add(getString(FEATURE_NAMES[(int) feature.getId() - 1]));
        gvFeatures.setAdapter(new AdapterDetailFeatures(this, features));
        gvFeatures.setVisibility(features.isEmpty() ? View.GONE : View.VISIBLE);
        txtDesc.setText(listing.getDescription() != null ? listing.getDescription() : "");
        txtDesc.setVisibility(listing.getDescription() != null ? View.VISIBLE : View.GONE);
        // The shared title hides only when there are no features and no description.
        txtFeaturesAndDescTitle.setVisibility(features.isEmpty() && listing.getDescription() == null ? View.GONE : View.VISIBLE);
    }

    private void showPictures(ArrayList<PictureApiModel> pictures) {
        // Slides and urls are cleared first, so loading the listing again does not append a second
        // set.
        sliderShow.removeAllSliders();
        imageUrls.clear();
        if (pictures != null)
            for (PictureApiModel picture : pictures)
                imageUrls.add(picture.getPictureUrlLarge());
        for (int i = 0; i < imageUrls.size(); i++) {
            Bundle bundle = new Bundle();
            // Each slide carries its own index in a bundle, read back on tap to open the gallery
            // at that photo.
            bundle.putInt(ActivityShowImage.ARG_IMAGE_POSITION, i);
            DefaultSliderView slide = new DefaultSliderView(this);
            slide.image(imageUrls.get(i))
                    .empty(R.drawable.curve_10_top_gray_bg)
                    .error(R.drawable.curve_10_top_gray_bg)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .bundle(bundle)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            Intent intent = new Intent(ActivityListingDetail.this, ActivityShowImage.class);
                            // The whole url list goes to the gallery, so it can page through every
                            // photo starting from the tapped one.
                            intent.putStringArrayListExtra(ActivityShowImage.ARG_IMAGE_URL, imageUrls);
                            intent.putExtra(ActivityShowImage.ARG_IMAGE_POSITION, slider.getBundle().getInt(ActivityShowImage.ARG_IMAGE_POSITION));
                            startActivity(intent);
                        }
                    });
            sliderShow.addSlider(slide);
        }
        // With no pictures, the slider and counter are hidden and a placeholder title shows
        // instead.
        if (imageUrls.isEmpty()) {
            sliderShow.setVisibility(View.GONE);
            rlPicNum.setVisibility(View.GONE);
            txtPicTitle.setVisibility(View.VISIBLE);
        } else {
            sliderShow.setVisibility(View.VISIBLE);
            rlPicNum.setVisibility(View.VISIBLE);
            txtPicTitle.setVisibility(View.GONE);
            // The counter starts at the first photo, filled with 1 and the photo count.
            showPicNum(0);
        }
    }

    private void showPicNum(int position) {
        // position is 0-based. For example, the third of five photos passes 2 and shows 3 and 5.
        txtPicNum.setText(String.format(getString(R.string.listing_detail_image_num_x_from_total), String.valueOf(position + 1), String.valueOf(imageUrls.size())));
    }

    /**
     * An agreed price (tag 8, or a price the owner does not show) hides every price; a sale shows
     * the price and the price per m², a rent the deposit and the rent (no rent with a deposit-only
     * tag).
     */
    private void showPrices(ListingContentApiModel.Listing listing) {
        // Only an explicit false showPrice counts as agreed; null does not.
        boolean agreed = listing.getShowPrice() != null && !listing.getShowPrice();
        boolean depositOnly = false;
        if (listing.getTags() != null)
            for (TagApiModel tag : listing.getTags()) {
                if (tag.getId() == TagType.Id.AGREED_PRICE)
                    agreed = true;
                if (tag.getId() == TagType.Id.DEPOSIT_ONLY)
                    depositOnly = true;
            }
        // A null listing type counts as a sale.
        boolean sale = listing.getListingTypeId() == null || listing.getListingTypeId() == ListingType.Id.SALE;
        rlAgreedPrice.setVisibility(agreed ? View.VISIBLE : View.GONE);
        // Passing null hides a row, so each price shows only in its own case. For example, a rent
        // with the deposit-only tag shows the deposit and hides the rent, price and unit price
        // rows.
        showPrice(rlPrice, txtPrice, !agreed && sale ? listing.getPrice() : null);
        showPrice(rlUnitPrice, txtUnitPrice, !agreed && sale ? listing.getUnitPrice() : null);
        showPrice(rlDepositPrice, txtDepositPrice, !agreed && !sale ? listing.getDeposit() : null);
        showPrice(rlRentPrice, txtRentPrice, !agreed && !sale && !depositOnly ? listing.getRent() : null);
    }

    /**
     * A null price hides the row; otherwise Utility.handlePrice formats the shown text.
     */
    private static void showPrice(View row, CustomTextViewMedium text, Long price) {
        if (price != null) {
            text.setText(Utility.handlePrice(price));
            row.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
        }
    }

    /**
     * A null value hides the row. For example, 3 beds shows as 3, a space and the bed suffix.
     */
    private void showFact(View row, CustomTextViewRegular text, Integer value, int post) {
        if (value != null) {
            text.setText(value + " " + getString(post));
            row.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
        }
    }

    private void showBookmark() {
        // Only an explicit true shows the on image; null shows off.
        imgBookmark.setImageResource(listing.getFavourite() != null && listing.getFavourite() ? R.mipmap.new_bookmark_on : R.mipmap.new_bookmark_off);
    }

    /**
     * The agencies first (the first one also on the page), then the owner when the server lets
     * the owner's number show.
     */
    private void showAgencyInfo(GetAgentContactResponse response) {
        // Rebuilt in full on each answer.
        agencyContacts.clear();
        if (response.getFirstItem() != null)
            agencyContacts.add(response.getFirstItem());
        if (response.getOtherItems() != null)
            agencyContacts.addAll(response.getOtherItems());
        // The owner is added only when showOwnerNumber is true; null counts as hidden.
        if (response.getOwnerItem() != null && response.getShowOwnerNumber() != null && response.getShowOwnerNumber())
            agencyContacts.add(response.getOwnerItem());

        AgencyContactInfoApiModel first = agencyContacts.isEmpty() ? null : agencyContacts.get(0);
        if (first != null) {
            // A card-owner entry shows the owner label instead of getNameFa.
            if (first.getCardOwner() != null && first.getCardOwner())
                txtAgencyName.setText(getString(R.string.listing_detail_dialog_agency_contact_info_listing_owner));
            else
                txtAgencyName.setText(first.getNameFa() != null ? first.getNameFa() : "");
            if (first.getOrgLogoUrl() != null)
                Picasso.with(this).load(first.getOrgLogoUrl()).into(imgAgencyLogo);
            rlAgencyInfo.setVisibility(View.VISIBLE);
        } else {
            rlAgencyInfo.setVisibility(View.GONE);
        }
        // Both contact sections follow whether any contact exists.
        rlAgenciesInfo.setVisibility(agencyContacts.isEmpty() ? View.GONE : View.VISIBLE);
        llAgencyInfo.setVisibility(agencyContacts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showAgencyContacts() {
        // With no contacts, the call tap does nothing.
        if (agencyContacts.isEmpty())
            return;
        // A new dialog is built on every tap and replaces the stored reference.
        agencyDialog = new Dialog(this);
        agencyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        agencyDialog.setContentView(R.layout.dialog_agency_contact_info);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = agencyDialog.getWindow();
        // The window's attributes are copied, then set to full width with height wrapping the
        // list.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        RecyclerView rcv = agencyDialog.findViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(new AdapterAgencyInfo(this, agencyContacts));
        agencyDialog.show();
    }

    /**
     * Linear search by id. It returns null when the id is not among the similar listings, and then
     * no bookmark event is posted.
     */
    private ListingContentApiModel.Listing findSimilar(long id) {
        for (ListingContentApiModel.Listing similar : similarListings)
            if (similar.getId() == id)
                return similar;
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the colour comes back after returning from the map, gallery or
        // dialer.
        Utility.setStatusBarColor(this, StatusColorType.BLACK);
    }

    @Override
    public void startLoader() {
        // The overlay covers the page while the detail request runs.
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }
}
