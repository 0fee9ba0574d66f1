/*
 * Shows property types as tappable labels. Each label's text comes from the item's name, and its
 * style comes from the item's isSelected flag: a bordered drawable with primary text color when
 * selected, a gray one otherwise. The adapter only reflects the flags it finds on the items. A tap
 * forwards the row's current position to FragmentAddIndividualPropertyInfo.setPropertyType, and
 * the selection state is kept in the ObjectPropertyType entries.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.enums.PropertyTypeArrayList;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;

import java.util.ArrayList;

public class AdapterPropertyType extends RecyclerView.Adapter<AdapterPropertyType.ViewHolder> {

    private ArrayList<PropertyTypeArrayList.ObjectPropertyType> propertyTypes;
    private BaseFragment fragment;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PropertyTypeArrayList.ObjectPropertyType propertyType = propertyTypes.get(position);
        // A null entry gets an empty label and the unselected style.
        if (propertyType != null) {
            holder.txtPropertyTypeName.setText(propertyType.getName());
        } else {
            holder.txtPropertyTypeName.setText("");
        }
        // The else branch styles both null entries and unselected ones as unselected.
        if (propertyType != null && propertyType.isSelected()) {
            holder.txtPropertyTypeName.setBackgroundDrawable(Utility.getContext().getResources().getDrawable(R.drawable.curve_30_sorkhabi_border_white_bg));
            holder.txtPropertyTypeName.setTextColor(Utility.getContext().getResources().getColor(R.color.primary));
        } else {
            holder.txtPropertyTypeName.setBackgroundDrawable(Utility.getContext().getResources().getDrawable(R.drawable.curve_30_gray_border_white_bg));
            holder.txtPropertyTypeName.setTextColor(Utility.getContext().getResources().getColor(R.color.gray));
        }
    }

    @Override
    public int getItemCount() {
        return propertyTypes.size();
    }

    public AdapterPropertyType(BaseFragment fragment, ArrayList<PropertyTypeArrayList.ObjectPropertyType> propertyTypes) {
        this.fragment = fragment;
        this.propertyTypes = propertyTypes;
    }

    @Override
    public AdapterPropertyType.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row layout's root layout parameters are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_property_type, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtPropertyTypeName)
        CustomTextViewLight txtPropertyTypeName;

        public ViewHolder(View view) {
            super(view);
            // The label field has to be bound before the click listener is attached to it.
            ButterKnife.bind(this, view);
            txtPropertyTypeName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A row tapped while it is being removed or laid out has no adapter position;
            // returning early keeps NO_POSITION from reaching the fragment.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view == txtPropertyTypeName) {
                if (fragment instanceof FragmentAddIndividualPropertyInfo) {
                    ((FragmentAddIndividualPropertyInfo) fragment).setPropertyType(getAdapterPosition());
                }
            }
        }
    }
}
