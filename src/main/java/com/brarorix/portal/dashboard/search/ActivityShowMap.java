/*
 * Shows one location on a map with a marker, taking an optional title and a latitude and longitude
 * from the launching Intent. onCreate sets the layout, then setupViews binds the views, builds the
 * toolbar, reads the coordinates into fields and asks the map fragment for its map asynchronously.
 * onMapReady later reads those fields to move the camera and place the marker. Both the back arrow
 * and the minimize image finish the activity.
 */
package com.brarorix.portal.dashboard.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;

public class ActivityShowMap extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {

    public static final String ARG_PAGE_TITLE = "pageTitle";
    public static final String ARG_LATITUDE = "latitude";
    public static final String ARG_LONGITUDE = "longitude";

    @BindView(R.id.imgMinimizeMap)
    CustomImageView imgMinimizeMap;
    /**
     * Found in setupToolbar rather than bound by id, so setupToolbar must run before the title
     * extra is applied.
     */
    private CustomTextViewMedium titleView;

    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;

    /**
     * Stays 0 when an extra is absent, so the map then centers on latitude 0, longitude 0.
     */
    private double latitude = 0, longitude = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_map);

        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);

        // Sets the default header first; the title extra, if present, then replaces it.
        setupToolbar();

        if (getIntent().getStringExtra(ARG_PAGE_TITLE) != null)
            titleView.setText(getIntent().getStringExtra(ARG_PAGE_TITLE));

        // Read before getMapAsync so that the fields are filled when onMapReady runs later.
        latitude = getIntent().getDoubleExtra(ARG_LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(ARG_LONGITUDE, 0);

        // The layout must hold a SupportMapFragment at this id, or the cast or the call below
        // fails.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(this);

        imgMinimizeMap.setOnClickListener(this);
    }

    private void setupToolbar() {
        AppBarLayout appBarLayout = findViewById(R.id.abLayout);
        ImageView imgBack = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);

        appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));

        titleView.setText(getString(R.string.show_map_header));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == imgMinimizeMap) {
            finish();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        LatLng coordinates = new LatLng(latitude, longitude);
        // Zoom level 15; the camera moves over 500 ms with no completion callback.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                coordinates, 15);
        this.googleMap.animateCamera(cameraUpdate, 500, null);

        // A single marker using a custom icon and an empty title.
        this.googleMap.addMarker(new MarkerOptions()
                .position(coordinates)
                .title("")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_single)));
    }

}
