/*
 * Lists the units of one building. initialize reads the building id, name, door number and
 * distance from the launching Intent and fills the header texts. It then lays a skeleton
 * placeholder over the scroll view and asks the server for the building's units by id. The reply
 * comes back through onEvent, which builds an AdapterAvmBuildings list, sets the unit count and
 * removes the skeleton. Tapping a row calls getAvmInfo, which opens ActivityAvmDetail with that
 * row's key.
 */
package com.brarorix.portal.dashboard.avm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.responses.GetAvmBuildingsResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class ActivityAvmBuildings extends BaseActivity {

    // args
    public static final String ARG_AVM_BUILDING_ID = "avmBuildingId";
    /**
     * Keys of the Intent extras read in initialize; the id must be put as a long and the distance
     * as an int, because an extra stored under another type is read back as the default 0.
     */
    public static final String ARG_AVM_BUILDING_NAME = "avmBuildingName";
    public static final String ARG_AVM_BUILDING_DOOR_NUM = "avmDoorNum";
    public static final String ARG_AVM_BUILDING_DISTANCE = "avmBuildingDistance";

    // views
    @BindView(R.id.nscv)
    NestedScrollView nscv;
    @BindView(R.id.txtDistance)
    CustomTextViewRegular txtDistance;
    @BindView(R.id.txtBuildingNum)
    CustomTextViewRegular txtBuildingNum;
    @BindView(R.id.txtUnitNum)
    CustomTextViewRegular txtUnitNum;
    @BindView(R.id.rcv)
    RecyclerView rcv;


    // fields
    private String buildingName, doorNum;
    /**
     * Both stay 0 when the extras are absent, and that 0 is then shown in the header and sent in
     * the request.
     */
    private long distance, buildingId;
    /**
     * Replaced by a new adapter on every successful response.
     */
    private AdapterAvmBuildings adapter;
    /**
     * Set by showSkeleton before the request is sent, so hideSkeleton always has a screen to hide.
     */
    private SkeletonScreen skeletonScreen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avm_buildings);

        // Runs after setContentView because binding and findViewById need the inflated layout.
        initialize();
    }

    private void initialize() {
        // Must come first so the @BindView fields are non-null before any text is set below.
        ButterKnife.bind(this);

        buildingId = getIntent().getLongExtra(ARG_AVM_BUILDING_ID, 0);

        // buildingName stays null when the extra is missing, and setupToolbar relies on that to
        // choose its fallback title.
        if (getIntent().getStringExtra(ARG_AVM_BUILDING_NAME) != null) {
            buildingName = getIntent().getStringExtra(ARG_AVM_BUILDING_NAME);
        }

        if (getIntent().getStringExtra(ARG_AVM_BUILDING_DOOR_NUM) != null) {
            doorNum = getIntent().getStringExtra(ARG_AVM_BUILDING_DOOR_NUM);
        }

        distance = getIntent().getIntExtra(ARG_AVM_BUILDING_DISTANCE, 0);
        // The number is turned into text with String.valueOf, so a distance of 250 is passed to
        // the format as the string "250".
        txtDistance.setText(String.format(getString(R.string.avm_buildings_distance), String.valueOf(distance)));

        txtBuildingNum.setText(String.format(getString(R.string.avm_buildings_header), String.valueOf(buildingId)));
        // The unit count stays blank until showBuildings fills it from the response.
        txtUnitNum.setText("");

        // setupToolbar reads buildingName, set above; showSkeleton must run before
        // requestBuildings so the placeholder is up while the reply is pending.
        setupToolbar();
        showSkeleton();
        requestBuildings();
    }

    private void setupToolbar() {
        AppBarLayout appBarLayout = findViewById(R.id.abLayout);
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);

        appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        txtTitle.setTextColor(getResources().getColor(R.color.gray));

        // set title
        if(buildingName !=null){
            // Without a name extra the title repeats the txtBuildingNum header, e.g. id 42 fills
            // that format with "42".
            txtTitle.setText(buildingName);
        }else{
            txtTitle.setText(String.format(getString(R.string.avm_buildings_header), String.valueOf(buildingId)));
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAvmBuildings.this.finish();
            }
        });
    }


    private void requestBuildings() {
        // The building id is the only extra argument; the reply arrives asynchronously through
        // onEvent, not as a return value.
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_AVM_BUILDINGS, null, new Object[]{buildingId}, false);
    }


    @Override
    public void onEvent(Object objectResponse) {
        // Casts every event to Response, so any other event type would throw here.
        Response response = (Response) objectResponse;

        // Other response types and failed responses are ignored, which leaves the skeleton on
        // screen.
        if (response.getResponseType().equals(ApiTypes.GET_AVM_BUILDINGS) && response.isOk()) {
            GetAvmBuildingsResponse getAvmBuildingsResponse = (GetAvmBuildingsResponse) response.getData();
            showBuildings(getAvmBuildingsResponse);
            hideSkeleton();
        }
    }

    /**
     * A null content list is shown as a unit count of 0.
     */
    private void showBuildings(GetAvmBuildingsResponse getAvmBuildingsResponse) {

        // set unit num
        int unitNum = getAvmBuildingsResponse.getContent() != null ? getAvmBuildingsResponse.getContent().size() : 0;
        // The count is the list size, e.g. three entries show "3"; a null list shows "0".
        txtUnitNum.setText(String.format(getString(R.string.avm_buildings_unit_num), String.valueOf(unitNum)));

        // The activity is handed to the adapter so row taps can call back into getAvmInfo.
        adapter = new AdapterAvmBuildings(this, getAvmBuildingsResponse);
        rcv.setAdapter(adapter);

        // if estimated price is null or zero show a message to user
        if (getAvmBuildingsResponse.getContent() != null && getAvmBuildingsResponse.getContent().size() > 0) {
            // Only the first entry's price is checked. The null test comes first, so the == 0
            // comparison never unboxes a null Long.
            Long estimatedPrice = getAvmBuildingsResponse.getContent().get(0).getEstimatedPrice();
            if (estimatedPrice == null || estimatedPrice ==0) {
                Toast.makeText(Utility.getContext(), getString(R.string.avm_buildings_there_is_no_estimated_price), Toast.LENGTH_LONG).show();
            }
        }
    }

    // open detail activity
    public void getAvmInfo(String encryptedPostCode) {
        // encryptedPostCode is the tapped row's key, passed in by the adapter's ViewHolder.
        Intent intent = new Intent(this, ActivityAvmDetail.class);
        intent.putExtra(ActivityAvmDetail.ARG_AVM_ENCRYPTED_POST_CODE, encryptedPostCode);
        startActivity(intent);
    }


    private void showSkeleton() {
        // Covers nscv with layout_skeleton_avm_building until hide is called.
        skeletonScreen = Skeleton.bind(nscv)
                .load(R.layout.layout_skeleton_avm_building)
                .duration(100)
                .color(R.color.shimmer_color)
                .angle(0)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        // Depends on showSkeleton having run; otherwise skeletonScreen would still be null.
        skeletonScreen.hide();
    }
}
