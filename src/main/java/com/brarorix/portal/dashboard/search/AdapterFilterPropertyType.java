/*
 * Shows property types from the caller's list as checkboxes, each checked state copied from that
 * type's isSelected flag. The adapter never changes a flag itself. A tap passes the row position
 * to FragmentHome.setPropertyType when that is the host fragment, and any flag update and refresh
 * are left to that call.
 */
package com.brarorix.portal.dashboard.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.enums.PropertyTypeArrayList;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;

import java.util.ArrayList;

public class AdapterFilterPropertyType extends RecyclerView.Adapter<AdapterFilterPropertyType.ViewHolder> {
    private BaseFragment fragment;
    private ArrayList<PropertyTypeArrayList.ObjectPropertyType> propertyTypes;

    public AdapterFilterPropertyType(BaseFragment fragment, ArrayList<PropertyTypeArrayList.ObjectPropertyType> propertyTypes) {
        this.fragment = fragment;
        this.propertyTypes = propertyTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_property_type, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PropertyTypeArrayList.ObjectPropertyType type = propertyTypes.get(position);
        // A null entry gets an empty label and an unchecked box.
        if (type != null) {
            holder.chbPropertyType.setText(type.getName());
        } else {
            holder.chbPropertyType.setText("");
        }

        if (type != null && type.isSelected()){
            holder.chbPropertyType.setChecked(true);
        }else {
            holder.chbPropertyType.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return propertyTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.chbPropertyType)
        CustomCheckBoxRegular chbPropertyType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder uses a click listener rather than a checked-change listener. The
            // setChecked calls made during binding therefore never reach the fragment; only user
            // taps do.
            chbPropertyType.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps while the row has no position are dropped, so setPropertyType never gets -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v == chbPropertyType) {
                // Under another host the box still toggles on screen, but the flag stays as it was
                // until the row is bound again.
                if (fragment instanceof FragmentHome) {
                    ((FragmentHome) fragment).setPropertyType(getAdapterPosition());
                }
            }
        }
    }
}
