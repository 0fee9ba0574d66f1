/*
 * Shows one row per agency contact from the caller's list. Each row shows a top name line, an
 * agent line, an optional masked phone block, and a divider between rows. Rows are inflated from
 * row_agency_info, and ButterKnife fills their views in the holder constructor. Tapping the phone
 * block, when the host is an ActivityListingDetail, passes that row's org id to the activity's
 * logAgencyCall. The adapter keeps the caller's list reference and never changes the list itself.
 */
package com.brarorix.portal.dashboard.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.models.AgencyContactInfoApiModel;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

public class AdapterAgencyInfo extends RecyclerView.Adapter<AdapterAgencyInfo.ViewHolder> {
    private BaseActivity activity;
    /**
     * The caller's list is read live. Its size drives getItemCount and the last-row divider check,
     * so any change to it needs a matching notify call.
     */
    private ArrayList<AgencyContactInfoApiModel> agencyContacts;

    public AdapterAgencyInfo(BaseActivity activity, ArrayList<AgencyContactInfoApiModel> agencyContacts) {
        this.activity = activity;
        this.agencyContacts = agencyContacts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_agency_info, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgencyContactInfoApiModel agencyContactInfoApiModel = agencyContacts.get(position);

        String name = "";
        // A null getCardOwner counts as false and takes the agency branch. For a card owner, the
        // top line holds the owner's own name and the agent line holds the fixed listing-owner
        // label.
        if (agencyContactInfoApiModel.getCardOwner() != null && agencyContactInfoApiModel.getCardOwner()) {
            if (agencyContactInfoApiModel.getUserFirstName() != null)
                name = name + agencyContactInfoApiModel.getUserFirstName();

            // A single space is added only when a first name is already present. For example,
            // first "A" and last "B" give "A B", only "B" gives "B", and neither gives "".
            if (agencyContactInfoApiModel.getUserLastName() != null) {
                if (name.length() > 0)
                    name = name + " ";
                name = name + agencyContactInfoApiModel.getUserLastName();
            }

            holder.txtAgencyName.setText(name);
            holder.txtAgentName.setText(Utility.getContext().getString(R.string.listing_detail_dialog_agency_contact_info_listing_owner));
        } else {

            // In the agency branch the top line is getNameFa, and the agent line is the user name
            // joined by the same first-and-last rule.
            name = "";
            // Each branch sets the text explicitly, so a recycled holder never keeps an earlier
            // row's agency name.
            if (agencyContactInfoApiModel.getNameFa() != null)
                holder.txtAgencyName.setText(agencyContactInfoApiModel.getNameFa());
            else
                holder.txtAgencyName.setText("");


            if (agencyContactInfoApiModel.getUserFirstName() != null)
                name = name + agencyContactInfoApiModel.getUserFirstName();


            if (agencyContactInfoApiModel.getUserLastName() != null) {
                if (name.length() > 0)
                    name = name + " ";
                name = name + agencyContactInfoApiModel.getUserLastName();
            }
            holder.txtAgentName.setText(name);
        }

        // With no masked phone the whole block is GONE, which also removes the only tap target
        // that leads to logAgencyCall.
        if (agencyContactInfoApiModel.getUserMaskPhone() != null) {
            holder.txtAgentMobile.setText(agencyContactInfoApiModel.getUserMaskPhone());
            holder.llAgentMobile.setVisibility(View.VISIBLE);
        } else {
            holder.llAgentMobile.setVisibility(View.GONE);
        }

        // The divider sits only between rows. With three contacts, positions 0 and 1 show it and
        // position 2 hides it.
        if (position != agencyContacts.size() - 1)
            holder.viewLine.setVisibility(View.VISIBLE);
        else
            holder.viewLine.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return agencyContacts.size();
    }

    /**
     * ViewHolder is an inner class so its click handler can reach the adapter's activity and
     * agencyContacts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtAgentName)
        CustomTextViewRegular txtAgentName;
        @BindView(R.id.txtAgencyName)
        CustomTextViewRegular txtAgencyName;
        @BindView(R.id.txtAgentMobile)
        CustomTextViewRegular txtAgentMobile;
        @BindView(R.id.llAgentMobile)
        LinearLayout llAgentMobile;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the phone block listens for taps; the name lines have no listener.
            llAgentMobile.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while a row is being removed or before
            // layout. Returning early keeps -1 from indexing the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v == llAgentMobile) {
                if (activity instanceof ActivityListingDetail) {
                    ((ActivityListingDetail) activity).logAgencyCall(agencyContacts.get(getAdapterPosition()).getOrgId());
                }
            }
        }
    }
}
