/*
 * Lists location search results from the caller's list by getNameFa, with a divider under every
 * row but the last. Tapping a row hands its ObjectLocationSearch to setActivityResult when the
 * host is an ActivityLocationSearch; any other host ignores the tap. The list is read directly, so
 * any change to it needs a notify call.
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
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

public class AdapterLocationSearch extends RecyclerView.Adapter<AdapterLocationSearch.ViewHolder> {
    private BaseActivity activity;
    private ArrayList<ObjectLocationSearch> locations;

    public AdapterLocationSearch(BaseActivity activity, ArrayList<ObjectLocationSearch> locations) {
        this.activity = activity;
        this.locations = locations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_search, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ObjectLocationSearch location = locations.get(position);
        // Entries are not null-checked here, unlike in the tag adapters, so every entry must be
        // non-null.
        holder.txtName.setText(location.getNameFa());

        // With two results, row 0 shows the divider and row 1 hides it.
        if (position != locations.size() - 1) {
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.llRow)
        LinearLayout llRow;
        @BindView(R.id.txtName)
        CustomTextViewRegular txtName;
        @BindView(R.id.viewLine)
        View viewLine;

        /**
         * The constructor is private, yet the enclosing adapter can still call it, so holders come
         * only from onCreateViewHolder.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == llRow) {
                // The position is read once and checked before use, so a tap during removal or
                // before layout does nothing.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && activity instanceof ActivityLocationSearch) {
                    ((ActivityLocationSearch) activity).setActivityResult(locations.get(position));
                }
            }
        }
    }
}
