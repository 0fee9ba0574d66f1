/*
 * Shows nearby sale or rent listings in two ways at once: as floating markers placed at their
 * coordinates in an ARCore camera view, and as pins on a map whose camera turns with the device
 * heading. Choosing a tab, or resuming before any data has loaded, sends a request built around
 * the start position from the intent. onEvent takes the GET_AR response, stores the listings and
 * rebuilds both views. The AR side works in two stages: rebuildArScene loads one view renderable
 * per listing and sets sceneReady once all have loaded, then processArFrame runs on every scene
 * update, builds the LocationScene once and feeds it each tracked frame. GPS fixes set the user
 * position and the magnetic declination, which onSensorChanged adds to the rotation-vector azimuth
 * to turn the map. The lifecycle callbacks resume, pause and destroy the map, AR view, location
 * scene and sensors together.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.rendering.FixedWidthViewSizer;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.GetARResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.PermissionsWrapper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.UtilityARLocation;
import com.brarorix.portal.utility.component.view.CustomArcMap;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import uk.co.appoly.arcorelocation.LocationMarker;
import uk.co.appoly.arcorelocation.LocationScene;
import uk.co.appoly.arcorelocation.rendering.LocationNode;
import uk.co.appoly.arcorelocation.rendering.LocationNodeRender;
import uk.co.appoly.arcorelocation.utils.ARLocationPermissionHelper;

public class ActivityAR extends BaseActivity implements SensorEventListener, View.OnClickListener, OnMapReadyCallback {

    /**
     * The view fields below are filled by ButterKnife.bind in initViews and must not be used
     * before it runs.
     */
    @BindView(R.id.imgBack)
    CustomImageView imgBack;

    @BindView(R.id.arSceneView)
    ArSceneView arSceneView;

    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;

    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;

    @BindView(R.id.txtTypeSale)
    CustomTextViewRegular txtTypeSale;

    @BindView(R.id.txtTypeRent)
    CustomTextViewRegular txtTypeRent;

    @BindView(R.id.arcMapView)
    CustomArcMap arcMapView;

    /**
     * input variables
     */

    public static final String ARG_MY_LOCATION_LAT = "myLocationLat";
    /**
     * Together with the key above, names the intent extras for the start latitude and longitude;
     * initViews reads both and uses 0.0 when an extra is absent.
     */
    public static final String ARG_MY_LOCATION_LONG = "myLocationLong";
    /**
     * Start coordinates, used only to build the POINT string of each listing request; GPS fixes
     * never change them.
     */
    private Double myLocationLat;
    private Double myLocationLong;

    /**
     * render
     */

    private ArrayList<ViewRenderable> markerRenderables;
    /**
     * Set true once every marker renderable has loaded; processArFrame waits for it before
     * building the location scene.
     */
    private boolean sceneReady = false;
    /**
     * Null until the first successful GET_AR response; rebuildArScene and refreshMapMarkers read
     * it, and onMapReady checks it for null.
     */
    private ArrayList<GetARResponse> listings;
    /**
     * Runs processArFrame on each scene update once rebuildArScene has registered it.
     */
    private final Scene.OnUpdateListener frameUpdateListener = frameTime -> processArFrame(frameTime);

    /**
     * local variables
     */

    private LocationScene locationScene;
    /**
     * Passed to UtilityARLocation.createArSession; it is false until onResume gets a null session
     * and rechecks the permission.
     */
    private boolean arPermissionGranted;

    /**
     * listener tab
     */

    private final int typeSale = 1;
    /**
     * Compile-time constants, so they can serve as case labels in the switch statements below.
     */
    private final int typeRent = 2;
    /**
     * Sale is the starting tab; the first onResume requests it because dataLoaded starts false.
     */
    private int selectedType = typeSale;
    /**
     * False until a GET_AR response succeeds; while it is false, every onResume sends the request
     * again.
     */
    private boolean dataLoaded = false;

    /**
     * map variables
     */

    private Marker myLocationMarker;
    private GoogleMap googleMap;
    /**
     * Shared by updateUserMarker and rotateCamera, so the camera keeps one zoom level while it
     * turns.
     */
    private final int mapZoom = 17;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    /**
     * Null until a last known location or a GPS fix arrives; rotateCamera does nothing until then.
     */
    private LatLng userLatLng = null;
    private LocationListener locationListener;
    /**
     * Degrees between magnetic and true north at the last GPS fix; it stays 0 until the first fix,
     * so the heading stays magnetic until then.
     */
    private float magneticDeclination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_ar);
        initViews();
    }

    /**
     * BaseActivity methods
     */

    @Override
    public void startLoader() {
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }

    /**
     * initialization
     */

    private void initViews() {
        // Binding must come first because every later line uses bound views. No listings are
        // requested here; onResume does that while dataLoaded is false.
        ButterKnife.bind(this);
        // A missing extra yields 0.0, and that value goes into the request's POINT string
        // unchanged.
        myLocationLat = getIntent().getDoubleExtra(ARG_MY_LOCATION_LAT, 0.0);
        myLocationLong = getIntent().getDoubleExtra(ARG_MY_LOCATION_LONG, 0.0);

        // request AR permissions
        ARLocationPermissionHelper.requestPermission(this);

        // set listener for views
        imgBack.setOnClickListener(this);
        txtTypeSale.setOnClickListener(this);
        txtTypeRent.setOnClickListener(this);

        // show message
        Toast.makeText(this, getString(R.string.ar_your_device_maybe_is_weak), Toast.LENGTH_LONG).show();

        // build map
        setupMap();
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {

            finish();

        } else if (v == txtTypeSale) {

            // Cleared before the request so that, if the request fails, the next onResume sends it
            // again.
            dataLoaded = false;
            updateTypeSelection(typeSale);

        } else if (v == txtTypeRent) {

            dataLoaded = false;
            updateTypeSelection(typeRent);

        }
    }

    /**
     * map implementation
     */

    private void setupMap() {
        // The map view is driven by hand: onCreate with no saved state, then getMapAsync, which
        // calls onMapReady once the map exists.
        arcMapView.onCreate(null);
        arcMapView.getMapAsync(this);
        // Must be set before onResume, because hasRotationSensor reads it there.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        PermissionsWrapper.gpsAccess(this);
    }

    /**
     * updateTypeSelection - update Sale/Rent tab UI as selection changes
     */
    private void updateTypeSelection(int selectedType) {

        // The default branch styles the tabs as for sale, matching the sale fallback in
        // requestListings.
        switch (selectedType) {
            case typeSale:
                txtTypeSale.setBackground(getResources().getDrawable(R.drawable.arlocation_sale_selected));
                txtTypeRent.setBackground(getResources().getDrawable(R.drawable.arlocation_rent_normal));
                txtTypeSale.setTextColor(getResources().getColor(R.color.white));
                txtTypeRent.setTextColor(getResources().getColor(R.color.gray));
                break;

            case typeRent:
                txtTypeSale.setBackground(getResources().getDrawable(R.drawable.arlocation_sale_normal));
                txtTypeRent.setBackground(getResources().getDrawable(R.drawable.arlocation_rent_selected));
                txtTypeSale.setTextColor(getResources().getColor(R.color.gray));
                txtTypeRent.setTextColor(getResources().getColor(R.color.white));
                break;

            default:
                txtTypeSale.setBackground(getResources().getDrawable(R.drawable.arlocation_sale_selected));
                txtTypeRent.setBackground(getResources().getDrawable(R.drawable.arlocation_rent_normal));
                txtTypeSale.setTextColor(getResources().getColor(R.color.white));
                txtTypeRent.setTextColor(getResources().getColor(R.color.gray));
                break;
        }

        // Stored so that onResume can repeat the same tab's request while no data has loaded.
        this.selectedType = selectedType;
        requestListings(selectedType);
    }

    /**
     * requestListings - build API params and call listing API as selected type changes
     */
    private void requestListings(int selectedType) {

        Map<String, String> additionalParams = new HashMap<>();

        // Exactly one flag is sent, sale=true or rent=true, and an unknown type falls back to
        // sale.
        switch (selectedType) {
            case typeSale:
                additionalParams.put("sale", "true");
                break;

            case typeRent:
                additionalParams.put("rent", "true");
                break;

            default:
                additionalParams.put("sale", "true");
                break;
        }

        // Longitude comes first: with latitude 35.7 and longitude 51.4 the location is sent as
        // POINT(51.4,35.7).
        fetchListings("POINT(" + myLocationLong + "," + myLocationLat + ")", additionalParams);
    }

    /**
     * fetchListings - call listings API
     */
    private void fetchListings(String myLocation, Map<String, String> additionalParams) {
        // The loader stays up until onEvent receives a GET_AR response, whether that response
        // succeeded or not.
        startLoader();
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_AR, null, new Object[] {myLocation, additionalParams}, false);
    }

    /**
     * AR Implementation
     *
     */

    private void processArFrame(FrameTime frameTime) {
        // If there is no frame, just return.
        Frame frame = arSceneView.getArFrame();
        if (frame == null) {
            return;
        }

        // Frames in which the camera is not tracking are skipped entirely, including the
        // processFrame call at the end.
        if (frame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return;
        }

        // Waits until every renderable has loaded, so the scene is built with all markers.
        if (!sceneReady)
            return;

        // If the AR Location Scene is not set yet, initialize it.
        if (locationScene == null) {
            // Built once per rebuildArScene cycle; rebuildArScene nulls the field, so the next
            // ready frame builds it again here.
            locationScene = new LocationScene(this, this, arSceneView);
            // Now lets create our location markers.
            locationScene.setRefreshAnchorsAsLocationChanges(true);
            // Walks the renderables but skips any index past the end of listings; once sceneReady
            // is true, the two lists have the same size.
            for (int i = 0; i < markerRenderables.size(); i++) {
                if (i < listings.size()) {
                    // The LocationMarker receives longitude before latitude, in the order passed
                    // here.
                    LocationMarker locationMarker = new LocationMarker(
                            listings.get(i).getLongitude(),
                            listings.get(i).getLatitude(),
                            createMarkerNode(
                                    listings.get(i).getId(),
                                    markerRenderables.get(i)
                            )
                    );

                    // The loop index is copied into an effectively final local so the render
                    // callback can capture it.
                    int finalI = i;
                    locationMarker.setRenderEvent(new LocationNodeRender() {
                        @Override
                        public void render(LocationNode node) {
                            // The location library calls this with the marker's node, and it fills
                            // the texts of renderable finalI's view from listing finalI.
                            View eView = markerRenderables.get(finalI).getView();
                            CustomTextViewRegular txtPrice = eView.findViewById(R.id.txtPrice);
                            CustomTextViewRegular txtFloorArea = eView.findViewById(R.id.txtFloorArea);
                            CustomTextViewRegular txtDistance = eView.findViewById(R.id.txtDistance);

                            // The minimum and maximum gradual scale are both 0.5, which leaves the
                            // gradual scaling no range to vary over.
                            node.setScalingMode(LocationMarker.ScalingMode.GRADUAL_TO_MAX_RENDER_DISTANCE);
                            node.setGradualScalingMinScale(0.5f);
                            node.setGradualScalingMaxScale(0.5f);

                            // The price text falls through four cases: showPrice explicitly false
                            // shows the agreed-price string, otherwise price, then deposit, then a
                            // dash. For example, with showPrice null, price null and deposit 500,
                            // the text is handlePrice(500).
                            if (listings.get(finalI).getShowPrice() != null && !listings.get(finalI).getShowPrice()) {
                                txtPrice.setText(getString(R.string.listing_detail_agreed_price));
                            } else if (listings.get(finalI).getPrice() != null) {
                                txtPrice.setText(Utility.handlePrice(listings.get(finalI).getPrice()));
                            } else {
                                if (listings.get(finalI).getDeposit() != null) {
                                    txtPrice.setText(Utility.handlePrice(listings.get(finalI).getDeposit()));
                                } else {
                                    txtPrice.setText("-");
                                }
                            }

                            // A null floor area shows a dash instead of the formatted string.
                            if (listings.get(finalI).getFloorArea() != null) {
                                txtFloorArea.setText(String.format(getString(R.string.ar_floor_area), String.valueOf(listings.get(finalI).getFloorArea())));
                            } else {
                                txtFloorArea.setText("-");
                            }

                            // The distance is read from the node each time this callback runs.
                            txtDistance.setText(String.format(getString(R.string.ar_distance), String.valueOf(node.getDistance())));
                        }
                    });
                    // The marker is added straight to mLocationMarkers, the same list that
                    // rebuildArScene checks before calling clearMarkers.
                    locationScene.mLocationMarkers.add(locationMarker);
                }
            }
        }

        // Call this on every frame to update the world.
        if (locationScene != null)
            locationScene.processFrame(frame);
    }

    /**
     * The node only carries the renderable; the LocationMarker places it in the world, and the
     * touch listener on the renderable's own view opens the listing.
     */
    private Node createMarkerNode(long listingId, ViewRenderable renderable) {
        final Node base = new Node();
        base.setRenderable(renderable);

        View eView = renderable.getView();
        eView.setOnTouchListener((v, event) -> onMarkerTouched(listingId, v, event));
        return base;
    }

    /**
     * Opens the detail screen with the id under the listingId extra, and returns false so the
     * touch event is not consumed.
     */
    private boolean onMarkerTouched(long listingId, View v, MotionEvent event) {
        Intent intent = new Intent(this, ActivityListingDetail.class);
        intent.putExtra("listingId", listingId);
        startActivity(intent);
        return false;
    }

    /**
     * onEvent - event listener
     * @param object - response object
     */
    @Override
    public void onEvent(Object object) {
        // Responses of any other type are ignored here.
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.GET_AR)) {
            if (response.isOk()) {
                dataLoaded = true;
                // This is an unchecked cast: the data of a GET_AR response is taken to be a list
                // of GetARResponse.
                listings = (ArrayList<GetARResponse>) response.getData();
                // Both views are rebuilt from the new list; a failed response leaves the old
                // listings in place and dataLoaded unchanged.
                rebuildArScene();
                refreshMapMarkers();
            }
            // Runs for both ok and failed GET_AR responses, pairing the startLoader in
            // fetchListings.
            stopLoader();
        }
    }

    /**
     * rebuildArScene - create ar scene
     */
    private void rebuildArScene() {

        // flag scene as stale before it's rebuilt
        sceneReady = false;

        // tear down any existing location scene - if any
        if (locationScene != null) {
            // The old scene is paused and its markers cleared before it is dropped; processArFrame
            // creates a fresh scene once the new renderables are ready.
            locationScene.pause();

            // clear and reset any existing data for locationScene
            if (locationScene.mLocationMarkers.size() > 0) {
                // remove existing location markers from the scene
                locationScene.clearMarkers();
            }

        }

        locationScene = null;

        // Building renderables and registering the update listener both run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // create renderable list of AR markers for current listing location set
                markerRenderables = new ArrayList<>();

                // One renderable is built per listing, each inflated from the marker layout with a
                // fixed width of 0.35 m. With an empty list none are built, so sceneReady stays
                // false and processArFrame never builds a location scene.
                for (int i = 0; i < listings.size(); i++) {
                    CompletableFuture<ViewRenderable> eMarker = ViewRenderable.builder()
                            .setView(ActivityAR.this, R.layout.layout_ar_marker)
                            .setSizer(new FixedWidthViewSizer(0.35f))
                            .build();

                    // allOf over the single future simply waits for it; a load failure shows a
                    // toast and closes the activity.
                    CompletableFuture.allOf(eMarker)
                            .handle((notUsed, throwable) -> {
                                if (throwable != null) {
                                    Toast.makeText(ActivityAR.this, getString(R.string.ar_problem_in_rendering), Toast.LENGTH_SHORT).show();
                                    finish();
                                    return null;
                                }

                                try {
                                    // The future has already completed when this handler runs, so
                                    // get returns its value at once or throws its failure.
                                    markerRenderables.add(eMarker.get());
                                    // Set true once a renderable has loaded for every listing.
                                    sceneReady = markerRenderables.size() == listings.size();
                                } catch (InterruptedException | ExecutionException ex) {
                                    Toast.makeText(ActivityAR.this, getString(R.string.ar_problem_in_rendering), Toast.LENGTH_SHORT).show();
                                    finish();
                                }

                                return null;
                            });
                }

                // The same listener instance is removed and added again, so only one stays
                // registered across rebuilds.
                arSceneView
                        .getScene()
                        .removeOnUpdateListener(frameUpdateListener);

                // Because this registration happens here, processArFrame first runs after the
                // first successful response, and it keeps returning early until sceneReady is
                // true.
                arSceneView.getScene().addOnUpdateListener(frameUpdateListener);
            }
        });
    }

    /**
     * Map Implementation
     *
     * refreshMapMarkers - rebuild map markers for current listings
     */

    private void refreshMapMarkers() {
        // Returns before the map is ready; onMapReady calls this again if listings have already
        // arrived.
        if (googleMap == null)
            return;
        // clear markers
        googleMap.clear();
        // clear also removes the user marker, so it is added back before the listing pins.
        updateUserMarker();

        // add new markers
        for(int i = 0; i < listings.size(); i++) {
            // LatLng takes latitude first, unlike the LocationMarker constructor; each listing
            // gets an untitled pin.
            LatLng homeLatLng = new LatLng(listings.get(i).getLatitude(), listings.get(i).getLongitude());
            googleMap.addMarker(new MarkerOptions().position(homeLatLng)
                    .title("")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_sorkhabi)));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Tracking is set up first so GPS fixes start, then the camera jumps to the last best
        // location, then listing pins are drawn if a response arrived before the map did.
        this.googleMap = googleMap;
        setupLocationTracking();
        updateUserMarker();
        if (listings != null)
            refreshMapMarkers();
    }

    private void setupLocationTracking() {
        if (googleMap != null) {

            // The built-in location dot is shown only on devices without a gyroscope; where one
            // exists, updateUserMarker draws its own rotating marker instead.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED && hasRotationSensor() == false) {
                googleMap.setMyLocationEnabled(true);
            }

            // custom map controls
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // With all gestures off, only code moves the camera.
            googleMap.getUiSettings().setAllGesturesEnabled(false);

            locationManager =
                    (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            // The GPS fixes move the user's position and set the declination; a listener from an
            // earlier call is replaced.
            if (locationListener != null)
                locationManager.removeUpdates(locationListener);
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                    // Only the stored position changes; the camera follows on the next
                    // rotation-vector event through rotateCamera.
                    setUserLocation(location);

                    // update magnetic field based on device location
                    GeomagneticField geomagneticField = new GeomagneticField(
                            (float) location.getLatitude(),
                            (float) location.getLongitude(),
                            (float) location.getAltitude(),
                            System.currentTimeMillis()
                    );

                    // Uses the fix's latitude, longitude and altitude plus the current time;
                    // onSensorChanged adds the result to each azimuth.
                    magneticDeclination = geomagneticField.getDeclination();
                }

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onProviderDisabled(String provider) {
                }
            };
            // A minimum time and distance of 0 ask for every GPS fix. Without fine location no
            // updates are requested, and onRequestPermissionsResult calls this method again after
            // a grant.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    private void updateUserMarker() {
        if (googleMap != null) {
            // With no last best location nothing changes, not even the camera.
            Location eBestLocation = Utility.getLastBestLocation();
            if (eBestLocation != null) {
                // remove the previous user marker
                if (myLocationMarker != null)
                    myLocationMarker.remove();

                // The user position is stored before the camera is built, because the camera
                // targets userLatLng.
                setUserLocation(eBestLocation);

                // move and zoom to location marker
                CameraPosition cameraPosition = CameraPosition.builder()
                        .target(userLatLng)
                        .zoom(mapZoom)
                        .tilt(45)
                        .bearing(eBestLocation.getBearing())
                        .build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // The flat, centre-anchored marker is added only when a gyroscope exists;
                // rotateCamera later turns it and moves it with the heading.
                if (hasRotationSensor()) {
                    myLocationMarker = googleMap.addMarker(new MarkerOptions().position(this.userLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location_marker))
                            .anchor(0.5f, 0.5f)
                            .rotation(eBestLocation.getBearing())
                            .flat(true));
                }

            }
        }
    }

    /**
     * Only replaces the stored position; nothing here moves the camera or the marker.
     */
    public void setUserLocation(Location location) {
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only rotation-vector events are handled; onResume registers for them at the fastest
        // rate.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {

            // Convert the rotation-vector to a 3x3 matrix.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            float[] apOrientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, apOrientation);

            // Index 0 of the orientation is the azimuth in radians. For example, 1.0 rad is about
            // 57.3°, and a declination of 4.5° makes the map bearing about 61.8°.
            double azimuth = Math.toDegrees(apOrientation[0]);

            //if device is using magnetic north, as opposed to true north
            azimuth += magneticDeclination;

            rotateCamera((float) azimuth);
        }
    }

    /**
     * Builds a whole new camera position each call, so target, zoom and tilt are reset to the
     * stored values along with the bearing.
     */
    private void rotateCamera(float azimuth) {
        // rotate map
        if (googleMap != null && userLatLng != null) {
            CameraPosition cameraPosition = CameraPosition.builder()
                    .target(userLatLng)
                    .zoom(mapZoom)
                    .tilt(45)
                    .bearing(azimuth)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // The marker exists only if updateUserMarker found a location on a device with a
            // gyroscope.
            if(myLocationMarker != null) {
                myLocationMarker.setRotation(azimuth);
                myLocationMarker.setPosition(userLatLng);
            }
        }
    }

    /**
     * Reports whether a gyroscope exists. This one check decides between the built-in dot and the
     * custom marker, and whether onResume and onPause register and unregister the rotation-vector
     * listener.
     */
    private boolean hasRotationSensor() {
        return sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Request code 105 restarts GPS tracking once fine location is granted; the AR permission
        // check below runs for every result, whatever its code.
        if (requestCode == 105) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        setupLocationTracking();
                        updateUserMarker();
                    }
                }
            }
        }

        // Without the AR permission the activity always closes, either after opening the settings
        // screen (when no rationale may be shown) or after a toast.
        if (!ARLocationPermissionHelper.hasPermission(this)) {
            if (!ARLocationPermissionHelper.shouldShowRequestPermissionRationale(this)) {
                // Permission denied with checking "Do not ask again".
                ARLocationPermissionHelper.launchPermissionSettings(this);
            } else {
                Toast.makeText(
                        this, getString(R.string.ar_camera_is_necessary_for_ar), Toast.LENGTH_LONG)
                        .show();
            }
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full-screen flags and keep-screen-on are reapplied each time the window regains focus.
        if (hasFocus) {
            // Standard Android full-screen functionality.
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // map resume
        if (arcMapView != null) {
            arcMapView.onResume();
        }

        // reload map API data
        if (dataLoaded == false) {
            // Repeats the last tab's request while no response has succeeded, including on the
            // very first resume.
            updateTypeSelection(selectedType);
        }

        if (locationScene != null) {
            locationScene.resume();
        }

        if (arSceneView.getSession() == null) {
            // If the session wasn't created yet, don't resume rendering.
            // This can happen if ARCore needs to be updated or permissions are not granted yet.
            try {
                Session session =
                        UtilityARLocation.createArSession(this, arPermissionGranted);
                // A null session means it could not be created yet; the permission flag is
                // refreshed and the method returns, so neither the AR view nor the compass is
                // resumed on this pass.
                if (session == null) {
                    arPermissionGranted =
                            ARLocationPermissionHelper.hasPermission(this);
                    return;
                } else {
                    arSceneView.setupSession(session);
                }
            } catch (UnavailableException e) {
                // After an UnavailableException is handled, execution still goes on to resume the
                // view below.
                UtilityARLocation.handleSessionException(this, e);
            }
        }

        try {
            arSceneView.resume();
        } catch (CameraNotAvailableException ex) {
            // Without a camera the activity shows a toast, reports the error and closes.
            Toast.makeText(
                    this, getString(R.string.ar_camera_is_not_available), Toast.LENGTH_LONG).show();
            UtilityARLocation.displayError(this, "Unable to get camera", ex);
            finish();
            return;
        }

        // register compass sensor listener if available
        if (hasRotationSensor()) {
            // Registered only under hasRotationSensor, which is the same check onPause uses to
            // unregister.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // map pause
        arcMapView.onPause();

        if (locationScene != null) {
            locationScene.pause();
        }

        // The AR view is paused after the location scene, the reverse of the order in onResume.
        arSceneView.pause();

        // unregister compass sensor listener if available
        if (hasRotationSensor()) {
            // Mirrors the conditional registration in onResume.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // map destroy
        arcMapView.onDestroy();

        // locationManager is always set when locationListener is, since setupLocationTracking
        // assigns both together.
        if (locationListener != null)
            locationManager.removeUpdates(locationListener);

        // reset render datasets
        if (locationScene != null) {
            // clear everything
            locationScene = null;
        }

        // destroy ar view
        if (arSceneView != null) {
            // The null check covers the field being cleared by unbinding.
            arSceneView.destroy();
        }
    }

    /**
     * onLowMemory() - Gets called when the system is running low on memory
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded because the map view relies on the activity to pass on lifecycle calls.
        arcMapView.onLowMemory();
    }

    /**
     * A single 3x3 matrix buffer that every rotation-vector event reuses.
     */
    float[] rotationMatrix = new float[9];

    /**
     * Sensor accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

}
