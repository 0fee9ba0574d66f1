/*
 * Shows search suggestions as rows with a name, an icon and a divider. Parent entries and child
 * entries get different indentation and icons. The adapter keeps the caller's list and activity.
 * Tapping a row passes that suggestion to the activity's setAreaOnFilter when the activity is an
 * ActivityAreaFilter, and does nothing otherwise.
 */
package com.brarorix.portal.dashboard.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.List;

public class AdapterSuggestionElasticSearch extends RecyclerView.Adapter<AdapterSuggestionElasticSearch.ViewHolder> {

    /**
     * The caller's list, read by index; getItemCount reads its size directly, so it must be
     * non-null.
     */
    private List<ObjectElasticSearch> items;
    private BaseActivity activity;

    public AdapterSuggestionElasticSearch(BaseActivity activity, List<ObjectElasticSearch> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public AdapterSuggestionElasticSearch.ViewHolder onCreateViewHolder
            (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from
                (parent.getContext())
                .inflate(R.layout.row_elastic_search_suggestion, null);
        return new AdapterSuggestionElasticSearch.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ObjectElasticSearch objectElasticSearch = items.get(position);
        holder.txtName.setText(objectElasticSearch.getName());

        // Parent entries use 12dp start padding with a search icon. Child entries are indented to
        // 30dp with an enter-arrow icon, so they appear nested under their parent. Both branches
        // set the padding and the icon because rows are reused.
        if (objectElasticSearch.isParent()) {
            holder.rlInfo.setPaddingRelative(Utility.convertDpToPixel(12), 0,
                    Utility.convertDpToPixel(12), 0);
            holder.imgSearch.setImageDrawable
                    (Utility.getContext().getResources().getDrawable(R.drawable.ic_search_gray_light_left));
        } else {
            holder.rlInfo.setPaddingRelative(Utility.convertDpToPixel(30), 0,
                    Utility.convertDpToPixel(12), 0);
            holder.imgSearch.setImageDrawable
                    (Utility.getContext().getResources().getDrawable(R.drawable.ic_arrow_enter_gray_light_left));
        }

        // Hides the divider only under the last row: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        if (position!= items.size()-1) {
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine.setVisibility(View.GONE);
        }
        
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.llRow)
        LinearLayout llRow;
        @BindView(R.id.rlInfo)
        RelativeLayout rlInfo;
        @BindView(R.id.imgSearch)
        CustomImageView imgSearch;
        @BindView(R.id.txtName)
        CustomTextViewRegular txtName;
        @BindView(R.id.viewLine)
        View viewLine;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v == llRow) {
                // Skips clicks when the row has no adapter position, such as during removal, so
                // the lookup below cannot use an invalid index.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (activity instanceof ActivityAreaFilter) {
                    ((ActivityAreaFilter) activity).setAreaOnFilter(items.get(getAdapterPosition()));
                }
            }
        }
    }
}
