/*
 * Shows similar valued properties as rows with an address, floor area and building age. Each bind
 * formats localized templates from the item at that position. Tapping a row asks a
 * FragmentAvmDetailSimilar owner to load the valuation for that row's model key.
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
import com.brarorix.portal.server.responses.GetAvmResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

public class AdapterAvmDetailSimilarListings extends RecyclerView.Adapter<AdapterAvmDetailSimilarListings.ViewHolder>
{
    private BaseFragment fragment;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private ArrayList<GetAvmResponse.SimilarInfo.SimilarAvm> similarAvms;

    public AdapterAvmDetailSimilarListings(BaseFragment fragment, ArrayList<GetAvmResponse.SimilarInfo.SimilarAvm> similarAvms)
    {
        this.fragment = fragment;
        this.similarAvms = similarAvms;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avm_similar_listings, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        GetAvmResponse.SimilarInfo.SimilarAvm item = similarAvms.get(position);

        // Both default to empty, so the address template always gets two string arguments.
        String region = "";
        String city = "";

        if (item.getRegion() != null)
            region = item.getRegion();

        // Area is preferred. When it is null the neighbourhood is used, and when both are null the
        // slot stays empty.
        if (item.getArea() != null)
            city = item.getArea();
        else if (item.getNeighbourhood() != null)
            city = item.getNeighbourhood();

        // Region fills the first argument of the address template and the area or neighbourhood
        // the second.
        holder.txtAddress.setText(String.format(Utility.getContext().getString(R.string.avm_detail_info_similar_listings_address), region, city));

        // The cast truncates the area, so 85.9 appears as "85".
        if (item.getFloorArea() != null)
            holder.txtFloorArea.setText(String.format(Utility.getContext().getString(R.string.avm_detail_info_floor_area), String.valueOf((int) item.getFloorArea().doubleValue())));
        else
            holder.txtFloorArea.setText("");

        // Age is inserted via String.valueOf, so it is printed as stored with no rounding.
        if (item.getAge() != null)
            holder.txtYearBuilt.setText(String.format(Utility.getContext().getString(R.string.avm_detail_info_year_built), String.valueOf(item.getAge())));
        else
            holder.txtYearBuilt.setText("");
    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows.
        return similarAvms == null ? 0 : similarAvms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.rlRow) RelativeLayout rlRow;
        @BindView(R.id.txtAddress) CustomTextViewRegular txtAddress;
        @BindView(R.id.txtFloorArea) CustomTextViewRegular txtFloorArea;
        @BindView(R.id.txtYearBuilt) CustomTextViewRegular txtYearBuilt;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rlRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // NO_POSITION (-1) is returned while the holder is not tied to a position, and the
            // check keeps get from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v == rlRow)
            {
                // Only this fragment type receives the tap; other owners ignore it.
                if (fragment instanceof FragmentAvmDetailSimilar)
                    ((FragmentAvmDetailSimilar) fragment).getAvmInfo(similarAvms.get(getAdapterPosition()).getModelKey());
            }
        }
    }
}
