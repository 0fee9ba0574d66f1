/*
 * Shows a list of listings in a RecyclerView, one row per element. onCreateViewHolder inflates a
 * row and the ViewHolder binds its views and registers clicks. onBindViewHolder fills the row from
 * the listing at that position, and most views get a value in both branches of each check, so a
 * recycled row does not show data from its previous listing. A tap on a row or its bookmark icon
 * is passed to the hosting Activity by listing id, but only when that Activity is an
 * ActivityFavorite. The adapter keeps the list reference it is given and reads it on every bind
 * and click.
 */
package com.brarorix.portal.dashboard.settings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterFavorite extends RecyclerView.Adapter<AdapterFavorite.ViewHolder> {

    /**
     * The caller's list itself, not a copy. Positions from binding and from clicks index straight
     * into it, so it must be changed together with the matching adapter notifications for the rows
     * to line up.
     */
    private ArrayList<ListingContentApiModel.Listing> listings;

    /**
     * Used only in click handling, and only when it is an ActivityFavorite. Strings and image
     * loading use Utility.getContext() instead.
     */
    private Activity activity;

    public AdapterFavorite(Activity activity, ArrayList<ListingContentApiModel.Listing> listings) {
        this.activity = activity;
        this.listings = listings;
    }

    @NonNull
    @Override
    public AdapterFavorite.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with a null root, so the row root's layout params are not
        // resolved against parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_normal_item, null);
        return new AdapterFavorite.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterFavorite.ViewHolder holder, int position) {
        // getImage() and getLocation() are dereferenced below without null checks, so every
        // listing in the list needs both.
        ListingContentApiModel.Listing listing = listings.get(position);

        // A count of null or 0 makes the camera badge INVISIBLE, which keeps its space, and the
        // next check hides the shadow. For example, a count of 5 shows "5" with the shadow
        // visible.
        if (listing.getImage().getCount() != null && listing.getImage().getCount() > 0) {
            holder.llCamera.setVisibility(View.VISIBLE);
            holder.txtCamera.setText(String.valueOf(listing.getImage().getCount()));
        } else {
            holder.llCamera.setVisibility(View.INVISIBLE);

        }

        // This is the inverse of the badge condition, so the shadow appears exactly when the badge
        // does.
        if (listing.getImage().getCount() == null || listing.getImage().getCount() == 0)
            holder.rlShadow.setVisibility(View.GONE);
        else
            holder.rlShadow.setVisibility(View.VISIBLE);

        // A missing date is cleared to empty rather than left, because a recycled row would
        // otherwise keep an earlier listing's date.
        if (listing.getDate() != null) {
            holder.txtDate.setText(Utility.getCreatedDate(listing.getDate()));
        } else {
            holder.txtDate.setText("");
        }

        if (listing.getTitle() != null) {
            holder.txtTitle.setText(listing.getTitle());
        } else {
            holder.txtTitle.setText("-");
        }

        // A tag with id 8 switches the price area to the agreed-price text. Both titles are
        // hidden, the second price is blanked, and the loop stops at the first match.
        boolean hasTag = false;
        if (listing.getTags() != null && listing.getTags().size() > 0) {
            for (int i = 0; i < listing.getTags().size(); i++) {
                if (listing.getTags().get(i).getId() == 8L) {
                    hasTag = true;
                    holder.txtPrice1Title.setVisibility(View.GONE);
                    holder.txtPrice2Title.setVisibility(View.GONE);
                    holder.txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                    holder.txtPrice2.setText("");
                    break;
                }
            }
        }

        // Without that tag, a showPrice of exactly false gives the same agreed-price layout. A
        // null or true showPrice shows the prices.
        if (!hasTag) {

            if (listing.getShowPrice() != null && listing.getShowPrice() == false) {
                holder.txtPrice1Title.setVisibility(View.GONE);
                holder.txtPrice2Title.setVisibility(View.GONE);
                holder.txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                holder.txtPrice2.setText("");

            } else {
                // Titles are made VISIBLE again because a recycled row may have had them hidden by
                // one of the branches above.
                holder.txtPrice1Title.setVisibility(View.VISIBLE);
                holder.txtPrice2Title.setVisibility(View.VISIBLE);

                // A SALE listing shows price and unit price. Any other type id shows deposit and
                // rent. Each null amount shows "-".
                if (listing.getListingTypeId() == ListingType.Id.SALE) {
                    holder.txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_sale_title));
                    holder.txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_sale_title));

                    if (listing.getPrice() != null) {
                        holder.txtPrice1.setText(Utility.handlePrice(listing.getPrice()));
                    } else {
                        holder.txtPrice1.setText("-");
                    }

                    if (listing.getUnitPrice() != null) {
                        holder.txtPrice2.setText(Utility.handlePrice(listing.getUnitPrice()));
                    } else {
                        holder.txtPrice2.setText("-");
                    }
                } else {
                    holder.txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_rent_title));
                    holder.txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_rent_title));

                    if (listing.getDeposit() != null) {
                        holder.txtPrice1.setText(Utility.handlePrice(listing.getDeposit()));
                    } else {
                        holder.txtPrice1.setText("-");
                    }

                    if (listing.getRent() != null) {
                        holder.txtPrice2.setText(Utility.handlePrice(listing.getRent()));
                    } else {
                        holder.txtPrice2.setText("-");
                    }
                }
            }


        }

        // The row shows the sector name when both the sector and its name are present, and empty
        // text otherwise.
        if (listing.getLocation().getSector() != null && listing.getLocation().getSector().getName() != null) {
            holder.txtArea.setText(listing.getLocation().getSector().getName());
        } else {
            holder.txtArea.setText("");
        }

        // fav img
        if (listing.getFavourite() == null || listing.getFavourite() == false) {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
        } else {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        }

        // Only an explicit true for expired shows the archive overlay; null or false hides it.
        if (listing.getExpired() != null && listing.getExpired() == true) {
            holder.rlArchive.setVisibility(View.VISIBLE);
        } else {
            holder.rlArchive.setVisibility(View.GONE);
        }

        // The bed count is followed by a space and the suffix string, so 3 beds shows "3 " plus
        // that suffix.
        if (listing.getNoBeds() != null) {
            holder.txtBedNum.setText(listing.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post));
        } else {
            holder.txtBedNum.setText("");
        }

        // The floor area is formatted by Utility.formatFloorArea before the space and suffix are
        // appended; null clears the text.
        if (listing.getFloorArea() != null) {
            holder.txtFloorArea.setText(Utility.formatFloorArea(listing.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post));
        } else {
            holder.txtFloorArea.setText("");
        }

        if (listing.getLanduseType() != null) {
            holder.txtLanduseType.setText(listing.getLanduseType());
        } else {
            holder.txtLanduseType.setText("");
        }

        // When the URL is null any pending load is cancelled and imgPhoto shows the gray background.
        if (listing.getImage().getUrl() != null) {
            // The same gray drawable is used as the placeholder while loading and on failure, so a
            // broken URL looks like a listing with no photo.
            Picasso.with(Utility.getContext())
                    .load(listing.getImage().getUrl())
                    .placeholder(R.drawable.curve_8_end_gray_bg)
                    .error(R.drawable.curve_8_end_gray_bg)
                    .into(holder.imgPhoto);
        } else {
            // Without the cancel, a load started for this view's previous listing could finish
            // later and replace the gray background.
            Picasso.with(Utility.getContext()).cancelRequest(holder.imgPhoto);
            holder.imgPhoto.setImageResource(R.drawable.curve_8_end_gray_bg);
        }
        // A type equal to "PREMIUM" in any letter case shows imgOccasion. A null or any other type
        // hides it.
        if (listing.getType() != null) {
            if (listing.getType().equalsIgnoreCase("PREMIUM"))
                holder.imgOccasion.setVisibility(View.VISIBLE);
            else
                holder.imgOccasion.setVisibility(View.GONE);
        } else {
            holder.imgOccasion.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list can be null before data arrives.
        return listings == null ? 0 : listings.size();
    }

    /**
     * The class is non-static so that onClick can read the adapter's listings and activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rlRow)
        RelativeLayout rlRow;

        @BindView(R.id.rlPhoto)
        RelativeLayout rlPhoto;

        @BindView(R.id.imgPhoto)
        RoundedImageView imgPhoto;

        @BindView(R.id.rlArchive)
        RelativeLayout rlArchive;

        @BindView(R.id.llCamera)
        LinearLayout llCamera;

        @BindView(R.id.txtCamera)
        CustomTextViewRegular txtCamera;

        @BindView(R.id.imgFavorite)
        ImageView imgFavorite;

        @BindView(R.id.txtDate)
        CustomTextViewRegular txtDate;

        @BindView(R.id.txtTitle)
        CustomTextViewRegular txtTitle;

        @BindView(R.id.txtArea)
        CustomTextViewLight txtArea;

        @BindView(R.id.txtPrice1Title)
        CustomTextViewRegular txtPrice1Title;

        @BindView(R.id.txtPrice1)
        CustomTextViewMedium txtPrice1;

        @BindView(R.id.txtPrice2Title)
        CustomTextViewRegular txtPrice2Title;

        @BindView(R.id.txtPrice2)
        CustomTextViewMedium txtPrice2;

        @BindView(R.id.txtBedNum)
        CustomTextViewRegular txtBedNum;

        @BindView(R.id.txtFloorArea)
        CustomTextViewRegular txtFloorArea;

        @BindView(R.id.txtLanduseType)
        CustomTextViewRegular txtLanduseType;

        @BindView(R.id.rlShadow)
        RelativeLayout rlShadow;


        @BindView(R.id.imgOccasion)
        CustomImageView imgOccasion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding has to come before the lines below, because the view fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);

            // The radius is 8dp converted to pixels, so the corners keep the same physical size on
            // every screen density.
            imgPhoto.setCornerRadius(Utility.convertDpToPixel(8f));
            imgPhoto.setRoundedCorners(15);

            // Only the row and the bookmark icon get listeners. Both are handled by the one
            // onClick, which tells them apart by identity.
            rlRow.setOnClickListener(this);
            imgFavorite.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be NO_POSITION (-1) while the row is being removed or
            // rebound, in which case the click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // A row tap sends the listing id to showListingDetail, and a bookmark tap sends the id
            // and current position to toggleFav. With any other host Activity, a tap does nothing.
            if (view == rlRow) {
                if (activity instanceof ActivityFavorite) {
                    ((ActivityFavorite) activity).showListingDetail(listings.get(getAdapterPosition()).getId());
                }
            } else if (view == imgFavorite) {
                if (activity instanceof ActivityFavorite) {
                    ((ActivityFavorite) activity).toggleFav(listings.get(getAdapterPosition()).getId(), getAdapterPosition());
                }
            }
        }
    }
}
