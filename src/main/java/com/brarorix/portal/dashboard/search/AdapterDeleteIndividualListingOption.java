/*
 * Shows delete-reason options as a single-choice list of radio buttons. The selection lives in
 * each option's isSelected flag, not in the views. Binding copies a flag onto its button. A user
 * check clears every flag, sets the tapped one, shows or hides the caller's text field, and
 * refreshes the whole list so the other buttons uncheck. The text field belongs to the caller;
 * this class only changes its visibility.
 */
package com.brarorix.portal.dashboard.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.responses.GetDeleteIndividualOptionsResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.component.view.CustomRadioButtonRegular;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;

import java.util.ArrayList;

public class AdapterDeleteIndividualListingOption extends RecyclerView.Adapter<AdapterDeleteIndividualListingOption.ViewHolder> {
    private BaseActivity activity;
    /**
     * The isSelected flags are the selection state. The check listener rewrites all of them,
     * leaving exactly one true after any user check.
     */
    private ArrayList<GetDeleteIndividualOptionsResponse.OptionObject> options;
    // shown only while the last option is selected
    private CustomSupportEditText emptyView;

    public AdapterDeleteIndividualListingOption(BaseActivity activity, CustomSupportEditText emptyView, ArrayList<GetDeleteIndividualOptionsResponse.OptionObject> options) {
        this.activity = activity;
        this.emptyView = emptyView;
        this.options = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delete_individual_listing_option, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetDeleteIndividualOptionsResponse.OptionObject object = options.get(position);
        // A null value gives an empty label, so a recycled row does not show an old option's text.
        if (object.getValue() != null) {
            holder.rbOption.setText(object.getValue());
        } else {
            holder.rbOption.setText("");
        }

        // Both setChecked calls can fire the holder's listener. An unchecked button is ignored
        // there, and a checked one is always already marked selected, so binding never changes the
        // flags or starts a refresh.
        if (object.getIsSelected()) {
            holder.rbOption.setChecked(true);
        } else {
            holder.rbOption.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rbOption)
        CustomRadioButtonRegular rbOption;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder and reads getAdapterPosition when it fires,
            // so it always acts on the option the recycled holder currently shows.
            rbOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Unchecking is ignored; the single-choice rule is kept by the loop below. A
                    // row bound as already selected is not handled again (that bind runs inside a
                    // layout, where the refresh below is not allowed).
                    if (b && !options.get(getAdapterPosition()).getIsSelected()) {
                        // show the text field only for the last option
                        if (getAdapterPosition() == options.size() - 1) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                        // Example: with four options and option 1 selected, a user check of option
                        // 3 leaves the flags false, false, false, true. The text field turns
                        // visible because 3 equals size minus 1.
                        for (int i = 0; i < options.size(); i++) {
                            options.get(i).setIsSelected(false);
                        }

                        options.get(getAdapterPosition()).setIsSelected(true);

                        // A full refresh unchecks the other rows.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
        }
    }
}
