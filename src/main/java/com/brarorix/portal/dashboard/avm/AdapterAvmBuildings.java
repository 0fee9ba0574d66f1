/*
 * Backs the unit list of ActivityAvmBuildings with the content list of one
 * GetAvmBuildingsResponse, one row per entry. Each bind formats floor and unit, both prices, age,
 * area and property type. Missing prices show "-" and other missing fields are hidden. A tap on a
 * row reads that entry's key and, when the owning activity is an ActivityAvmBuildings, asks it to
 * open the detail screen.
 */
package com.brarorix.portal.dashboard.avm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.responses.GetAvmBuildingsResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

public class AdapterAvmBuildings extends RecyclerView.Adapter<AdapterAvmBuildings.ViewHolder> {

    private BaseActivity activity;
    /**
     * Read on every bind, count and click, so its content list defines both the rows and their
     * order.
     */
    private GetAvmBuildingsResponse response;

    public AdapterAvmBuildings(BaseActivity activity, GetAvmBuildingsResponse response) {
        this.activity = activity;
        this.response = response;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root layout parameters are not applied from
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avm_building_item, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the content list directly, so it must be within the size returned
        // by getItemCount.
        GetAvmBuildingsResponse.Building building = response.getContent().get(position);

        // set floor num & unit
        if (building.getFloorNum() == null && building.getUnit() == null) {
            holder.txtFloorNumAndUnit.setText("");
        } else {
            // E.g. floor 3 and unit "B" give the floor text, ", ", then the unit text; with only a
            // unit the comma is skipped because info is still empty.
            String info = "";
            if (building.getFloorNum() != null) {
                info += String.format(Utility.getContext().getString(R.string.avm_buildings_floor_num), String.valueOf(building.getFloorNum()));
            }
            if (building.getUnit() != null) {
                if (info.length() > 0) {
                    info += ", ";
                }
                info += String.format(Utility.getContext().getString(R.string.avm_buildings_unit), building.getUnit());
            }

            holder.txtFloorNumAndUnit.setText(info);
        }


        // set price
        if (building.getEstimatedPrice() != null) {
            // Only null shows "-"; a price of 0 is still passed to handlePrice.
            holder.txtEstimatedPrice.setText(Utility.handlePrice(building.getEstimatedPrice()));
        } else {
            holder.txtEstimatedPrice.setText("-");
        }


        // set unit price
        if (building.getEstimatedUnitPrice() != null) {
            holder.txtEstimatedUnitPrice.setText(Utility.handlePrice(building.getEstimatedUnitPrice()));
        } else {
            holder.txtEstimatedUnitPrice.setText("-");
        }


        // set age
        if (building.getAge() != null) {
            holder.txtYearBuilt.setText(String.format(Utility.getContext().getString(R.string.avm_buildings_year_built), String.valueOf(building.getAge())));
            // Set back to VISIBLE explicitly because a recycled row may have been hidden by an
            // earlier bind.
            holder.txtYearBuilt.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than blank so the row collapses the missing field.
            holder.txtYearBuilt.setVisibility(View.GONE);
        }


        // set area
        if (building.getFloorArea() != null) {
            holder.txtFloorArea.setText(String.format(Utility.getContext().getString(R.string.avm_buildings_floor_area), Utility.formatFloorArea(building.getFloorArea())));
            holder.txtFloorArea.setVisibility(View.VISIBLE);
        } else {
            holder.txtFloorArea.setVisibility(View.GONE);
        }


        // set type
        if (building.getPropertyType() != null) {
            holder.txtPropertyType.setText(building.getPropertyType());
            holder.txtPropertyType.setVisibility(View.VISIBLE);
        } else {
            holder.txtPropertyType.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // A null response gives an empty list.
        return response == null ? 0 : response.getContent().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //view
        @BindView(R.id.rlRow)
        RelativeLayout rlRow;
        @BindView(R.id.txtFloorNumAndUnit)
        CustomTextViewRegular txtFloorNumAndUnit;
        @BindView(R.id.txtEstimatedPrice)
        CustomTextViewMedium txtEstimatedPrice;
        @BindView(R.id.txtEstimatedUnitPrice)
        CustomTextViewMedium txtEstimatedUnitPrice;
        @BindView(R.id.txtYearBuilt)
        CustomTextViewRegular txtYearBuilt;
        @BindView(R.id.txtFloorArea)
        CustomTextViewRegular txtFloorArea;
        @BindView(R.id.txtPropertyType)
        CustomTextViewRegular txtPropertyType;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only rlRow carries the click listener, so the onClick below handles taps on the
            // whole row.
            rlRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to an entry, and indexing with it
            // would fail, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            if (v == rlRow) {
                // Taps do nothing when the adapter was built with any other BaseActivity.
                if (activity instanceof ActivityAvmBuildings) {
                    ((ActivityAvmBuildings) activity).getAvmInfo(response.getContent().get(getAdapterPosition()).getKey());
                }
            }
        }
    }
}
