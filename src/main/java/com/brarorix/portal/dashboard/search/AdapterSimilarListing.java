/*
 * Shows a list of listings as reused rows with a photo, a bookmark state, a price line, and a line
 * for beds and floor area. Rows also carry badges for the photo count, for expired listings and
 * for premium listings. The adapter holds the caller's list and context, and each bind reads one
 * listing and resets every view of the reused row. Clicks on the row or the bookmark icon pass the
 * listing id to the hosting activity when the context is an ActivityListingDetail; any other
 * context ignores them.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterSimilarListing extends RecyclerView.Adapter<AdapterSimilarListing.ViewHolder> {

    private Context context;
    /**
     * The caller's list, read by index in both bind and click handling; a null list is shown as
     * empty.
     */
    private ArrayList<ListingContentApiModel.Listing> listings;

    public AdapterSimilarListing(Context context, ArrayList<ListingContentApiModel.Listing> listings) {
        this.context = context;
        this.listings = listings;
    }

    @Override
    public AdapterSimilarListing.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_near_me_item, null);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(AdapterSimilarListing.ViewHolder holder, int position) {
        ListingContentApiModel.Listing listing = listings.get(position);

        // Every attribute is set in both branches because rows are reused: without one branch, a
        // recycled row would keep the previous listing's bookmark, badge or text. A null favourite
        // flag counts as not favourite.
        if (listing.getFavourite() != null && listing.getFavourite()) {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        } else {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
        }

        // The photo-count badge needs a positive count, and INVISIBLE keeps its space in the
        // layout. The shadow below is shown for any non-zero count. A null count hides both.
        if (listing.getImage().getCount() != null && listing.getImage().getCount()>0) {
            holder.rlCamera.setVisibility(View.VISIBLE);
            holder.txtCamera.setText(String.valueOf(listing.getImage().getCount()));
        } else {
            holder.rlCamera.setVisibility(View.INVISIBLE);
        }

        if (listing.getImage().getCount() != null && listing.getImage().getCount() != 0) {
            holder.llShadow.setVisibility(View.VISIBLE);
        } else {
            holder.llShadow.setVisibility(View.GONE);
        }

        if (listing.getExpired() != null && listing.getExpired()) {
            holder.rlArchive.setVisibility(View.VISIBLE);
        } else {
            holder.rlArchive.setVisibility(View.GONE);
        }

        String desc1 = "";

        if (listing.getTitle() != null) {
            holder.txtTitle.setText(listing.getTitle());
        } else {
            holder.txtTitle.setText("");
        }

        // The price line is chosen in this order. An agreed-price tag or a showPrice of false both
        // give the agreed-price text. Otherwise a SALE listing shows its price and any other type
        // shows its deposit, each through Utility.handlePrice. A missing amount or missing type
        // shows "-". For example, a non-sale listing with a null deposit shows "-".
        boolean isAgreed = false;
        if (listing.getTags() != null && listing.getTags().size()>0) {
            for (int i = 0; i < listing.getTags().size(); i++) {
                if (listing.getTags().get(i).getId() == 8) { // 8 is for Agreed Price
                    isAgreed= true;
                    break;
                }
            }
        }
        if (isAgreed) {
            holder.txtDesc1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
        } else if (listing.getShowPrice() != null && !listing.getShowPrice()) {
            holder.txtDesc1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
        } else if (listing.getListingTypeId() != null) {
            if (listing.getListingTypeId() == ListingType.Id.SALE) {
                if (listing.getPrice() != null) {
                    desc1 = Utility.handlePrice(listing.getPrice());
                } else {
                    desc1 = "-";
                }
            } else {
                if (listing.getDeposit() != null) {
                    desc1 = Utility.handlePrice(listing.getDeposit());
                } else {
                    desc1 = "-";
                }
            }
            holder.txtDesc1.setText(desc1);
        } else {
            holder.txtDesc1.setText("-");
        }
        String desc2 = "";

        if (listing.getNoBeds() != null) {
            // The separator is appended right after the beds part. For example, 3 beds plus a
            // floor area give the bed count and its suffix, the separator, then the formatted area
            // and its suffix. With neither value set, the text is empty.
            desc2 += listing.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post) + "، ";
        }
        if (listing.getFloorArea() != null) {
            desc2 += Utility.formatFloorArea(listing.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post);
        }
        holder.txtDesc2.setText(desc2);

        // With a null URL any pending load is cancelled and the photo is reset to the placeholder.
        if (listing.getImage().getUrl() != null) {
            Picasso.with(Utility.getContext()).load(listing.getImage().getUrl()).placeholder(R.drawable.curve_10_top_gray_bg).error(R.drawable.curve_10_top_gray_bg).into(holder.imgPhoto);
        } else {
            Picasso.with(Utility.getContext()).cancelRequest(holder.imgPhoto);
            holder.imgPhoto.setImageResource(R.drawable.curve_10_top_gray_bg);
        }

        // Only a type equal to PREMIUM, in any letter case, shows the occasion icon.
        if (listing.getType() != null && listing.getType().equalsIgnoreCase("PREMIUM")) {
            holder.imgOccasion.setVisibility(View.VISIBLE);
        } else {
            holder.imgOccasion.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return listings == null ? 0 : listings.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rlRow)
        RelativeLayout rlRow;
        @BindView(R.id.imgPhoto)
        RoundedImageView imgPhoto;
        @BindView(R.id.imgFavorite)
        CustomImageView imgFavorite;
        @BindView(R.id.rlCamera)
        RelativeLayout rlCamera;
        @BindView(R.id.txtCamera)
        CustomTextViewRegular txtCamera;
        @BindView(R.id.txtTitle)
        CustomTextViewMedium txtTitle;
        @BindView(R.id.txtDesc1)
        CustomTextViewMedium txtDesc1;
        @BindView(R.id.txtDesc2)
        CustomTextViewRegular txtDesc2;
        @BindView(R.id.rlArchive)
        RelativeLayout rlArchive;
        @BindView(R.id.llShadow)
        LinearLayout llShadow;
        @BindView(R.id.imgOccasion)
        CustomImageView imgOccasion;

        /**
         * Built once per row view. It binds the fields, rounds the photo corners by 8dp and
         * registers this holder as the click listener for both the row and the bookmark icon, so
         * onClick tells the two apart by identity.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
            imgPhoto.setRoundedCorners(3);
            rlRow.setOnClickListener(this);
            imgFavorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder whose row is being removed or is not yet laid out has no adapter position.
            // Ignoring the click there keeps listings.get from reading a wrong or missing index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view == rlRow) {
                if (context instanceof ActivityListingDetail) {
                    ((ActivityListingDetail) context).showListingDetail(listings.get(getAdapterPosition()).getId());
                }
            }
            else if (view == imgFavorite){
                if (context instanceof ActivityListingDetail) {
                    ((ActivityListingDetail) context).toggleFavSimilar(listings.get(getAdapterPosition()).getId());
                }
            }
        }
    }
}
