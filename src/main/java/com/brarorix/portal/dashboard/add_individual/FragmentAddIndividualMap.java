/*
 * Drives the location step of an add-listing flow: the user picks a city, then a neighbourhood,
 * then pans a map under a fixed picker to fine-tune a point. Taps on the city and neighbourhood
 * rows open ActivityLocationSearch through the host activity, and the search results come back in
 * through setCityOnFilter and setNeighbourhoodOnFilter. A neighbourhood choice triggers a boundary
 * request, whose reply in onEvent centres the map on a point. After that, camera moves keep
 * latitude and longitude current. Continue, or setDataForEdit, copies the ids and coordinates into
 * the shared AddIndividualRequest singleton.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.search.ActivityLocationSearch;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.LocationApiModel;
import com.brarorix.portal.server.requests.AddIndividualRequest;
import com.brarorix.portal.server.responses.GetBoundaryResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

public class FragmentAddIndividualMap extends BaseFragment implements View.OnClickListener, OnMapReadyCallback {

    @BindView(R.id.llChooseLocation)
    LinearLayout llChooseLocation;

    @BindView(R.id.rlMap)
    RelativeLayout rlMap;

    @BindView(R.id.rlCity)
    RelativeLayout rlCity;

    @BindView(R.id.rlNeighbourhood)
    RelativeLayout rlNeighbourhood;

    @BindView(R.id.txtSelectLocationMessage)
    CustomTextViewRegular txtSelectLocationMessage;

    @BindView(R.id.txtCity)
    CustomTextViewRegular txtCity;

    @BindView(R.id.txtNeighbourhood)
    CustomTextViewRegular txtNeighbourhood;

    @BindView(R.id.txtContinue)
    CustomTextViewRegular txtContinue;

    @BindView(R.id.imgPicker)
    CustomImageView imgPicker;

    //Location values
    private Long cityId = null;
    /**
     * Null means not chosen yet; isLocationSelected needs both ids non-null, and picking a new
     * city resets this one to null.
     */
    private Long neighbourhoodId = null;

    /**
     * Upper-cased copy of the sector string, from either the search result or the saved listing;
     * it is sent as the sector type.
     */
    private String sectorType = null;

    /**
     * Filled first from the boundary point (Y is latitude, X is longitude), then from the camera
     * target on each camera change; stays null if neither happens, and is saved as null.
     */
    private Double latitude = null;
    private Double longitude = null;

    private View rootView;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;

    public FragmentAddIndividualMap() {
        // Required empty public constructor
    }

    public static FragmentAddIndividualMap newInstance(Bundle args) {
        FragmentAddIndividualMap fragment = new FragmentAddIndividualMap();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept because setupViews binds the views against rootView, not against the view passed to
        // onViewCreated.
        rootView = setContentView(R.layout.fragment_add_individual_map);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this, rootView);
        rlCity.setOnClickListener(this);
        rlNeighbourhood.setOnClickListener(this);
        txtContinue.setOnClickListener(this);
        // The map is a child fragment, so it must sit inside this fragment's layout; until
        // getMapAsync reaches onMapReady, googleMap is null and moveCamera does nothing.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapFragment);

        mapFragment.getMapAsync(this);

        // getHeight is only meaningful after the picker has been measured, so the margin is set
        // from a global-layout callback rather than directly.
        imgPicker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The bottom margin equals the picker's own height, which lifts the image up by
                // one height. Its lower edge then sits where its centre would be, so the image's
                // tip marks the map centre. The listener removes itself, since the new layout
                // params trigger another layout pass.
                imgPicker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.setMargins(0, 0, 0, imgPicker.getHeight());
                imgPicker.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // With no city or neighbourhood the tap does nothing; the location is saved before
        // goNextPage so the next page already finds it in the request.
        if (view == txtContinue) {
            if (isLocationSelected()) {
                saveLocationToRequest();
                if (getActivity() instanceof ActivityAddIndividual) {
                    ((ActivityAddIndividual) getActivity()).goNextPage();
                }
            }
        } else if (view == rlCity) {
            // The search is started from the activity, not the fragment, so request code 100
            // (city) or 101 (neighbourhood) comes back to the activity's onActivityResult.
            Intent intent = new Intent(getActivity(), ActivityLocationSearch.class);
            intent.putExtra("searchType", 1);
            intent.putExtra("callIndividual", true);
            getActivity().startActivityForResult(intent, 100);
        } else if (view == rlNeighbourhood) {
            Intent intent = new Intent(getActivity(), ActivityLocationSearch.class);
            intent.putExtra("searchType", 2);
            // Passes the current cityId, which is null if no city has been picked yet.
            intent.putExtra("cityId", cityId);
            getActivity().startActivityForResult(intent, 101);
        }
    }

    /**
     * Choosing a city clears any neighbourhood and hides the map and Continue, so Continue can't
     * be pressed again until a neighbourhood is chosen; latitude and longitude are left as they
     * were.
     */
    public void setCityOnFilter(long id, String cityName) {
        cityId = id;
        txtCity.setText(cityName);
        txtCity.setTextColor(getResources().getColor(R.color.gray));

        neighbourhoodId = null;
        txtNeighbourhood.setText(getString(R.string.add_individual_map_neighbourhood_hint));
        txtNeighbourhood.setTextColor(getResources().getColor(R.color.gray_light));

        llChooseLocation.setVisibility(View.VISIBLE);
        rlMap.setVisibility(View.GONE);
        txtContinue.setVisibility(View.GONE);

        rlNeighbourhood.setVisibility(View.VISIBLE);
        txtSelectLocationMessage.setVisibility(View.GONE);

        if (getActivity() instanceof ActivityAddIndividual) {
            ((ActivityAddIndividual) getActivity()).setNeighbourhoodExactNameFa(null);
        }
    }

    /**
     * sector must be non-null because of toUpperCase; the boundary request gets sector in its
     * original case, while sectorType keeps the upper-cased form.
     */
    public void setNeighbourhoodOnFilter(long id, String neighbourhoodName, String exactName, String sector) {
        neighbourhoodId = id;
        sectorType = sector.toUpperCase();

        txtNeighbourhood.setText(neighbourhoodName);
        txtNeighbourhood.setTextColor(getResources().getColor(R.color.gray));

        llChooseLocation.setVisibility(View.GONE);
        rlMap.setVisibility(View.VISIBLE);
        txtContinue.setVisibility(View.VISIBLE);
        txtSelectLocationMessage.setVisibility(View.VISIBLE);

        if (getActivity() instanceof ActivityAddIndividual) {
            ((ActivityAddIndividual) getActivity()).setNeighbourhoodExactNameFa(exactName);
        }

        requestBoundary(id, sector);
    }

    private void requestBoundary(long id, String sector) {
        // The fragment is passed as the receiver; the reply is handled in onEvent under the
        // GET_BOUNDARY type.
        ApiHelper.getDataWithExtra(FragmentAddIndividualMap.this, ApiTypes.GET_BOUNDARY, null, new Object[]{id, sector}, false);
    }

    @Override
    public void onEvent(Object object) {
        // Every event is cast to Response. A failed reply, an empty list or another type changes
        // nothing; otherwise only the first boundary's random point is used.
        Response response = (Response) object;

        if (response.getResponseType().equals(ApiTypes.GET_BOUNDARY)) {
            if (response.isOk()) {
                ArrayList<GetBoundaryResponse> list = (ArrayList<GetBoundaryResponse>) response.getData();
                if (list.size() > 0) {
                    latitude = list.get(0).getRandomPoint().getY();
                    longitude = list.get(0).getRandomPoint().getX();
                    moveCamera(list.get(0).getRandomPoint());
                }
            }
        }
    }

    private void moveCamera(GetBoundaryResponse.Point randomPoint) {
        if (googleMap != null) {
            // Clears earlier overlays, then animates to zoom 15 over 500 ms. The camera listener
            // is set only here, so if the map wasn't ready yet, panning won't update the
            // coordinates.
            googleMap.clear();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(randomPoint.getY(), randomPoint.getX()), 15);
            googleMap.animateCamera(cameraUpdate, 500, null);

            // Replaces any previous listener; since the picker marks the map centre, the camera
            // target is the point the user chose.
            googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    latitude = cameraPosition.target.latitude;
                    longitude = cameraPosition.target.longitude;
                }
            });
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Before this runs, moveCamera skips all map work.
        this.googleMap = googleMap;
    }

    /**
     * Only the two ids are checked; null coordinates still pass.
     */
    private boolean isLocationSelected() {
        if (cityId == null || neighbourhoodId == null) {
            return false;
        } else {
            return true;
        }
    }

    private void saveLocationToRequest() {
        // Builds a fresh LocationApiModel each time and replaces the location held by the shared
        // request.
        LocationApiModel locationObject = new LocationApiModel();

        LocationApiModel.City cityObject = new LocationApiModel.City();
        cityObject.setId(cityId);

        LocationApiModel.Sector sectorObject = new LocationApiModel.Sector();
        sectorObject.setId(neighbourhoodId);
        sectorObject.setType(sectorType);

        locationObject.setLatitude(latitude);
        locationObject.setLongitude(longitude);
        locationObject.setCity(cityObject);
        locationObject.setSector(sectorObject);

        AddIndividualRequest.getInstance().setLocation(locationObject);
    }

    /**
     * This method will be called to load the data for edit
     *
     * @param savedListing : The saved listing that user is going to edit it
     */
    public void setDataForEdit(ListingContentApiModel.Listing savedListing) {
        //Set City id
        if (savedListing.getLocation() != null && savedListing.getLocation().getCity() != null && savedListing.getLocation().getCity().getId() != null) {
            // Each value is copied only when present, so missing parts keep their current values
            // instead of being cleared.
            cityId = savedListing.getLocation().getCity().getId();
        }

        //set sectorType and neighbourhood id
        if (savedListing.getLocation() != null && savedListing.getLocation().getSector() != null && savedListing.getLocation().getSector().getId() != null && savedListing.getLocation().getSector().getType() != null) {
            // Sector id and type are taken together, so a sector missing either one leaves both
            // neighbourhoodId and sectorType unchanged.
            sectorType = savedListing.getLocation().getSector().getType().toUpperCase();
            neighbourhoodId = savedListing.getLocation().getSector().getId();
        }

        //Set latitude
        if (savedListing.getLocation() != null && savedListing.getLocation().getLatitude() != null) {
            latitude = savedListing.getLocation().getLatitude();
        }

        //Set longitude
        if (savedListing.getLocation() != null && savedListing.getLocation().getLongitude() != null) {
            longitude = savedListing.getLocation().getLongitude();
        }

        // Writes to the request at once, so it holds the saved location even if Continue is never
        // pressed; the labels and map are not updated here.
        saveLocationToRequest();
    }

}
