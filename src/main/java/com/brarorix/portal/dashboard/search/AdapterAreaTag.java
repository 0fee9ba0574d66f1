/*
 * Lists area tags from the caller's list, one row each with a label and a delete icon. Tapping the
 * icon, when the host is an ActivityAreaFilter, passes the row's current position to deleteTag.
 * The adapter itself never removes anything from the list, so the list change and its notify
 * happen outside this class.
 */
package com.brarorix.portal.dashboard.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

public class AdapterAreaTag extends RecyclerView.Adapter<AdapterAreaTag.ViewHolder> {
    private BaseActivity activity;
    private ArrayList<ObjectAreaTag> tags;

    public AdapterAreaTag(BaseActivity activity, ArrayList<ObjectAreaTag> tags) {
        this.activity = activity;
        this.tags = tags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tag, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ObjectAreaTag tag = tags.get(position);
        // A null entry still binds, with an empty label, so a recycled row does not keep an old
        // tag.
        if (tag != null) {
            holder.txtTag.setText(tag.getTag());
        } else {
            holder.txtTag.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * ViewHolder is an inner class so the click handler can reach the adapter's activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rlRow)
        RelativeLayout rlRow;
        @BindView(R.id.imgDelete)
        CustomImageView imgDelete;
        @BindView(R.id.txtTag)
        CustomTextViewRegular txtTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the delete icon is wired; tapping the rest of the row does nothing here.
            imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that land while the row has no adapter position, for example during its removal
            // animation, are dropped, so deleteTag never receives -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v == imgDelete) {
                // Under any other host the tap is ignored.
                if (activity instanceof ActivityAreaFilter) {
                    ((ActivityAreaFilter) activity).deleteTag(getAdapterPosition());
                }
            }
        }
    }
}
