/*
 * Shows the listing's images in a RecyclerView. Server images are loaded by URL through Picasso
 * and local ones from their bitmaps, and the cover badge appears on the cover image. The adapter
 * stores the caller's list itself, so later changes to that list are what it binds. Tapping a row
 * asks the owning fragment to make that image the cover, and tapping the delete icon asks it to
 * delete the image; both act only when the fragment is a FragmentAddIndividualImage.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterAddIndividualImage extends RecyclerView.Adapter<AdapterAddIndividualImage.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ObjectImage image = images.get(position);
        if (image.isLocatedInServer())
            Picasso.with(Utility.getContext()).load(image.getPictureUrlSmall()).into(holder.imgImage);
        else {
            // Rows are recycled, so a Picasso load still in flight for an earlier server image
            // could replace this local bitmap; cancelling it first prevents that.
            Picasso.with(Utility.getContext()).cancelRequest(holder.imgImage);
            holder.imgImage.setImageBitmap(image.getBitmap());
        }
        // Visibility is set in both branches because a recycled row may still show the previous
        // image's cover badge.
        if (image.isCover())
            holder.coverLayout.setVisibility(View.VISIBLE);
        else
            holder.coverLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    private ArrayList<ObjectImage> images;
    private BaseFragment fragment;

    public AdapterAddIndividualImage(BaseFragment fragment, final ArrayList<ObjectImage> images) {
        this.fragment = fragment;
        this.images = images;

    }

    @Override
    public AdapterAddIndividualImage.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout parameters on the row layout's root element are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_individual_image, null);
        return new AdapterAddIndividualImage.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rowLayout;
        private RoundedImageView imgImage;
        private RelativeLayout coverLayout;
        private CustomImageView imgDelete;

        private ViewHolder(View itemView) {
            super(itemView);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rlRow);
            imgImage = (RoundedImageView) itemView.findViewById(R.id.imgImage);
            coverLayout = (RelativeLayout) itemView.findViewById(R.id.rlCover);
            imgDelete = (CustomImageView) itemView.findViewById(R.id.imgDelete);


            imgImage.setCornerRadius(Utility.convertDpToPixel(8));
            imgImage.setRoundedCorners(15);

            rowLayout.setOnClickListener(this);
            imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed on is the row's current adapter position, so it refers to the
            // same index in the list the fragment owns.
            if (v == rowLayout) {
                if (fragment instanceof FragmentAddIndividualImage) {
                    ((FragmentAddIndividualImage) fragment).setCoverImage(getAdapterPosition());
                }
            } else if (v == imgDelete) {
                if (fragment instanceof FragmentAddIndividualImage) {
                    ((FragmentAddIndividualImage) fragment).deleteImage(getAdapterPosition());
                }
            }
        }
    }
}
