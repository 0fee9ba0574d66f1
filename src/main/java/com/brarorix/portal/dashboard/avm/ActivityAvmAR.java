/*
 * Shows nearby valued buildings as AR markers. onResume fetches the buildings until one fetch
 * succeeds, sets up an ARCore session and resumes the view. The reply arrives in onEvent, which
 * builds one view renderable per building and registers processArFrame on the scene. On each frame
 * where the camera tracks and every renderable is ready, processArFrame creates the LocationScene
 * and its markers once, then passes it the frame. rebuildArScene resets the shared state
 * (locationScene, markerRenderables, sceneReady), and pause and resume reach both the location
 * scene and the scene view.
 */
package com.brarorix.portal.dashboard.avm;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.UtilityARLocation;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import uk.co.appoly.arcorelocation.LocationMarker;
import uk.co.appoly.arcorelocation.LocationScene;
import uk.co.appoly.arcorelocation.rendering.LocationNode;
import uk.co.appoly.arcorelocation.rendering.LocationNodeRender;
import uk.co.appoly.arcorelocation.utils.ARLocationPermissionHelper;

/**
 * AR valuation view: loads the valued buildings around the given location and shows each as an AR
 * location marker with its estimated price, floor area and distance; touching a marker opens the
 * building's units (ActivityAvmBuildings).
 */
public class ActivityAvmAR extends BaseActivity implements View.OnClickListener {

    /**
     * Keys of the intent extras holding the caller's latitude and longitude.
     */
    public static final String ARG_MY_LOCATION_LAT = "myLocationLat";
    public static final String ARG_MY_LOCATION_LONG = "myLocationLong";

    CustomImageView imgBack;
    ArSceneView arSceneView;
    RelativeLayout rlLoader;
    AVLoadingIndicatorView avl;

    private double myLocationLat;
    private double myLocationLong;

    /**
     * Set only by a successful reply; processArFrame reads it only after sceneReady turns true.
     */
    private ArrayList<GetARResponse> buildings;
    /**
     * Same order and length as buildings; a null slot is a marker whose view is not built yet.
     */
    private ArrayList<ViewRenderable> markerRenderables;
    /**
     * True only once every slot in markerRenderables is filled.
     */
    private boolean sceneReady = false;
    private LocationScene locationScene;
    private boolean arPermissionGranted;
    private boolean dataLoaded = false;
    /**
     * A single listener instance, so rebuildArScene can remove it before adding it again; a fresh
     * lambda would not match for removal.
     */
    private final Scene.OnUpdateListener frameListener = this::processArFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_avm_ar);
        initViews();
    }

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

    private void initViews() {
        imgBack = findViewById(R.id.imgBack);
        arSceneView = findViewById(R.id.arSceneView);
        rlLoader = findViewById(R.id.rlLoader);
        avl = findViewById(R.id.avl);

        // A missing extra reads as 0.0.
        myLocationLat = getIntent().getDoubleExtra(ARG_MY_LOCATION_LAT, 0.0);
        myLocationLong = getIntent().getDoubleExtra(ARG_MY_LOCATION_LONG, 0.0);

        // The outcome is handled in onRequestPermissionsResult.
        ARLocationPermissionHelper.requestPermission(this);
        imgBack.setOnClickListener(this);
        Toast.makeText(this, getString(R.string.ar_your_device_maybe_is_weak), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }

    /**
     * The valued buildings around the location, as AR points.
     */
    private void requestBuildings() {
        Map<String, String> additionalParams = new HashMap<>();
        additionalParams.put("avm", "true");
        startLoader();
        // Longitude comes before latitude in the point text; with lat 35.7 and long 51.4 it reads
        // POINT(51.4,35.7).
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_AR, null, new Object[]{"POINT(" + myLocationLong + "," + myLocationLat + ")", additionalParams}, false);
    }

    @Override
    public void onEvent(Object object) {
        // Every event is cast to Response; only GET_AR replies are handled.
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.GET_AR)) {
            // On failure dataLoaded stays false, so the next onResume asks again.
            if (response.isOk()) {
                dataLoaded = true;
                buildings = (ArrayList<GetARResponse>) response.getData();
                rebuildArScene();
            }
            stopLoader();
        }
    }

    private void rebuildArScene() {
        // Cleared first so frames skip the scene until all the new renderables are built.
        sceneReady = false;
        if (locationScene != null) {
            // The old scene is paused and its markers are removed before it is dropped.
            locationScene.pause();
            locationScene.clearMarkers();
        }
        locationScene = null;

        // One null slot per building. With zero buildings no callback ever runs and sceneReady
        // stays false, so no scene is built.
        markerRenderables = new ArrayList<>(Collections.nCopies(buildings.size(), (ViewRenderable) null));
        for (int i = 0; i < buildings.size(); i++) {
            // Captured so each asynchronous result fills its own building's slot.
            final int index = i;
            CompletableFuture<ViewRenderable> marker = ViewRenderable.builder()
                    .setView(this, R.layout.layout_ar_marker)
                    .setSizer(new FixedWidthViewSizer(0.35f))
                    .build();
            // Runs on success or failure. A single failed marker closes the whole screen.
            marker.handle((renderable, throwable) -> {
                if (throwable != null) {
                    Toast.makeText(ActivityAvmAR.this, getString(R.string.ar_problem_in_rendering), Toast.LENGTH_SHORT).show();
                    finish();
                    return null;
                }
                markerRenderables.set(index, renderable);
                // Rechecked on every completion; with 3 buildings it stays false after two and
                // turns true with the third.
                sceneReady = !markerRenderables.contains(null);
                return null;
            });
        }

        // Removed before it is added, so repeated rebuilds never register the listener twice.
        arSceneView.getScene().removeOnUpdateListener(frameListener);
        arSceneView.getScene().addOnUpdateListener(frameListener);
    }

    private void processArFrame(FrameTime frameTime) {
        Frame frame = arSceneView.getArFrame();
        // Waits until the camera tracks and every marker view exists.
        if (frame == null || frame.getCamera().getTrackingState() != TrackingState.TRACKING || !sceneReady)
            return;

        // Built once per rebuild; later frames reuse it.
        if (locationScene == null) {
            locationScene = new LocationScene(this, this, arSceneView);
            locationScene.setRefreshAnchorsAsLocationChanges(true);
            for (int i = 0; i < buildings.size(); i++) {
                final GetARResponse building = buildings.get(i);
                final ViewRenderable renderable = markerRenderables.get(i);
                // LocationMarker takes longitude first, then latitude.
                final LocationMarker locationMarker = new LocationMarker(building.getLongitude(), building.getLatitude(), new Node());
                locationMarker.node.setRenderable(renderable);
                // A touch on the marker's own view opens that building.
                renderable.getView().setOnTouchListener((v, event) -> onMarkerTouched(building.getId(), locationMarker, event));
                locationMarker.setRenderEvent(new LocationNodeRender() {
                    @Override
                    public void render(LocationNode node) {
                        // Runs on each render of the node, so the distance text stays current.
                        View eView = renderable.getView();
                        CustomTextViewRegular txtPrice = eView.findViewById(R.id.txtPrice);
                        CustomTextViewRegular txtFloorArea = eView.findViewById(R.id.txtFloorArea);
                        CustomTextViewRegular txtDistance = eView.findViewById(R.id.txtDistance);

                        node.setScalingMode(LocationMarker.ScalingMode.GRADUAL_TO_MAX_RENDER_DISTANCE);
                        node.setGradualScalingMinScale(0.5f);
                        node.setGradualScalingMaxScale(0.5f);

                        // A building with no price shows "-".
                        txtPrice.setText(building.getPrice() != null ? Utility.handlePrice(building.getPrice()) : "-");
                        if (building.getFloorArea() != null) {
                            txtFloorArea.setText(String.format(getString(R.string.ar_floor_area), String.valueOf(building.getFloorArea())));
                        } else {
                            txtFloorArea.setText("-");
                        }
                        txtDistance.setText(String.format(getString(R.string.ar_distance), String.valueOf(node.getDistance())));
                    }
                });
                locationScene.mLocationMarkers.add(locationMarker);
            }
        }

        // Runs on every tracked frame after setup.
        locationScene.processFrame(frame);
    }

    private boolean onMarkerTouched(long buildingId, LocationMarker locationMarker, MotionEvent event) {
        // Only ACTION_UP opens the building; other actions are consumed without effect.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return true;
        Intent intent = new Intent(this, ActivityAvmBuildings.class);
        intent.putExtra(ActivityAvmBuildings.ARG_AVM_BUILDING_ID, buildingId);
        // The distance is 0 while the marker has no anchor node yet.
        intent.putExtra(ActivityAvmBuildings.ARG_AVM_BUILDING_DISTANCE, locationMarker.anchorNode != null ? locationMarker.anchorNode.getDistance() : 0);
        startActivity(intent);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without permission the screen closes; when no rationale can be shown, the app's settings
        // open first.
        if (!ARLocationPermissionHelper.hasPermission(this)) {
            if (!ARLocationPermissionHelper.shouldShowRequestPermissionRationale(this)) {
                ARLocationPermissionHelper.launchPermissionSettings(this);
            } else {
                Toast.makeText(this, getString(R.string.ar_camera_is_necessary_for_ar), Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches only until one request succeeds.
        if (!dataLoaded) {
            requestBuildings();
        }

        if (locationScene != null) {
            locationScene.resume();
        }

        // The session is created once. A null session means it could not be made yet, so the
        // current permission is recorded and onResume returns before resuming the view; the next
        // onResume tries again.
        if (arSceneView.getSession() == null) {
            try {
                Session session = UtilityARLocation.createArSession(this, arPermissionGranted);
                if (session == null) {
                    arPermissionGranted = ARLocationPermissionHelper.hasPermission(this);
                    return;
                } else {
                    arSceneView.setupSession(session);
                }
            } catch (UnavailableException e) {
                UtilityARLocation.handleSessionException(this, e);
            }
        }

        try {
            // Resumes the camera and rendering; if the camera is unavailable the screen closes.
            arSceneView.resume();
        } catch (CameraNotAvailableException ex) {
            Toast.makeText(this, getString(R.string.ar_camera_is_not_available), Toast.LENGTH_LONG).show();
            UtilityARLocation.displayError(this, "Unable to get camera", ex);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationScene != null) {
            locationScene.pause();
        }
        // Pauses the scene view after the location scene.
        arSceneView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the location scene and destroys the view, if one was found, on the way out.
        locationScene = null;
        if (arSceneView != null) {
            arSceneView.destroy();
        }
    }
}
