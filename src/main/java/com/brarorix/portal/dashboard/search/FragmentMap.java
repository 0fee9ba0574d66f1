/*
 * Shows search listings on a Google map as clustered markers, and supports three other modes: a
 * hand-drawn polygon, a near-me circle and a heat map. The parent FragmentHome delivers pages of
 * listings through showListings. That method flattens them into listingMaps and gives each marker
 * its index in that list, so a tap on a marker can fill the sliding detail card through
 * showListingDetails. In drawing mode, touches on the frame over the map become polylines and then
 * a closed polygon, whose WKT text the parent uses as a search filter; the near-me circle instead
 * asks the parent for nearby listings. The heat map unzips a cached or freshly downloaded archive
 * on a background task and renders its weighted points as a tile overlay. map is static and is set
 * in onMapReady, and a listing response that arrives before then is held in pendingResponse and
 * replayed there.
 */
package com.brarorix.portal.dashboard.search;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.ar.core.ArCoreApk;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.maps.android.heatmaps.WeightedLatLng;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.general.ActivityDownloader;
import com.brarorix.portal.general.ObjectBookmark;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.LocationParamsApiModel;
import com.brarorix.portal.server.models.TagApiModel;
import com.brarorix.portal.server.requests.SearchRequest;
import com.brarorix.portal.server.responses.GetHeatMapResponse;
import com.brarorix.portal.server.responses.GetListingListResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Logger;
import com.brarorix.portal.utility.PermissionsWrapper;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.map.MarkerClusterRenderer;
import com.brarorix.portal.utility.component.map.MyClusterItem;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.OnSwipeTouchListener;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click handler, map-ready callback and cluster-click listener. The cluster
 * listeners are attached to clusterManager in showListings, so marker taps do nothing before the
 * first listing response has been shown.
 */
public class FragmentMap extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, ClusterManager.OnClusterClickListener<MyClusterItem>, ClusterManager.OnClusterItemClickListener<MyClusterItem> {

    /**
     * Highest zoom that onClusterClick animates to, and the level at which a single-item cluster
     * opens its detail card.
     */
    public static final float MAP_ZOOM_IN_FOR_OPEN_CLUSTER = 12f;
    /**
     * Radius in metres of the area circle drawn by drawCircleOnSearch when the bullet type is not
     * TRANSPORT.
     */
    public static final int CIRCLE_RADIUS_AREA = 2000;
    /**
     * Radius in metres of the circle drawn by drawCircleOnSearch for the TRANSPORT bullet type.
     */
    public static final int CIRCLE_RADIUS_TRANSPORT = 600;
    /**
     * Camera centre used once, at zoom 10, on the first onMapReady.
     */
    private final double defaultLatitude = 35.700688;
    private final double defaultLongitude = 51.363418;
    /**
     * At or above this zoom the camera listener shows the draw button; below it the button is
     * hidden and rlPleaseZoomOnMap asks the user to zoom in.
     */
    private final float clusterMinZoom = 10f;
    private final float areaZoom = 15.5f;
    /**
     * Camera zoom applied after drawCircleOnSearch adds its circle.
     */
    private final float searchZoom = 13f;
    /**
     * Length of the camera animations started by onClusterClick.
     */
    private final int animationDurationMs = 1000;
    /**
     * Static, so every instance shares the most recently readied map; isMapReady only tests it for
     * null.
     */
    public static GoogleMap map;
    /**
     * Last camera zoom, rewritten on every camera change.
     */
    public static float MAP_ZOOM;
    /**
     * Radius in metres of the near-me circle; getZoomLevel derives the camera zoom from it.
     */
    public static int CIRCLE_RADIUS = 500;
    private View rootView;
    private SupportMapFragment mapFragment;
    /**
     * onResume requests the map each time the fragment resumes, so onMapReady can run more than
     * once; this flag limits the initial camera move and the cluster setup to the first call.
     */
    private boolean firstMapReady = true;
    /**
     * Listing response received while map was still null; onMapReady shows it and clears it.
     */
    private GetListingListResponse pendingResponse;

    // =========== Structures for polygon, circle and near me =========== //
    @BindView(R.id.fram_map)
    FrameLayout fram_map;
    /**
     * Points in capture order. finishPolygon appends the first point again to close the ring, and
     * drawPolygonOnSearch replaces the list with a closed copy.
     */
    private ArrayList<LatLng> drawnPolygon;
    /**
     * Set by showNearMeCircle from the device location.
     */
    private LatLng currentLocation;
    /**
     * Set by drawCircleOnSearch.
     */
    private LatLng circleCenter;
    /**
     * True while finger touches on fram_map add polygon points instead of reaching the map.
     */
    private boolean drawingPolygon = false;

    // =========== Marker cluster =========== //
    private ArrayList<MyClusterItem> clusterItems;
    /**
     * Created once in onMapReady; clearClusterItems and showListings depend on it existing.
     */
    private ClusterManager<MyClusterItem> clusterManager;
    /**
     * Used by the icon helpers to find the Marker currently drawn for a cluster item.
     */
    private MarkerClusterRenderer clusterRenderer;
    /**
     * Icon for markers in their normal state; resetSelectedMarkerIcon puts it back.
     */
    private BitmapDescriptor markerSorkhabiIcon;
    /**
     * Icon for the selected marker, applied by highlightSelectedMarker.
     */
    private BitmapDescriptor markerBlueIcon;

    // =========== Heat map Structures =========== //
    private boolean heatMapEnabled = false;
    /**
     * Built by renderHeatMap; the camera listener changes its radius with the zoom.
     */
    private HeatmapTileProvider heatmapTileProvider;
    /**
     * Set when any touch falls into the ACTION_UP branch; a later up event that finds it true
     * closes the polygon.
     */
    private boolean pendingTouchUp = false;

    // =========== Structures for views  =========== //
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    @BindView(R.id.avlShowMoreInfo)
    AVLoadingIndicatorView avlShowMoreInfo;
    @BindView(R.id.imgFavorite)
    ImageView imgFavorite;
    @BindView(R.id.imgMapDrawer)
    ImageView imgMapDrawer;
    @BindView(R.id.imgHeatMap)
    ImageView imgHeatMap;
    @BindView(R.id.imgARLocation)
    ImageView imgARLocation;
    @BindView(R.id.imgMyLocation)
    ImageView imgMyLocation;
    @BindView(R.id.llShowMoreInfo)
    LinearLayout llShowMoreInfo;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlPleaseZoomOnMap)
    RelativeLayout rlPleaseZoomOnMap;
    @BindView(R.id.rlRow)
    RelativeLayout rlRow;
    @BindView(R.id.rlArchive)
    RelativeLayout rlArchive;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.rlClearFilter)
    RelativeLayout rlClearFilter;
    @BindView(R.id.rlColorSpectrum)
    RelativeLayout rlColorSpectrum;
    @BindView(R.id.txtClearFilter)
    CustomTextViewRegular txtClearFilter;
    @BindView(R.id.rlPhoto)
    RelativeLayout rlPhoto;
    @BindView(R.id.imgPhoto)
    RoundedImageView imgPhoto;
    @BindView(R.id.txtTitle)
    CustomTextViewRegular txtTitle;
    @BindView(R.id.txtDate)
    CustomTextViewRegular txtDate;
    @BindView(R.id.txtArea)
    CustomTextViewLight txtArea;
    @BindView(R.id.txtPrice1)
    CustomTextViewMedium txtPrice1;
    @BindView(R.id.txtPrice1Title)
    CustomTextViewRegular txtPrice1Title;
    @BindView(R.id.txtPrice2)
    CustomTextViewMedium txtPrice2;
    @BindView(R.id.txtPrice2Title)
    CustomTextViewRegular txtPrice2Title;
    @BindView(R.id.imgOccasion)
    CustomImageView imgOccasion;
    @BindView(R.id.txtBedNum)
    CustomTextViewRegular txtBedNum;
    @BindView(R.id.txtFloorArea)
    CustomTextViewRegular txtFloorArea;
    @BindView(R.id.txtLanduseType)
    CustomTextViewRegular txtLanduseType;
    @BindView(R.id.llCamera)
    LinearLayout llCamera;
    @BindView(R.id.txtCamera)
    CustomTextViewRegular txtCamera;
    @BindView(R.id.rlShadow)
    RelativeLayout rlShadow;
    /**
     * Marker whose listing the detail card shows; prev/next navigation moves it through
     * clusterItems.
     */
    private MyClusterItem selectedClusterItem;
    /**
     * Flattened listings across every loaded page; a cluster item's marker id is an index into
     * this list.
     */
    private ArrayList<ObjectListingMap> listingMaps = new ArrayList<>();

    /**
     * Builds the fragment with the given arguments bundle.
     */
    public static FragmentMap newInstance(Bundle args) {
        FragmentMap fragment = new FragmentMap();
        fragment.setArguments(args);
        return fragment;
    }

    // =========== Initializes views =========== //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle instance) {
        // setContentView comes from BaseFragment, which inflates the layout and returns its root
        // for the bindings below.
        super.onCreateView(inflater, container, instance);
        rootView = setContentView(R.layout.fragment_map);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up here and not in onCreateView so that rootView is fully inflated before
        // ButterKnife binds to it.
        setupViews();
    }

    private void setupViews() {
        // Binding must come first, because every listener below is set on a bound field.
        ButterKnife.bind(this, rootView);
        rlClearFilter.setOnClickListener(this);
        imgMyLocation.setOnClickListener(this);
        imgMapDrawer.setOnClickListener(this);
        imgHeatMap.setOnClickListener(this);
        imgARLocation.setOnClickListener(this);

        // Initializing google map fragment.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        // Starts empty so the touch handler can add to it before any search has run.
        drawnPolygon = new ArrayList<>();

        // Handles touch event on google map, for drawing polygon.
        fram_map.setOnTouchListener(new View.OnTouchListener() {
            // Intercepts touches on the frame over the map, but only while drawing mode is on.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    // When not drawing, the handler returns false, so the map still receives pans
                    // and zooms.
                    if (drawingPolygon) {
                        float posX = event.getX();
                        float posY = event.getY();
                        int x = Math.round(posX);
                        int y = Math.round(posY);
                        Point point = new Point(x, y);
                        // Converts the touch pixel into map coordinates through the current
                        // projection, which relies on map already being set.
                        LatLng latLng = map.getProjection().fromScreenLocation(point);
                        // The cases have no breaks, so DOWN and MOVE continue into the UP branch
                        // and leave pendingTouchUp true. A real ACTION_UP that follows them then
                        // takes the else branch and closes the shape. For example, with DOWN,
                        // MOVE, MOVE, UP, the final UP finds the flag true and calls
                        // finishPolygon.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                pendingTouchUp = false;
                                drawnPolygon.add(new LatLng(latLng.latitude, latLng.longitude));
                            case MotionEvent.ACTION_MOVE:
                                pendingTouchUp = false;
                                drawnPolygon.add(new LatLng(latLng.latitude, latLng.longitude));
                                drawMap();
                            case MotionEvent.ACTION_UP:
                                if (!pendingTouchUp)
                                    pendingTouchUp = true;
                                else {
                                    // Resets the segment indices so drawMap starts from the first
                                    // two points next time.
                                    segmentStart = 0;
                                    segmentEnd = 1;
                                    finishPolygon();
                                }
                        }
                        // Consuming the event keeps the map from panning under the finger while
                        // drawing mode is on.
                        if (drawingPolygon)
                            return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Sets needed permissions.
        PermissionsWrapper.gpsAccess(getActivity());

        // Makes the draw button match the current drawing state.
        if (drawingPolygon)
            imgMapDrawer.setImageResource(R.mipmap.btn_draw_on_the_map_on);
        else
            imgMapDrawer.setImageResource(R.mipmap.btn_draw_on_the_map_off);
        // Swiping down on the detail card hides it.
        llShowMoreInfo.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeDown() {
                slideDownView();
            }
        });
        // Decodes both marker icons once, so selection changes only swap descriptors.
        markerSorkhabiIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_sorkhabi);
        markerBlueIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_blue);

        // Lets the current thread do disk and network calls without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Stores the caller's list itself and does not copy it, so later additions by drawing or
     * finishPolygon change the caller's list too.
     */
    public void setDrawedPolygon(ArrayList<LatLng> drawedPolygon) {
        drawnPolygon = drawedPolygon;
    }

    @Override
    public void onClick(View view) {
        // Clearing filters hides the filter bar, resets filters in the parent and reloads from
        // page 0.
        if (view == rlClearFilter) {
            if (getParentFragment() instanceof FragmentHome) {
                hideTop();
                ((FragmentHome) getParentFragment()).resetFilter();
                ((FragmentHome) getParentFragment()).hideListTopFromMap();
                reloadListings(true);
            }
        } else if (view == imgMyLocation) {
            // canShow becomes true only when location is usable: below API 23 right away, and from
            // API 23 only with coarse-location permission and GPS on.
            boolean canShow = false;
            if (PermissionsWrapper.gpsAccess(getActivity())) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // With GPS off the system location settings open and canShow stays false,
                        // so the user has to tap again after turning GPS on.
                        if (isGpsEnabled() == false) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        } else {
                            canShow = true;
                        }
                    }
                } else {
                    canShow = true;
                }

                if (canShow) {
                    // getMyLocation stays null until the my-location layer has a fix; onMapReady
                    // turns that layer on only when permission was granted.
                    Location currentLocation = map.getMyLocation();
                    if (currentLocation != null) {
                        showNearMeCircle(currentLocation);
                    } else {
                        Toast.makeText(Utility.getContext(), getString(R.string.map_your_location_must_be_detected), Toast.LENGTH_LONG).show();
                    }
                }
            }

        } else if (view == imgMapDrawer) {
            // Passing true means that turning drawing off from this button also clears the polygon
            // held by the parent.
            togglePolygonDrawing(true);
        } else if (view == imgHeatMap) {
            toggleHeatMap();
        } else if (view == imgARLocation) {
            // AR follows three paths: if the device is unsupported a dialog appears; if the
            // package is not installed the downloader opens with whichDownload 1; otherwise, once
            // location checks like those above pass, ActivityAR starts.
            if (isArCoreAvailable()) {
                if (Utility.isAppAvailable(ARCORE_PACKAGE)) {
                    if (PermissionsWrapper.gpsAccess(getActivity())) {
                        boolean canShow = false;
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                if (isGpsEnabled() == false) {
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                } else {
                                    canShow = true;
                                }
                            }
                        } else {
                            canShow = true;
                        }
                        if (canShow) {
                            Location currentLocation = map.getMyLocation();
                            if (currentLocation != null) {
                                // The current coordinates go to ActivityAR as two double extras.
                                Intent intent = new Intent(getActivity(), ActivityAR.class);
                                intent.putExtra("myLocationLat", currentLocation.getLatitude());
                                intent.putExtra("myLocationLong", currentLocation.getLongitude());
                                getActivity().startActivity(intent);
                            } else {
                                Toast.makeText(Utility.getContext(), getString(R.string.map_your_location_must_be_detected), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ActivityDownloader.class);
                    // FLAG_ACTIVITY_NEW_TASK starts the downloader in a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("whichDownload", 1);
                    getActivity().startActivity(intent);
                }
            } else {
                showArUnsupportedDialog();
            }
        } else if (view == rlRow) {
            // Opens the detail screen only when a listing has been shown on the card.
            if (selectedListing != null) {
                Intent intent = new Intent(getActivity(), ActivityListingDetail.class);
                intent.putExtra("listingId", selectedListing.getId());
                getActivity().startActivity(intent);
            }
        } else if (view == imgFavorite) {
            // Toggles the bookmark of the listing currently on the card.
            if (selectedListing != null)
                toggleFav(selectedListing.getId());
        }
    }

    /**
     * Moves the selection one step back through clusterItems and wraps around. With 5 items and
     * index 0, currentPosition becomes -1 and then 4. Nothing happens when no item is selected or
     * when the selected item is no longer in the list.
     */
    private void showPreviousListing() {
        if (clusterItems != null && clusterItems.size() > 0) {
            int currentPosition = -1;
            if (selectedClusterItem != null) {
                int index = clusterItems.indexOf(selectedClusterItem);
                if (index >= 0) {
                    currentPosition = index;
                    // The old marker gets its normal icon back before the selection changes.
                    resetSelectedMarkerIcon();
                    currentPosition--;
                    if (currentPosition < 0)
                        currentPosition = clusterItems.size() - 1;
                    selectedClusterItem = clusterItems.get(currentPosition);
                    highlightSelectedMarker();
                    if (llShowMoreInfo.getVisibility() != View.VISIBLE) {
                        slideUpView(llShowMoreInfo);
                    }
                    // With a single item the card already shows it, so the details are not
                    // rebuilt.
                    if (clusterItems.size() != 1) {
                        showListingDetails(selectedClusterItem.getMarkerId());
                    }
                    // The camera recentres on the new item and keeps the current zoom, over 1000
                    // ms.
                    CameraUpdate camUpd = CameraUpdateFactory.newLatLngZoom(clusterItems.get(currentPosition).getPosition(), map.getCameraPosition().zoom);
                    map.animateCamera(camUpd, 1000, null);
                }
            }
        }
    }

    /**
     * Moves the selection one step forward and wraps from the last item to index 0. For example,
     * index 4 of 5 goes to 0.
     */
    private void showNextListing() {
        if (clusterItems != null && clusterItems.size() > 0) {
            int currentPosition = -1;
            if (selectedClusterItem != null) {
                int index = clusterItems.indexOf(selectedClusterItem);
                if (index >= 0) {
                    currentPosition = index;
                    resetSelectedMarkerIcon();
                    currentPosition++;
                    if (currentPosition >= clusterItems.size())
                        currentPosition = 0;
                    selectedClusterItem = clusterItems.get(currentPosition);
                    highlightSelectedMarker();
                    if (llShowMoreInfo.getVisibility() != View.VISIBLE) {
                        slideUpView(llShowMoreInfo);
                    }
                    if (clusterItems.size() != 1) {
                        showListingDetails(selectedClusterItem.getMarkerId());
                    }
                    CameraUpdate camUpd = CameraUpdateFactory.newLatLngZoom(clusterItems.get(currentPosition).getPosition(), map.getCameraPosition().zoom);
                    map.animateCamera(camUpd, 1000, null);
                }
            }
        }
    }

    /**
     * selectedListing and selectedIndex are set together by showListingDetails; onEvent uses
     * selectedIndex to update the listing after a bookmark toggle.
     */
    private ListingContentApiModel.Listing selectedListing = null;
    private int selectedIndex = 0;

    // =========== Adds/sets/changes favorites =========== //

    public void toggleFav(long id) {
        // Public entry point for bookmarking; it sends the request or opens login.
        toggleFavourite(id);
    }

    // =========== Toggles heat map - fetching data process if needed =========== //

    private void toggleHeatMap() {
        // Flips the heat map state. Turning it on clears markers, shapes and drawing mode before
        // loading the data; turning it off clears the map and reloads listings from page 0.
        heatMapEnabled = !heatMapEnabled;
        Utility.hideKeyboard(getActivity());
        if (heatMapEnabled) {
            clearClusterItems();
            drawnPolygon = new ArrayList<LatLng>();
            // map.clear removes every marker, circle, polygon, polyline and tile overlay on the
            // map.
            map.clear();
            drawingPolygon = false;
            imgMapDrawer.setImageResource(R.mipmap.btn_draw_on_the_map_off);
            imgHeatMap.setImageResource(R.mipmap.btn_heat_map_on);
            if (llShowMoreInfo.getVisibility() == View.VISIBLE)
                slideDownView();
            // Loading runs asynchronously; the overlay appears when renderHeatMap runs.
            loadHeatMapData();
        } else {
            imgHeatMap.setImageResource(R.mipmap.btn_heat_map_off);
            // Clearing the map also removes the heat map tile overlay.
            map.clear();
            rlColorSpectrum.setVisibility(View.GONE);
            reloadListings(true);
        }

    }

    /**
     * Asks the parent for a listing page. With firstPage the shared static page counter goes back
     * to 0 first, so showListings replaces listingMaps and does not add to it.
     */
    private void reloadListings(boolean firstPage) {
        if (getParentFragment() instanceof FragmentHome) {
            if (firstPage) {
                FragmentHome.PAGE = 0;
            }
            ((FragmentHome) getParentFragment()).getListListingRequest(FragmentHome.PAGE);
        }
    }

    /**
     * Shows the filter bar with the filter count when totalFilter is positive, and hides it for
     * zero or a negative value. Exceptions are caught because the views may not be bound yet.
     */
    public void showTop(int totalFilter) {
        try {
            if (totalFilter > 0) {
                // The count is put into the localized format string as text.
                txtClearFilter.setText(String.format(getString(R.string.more_filter_total_filter), String.valueOf(totalFilter)));
                rlTop.setVisibility(View.VISIBLE);
            } else {
                hideTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the filter bar, hides it and resets the shared sort type to its fixed value.
     */
    public void hideTop() {
        try {
            txtClearFilter.setText("");
            rlTop.setVisibility(View.GONE);
            ObjectFilter.SORT_TYPE = "brarorix,desc";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices of the two drawnPolygon points that the next drawMap call joins.
     */
    int segmentStart = 0;
    int segmentEnd = 1;

    /**
     * Each call draws only the segment from segmentStart to segmentEnd and then moves both indices
     * on by one, so the stroke grows one segment per call. With 3 points captured, the calls draw
     * 0–1 and then 1–2. If an index is past the end, the exception is logged and the indices do
     * not move.
     */
    public void drawMap() {
        if (drawnPolygon.size() > 1) {
            try {
                PolylineOptions line = new PolylineOptions();
                line.add(drawnPolygon.get(segmentStart), drawnPolygon.get(segmentEnd));
                line.width(3f);
                line.color(ContextCompat.getColor(getActivity(), R.color.primary));
                map.addPolyline(line);
                segmentStart++;
                segmentEnd++;
            } catch (Exception ex) {
                Logger.i(ex.toString());
            }
        }
    }

    // =========== Draws circle of radius of CIRCLE_RADIUS at center of current location =========== //

    private void showNearMeCircle(Location currentLocation) {
        // Sets the mode before getListing so that getListing takes the circle branch.
        searchMode = searchTypeCircle;
        clearClusterItems();
        // Removes earlier shapes and any heat map before the circle is added.
        resetMapState();
        CircleOptions circleOptions = new CircleOptions()
                .center(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                .radius(CIRCLE_RADIUS)
                .strokeColor(ContextCompat.getColor(getActivity(), R.color.primary))
                .strokeWidth(3f)
                .fillColor(ContextCompat.getColor(getActivity(), R.color.very_transparent_gray));
        Circle circle = map.addCircle(circleOptions);
        CameraUpdate newCamPos;
        // The zoom comes from the circle's radius, so a bigger CIRCLE_RADIUS gives a wider view.
        newCamPos = CameraUpdateFactory.newLatLngZoom(circleOptions.getCenter(), getZoomLevel(circle));
        map.animateCamera(newCamPos);
        this.currentLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        // Asks the parent for nearby listings; the circle itself is only drawn here.
        getListing();
    }

    /**
     * Treats the radius plus half again as the extent to show, and takes one zoom level off for
     * each doubling over 500 m from zoom 16. For the default 500 m: 750 / 500 = 1.5, log2(1.5) ≈
     * 0.585, 16 − 0.585 = 15.415, truncated to 15, which returns 15.5. For 2000 m: 3000 / 500 = 6
     * gives 13.5. A null circle returns 11.5.
     */
    public float getZoomLevel(Circle circle) {
        int zoomLevel = 11;
        if (circle != null) {
            double radius = circle.getRadius() + circle.getRadius() / 2;
            double scale = radius / 500;
            zoomLevel = (int) (16 - Math.log(scale) / Math.log(2));
        }
        return (float) zoomLevel + .5f;
    }

    // =========== finish and closing polygon to complete it =========== //

    private void finishPolygon() {
        // Sets the mode before getListing so that getListing sends a polygon search.
        searchMode = searchTypePolygon;
        // Repeats the first point at the end so the ring is closed, as the WKT built in getListing
        // needs. Drawing mode is on at this point, so togglePolygonDrawing flips it off, and false
        // keeps the polygon in the parent.
        drawnPolygon.add(drawnPolygon.get(0));
        PolygonOptions polygon = new PolygonOptions();
        polygon.addAll(drawnPolygon);
        polygon.strokeColor(ContextCompat.getColor(getActivity(), R.color.primary));
        polygon.strokeWidth(3f);
        polygon.fillColor(ContextCompat.getColor(getActivity(), R.color.very_transparent_gray));
        map.addPolygon(polygon);
        togglePolygonDrawing(false);
        getListing();
    }

    /**
     * Mode codes that choose the branch in getListing; the starting value is polygon.
     */
    private int searchTypeNone = 3, searchTypePolygon = 1, searchTypeCircle = 2, searchMode = searchTypePolygon;

    // =========== Drawing circle and polygon =========== //

    public void drawCircleOnSearch(LatLng latLng, String bulletType) {
        // Draws the circle for a search result and sets drawnPolygon to null. The radius is 600 m
        // for a TRANSPORT bullet, compared without case, and 2000 m for anything else, including
        // null.
        circleCenter = latLng;
        drawnPolygon = null;
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng);
        if (bulletType != null && bulletType.equalsIgnoreCase("TRANSPORT"))
            circleOptions.radius(CIRCLE_RADIUS_TRANSPORT);
        else
            circleOptions.radius(CIRCLE_RADIUS_AREA);
        circleOptions.strokeColor(ContextCompat.getColor(getActivity(), R.color.primary));
        circleOptions.strokeWidth(3f);
        circleOptions.fillColor(ContextCompat.getColor(getActivity(), R.color.very_transparent_gray));
        map.addCircle(circleOptions);
        // Zooms to searchZoom around the centre, whatever the radius.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, searchZoom));
    }

    public void drawPolygonOnSearch(ArrayList<LatLng> searchBounds) {
        // Appends the first point to the caller's list to close the ring, so the caller's list
        // grows by one; drawnPolygon gets a copy of it.
        searchBounds.add(searchBounds.get(0));
        drawnPolygon = null;
        drawnPolygon = new ArrayList<>(searchBounds);
        PolygonOptions polygon;
        polygon = new PolygonOptions();
        polygon.addAll(searchBounds);
        polygon.strokeColor(ContextCompat.getColor(getActivity(), R.color.primary));
        polygon.strokeWidth(3f);
        polygon.fillColor(ContextCompat.getColor(getActivity(), R.color.very_transparent_gray));
        map.addPolygon(polygon);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < searchBounds.size(); i++) {
            builder.include(searchBounds.get(i));
        }
        // Fits the camera to every vertex, with 1000 pixels of padding given to newLatLngBounds.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 1000));
    }

    /**
     * Only tells whether onMapReady has run at least once for any instance, since map is static.
     */
    public boolean isMapReady() {
        return map != null;
    }

    // =========== Setup map - Events/callbacks =========== //

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs at startup and again after each getMapAsync call from onResume.
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The built-in location button is hidden; imgMyLocation does the same job.
        map.getUiSettings().setMyLocationButtonEnabled(false);

        // Enables the my-location layer only when location permission is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the my-location layer is turned on only if coarse location was already
            // granted; below 23 it is always turned on.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                map.setMyLocationEnabled(true);
        } else {
            map.setMyLocationEnabled(true);
        }

        // Keeps the zoom between 2 and 20.
        map.setMinZoomPreference(2f);
        map.setMaxZoomPreference(20f);
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Heat radius by zoom: up to 12 gives 10, above 12 up to 13 gives 23, above 13 up
                // to 14 gives 40, above 14 gives 50. For example, zoom 13.5 gives 40.
                if (heatMapEnabled && heatmapTileProvider != null) {
                    float zoom = map.getCameraPosition().zoom;
                    int radius = 50;
                    if (zoom <= 10f || (zoom > 10f && zoom <= 12f)) {
                        radius = 10;
                    } else if (zoom > 12f && zoom <= 13f) {
                        radius = 23;
                    } else if (zoom > 13f && zoom <= 14f) {
                        radius = 40;
                    } else if (zoom > 14f || zoom == 14f) {
                        radius = 50;
                    }
                    heatmapTileProvider.setRadius(radius);
                }

                // The draw button is shown only from clusterMinZoom (10) upward, where drawn
                // shapes are small enough to search.
                if(map.getCameraPosition().zoom >= clusterMinZoom){
                    imgMapDrawer.setVisibility(View.VISIBLE);
                    rlPleaseZoomOnMap.setVisibility(View.GONE);
                }else{
                    imgMapDrawer.setVisibility(View.GONE);
                    rlPleaseZoomOnMap.setVisibility(View.VISIBLE);
                }
                MAP_ZOOM = map.getCameraPosition().zoom;
            }
        });

        // The initial camera move and the cluster manager setup happen only on the first callback;
        // later callbacks keep the existing manager.
        if (firstMapReady == true) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLatitude, defaultLongitude), 10.0f));
            firstMapReady = false;
            // The manager has to exist before clearClusterItems or showListings runs.
            clusterManager = new ClusterManager<MyClusterItem>(getActivity(), map);
            clusterRenderer = new MarkerClusterRenderer(getActivity(), map, clusterManager);
            clusterManager.setRenderer(clusterRenderer);
        }
        // Shows a response that arrived before the map was ready, then drops it so it is not shown
        // again.
        if (pendingResponse != null) {
            showListings(pendingResponse);
            pendingResponse = null;
        }
    }

    // =========== Gets state of GPS =========== //

    private boolean isGpsEnabled() {
        // Checks only the GPS provider; network-based location does not count as enabled.
        LocationManager lm = (LocationManager) Utility.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            return false;
        }
        return true;
    }

    // =========== Enables, disables drawing Polygon =========== //

    /**
     * Toggles polygon drawing on the map.
     *
     * @param resetPolygonDrawing when drawing is switched off, also resets the polygon in the parent home fragment
     */
    private void togglePolygonDrawing(boolean resetPolygonDrawing) {
        // Flips drawing mode. Turning it on clears markers and the map so the new stroke starts on
        // an empty map; turning it off only resets the parent's polygon when resetPolygonDrawing
        // is true.
        drawingPolygon = !drawingPolygon;
        Utility.hideKeyboard(getActivity());
        if (drawingPolygon) {
            clearClusterItems();
            resetMapState();
            imgMapDrawer.setImageResource(R.mipmap.btn_draw_on_the_map_on);
        } else {
            imgMapDrawer.setImageResource(R.mipmap.btn_draw_on_the_map_off);
            if (resetPolygonDrawing) {
                if (getParentFragment() instanceof FragmentHome) {
                    ((FragmentHome) getParentFragment()).resetPolygonFromMap();
                }
            }
        }
        // The detail card is closed in both directions.
        if (llShowMoreInfo.getVisibility() == View.VISIBLE)
            slideDownView();
    }

    // =========== Resets Polygon Drawing from home =========== //

    public void resetPolygonFromHome() {
        // Clears the map and the polygon when the parent resets, without asking the parent again,
        // so no call loops back to FragmentHome.
        resetMapState();
        imgMapDrawer.setImageResource(R.mipmap.btn_draw_on_the_map_off);
        if (llShowMoreInfo.getVisibility() == View.VISIBLE)
            slideDownView();
    }

    // =========== Resets map state, clears map  =========== //

    private void resetMapState() {
        // Turns the heat map off and resets its button and legend, replaces the polygon with a new
        // empty list, and clears every map shape.
        heatMapEnabled = false;
        imgHeatMap.setImageResource(R.mipmap.btn_heat_map_off);
        rlColorSpectrum.setVisibility(View.GONE);
        drawnPolygon = new ArrayList<LatLng>();
        map.clear();
    }

    // =========== Clears Cluster items  =========== //

    private void clearClusterItems() {
        // Expects clusterManager from onMapReady; it replaces the list and does not clear it in
        // place.
        clusterManager.clearItems();
        clusterItems = new ArrayList<MyClusterItem>();
    }

    // =========== Gets listing with given parameters  =========== //

    public void getListing() {
        // Circle mode hands the search to the parent. Polygon mode sends the WKT of drawnPolygon
        // as an ARBITRARY location filter.
        if (llShowMoreInfo.getVisibility() == View.VISIBLE)
            slideDownView();
        if (getParentFragment() instanceof FragmentHome) {
            if (searchMode == searchTypeCircle) {
                if (getParentFragment() instanceof FragmentHome) {
                    ((FragmentHome) getParentFragment()).showAllNearMe();
                }
            } else if (searchMode == searchTypePolygon) {
                // More than 3 points are needed. A triangle closed by finishPolygon has 4 entries
                // and passes; a stroke of two points plus the closing point has 3 and sends
                // nothing.
                if (drawnPolygon.size() > 3) {
                    // Applies the drawn polygon as search filter.
                    String polygonWkt = buildPolygonWkt(drawnPolygon);
                    ArrayList<LocationParamsApiModel> locationParamsApiModels = new ArrayList<>();
                    LocationParamsApiModel locationParamsApiModel = new LocationParamsApiModel();
                    locationParamsApiModel.setPolygon(polygonWkt);
                    locationParamsApiModel.setType("ARBITRARY");
                    locationParamsApiModels.add(locationParamsApiModel);
                    SearchRequest searchRequest = new SearchRequest();
                    searchRequest.setLocationParams(locationParamsApiModels);
                    ((FragmentHome) getParentFragment()).getPolygonFromMapRequest(searchRequest, polygonWkt);
                }
            }
        }
    }

    // =========== Adds/sets/changes favorites =========== //

    private void toggleFavourite(long listingId) {
        // Without a stored token the user is sent to login; with one, the toggle request goes out
        // and onEvent handles the answer.
        String userToken = SharedPreferencesHelper.getInstance().getToken();
        if (userToken != null && !userToken.equals("")) {
            startLoaderShowMoreInfo();
            ApiHelper.getDataWithExtra(this, ApiTypes.TOGGLE_FAV_FROM_MAP, null, new Object[]{listingId}, false);
        } else {
            startActivity(new Intent(Utility.getContext(), ActivityLogin.class));
        }
    }

    // =================================== Start of heat map data =================================== //

    private void loadHeatMapData() {
        // Reuses the archive while it is less than one day old. A file written 20 hours ago is
        // unzipped locally; one written 30 hours ago, or a missing file, is downloaded again when
        // online. When offline, calling toggleHeatMap switches the heat map back off.
        File file = new File(filesDirPath, dataZipName);
        if (file.exists()) {
            Date lastModDate = new Date(file.lastModified());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastModDate.getTime());
            calendar.add(Calendar.DATE, 1);
            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                // no need to download brand new data.
                startLoader();
                new LocalDataLoader().execute(new String[0]);
            } else {
                if (Utility.hasConnection(getActivity())) {
                    startLoader();
                    new RemoteDataDownloader().execute(new String[0]);
                } else {
                    toggleHeatMap();
                }
            }
        } else {
            if (Utility.hasConnection(getActivity())) {
                startLoader();
                new RemoteDataDownloader().execute(new String[0]);
            } else {
                toggleHeatMap();
            }
        }
    }

    /**
     * Raw AsyncTask: the work runs on a background thread, onPostExecute runs on the main thread,
     * and the empty String array comes in as params.
     */
    private class RemoteDataDownloader extends AsyncTask {

        @Override
        protected Boolean doInBackground(Object[] params) {
            return downloadArchive((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onDownloaded((boolean) result);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            onDownloadProgress((Void[]) values);
        }

        protected Boolean downloadArchive(String[] params) {
            // The old archive is deleted before the download starts, so a failed download leaves
            // no archive and the next attempt downloads again.
            File oldFile = new File(filesDirPath, dataZipName);
            if (oldFile.exists())
                oldFile.delete();
            try {
                URL heatMapUrl = new URL(network.BackendUrl.of(dataZipUrl));
                // getContentLength is -1 when the server sends no length; in that case the branch
                // below reads the body in 8192-byte chunks until end of stream.
                int totalFileSize = heatMapUrl.openConnection().getContentLength();
                DataInputStream stream = new DataInputStream(heatMapUrl.openStream());

                // The whole body is read into memory, sized by the Content-Length header when
                // the server reports one.
                byte[] buffer;
                if (totalFileSize >= 0) {
                    buffer = new byte[totalFileSize];
                    stream.readFully(buffer);
                } else {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int read;
                    while ((read = stream.read(chunk)) != -1)
                        bytes.write(chunk, 0, read);
                    buffer = bytes.toByteArray();
                }
                stream.close();

                // Writes the body to the archive path and then extracts it next to the archive.
                DataOutputStream fos = new DataOutputStream(new FileOutputStream(oldFile));
                fos.write(buffer);
                fos.flush();
                fos.close();
                if (unzipData(filesDirPath, dataZipName)) {
                    return true;
                } else {
                    return false;
                }
            } catch (FileNotFoundException e) {
                // Failures happen off the main thread, so the loader is hidden through
                // runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoader();
                    }
                });
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoader();
                    }
                });
                e.printStackTrace();
                return false;
            }
        }

        protected void onDownloadProgress(Void[] values) {
        }

        /**
         * Runs on the main thread; it reads the extracted text file and draws it, or hides the
         * loader if the download failed.
         */
        protected void onDownloaded(boolean result) {
            if (result) {
                String jsonObj = readTextFile(filesDirPath, dataTextName);
                renderHeatMap(jsonObj);
            } else {
                stopLoader();
            }
        }

    }

    /**
     * Unzips the cached archive on a background thread and draws it when done, like
     * RemoteDataDownloader but without downloading.
     */
    private class LocalDataLoader extends AsyncTask {

        @Override
        protected Boolean doInBackground(Object[] params) {
            return loadLocalArchive((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onLocalLoaded((boolean) result);
        }

        protected Boolean loadLocalArchive(String[] params) {
            if (unzipData(filesDirPath, dataZipName))
                return true;
            else
                return false;
        }

        protected void onLocalProgress(Void[] values) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            onLocalProgress((Void[]) values);
        }

        /**
         * On success reads the extracted text on the main thread and renders it.
         */
        protected void onLocalLoaded(boolean result) {
            if (result) {
                String jsonObj = readTextFile(filesDirPath, dataTextName);
                renderHeatMap(jsonObj);
            } else {
                stopLoader();
            }
        }
    }

    /**
     * Resolved when the fragment is created, from the application context's private files
     * directory.
     */
    private final String filesDirPath = Utility.getContext().getFilesDir().getPath();
    private final String dataZipName = "data.zip";
    private final String dataTextName = "data.txt";
    private final String zipPassword = "ZIP_PASSWORD_PLACEHOLDER";
    private final String dataZipUrl = "https://static.heatmap.example/heat-map/data.zip";
    private final String ARCORE_PACKAGE = "com.google.ar.core";

    /**
     * Opens the archive and sets the password only when the archive is encrypted. Before
     * extracting, it resolves every entry path and throws if any of them lands outside path, so
     * nothing is written in that case. Any ZipException or IOException hides the loader on the
     * main thread and returns false.
     */
    private boolean unzipData(String path, String zipFileName) {
        try {
            ZipFile zipFile = new ZipFile(path + "/" + zipFileName);
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(zipPassword);
            }
            // The trailing separator stops a sibling folder whose name starts with the same prefix
            // from passing the startsWith test.
            String basePath = new File(path).getCanonicalPath() + File.separator;
            for (Object header : zipFile.getFileHeaders()) {
                FileHeader fileHeader = (FileHeader) header;
                String entryPath = new File(path, fileHeader.getFileName()).getCanonicalPath();
                if (!entryPath.startsWith(basePath)) {
                    throw new ZipException("Zip entry outside of target directory: " + fileHeader.getFileName());
                }
            }
            zipFile.extractAll(path);
            return true;
        } catch (ZipException e) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoader();
                }
            });
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoader();
                }
            });
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the file line by line and adds a newline after each line. Returns null on any
     * IOException, which renderHeatMap treats as no data.
     */
    private String readTextFile(String path, String textFileName) {
        StringBuilder contents = new StringBuilder();
        try {
            File file = new File(path + "/" + textFileName);
            BufferedReader input = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = input.readLine()) != null) {
                contents.append(line);
                contents.append('\n');
            }
            input.close();
        } catch (IOException e) {
            stopLoader();
            e.printStackTrace();
            return null;
        }
        return contents.toString();
    }

    /**
     * Gradient stops from low to high weight; the first stop has alpha 0, so the lowest weights
     * stay see-through.
     */
    private static final int[] heatmapColors = {
            Color.argb(0, 0, 0, 255),
            Color.rgb(0, 0, 255),
            Color.rgb(0, 255, 0),
            Color.rgb(0, 255, 255),
            Color.rgb(255, 0, 0)
    };
    /**
     * Start point for each colour, in the same order as heatmapColors; both arrays must have the
     * same length.
     */
    public final float[] HEATMAP_GRADIENT_START_POINTS = {
            0.0f, 0.15f, 0.3f, 0.6f, 1.0f
    };
    public final Gradient HEATMAP_GRADIENT = new Gradient(heatmapColors, HEATMAP_GRADIENT_START_POINTS);
    /**
     * Starting heat radius; the camera listener replaces it at the first camera change.
     */
    int heatMapRadius = 23;
    double heatMapOpacity = 0.3; // 30 percent

    /**
     * Turns each data entry into a WeightedLatLng whose weight is its index, then adds the overlay
     * and shows the colour legend. A null string adds nothing, and the loader is hidden in both
     * cases.
     */
    private void renderHeatMap(String jsonObj) {
        if (jsonObj != null) {
            Gson gson = new Gson();
            GetHeatMapResponse heatMapResponse = gson.fromJson(jsonObj, GetHeatMapResponse.class);
            ArrayList<WeightedLatLng> weightedLatLngs = new ArrayList<>();
            for (int i = 0; i < heatMapResponse.getData().size(); i++) {
                weightedLatLngs.add(new WeightedLatLng(new LatLng(heatMapResponse.getData().get(i).getLatitude(), heatMapResponse.getData().get(i).getLongitude()), heatMapResponse.getData().get(i).getIndex()));
            }

            heatmapTileProvider = new HeatmapTileProvider.Builder()
                    .weightedData(weightedLatLngs)
                    .radius(heatMapRadius)
                    .gradient(HEATMAP_GRADIENT)
                    .opacity(heatMapOpacity)
                    .build();

            map.addTileOverlay(new TileOverlayOptions().tileProvider(heatmapTileProvider));
            rlColorSpectrum.setVisibility(View.VISIBLE);
        }
        stopLoader();
    }

    // =================================== End of heat map data =================================== //

    private final float maxZoomLevel = 20.0f;
    /**
     * Zoom levels added on each cluster tap, capped in onClusterClick.
     */
    private final float clusterZoomOffset = 2.0f;

    // =========== Build polygon wkt from list of latitude longitude =========== //

    private String buildPolygonWkt(ArrayList<LatLng> polygonPoints) {
        // Builds WKT with longitude first. Points (lat 1, lng 2) and (lat 3, lng 4) give
        // POLYGON((2.0 1.0,4.0 3.0)). The list has to be closed by the caller.
        String polygonWkt = "POLYGON((";
        for (int i = 0; i < polygonPoints.size(); i++) {
            polygonWkt = polygonWkt + polygonPoints.get(i).longitude + " " + polygonPoints.get(i).latitude;
            if (i != polygonPoints.size() - 1)
                polygonWkt = polygonWkt + ",";
        }
        polygonWkt = polygonWkt + "))";
        return polygonWkt;
    }

    @Override
    public void onEvent(Object obj) {
        // Bookmark changes posted from anywhere update the matching listings here. Every other
        // event is cast to Response.
        if (obj instanceof ObjectBookmark) {
            ObjectBookmark objectBookmark = (ObjectBookmark) obj;
            for (int i = 0; i < listingMaps.size(); i++) {
                if (objectBookmark.getListingId() == listingMaps.get(i).getListing().getId())
                    listingMaps.get(i).getListing().setFavourite(objectBookmark.isBookmark());
            }
        } else {
            Response response = (Response) obj;
            if (response.getResponseType().equals(ApiTypes.TOGGLE_FAV_FROM_MAP)) {
                if (response.isOk()) {
                    // Flips the stored favourite of the card's listing; a null value counts as not
                    // favourite, so it becomes true.
                    if (listingMaps.get(selectedIndex).getListing().getFavourite() != null && listingMaps.get(selectedIndex).getListing().getFavourite() == true) {
                        listingMaps.get(selectedIndex).getListing().setFavourite(false);
                        imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
                    } else {
                        listingMaps.get(selectedIndex).getListing().setFavourite(true);
                        imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
                    }
                    ObjectBookmark objectBookmark = new ObjectBookmark();
                    objectBookmark.setListingId(listingMaps.get(selectedIndex).getListing().getId());
                    objectBookmark.setBookmark(listingMaps.get(selectedIndex).getListing().getFavourite());
                    // Posting the new state lets other screens update the same listing; this
                    // fragment gets it back too and applies the same value.
                    EventBus.getDefault().post(objectBookmark);
                }
                // The small loader is hidden even when the request failed.
                stopLoaderShowMoreInfo();
            }
        }
    }

    /**
     * postionIndex is the marker id, which is an index into listingMaps; it must fall inside the
     * current list.
     */
    private void showListingDetails(int postionIndex) {
        selectedListing = listingMaps.get(postionIndex).getListing();
        selectedIndex = postionIndex;
        imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
        // A different corner value is used when the app language is "fa".
        if (SharedPreferencesHelper.getInstance().getLanguage().equals("fa"))
            imgPhoto.setRoundedCorners(9);
        else
            imgPhoto.setRoundedCorners(6);

        // The camera count appears only for a positive image count; a count of zero or null hides
        // it.
        if (selectedListing.getImage().getCount() != null && selectedListing.getImage().getCount() > 0) {
            llCamera.setVisibility(View.VISIBLE);
            txtCamera.setText(String.valueOf(selectedListing.getImage().getCount()));
        } else
            llCamera.setVisibility(View.INVISIBLE);

        if (selectedListing.getImage().getCount() != null && selectedListing.getImage().getCount() != 0)
            rlShadow.setVisibility(View.VISIBLE);
        else
            rlShadow.setVisibility(View.GONE);

        if (selectedListing.getTitle() != null)
            txtTitle.setText(selectedListing.getTitle());
        else
            txtTitle.setText("-");

        if (selectedListing.getDate() != null)
            txtDate.setText(Utility.getCreatedDate(selectedListing.getDate()));
        else
            txtDate.setText("");
        if (selectedListing.getLocation().getSector() != null && selectedListing.getLocation().getSector().getName() != null)
            txtArea.setText(selectedListing.getLocation().getSector().getName());
        else
            txtArea.setText("");

        boolean hasAgreedPrice = false;
        if (selectedListing.getTags() != null && selectedListing.getTags().size() > 0) {
            for (int i = 0; i < selectedListing.getTags().size(); i++) {
                // A tag with id 8 shows the agreed-price text in place of both prices, and the
                // loop stops at the first such tag.
                if (selectedListing.getTags().get(i).getId() == 8) {
                    hasAgreedPrice = true;
                    txtPrice1Title.setVisibility(View.GONE);
                    txtPrice2Title.setVisibility(View.GONE);
                    txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                    txtPrice2.setText("");
                    break;
                } else
                    hasAgreedPrice = false;
            }
        }
        if (!hasAgreedPrice) {
            // showPrice set to false also shows the agreed-price text; null counts as showing
            // prices.
            if (selectedListing.getShowPrice() != null && selectedListing.getShowPrice() == false) {
                txtPrice1Title.setVisibility(View.GONE);
                txtPrice2Title.setVisibility(View.GONE);
                txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                txtPrice2.setText("");
            } else {
                txtPrice1Title.setVisibility(View.VISIBLE);
                txtPrice2Title.setVisibility(View.VISIBLE);
                //sale
                if (selectedListing.getListingTypeId() == ListingType.Id.SALE) {
                    txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_sale_title));
                    txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_sale_title));
                    if (selectedListing.getPrice() != null)
                        txtPrice1.setText(Utility.handlePrice(selectedListing.getPrice()));
                    else
                        txtPrice1.setText("-");
                    if (selectedListing.getUnitPrice() != null)
                        txtPrice2.setText(Utility.handlePrice(selectedListing.getUnitPrice()));
                    else
                        txtPrice2.setText("-");
                }
                //rent
                else {
                    txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_rent_title));
                    txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_rent_title));
                    if (selectedListing.getDeposit() != null)
                        txtPrice1.setText(Utility.handlePrice(selectedListing.getDeposit()));
                    else
                        txtPrice1.setText("-");
                    if (selectedListing.getRent() != null)
                        txtPrice2.setText(Utility.handlePrice(selectedListing.getRent()));
                    else
                        txtPrice2.setText("-");
                }
            }
        }
        // A null favourite or expired flag counts as false.
        if (selectedListing.getFavourite() != null && selectedListing.getFavourite() == true)
            imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        else
            imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
        if (selectedListing.getExpired() != null && selectedListing.getExpired() == true)
            rlArchive.setVisibility(View.VISIBLE);
        else
            rlArchive.setVisibility(View.GONE);
        if (selectedListing.getNoBeds() != null)
            txtBedNum.setText(selectedListing.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post));
        else
            txtBedNum.setText("");
        if (selectedListing.getFloorArea() != null)
            txtFloorArea.setText(Utility.formatFloorArea(selectedListing.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post));
        else
            txtFloorArea.setText("");
        if (selectedListing.getLanduseType() != null)
            txtLanduseType.setText(selectedListing.getLanduseType());
        else
            txtLanduseType.setText("");
        // No request is made when the image URL is null, so the previous listing's photo can stay
        // in the view.
        if (selectedListing.getImage().getUrl() != null)
            Picasso.with(Utility.getContext()).load(selectedListing.getImage().getUrl()).placeholder(R.drawable.curve_8_end_gray_bg).error(R.drawable.curve_8_end_gray_bg).into(imgPhoto);
        // Reads selectedListing when tapped, so it always toggles the listing the card shows at
        // that moment.
        imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFav(selectedListing.getId());
            }
        });
        if (selectedListing.getType() != null && selectedListing.getType().equalsIgnoreCase("PREMIUM"))
            imgOccasion.setVisibility(View.VISIBLE);
        else
            imgOccasion.setVisibility(View.GONE);

        // Tapping the row opens the details, a horizontal swipe moves between markers and a swipe
        // down closes the card.
        rlRow.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onClick() {
                Intent intent = new Intent(getActivity(), ActivityListingDetail.class);
                intent.putExtra("listingId", selectedListing.getId());
                getActivity().startActivity(intent);
            }

            @Override
            public void onSwipeRight() {
                showPreviousListing();
            }

            @Override
            public void onSwipeLeft() {
                showNextListing();
            }

            @Override
            public void onSwipeDown() {
                slideDownView();
            }
        });
    }

    // =========== Slides view from bottom of screen to top =========== //

    public void slideUpView(final View view) {
        // The view becomes VISIBLE as the animation starts, then slides to its resting place and
        // fades in.
        Utility.hideKeyboard(getActivity());
        view.animate()
                .translationY(0)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    // =========== Slides view from top of screen to bottom =========== //

    public void slideDownView() {
        // Slides the card down by its own height and fades it out; it becomes GONE only once the
        // animation ends. The selected marker loses its highlight right away.
        llShowMoreInfo.animate()
                .translationY(llShowMoreInfo.getHeight())
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        llShowMoreInfo.setVisibility(View.GONE);
                    }
                });
        resetSelectedMarkerIcon();
    }

    /**
     * Exceptions are logged rather than thrown, since this can run after the views are gone.
     */
    @Override
    public void startLoader() {
        try {
            avl.smoothToShow();
            rlLoader.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    @Override
    public void stopLoader() {
        try {
            avl.smoothToHide();
            rlLoader.setVisibility(View.GONE);
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }

    /**
     * Small loader on the detail card, shown while a bookmark toggle is in progress.
     */
    public void startLoaderShowMoreInfo() {
        avlShowMoreInfo.smoothToShow();
    }

    public void stopLoaderShowMoreInfo() {
        avlShowMoreInfo.smoothToHide();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // For request code 105, if the first permission was granted and GPS is on, the push
            // subscription is renewed.
            case 105: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isGpsEnabled())
                        Utility.pushNotificationSubscribe(false, false);
                }
            }
        }
    }

    @Override
    public boolean onClusterItemClick(MyClusterItem myClusterItem) {
        // The previous marker goes back to its normal icon only if it is still among the current
        // items.
        if (selectedClusterItem != null && clusterItems.indexOf(selectedClusterItem) >= 0)
            resetSelectedMarkerIcon();
        // Takes the stored instance that equals the tapped item, which indexOf finds, so it
        // matches clusterItems for prev/next navigation.
        selectedClusterItem = clusterItems.get(clusterItems.indexOf(myClusterItem));
        highlightSelectedMarker();
        CameraUpdate camUpd = CameraUpdateFactory.newLatLngZoom(myClusterItem.getPosition(), map.getCameraPosition().zoom);
        map.animateCamera(camUpd);
        if (llShowMoreInfo.getVisibility() != View.VISIBLE)
            slideUpView(llShowMoreInfo);
        showListingDetails(myClusterItem.getMarkerId());
        // Returning true stops the map's default marker behaviour.
        return true;
    }

    @Override
    public boolean onClusterClick(Cluster<MyClusterItem> cluster) {
        // Zooms in by clusterZoomOffset, floored, but never beyond 12. At zoom 9.3 the camera goes
        // to floor(11.3) = 11; at 10.5, 12.5 reaches the cap and the camera goes to 12.
        if (map.getCameraPosition().zoom + clusterZoomOffset >= MAP_ZOOM_IN_FOR_OPEN_CLUSTER) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), (float) Math.floor(MAP_ZOOM_IN_FOR_OPEN_CLUSTER)), animationDurationMs, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), (float) Math.floor(map.getCameraPosition().zoom + clusterZoomOffset)), animationDurationMs, null);
        }
        // A single-item cluster opens its card only when the zoom plus the offset reaches 12, so
        // the tap both zooms and selects.
        if (cluster.getSize() == 1 && map.getCameraPosition().zoom + clusterZoomOffset >= MAP_ZOOM_IN_FOR_OPEN_CLUSTER) {
            if (selectedClusterItem != null && clusterItems.indexOf(selectedClusterItem) >= 0)
                resetSelectedMarkerIcon();
            selectedClusterItem = cluster.getItems().iterator().next();
            highlightSelectedMarker();
            if (llShowMoreInfo.getVisibility() != View.VISIBLE)
                slideUpView(llShowMoreInfo);
            // Copies the cluster's items into a list so the first one can be taken by index.
            ArrayList<MyClusterItem> items = new ArrayList<>(cluster.getItems());

            showListingDetails(items.get(0).getMarkerId());
        }
        return true;
    }

    /**
     * Hides the card, then loads the response: page 0 replaces listingMaps and later pages are
     * added to it. All markers are rebuilt from the full list. If the map is not ready yet, the
     * response is kept for onMapReady.
     */
    public void showListings(GetListingListResponse getListingListResponse) {
        if (llShowMoreInfo.getVisibility() == View.VISIBLE)
            slideDownView();
        if (isMapReady()) {
            if (FragmentHome.PAGE == 0) {
                listingMaps = new ArrayList<>();
            }
            for (int i = 0; i < getListingListResponse.getContent().size(); i++) {
                for (int j = 0; j < getListingListResponse.getContent().get(i).getContent().size(); j++) {
                    ObjectListingMap objectListingMap = new ObjectListingMap();
                    objectListingMap.setDesignType(getListingListResponse.getContent().get(i).getDesignType());
                    objectListingMap.setListing(getListingListResponse.getContent().get(i).getContent().get(j));
                    listingMaps.add(objectListingMap);
                }
            }
            clearClusterItems();
            // The cluster manager re-clusters when the camera stops and handles marker taps.
            map.setOnCameraIdleListener(clusterManager);
            map.setOnMarkerClickListener(clusterManager);
            map.setOnMarkerClickListener(clusterManager);
            // Tapping empty map closes the card.
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (llShowMoreInfo.getVisibility() == View.VISIBLE)
                        slideDownView();
                }
            });
            clusterManager.setOnClusterClickListener(FragmentMap.this);
            clusterManager.setOnClusterItemClickListener(FragmentMap.this);

            for (int i = 0; i < listingMaps.size(); i++) {
                // Listings with no coordinates get no marker, but they keep their index, so marker
                // ids stay valid indices into listingMaps.
                if (listingMaps.get(i).getListing().getLocation() != null && listingMaps.get(i).getListing().getLocation().getLatitude() != null && listingMaps.get(i).getListing().getLocation().getLongitude() != null) {
                    LatLng position = new LatLng(listingMaps.get(i).getListing().getLocation().getLatitude(), listingMaps.get(i).getListing().getLocation().getLongitude());
                    MyClusterItem myClusterItem = new MyClusterItem(i, R.mipmap.map_marker_sorkhabi, position.latitude, position.longitude);
                    clusterManager.addItem(myClusterItem);
                    clusterItems.add(myClusterItem);
                }
            }
            // Markers appear only after cluster runs.
            clusterManager.cluster();
        } else {
            pendingResponse = getListingListResponse;
        }
        // Hides the loader even when the response was deferred.
        stopLoader();
    }

    /**
     * Returns the answer available right now. When the answer is transient, another check runs 200
     * ms later, but its result is not passed back, so an early call can return false.
     */
    private boolean isArCoreAvailable() {
        if (getActivity() != null) {
            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(getActivity());
            if (availability.isTransient()) {
                // Re-query at 5Hz while we check compatibility.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isArCoreAvailable();
                    }
                }, 200);
            }
            if (availability.isSupported()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the unsupported-AR dialog at full width; its action button closes it.
     */
    private void showArUnsupportedDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_did_not_support_ar);
        dialog.show();
        // The attributes are copied after show so the window exists and its defaults are kept
        // apart from the new size.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        final CustomTextViewRegular txtAction = dialog.findViewById(R.id.txtAction);
        txtAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Errors, for example when the item has no drawn marker because it sits inside a cluster, are
     * logged and ignored.
     */
    private void resetSelectedMarkerIcon() {
        try {
            Marker marker = clusterRenderer.getMarker(selectedClusterItem);
            marker.setIcon(markerSorkhabiIcon);
        } catch (Exception ex) {
            Logger.e("Error on marker renderer Sorkhabi");
        }
    }

    /**
     * Gives the selected item's marker the selected icon, when a marker is currently drawn for it.
     */
    private void highlightSelectedMarker() {
        try {
            Marker marker = clusterRenderer.getMarker(selectedClusterItem);
            marker.setIcon(markerBlueIcon);
        } catch (Exception ex) {
            Logger.e("Error on marker renderer Green");
        }
    }

    /**
     * Closes the detail card so the parent can dismiss it.
     */
    public void closeShowMoreInfo() {
        slideDownView();
    }

    /**
     * Tells the parent whether the detail card is open; false before the views are bound.
     */
    public boolean isVisibleShowMoreInfo(){
        return (llShowMoreInfo != null && llShowMoreInfo.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the map on every resume; the firstMapReady flag keeps repeat callbacks from
        // setting the map up again.
        mapFragment.getMapAsync(this);
    }
}
