/*
 * Fetches an automated valuation for one property and shows it, with a map preview, a transaction
 * history list and a strip of similar listings. When the host is ActivityAvmDetail, setupViews
 * takes the key from it, covers the layout with a skeleton and sends a GET_AVM request through
 * ApiHelper. The reply arrives in onEvent, which passes it to showAvmInfo; that method fills
 * either the full layout or the reduced one and starts the asynchronous map load that ends in
 * onMapReady. Favourite toggles go through toggleFav, requestToggleFavourite and a
 * TOGGLE_FAV_FROM_AVM_INFO reply, which flips the flag on the matching entry of the shared
 * similarListings and posts an ObjectBookmark on the default EventBus. ObjectBookmark events
 * received in onEvent update the same list.
 */
package com.brarorix.portal.dashboard.avm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.dashboard.search.ActivityListingDetail;
import com.brarorix.portal.dashboard.search.ActivityShowMap;
import com.brarorix.portal.general.ObjectBookmark;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.requests.GetAvmRequest;
import com.brarorix.portal.server.responses.GetAvmResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener for the share icon and its own map callback, so showAvmInfo and
 * onMapReady share the response stored in avmResponse.
 */
public class FragmentAvmDetailInfo extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, Executor {

    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rcvSimilarListings)
    RecyclerView rcvSimilarListings;
    @BindView(R.id.imgAdd)
    CustomImageView imgAdd;
    @BindView(R.id.imgShare)
    CustomImageView imgShare;
    @BindView(R.id.imgEdit)
    CustomImageView imgEdit;
    @BindView(R.id.txtStructureType)
    CustomTextViewRegular txtStructureType;
    @BindView(R.id.txtYearBuilt)
    CustomTextViewRegular txtYearBuilt;
    @BindView(R.id.txtFloorArea)
    CustomTextViewRegular txtFloorArea;
    @BindView(R.id.txtLanduseType)
    CustomTextViewRegular txtLanduseType;
    @BindView(R.id.txtTotalPrice)
    CustomTextViewMedium txtTotalPrice;
    @BindView(R.id.txtUnitPrice)
    CustomTextViewMedium txtUnitPrice;
    @BindView(R.id.txtPriceRangeMin)
    CustomTextViewMedium txtPriceRangeMin;
    @BindView(R.id.txtPriceRangeMax)
    CustomTextViewMedium txtPriceRangeMax;
    @BindView(R.id.rcvHistoryAndSimilar)
    RecyclerView rcvHistoryAndSimilar;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.llHasGeneralInfo)
    LinearLayout llHasGeneralInfo;
    @BindView(R.id.llNoGeneralInfo)
    LinearLayout llNoGeneralInfo;
    @BindView(R.id.llSimilarListings)
    LinearLayout llSimilarListings;
    @BindView(R.id.imgRegionUnitPrice)
    CustomImageView imgRegionUnitPrice;
    @BindView(R.id.imgRegionUnitPricePicker)
    CustomImageView imgRegionUnitPricePicker;
    @BindView(R.id.imgRegionUnitPointsStart)
    CustomImageView imgRegionUnitPointsStart;
    @BindView(R.id.imgRegionUnitPointsEnd)
    CustomImageView imgRegionUnitPointsEnd;
    @BindView(R.id.txtMinRegionUnitPrice)
    CustomTextViewRegular txtMinRegionUnitPrice;
    @BindView(R.id.txtMaxRegionUnitPrice)
    CustomTextViewRegular txtMaxRegionUnitPrice;
    @BindView(R.id.txtMeanRegionUnitPrice)
    CustomTextViewRegular txtMeanRegionUnitPrice;
    @BindView(R.id.txtDate)
    CustomTextViewRegular txtDate;
    @BindView(R.id.txtAddress)
    CustomTextViewRegular txtAddress;
    @BindView(R.id.txtAddressNoGeneralInfo)
    CustomTextViewRegular txtAddressNoGeneralInfo;
    @BindView(R.id.rate)
    RatingBar rate;
    @BindView(R.id.txtTabListingHistory)
    CustomTextViewRegular txtTabListingHistory;
    @BindView(R.id.cardViewHistory)
    CardView cardViewHistory;
    /**
     * Holds the view returned from onCreateView; setupViews binds the annotated fields against it,
     * so binding can only happen after inflation.
     */
    private View rootView;
    /**
     * Copied from the host activity and sent as the request key. It stays null under any other
     * host, and then no request is made.
     */
    private String encryptedPostCode;

    /**
     * Last response passed to showAvmInfo. It is null until a successful GET_AVM reply, which is
     * why the share click checks it.
     */
    private GetAvmResponse avmResponse;

    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;

    /**
     * Listing whose favourite toggle is waiting for a reply. A second toggleFav before the first
     * reply replaces it, so the reply is matched against the latest id.
     */
    private long selectedListingId;

    private AdapterAvmDetailInfoSimilarListing similarListingAdapter;
    /**
     * The same list object is handed to the similar-listing adapter, so changing a favourite flag
     * here and calling notifyDataSetChanged redraws that row.
     */
    private ArrayList<ListingContentApiModel.Listing> similarListings;
    /**
     * Set only in showSkeleton, which runs only under an ActivityAvmDetail host; hideSkeleton is
     * reached only from GET_AVM replies handled under that same host.
     */
    private SkeletonScreen skeletonScreen;

    public FragmentAvmDetailInfo() {

    }

    /**
     * Attaches the given bundle as arguments. The code in this class reads its input from the host
     * activity, not from these arguments.
     */
    public static FragmentAvmDetailInfo newInstance(Bundle arguments) {
        FragmentAvmDetailInfo fragmentAvmDetailInfo = new FragmentAvmDetailInfo();
        fragmentAvmDetailInfo.setArguments(arguments);
        return fragmentAvmDetailInfo;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the inflated layout in rootView so setupViews can bind views against it.
        return rootView = setContentView(R.layout.fragment_avm_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so ButterKnife can find every bound id in rootView.
        setupViews();
    }

    private void setupViews() {
        // Must come first, because every line below uses the bound fields.
        ButterKnife.bind(this, rootView);

        // Vertical layout for the transaction history list and horizontal for the similar listings
        // strip.
        LinearLayoutManager llmListUserTransactions = new LinearLayoutManager(Utility.getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager llmListSimilarListings = new LinearLayoutManager(Utility.getContext(), LinearLayoutManager.HORIZONTAL, false);

        rcvHistoryAndSimilar.setLayoutManager(llmListUserTransactions);
        rcvSimilarListings.setLayoutManager(llmListSimilarListings);

        // The four views share one onClick, which tells them apart by reference.
        imgAdd.setOnClickListener(FragmentAvmDetailInfo.this);
        imgShare.setOnClickListener(FragmentAvmDetailInfo.this);
        imgEdit.setOnClickListener(FragmentAvmDetailInfo.this);
        txtTabListingHistory.setOnClickListener(FragmentAvmDetailInfo.this);

        // Only this host supplies the key, so under any other host the request is never sent and
        // the skeleton never appears.
        if (getActivity() instanceof ActivityAvmDetail) {
            encryptedPostCode = ((ActivityAvmDetail) getActivity()).getEncryptedPostCode();
            // The skeleton goes up before the request, so it covers rlMain until a successful
            // GET_AVM reply calls hideSkeleton.
            showSkeleton();
            requestAvmData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgAdd) {

        } else if (v == imgShare) {
            // A share tap before the response arrives does nothing. Afterwards the main-info URL
            // is formatted into the share text and offered through a system chooser as plain text.
            if (avmResponse != null) {
                String shareBody = String.format(getString(R.string.avm_detail_info_share), avmResponse.getMainInfo().getUrl());
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.listing_detail_listing_info)));
            }
        }
    }

    /**
     * Chooses the layout by whether main info exists and carries an estimated price. The full
     * branch fills prices, details, the region bar, history, similar listings and the map. The
     * reduced branch shows only the address, the region prices, similar listings and the map when
     * main info is present.
     */
    private void showAvmInfo(GetAvmResponse getAvmResponse) {
        avmResponse = getAvmResponse;
        if (avmResponse.getMainInfo() != null && avmResponse.getMainInfo().getEstimatedPrice() != null) {
            llNoGeneralInfo.setVisibility(View.GONE);
            llHasGeneralInfo.setVisibility(View.VISIBLE);
            cardViewHistory.setVisibility(View.VISIBLE);
            rate.setVisibility(View.VISIBLE);
            imgShare.setVisibility(View.VISIBLE);

            // The popularity index from main info is shown as the star rating.
            rate.setRating(avmResponse.getMainInfo().getPopIndex());
            // Uses the neighbourhood when present and the area otherwise; for example, a null
            // neighbourhood with area "North" yields city, region and "North".
            txtAddress.setText(String.format(getString(R.string.avm_detail_info_address), avmResponse.getMainInfo().getCity(), avmResponse.getMainInfo().getRegion(), avmResponse.getMainInfo().getNeighbourhood() != null ? avmResponse.getMainInfo().getNeighbourhood() : avmResponse.getMainInfo().getArea()));
            txtDate.setText(avmResponse.getMainInfo().getLastValuationJDate());
            txtTotalPrice.setText(Utility.handlePrice(avmResponse.getMainInfo().getEstimatedPrice()));
            txtUnitPrice.setText(Utility.handlePrice(avmResponse.getMainInfo().getEstimatedUnitPrice()));
            // The range is the estimated unit price minus and plus fsd; for example, 50,000,000
            // with fsd 5,000,000 shows 45,000,000 and 55,000,000.
            txtPriceRangeMin.setText(Utility.handlePriceWithoutToman(avmResponse.getMainInfo().getEstimatedUnitPrice() - avmResponse.getMainInfo().getFsd()));
            txtPriceRangeMax.setText(Utility.handlePriceWithoutToman(avmResponse.getMainInfo().getEstimatedUnitPrice() + avmResponse.getMainInfo().getFsd()));

            txtStructureType.setText(String.format(getString(R.string.avm_detail_info_structure_type), String.valueOf(avmResponse.getMainInfo().getStructureType())));
            txtYearBuilt.setText(String.format(getString(R.string.avm_detail_info_year_built), String.valueOf(avmResponse.getMainInfo().getAge())));
            // The flag is checked for null before unboxing. A null or false value gives the plain
            // floor-area text without the estimated suffix.
            if (avmResponse.getMainInfo().getEstimated() != null && avmResponse.getMainInfo().getEstimated()) {
                txtFloorArea.setText(String.format(getString(R.string.avm_detail_info_floor_area), String.valueOf(avmResponse.getMainInfo().getFloorArea())) + " " + getString(R.string.avm_detail_info_floor_area_estimated));
            } else {
                txtFloorArea.setText(String.format(getString(R.string.avm_detail_info_floor_area), String.valueOf(avmResponse.getMainInfo().getFloorArea())));
            }
            txtLanduseType.setText(avmResponse.getMainInfo().getLanduseType());

            txtMinRegionUnitPrice.setText(Utility.handlePriceWithoutToman(avmResponse.getMainInfo().getMinRegionUnitPrice()));
            // The shown mean is the midpoint of the region minimum and maximum; for example, 40
            // and 60 give 50.
            txtMeanRegionUnitPrice.setText(Utility.handlePriceWithoutToman((avmResponse.getMainInfo().getMinRegionUnitPrice() + avmResponse.getMainInfo().getMaxRegionUnitPrice()) / 2));
            txtMaxRegionUnitPrice.setText(Utility.handlePriceWithoutToman(avmResponse.getMainInfo().getMaxRegionUnitPrice()));

            // Place the picker on the region price bar, clamped to its end points
            imgRegionUnitPrice.post(new Runnable() {
                @Override
                public void run() {
                    // Runs through post so the bar, end points and picker have been laid out;
                    // before layout their widths and positions would still be zero.
                    double estimatedUnitPrice = avmResponse.getMainInfo().getEstimatedUnitPrice();
                    double minRegionUnitPrice = avmResponse.getMainInfo().getMinRegionUnitPrice();
                    double maxRegionUnitPrice = avmResponse.getMainInfo().getMaxRegionUnitPrice();
                    // Below the minimum, the picker is centred over the start point (the start
                    // point's X plus half its width, minus half the picker's width). Above the
                    // maximum it is centred over the end point.
                    if (estimatedUnitPrice < minRegionUnitPrice) {
                        float xAxis = imgRegionUnitPointsStart.getX() + (imgRegionUnitPointsStart.getWidth() / 2) - (imgRegionUnitPricePicker.getWidth() / 2);
                        imgRegionUnitPricePicker.setX(xAxis);
                    } else if (estimatedUnitPrice > maxRegionUnitPrice) {
                        float xAxis = imgRegionUnitPointsEnd.getX() + (imgRegionUnitPointsEnd.getWidth() / 2) - (imgRegionUnitPricePicker.getWidth() / 2);
                        imgRegionUnitPricePicker.setX(xAxis);
                    } else {
                        double pricesDif = Math.abs((maxRegionUnitPrice - minRegionUnitPrice));
                        // Interpolates linearly along the bar: width 300 at x 20, min 40, max 60
                        // and estimate 45 give 300*5/20 = 75, plus 20 = 95, minus half of a
                        // 24-pixel picker = 83.
                        float xAxis = (float) ((imgRegionUnitPrice.getWidth() * (estimatedUnitPrice - minRegionUnitPrice) / pricesDif) + imgRegionUnitPrice.getX() - (imgRegionUnitPricePicker.getWidth() / 2));
                        imgRegionUnitPricePicker.setX(xAxis);
                    }
                }
            });

            // The history adapter receives the transactions together with the estimated total
            // price.
            AdapterAvmDetailListingHistory adapterAvmDetailListingHistory = new AdapterAvmDetailListingHistory(FragmentAvmDetailInfo.this, avmResponse.getSimilarInfo().getTransactions(), avmResponse.getMainInfo().getEstimatedPrice());
            rcvHistoryAndSimilar.setAdapter(adapterAvmDetailListingHistory);

            // The similar listings strip is shown only for a non-empty list; null or empty hides
            // it and leaves the previous adapter in place.
            if (avmResponse.getSimilarInfo().getSimilarFiles() != null && avmResponse.getSimilarInfo().getSimilarFiles().size() > 0) {
                llSimilarListings.setVisibility(View.VISIBLE);
                similarListings = avmResponse.getSimilarInfo().getSimilarFiles();
                similarListingAdapter = new AdapterAvmDetailInfoSimilarListing(FragmentAvmDetailInfo.this, similarListings);
                rcvSimilarListings.setAdapter(similarListingAdapter);
            } else {
                llSimilarListings.setVisibility(View.GONE);
            }
            // getMapAsync later calls onMapReady, which reads coordinates from avmResponse.
            mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment));
            mapFragment.getMapAsync(FragmentAvmDetailInfo.this);

            // The host activity receives the similar AVMs so it can show them outside this
            // fragment.
            if (getActivity() instanceof ActivityAvmDetail) {
                ((ActivityAvmDetail) getActivity()).fillSimilarAvms(avmResponse.getSimilarInfo().getSimilarAVMs());
            }

        } else {
            // Reduced layout: hides the full info block, history card, rating and share icon, then
            // fills the address only when main info exists.
            llNoGeneralInfo.setVisibility(View.VISIBLE);
            llHasGeneralInfo.setVisibility(View.GONE);
            cardViewHistory.setVisibility(View.GONE);
            rate.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
            if (avmResponse.getMainInfo() != null) {
                txtAddressNoGeneralInfo.setText(String.format(getString(R.string.avm_detail_info_address), avmResponse.getMainInfo().getCity(), avmResponse.getMainInfo().getRegion(), avmResponse.getMainInfo().getNeighbourhood() != null ? avmResponse.getMainInfo().getNeighbourhood() : avmResponse.getMainInfo().getArea()));
            }

            // Hidden because there is no estimate to place on the region bar.
            imgRegionUnitPricePicker.setVisibility(View.GONE);
            if (avmResponse.getMainInfo() != null) {
                txtMinRegionUnitPrice.setText(Utility.handlePriceWithoutToman(avmResponse.getMainInfo().getMinRegionUnitPrice()));
                txtMeanRegionUnitPrice.setText(Utility.handlePriceWithoutToman((avmResponse.getMainInfo().getMinRegionUnitPrice() + avmResponse.getMainInfo().getMaxRegionUnitPrice()) / 2));
                txtMaxRegionUnitPrice.setText(Utility.handlePriceWithoutToman(avmResponse.getMainInfo().getMaxRegionUnitPrice()));
            }

            if (avmResponse.getSimilarInfo().getSimilarFiles() != null && avmResponse.getSimilarInfo().getSimilarFiles().size() > 0) {
                llSimilarListings.setVisibility(View.VISIBLE);
                similarListings = avmResponse.getSimilarInfo().getSimilarFiles();
                similarListingAdapter = new AdapterAvmDetailInfoSimilarListing(FragmentAvmDetailInfo.this, similarListings);
                rcvSimilarListings.setAdapter(similarListingAdapter);
            } else {
                llSimilarListings.setVisibility(View.GONE);
            }

            // The map is requested only with main info, because onMapReady reads its latitude and
            // longitude.
            if (avmResponse.getMainInfo() != null) {
                mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment));
                mapFragment.getMapAsync(FragmentAvmDetailInfo.this);
            }

            if (getActivity() instanceof ActivityAvmDetail) {
                ((ActivityAvmDetail) getActivity()).fillSimilarAvms(avmResponse.getSimilarInfo().getSimilarAVMs());
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Centres on the property at zoom 15 over 500 ms and disables all gestures so the map acts
        // as a static preview. A tap opens ActivityShowMap with the same coordinates as "latitude"
        // and "longitude" extras.
        this.googleMap = googleMap;
        LatLng listingLocation = new LatLng(avmResponse.getMainInfo().getLatitude(), avmResponse.getMainInfo().getLongitude());
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(listingLocation, 15);
        this.googleMap.animateCamera(center, 500, null);
        this.googleMap.getUiSettings().setAllGesturesEnabled(false);
        this.googleMap.addMarker(new MarkerOptions().position(listingLocation).title("").icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_single)));
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(getActivity(), ActivityShowMap.class);
                intent.putExtra("latitude", avmResponse.getMainInfo().getLatitude());
                intent.putExtra("longitude", avmResponse.getMainInfo().getLongitude());
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Sends the key as the request body. The reply comes back through onEvent with response type
     * GET_AVM.
     */
    private void requestAvmData() {
        GetAvmRequest getAvmRequest = new GetAvmRequest();
        getAvmRequest.setKey(encryptedPostCode);
        ApiHelper.getData(this, ApiTypes.GET_AVM, getAvmRequest, false);
    }

    /**
     * Receives two kinds of objects: ObjectBookmark updates and server Response objects. Anything
     * else is cast to Response.
     */
    @Override
    public void onEvent(Object object) {

        // Copies the bookmark state onto every similar listing with the same id. The null check in
        // the loop covers events that arrive before any response, and the early return keeps
        // bookmarks away from the Response cast.
        if (object instanceof ObjectBookmark) {
            ObjectBookmark objectBookmark = (ObjectBookmark) object;
            for (int i = 0; similarListings != null && i < similarListings.size(); i++) {
                if (objectBookmark.getListingId() == similarListings.get(i).getId()) {
                    similarListings.get(i).setFavourite(objectBookmark.isBookmark());
                    similarListingAdapter.notifyDataSetChanged();
                }
            }
            return;
        }

        // Responses are dropped unless the host is ActivityAvmDetail and its isThisPageTop flag is
        // set.
        if (!(getActivity() instanceof ActivityAvmDetail) || !((ActivityAvmDetail) getActivity()).isThisPageTop) {
            return;
        }

        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.GET_AVM)) {
            if (response.isOk()) {
                // Only a successful reply fills the views and removes the skeleton; on failure the
                // skeleton stays.
                showAvmInfo((GetAvmResponse) response.getData());
                hideSkeleton();
            }
        } else if (response.getResponseType().equals(ApiTypes.TOGGLE_FAV_FROM_AVM_INFO)) {
            if (response.isOk()) {
                // Flips the flag of the listing matching selectedListingId: null or false becomes
                // true, and true becomes false. It then posts the new state as an ObjectBookmark.
                for (int i = 0; i < similarListings.size(); i++) {
                    if (selectedListingId == similarListings.get(i).getId()) {
                        if (similarListings.get(i).getFavourite() != null && similarListings.get(i).getFavourite()) {
                            similarListings.get(i).setFavourite(false);
                        } else {
                            similarListings.get(i).setFavourite(true);
                        }
                        similarListingAdapter.notifyDataSetChanged();

                        ObjectBookmark objectBookmark = new ObjectBookmark();
                        objectBookmark.setListingId(selectedListingId);
                        objectBookmark.setBookmark(similarListings.get(i).getFavourite());
                        EventBus.getDefault().post(objectBookmark);
                    }
                }
            }
            // Runs on both success and failure, closing the loader opened in
            // requestToggleFavourite.
            stopLoader();
        }
    }

    /**
     * Records the id before sending the request, so the reply in onEvent can be matched to a row.
     */
    public void toggleFav(long listingId) {
        selectedListingId = listingId;
        requestToggleFavourite(listingId);
    }

    private void requestToggleFavourite(long listingId) {
        String token = SharedPreferencesHelper.getInstance().getToken();
        // A null or empty token opens the login screen instead; no loader is shown and no request
        // is sent.
        if (token == null || token.equals("")) {
            Intent intent = new Intent(Utility.getContext(), ActivityLogin.class);
            startActivity(intent);
        } else {
            startLoader();
            // The listing id goes as an extra argument, with no request body.
            ApiHelper.getDataWithExtra(this, ApiTypes.TOGGLE_FAV_FROM_AVM_INFO, null, new Object[]{listingId}, false);
        }
    }

    /**
     * Opens the listing detail screen with the id passed as the "listingId" extra.
     */
    public void showListingDetail(long listingId) {
        Intent intent = new Intent(getActivity(), ActivityListingDetail.class);
        intent.putExtra("listingId", listingId);
        getActivity().startActivity(intent);
    }

    @Override
    public void startLoader() {
        // Shows the loading indicator and the overlay together; stopLoader reverses both.
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }

    private void showSkeleton() {
        // Overlays rlMain with the valuation skeleton layout in the shimmer colour, with shimmer
        // turned off.
        skeletonScreen = Skeleton.bind(rlMain)
                .load(R.layout.layout_skeleton_avm_info)
                .duration(100)
                .color(R.color.shimmer_color)
                .angle(0)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void execute(Runnable command) {

    }
}
