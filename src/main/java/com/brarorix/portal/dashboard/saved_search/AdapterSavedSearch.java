/*
 * Binds each saved search to one inflated row and passes the row's three tap targets to the owning
 * fragment by adapter position. The adapter keeps the list object the fragment gave it and only
 * reads it, so the fragment changes that list and then calls the matching notify method.
 */
package com.brarorix.portal.dashboard.saved_search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarorix.portal.R;
import com.brarorix.portal.server.responses.GetSavedSearchResponse;
import com.brarorix.portal.utility.component.view.CustomCheckBoxRegular;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

/**
 * Rows of the saved-search tab: the search's name, its notification check box and a delete button.
 * Taps are handed to FragmentSavedSearch, which asks the server and then refreshes the row.
 */
public class AdapterSavedSearch extends RecyclerView.Adapter<AdapterSavedSearch.ViewHolder> {
    private FragmentSavedSearch fragment;
    /**
     * This is the fragment's own list object. getItemCount and onBindViewHolder read it directly,
     * so a change made there shows only after the fragment's notify call.
     */
    private ArrayList<GetSavedSearchResponse.SavedSearchContent> savedSearches;

    public AdapterSavedSearch(FragmentSavedSearch fragment, ArrayList<GetSavedSearchResponse.SavedSearchContent> savedSearches) {
        this.fragment = fragment;
        this.savedSearches = savedSearches;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetSavedSearchResponse.SavedSearchContent savedSearch = savedSearches.get(position);
        // A search with no name shows a dash instead of an empty label.
        holder.txtName.setText(savedSearch.getName() != null ? savedSearch.getName() : "-");
        // The check box always shows the server's value, so a recycled row keeps no old state.
        holder.chbNotif.setChecked(Boolean.TRUE.equals(savedSearch.getNotif()));
    }

    @Override
    public int getItemCount() {
        return savedSearches.size();
    }

    /**
     * One listener serves the whole row, the check box and the delete label. onClick tells them
     * apart by comparing the tapped view with the bound views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout rlRow;
        CustomTextViewMedium txtName;
        CustomCheckBoxRegular chbNotif;
        CustomTextViewRegular txtDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            rlRow = itemView.findViewById(R.id.rlRow);
            txtName = itemView.findViewById(R.id.txtName);
            chbNotif = itemView.findViewById(R.id.chbNotif);
            txtDelete = itemView.findViewById(R.id.txtDelete);
            rlRow.setOnClickListener(this);
            chbNotif.setOnClickListener(this);
            txtDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, not when the row is bound, so a row that
            // moved up after a deletion reports its current index. NO_POSITION means the row is
            // being removed or a data change is not laid out yet, and such a tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            if (v == rlRow) {
                fragment.showSavedSearchResult(position);
            } else if (v == chbNotif) {
                fragment.toggleNotif(position);
            } else if (v == txtDelete) {
                fragment.deleteSavedSearch(position);
            }
        }
    }
}
