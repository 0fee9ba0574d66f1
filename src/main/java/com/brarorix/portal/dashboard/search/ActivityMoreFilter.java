/*
 * Lets the user edit the filter's more-filter fields and hands the edited filter back. In onCreate
 * each feature and condition view is registered with a Setter into toggles, and the bedroom views
 * go into bedNums. onClick sends a tap to the matching path: flip a toggle, change the bedroom
 * choice, open the floor-area dialog, clear everything or search. The filter field is the one
 * state every path reads and writes. The views are drawn from it at start and after each change,
 * and search writes the two checkboxes into it, counts it and returns it.
 */
package com.brarorix.portal.dashboard.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;
import com.brarorix.portal.utility.component.view.CustomSupportAmountEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "More filters": floor area range, number of bedrooms, features, conditions, premium only and
 * with photos only. It edits a copy of the caller's filter (extra filterObj) and returns it as
 * changedFilterObj (request code 102) when the user searches.
 */
public class ActivityMoreFilter extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the caller passes its ObjectFilter; onCreate reads it once.
     */
    public static final String ARG_FILTER_OBJ = "filterObj";
    /**
     * Result extra key under which search returns the filter together with RESULT_OK.
     */
    public static final String ARG_CHANGED_FILTER_OBJ = "changedFilterObj";

    @BindView(R.id.rlSearchAndFilter)
    RelativeLayout rlSearchAndFilter;
    @BindView(R.id.llFilterClearFilter)
    LinearLayout llFilterClearFilter;
    @BindView(R.id.rlFilterFloorArea)
    RelativeLayout rlFilterFloorArea;
    @BindView(R.id.imgFilterFloorArea)
    ImageView imgFilterFloorArea;
    @BindView(R.id.txtFilterFloorArea)
    CustomTextViewRegular txtFilterFloorArea;
    @BindView(R.id.txtBedNumAll)
    CustomTextViewLight txtBedNumAll;
    @BindView(R.id.txtBedNum1)
    CustomTextViewLight txtBedNum1;
    @BindView(R.id.txtBedNum2)
    CustomTextViewLight txtBedNum2;
    @BindView(R.id.txtBedNum3)
    CustomTextViewLight txtBedNum3;
    @BindView(R.id.txtBedNum4)
    CustomTextViewLight txtBedNum4;
    @BindView(R.id.txtBedNum5)
    CustomTextViewLight txtBedNum5;
    @BindView(R.id.txtBedNum6)
    CustomTextViewLight txtBedNum6;
    @BindView(R.id.txtFeatureLabi)
    CustomTextViewLight txtFeatureLabi;
    @BindView(R.id.txtFeatureSalonVarzeshi)
    CustomTextViewLight txtFeatureSalonVarzeshi;
    @BindView(R.id.txtFeatureAnbari)
    CustomTextViewLight txtFeatureAnbari;
    @BindView(R.id.txtFeatureNegahban)
    CustomTextViewLight txtFeatureNegahban;
    @BindView(R.id.txtFeatureAsansor)
    CustomTextViewLight txtFeatureAsansor;
    @BindView(R.id.txtFeatureBalcon)
    CustomTextViewLight txtFeatureBalcon;
    @BindView(R.id.txtFeatureEstakhr)
    CustomTextViewLight txtFeatureEstakhr;
    @BindView(R.id.txtFeatureTahvieMatboo)
    CustomTextViewLight txtFeatureTahvieMatboo;
    @BindView(R.id.txtFeatureSona)
    CustomTextViewLight txtFeatureSona;
    @BindView(R.id.txtFeatureSalonEjtemaat)
    CustomTextViewLight txtFeatureSalonEjtemaat;
    @BindView(R.id.txtFeatureParking)
    CustomTextViewLight txtFeatureParking;
    @BindView(R.id.txtFeatureJacuzzi)
    CustomTextViewLight txtFeatureJacuzzi;
    @BindView(R.id.txtFeatureCentralAntenna)
    CustomTextViewLight txtFeatureCentralAntenna;
    @BindView(R.id.txtFeatureRemoteDoor)
    CustomTextViewLight txtFeatureRemoteDoor;
    @BindView(R.id.txtFeatureRoof)
    CustomTextViewLight txtFeatureRoof;
    @BindView(R.id.txtConditionNosaz)
    CustomTextViewLight txtConditionNosaz;
    @BindView(R.id.txtConditionMoavezeh)
    CustomTextViewLight txtConditionMoavezeh;
    @BindView(R.id.txtConditionMosharekati)
    CustomTextViewLight txtConditionMosharekati;
    @BindView(R.id.txtConditionPishForoosh)
    CustomTextViewLight txtConditionPishForoosh;
    @BindView(R.id.txtConditionMogheyiatEdari)
    CustomTextViewLight txtConditionMogheyiatEdari;
    @BindView(R.id.txtConditionVamdar)
    CustomTextViewLight txtConditionVamdar;
    @BindView(R.id.txtConditionGhabeleTabdil)
    CustomTextViewLight txtConditionGhabeleTabdil;
    @BindView(R.id.txtConditionGhadrosahm)
    CustomTextViewLight txtConditionGhadrosahm;
    @BindView(R.id.txtConditionPasaj)
    CustomTextViewLight txtConditionPasaj;
    @BindView(R.id.txtConditionMal)
    CustomTextViewLight txtConditionMal;
    @BindView(R.id.chbOcasion)
    CustomCheckBoxRegular chbOcasion;
    @BindView(R.id.chbAksdar)
    CustomCheckBoxRegular chbAksdar;
    @BindView(R.id.txtFilterSearch)
    CustomTextViewRegular txtFilterSearch;


    /** A yes/no filter of the screen. */
    private interface Setter {
        /**
         * Writes the new selected state of one view into its field of filter; onClick calls it on
         * every tap and clearFilter calls it with false.
         */
        void set(boolean on);
    }

    /**
     * Starts empty and is replaced in onCreate when the extra is present. The setter lambdas read
     * this field only when they run, so they always write into the current object.
     */
    private ObjectFilter filter = new ObjectFilter();
    /**
     * Keyed by the view object. The LinkedHashMap keeps registration order for clearFilter, and
     * onClick uses a key lookup to tell toggle views from the others.
     */
    private final Map<View, Setter> toggles = new LinkedHashMap<>();
    /**
     * Index order is meaningful: position 0 is the all view and position i is the view for i
     * bedrooms, which toggleBedNum and showBedNums both rely on.
     */
    private final ArrayList<CustomTextViewLight> bedNums = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_filter);
        ButterKnife.bind(this);
        // Without the extra the empty ObjectFilter stays, so the screen opens with nothing
        // selected.
        if (getIntent().getParcelableExtra(ARG_FILTER_OBJ) != null)
            filter = getIntent().getParcelableExtra(ARG_FILTER_OBJ);

        // Each toggle starts selected as the filter has it.
        addToggle(txtFeatureLabi, filter.isFeatureLabi(), on -> filter.setFeatureLabi(on));
        addToggle(txtFeatureSalonVarzeshi, filter.isFeatureSalonVarzeshi(), on -> filter.setFeatureSalonVarzeshi(on));
        addToggle(txtFeatureAnbari, filter.isFeatureAnbari(), on -> filter.setFeatureAnbari(on));
        addToggle(txtFeatureNegahban, filter.isFeatureNegahban(), on -> filter.setFeatureNegahban(on));
        addToggle(txtFeatureAsansor, filter.isFeatureAsansor(), on -> filter.setFeatureAsansor(on));
        addToggle(txtFeatureBalcon, filter.isFeatureBalcon(), on -> filter.setFeatureBalcon(on));
        addToggle(txtFeatureEstakhr, filter.isFeatureEstakhr(), on -> filter.setFeatureEstakhr(on));
        addToggle(txtFeatureTahvieMatboo, filter.isFeatureTahvieMatboo(), on -> filter.setFeatureTahvieMatboo(on));
        addToggle(txtFeatureSona, filter.isFeatureSona(), on -> filter.setFeatureSona(on));
        addToggle(txtFeatureSalonEjtemaat, filter.isFeatureSalonEjtemaat(), on -> filter.setFeatureSalonEjtemaat(on));
        addToggle(txtFeatureParking, filter.isFeatureParking(), on -> filter.setFeatureParking(on));
        addToggle(txtFeatureJacuzzi, filter.isFeatureJacuzzi(), on -> filter.setFeatureJacuzzi(on));
        addToggle(txtFeatureCentralAntenna, filter.isFeatureCentralAntenna(), on -> filter.setFeatureCentralAntenna(on));
        addToggle(txtFeatureRemoteDoor, filter.isFeatureRemoteDoor(), on -> filter.setFeatureRemoteDoor(on));
        addToggle(txtFeatureRoof, filter.isFeatureRoof(), on -> filter.setFeatureRoof(on));
        addToggle(txtConditionNosaz, filter.isConditionNosaz(), on -> filter.setConditionNosaz(on));
        addToggle(txtConditionMoavezeh, filter.isConditionMoavezeh(), on -> filter.setConditionMoavezeh(on));
        addToggle(txtConditionMosharekati, filter.isConditionMosharekati(), on -> filter.setConditionMosharekati(on));
        addToggle(txtConditionPishForoosh, filter.isConditionPishForoosh(), on -> filter.setConditionPishForoosh(on));
        addToggle(txtConditionMogheyiatEdari, filter.isConditionMogheyiatEdari(), on -> filter.setConditionMogheyiatEdari(on));
        addToggle(txtConditionVamdar, filter.isConditionVamdar(), on -> filter.setConditionVamdar(on));
        addToggle(txtConditionGhabeleTabdil, filter.isConditionGhabeleTabdil(), on -> filter.setConditionGhabeleTabdil(on));
        addToggle(txtConditionGhadrosahm, filter.isConditionGhadrosahm(), on -> filter.setConditionGhadrosahm(on));
        addToggle(txtConditionPasaj, filter.isConditionPasaj(), on -> filter.setConditionPasaj(on));
        addToggle(txtConditionMal, filter.isConditionMal(), on -> filter.setConditionMal(on));
        // The add order fixes the index that onClick passes to toggleBedNum: 0 for all, then 1 to
        // 6.
        bedNums.add(txtBedNumAll);
        bedNums.add(txtBedNum1);
        bedNums.add(txtBedNum2);
        bedNums.add(txtBedNum3);
        bedNums.add(txtBedNum4);
        bedNums.add(txtBedNum5);
        bedNums.add(txtBedNum6);
        for (CustomTextViewLight bedNum : bedNums)
            bedNum.setOnClickListener(this);
        rlFilterFloorArea.setOnClickListener(this);
        llFilterClearFilter.setOnClickListener(this);
        txtFilterSearch.setOnClickListener(this);
        // The checkboxes are not written back when they change; search copies their state into the
        // filter.
        chbOcasion.setChecked(filter.isAttributeOcasion());
        chbAksdar.setChecked(filter.isAttributeAksdar());
        // Bedrooms and floor area are not drawn by the toggle setup, so they are drawn here from
        // the filter.
        showBedNums();
        showFloorArea();
    }

    /**
     * Shows the view's initial state, sends its taps to onClick and stores the setter that onClick
     * and clearFilter call for it.
     */
    private void addToggle(View view, boolean on, Setter setter) {
        view.setSelected(on);
        view.setOnClickListener(this);
        toggles.put(view, setter);
    }

    @Override
    public void onClick(View v) {
        // Toggle views are checked first: the selection flips, then the new state goes to the
        // view's setter, so the view and the filter agree.
        if (toggles.containsKey(v)) {
            v.setSelected(!v.isSelected());
            toggles.get(v).set(v.isSelected());
        } else if (bedNums.contains(v)) {
            // indexOf gives the bedroom count; for example, txtBedNum3 is at index 3, so
            // toggleBedNum receives 3.
            toggleBedNum(bedNums.indexOf(v));
        } else if (v == rlFilterFloorArea) {
            showFloorAreaDialog();
        } else if (v == llFilterClearFilter) {
            clearFilter();
        } else if (v == txtFilterSearch) {
            search();
        }
    }

    /** "All" (0) clears the bedroom choice; any other number is added or taken away. */
    private void toggleBedNum(int beds) {
        String bed = String.valueOf(beds);
        ArrayList<String> chosen = filter.getBedNums();
        // A stored "0" means all, so it is dropped before any real number is added and never sits
        // next to one.
        chosen.remove("0");
        // Example: with ["2"], tapping 3 fails to remove "3" and adds it, giving ["2","3"];
        // tapping 2 again removes it, giving ["3"]; tapping all empties the list, and an empty
        // list is how all is kept.
        if (beds == 0)
            chosen.clear();
        else if (!chosen.remove(bed))
            chosen.add(bed);
        showBedNums();
    }

    private void showBedNums() {
        boolean any = false;
        // The loop starts at 1 because index 0 is the all view. For example, ["2","5"] selects
        // views 2 and 5, and all is selected only when no number matched.
        for (int i = 1; i < bedNums.size(); i++) {
            boolean on = filter.getBedNums().contains(String.valueOf(i));
            bedNums.get(i).setSelected(on);
            any |= on;
        }
        txtBedNumAll.setSelected(!any);
    }

    private void showFloorArea() {
        // Both bounds null means there is no floor-area filter: the all text shows and the icon is
        // unselected.
        if (filter.getMinFloorArea() == null && filter.getMaxFloorArea() == null) {
            txtFilterFloorArea.setText(getString(R.string.more_filter_floor_area_all));
            imgFilterFloorArea.setSelected(false);
        } else {
            // A missing bound shows as "-"; for example, min 80 with no max fills the range string
            // with 80 and "-". The icon is selected while any bound is set.
            txtFilterFloorArea.setText(String.format(getString(R.string.more_filter_floor_area_range),
                    filter.getMinFloorArea() == null ? "-" : filter.getMinFloorArea(),
                    filter.getMaxFloorArea() == null ? "-" : filter.getMaxFloorArea()));
            imgFilterFloorArea.setSelected(true);
        }
    }

    private void showFloorAreaDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_floor_area);
        final CustomSupportAmountEditText editMin = dialog.findViewById(R.id.editMinFloorArea);
        final CustomSupportAmountEditText editMax = dialog.findViewById(R.id.editMaxFloorArea);
        // Null bounds give empty fields, so the dialog opens blank when no range is set.
        editMin.setText(filter.getMinFloorArea() == null ? "" : filter.getMinFloorArea());
        editMax.setText(filter.getMaxFloorArea() == null ? "" : filter.getMaxFloorArea());
        dialog.findViewById(R.id.txtAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount is stored as null, which showFloorArea and the search's null
                // checks treat as no bound.
                filter.setMinFloorArea(editMin.getAmount().length() > 0 ? editMin.getAmount() : null);
                filter.setMaxFloorArea(editMax.getAmount().length() > 0 ? editMax.getAmount() : null);
                // Only the action view writes to the filter; closing the dialog any other way
                // leaves the filter as it was.
                showFloorArea();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void clearFilter() {
        // Every toggle goes off through the same setters that taps use, so the views and the
        // filter stay equal.
        for (Map.Entry<View, Setter> toggle : toggles.entrySet()) {
            toggle.getKey().setSelected(false);
            toggle.getValue().set(false);
        }
        // An empty bedroom list is the all state.
        filter.getBedNums().clear();
        filter.setMinFloorArea(null);
        filter.setMaxFloorArea(null);
        // The checkboxes are unchecked; the filter takes their values only when search runs.
        chbOcasion.setChecked(false);
        chbAksdar.setChecked(false);
        showBedNums();
        showFloorArea();
    }

    private void search() {
        filter.setAttributeOcasion(chbOcasion.isChecked());
        filter.setAttributeAksdar(chbAksdar.isChecked());
        // The count is taken after the checkbox values are written, so it includes them.
        filter.countFilter();
        Intent result = new Intent();
        result.putExtra(ARG_CHANGED_FILTER_OBJ, filter);
        // The filter goes back under changedFilterObj, and the caller receives it under the
        // request code it used.
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
