/*
 * Connects each view field of the near-me row holder to its view in the inflated row, and releases
 * those links on demand. The constructor looks up every field by resource id, while unbind() nulls
 * the same fields and may run only once per binding.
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
import com.brarorix.portal.dashboard.avm.FragmentAvmDetailInfo;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterNearMeList extends RecyclerView.Adapter<AdapterNearMeList.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's later changes show up only after the matching
     * RecyclerView notify call. getItemCount tolerates null, but binding and clicks index straight
     * into this list.
     */
    private ArrayList<ListingContentApiModel.Listing> listings;
    /**
     * The owner of the rows. onClick checks its runtime type to choose a callback, and with any
     * other fragment type taps do nothing.
     */
    private BaseFragment fragment;

    public AdapterNearMeList(BaseFragment fragment, ArrayList<ListingContentApiModel.Listing> listings) {
        this.fragment = fragment;
        this.listings = listings;
    }

    @Override
    public AdapterNearMeList.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_near_me_item, null);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ListingContentApiModel.Listing item = listings.get(position);
        int cardMargin5 = Utility.convertDpToPixel(5);
        // The first row gets a margin only on one side and the last row only on the other;
        // setMargins takes left, top, right, bottom. With language "fa" the first row's margin is
        // on the right and the last row's is on the left; otherwise it is the reverse. A one-item
        // list takes only this first branch, so it gets a single side margin.
        if (position == 0) {

            RelativeLayout.LayoutParams rowParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (SharedPreferencesHelper.getInstance().getLanguage().equalsIgnoreCase("fa")) {
                rowParam.setMargins(0, 0, cardMargin5, 0);
            } else {
                rowParam.setMargins(cardMargin5, 0, 0, 0);
            }
            holder.rlRow.setLayoutParams(rowParam);

        } else if (position == listings.size() - 1) {
            RelativeLayout.LayoutParams rowParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (SharedPreferencesHelper.getInstance().getLanguage().equalsIgnoreCase("fa")) {
                rowParam.setMargins(cardMargin5, 0, 0, 0);
            } else {
                rowParam.setMargins(0, 0, cardMargin5, 0);
            }
            holder.rlRow.setLayoutParams(rowParam);
        } else {
            // Middle rows still get fresh zero-margin params, because a holder reused from the
            // first or last row would otherwise keep that row's margin.
            RelativeLayout.LayoutParams rowParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rowParam.setMargins(0, 0, 0, 0);
            holder.rlRow.setLayoutParams(rowParam);
        }


        holder.imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
        holder.imgPhoto.setRoundedCorners(3);

        // show Favorite
        if (item.getFavourite() != null && item.getFavourite()) {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        } else {
            // A null or false favourite flag shows the off icon. Setting the icon in both branches
            // keeps a reused holder from showing the previous listing's state.
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
        }

        //show number of images
        if ((item.getImage().getCount() != null) && (item.getImage().getCount() > 0)) {
            holder.rlCamera.setVisibility(View.VISIBLE);
            holder.txtCamera.setText(String.valueOf(item.getImage().getCount()));
        } else {
            // INVISIBLE keeps the badge's space in the layout when the count is null, zero or
            // negative.
            holder.rlCamera.setVisibility(View.INVISIBLE);
        }


        // The shadow tests count != 0 while the camera badge tests count > 0, so the two differ
        // only for a negative count. For example, -1 shows the shadow but hides the badge.
        if ((item.getImage().getCount() != null) && (item.getImage().getCount() != 0)) {
            holder.llShadow.setVisibility(View.VISIBLE);
        } else {
            holder.llShadow.setVisibility(View.GONE);
        }

        // A null expired flag counts as not expired, so the archive overlay stays hidden.
        if (item.getExpired() != null && item.getExpired()) {
            // show Archive icon
            holder.rlArchive.setVisibility(View.VISIBLE);

        } else {
            holder.rlArchive.setVisibility(View.GONE);
        }

        // show Title
        if (item.getTitle() != null) {
            holder.txtTitle.setText(item.getTitle());
        } else {
            // Empty text clears a title left over from the holder's previous listing.
            holder.txtTitle.setText("");
        }

        // tagWarrant records whether a tag with id 8 was found. The loop stops at the first such
        // tag and sets the agreed-price text, and that text then takes precedence over every price
        // rule below.
        boolean tagWarrant = false;
        if (item.getTags() != null && item.getTags().size() > 0) {
            for (int i = 0; i < item.getTags().size(); i++) {
                if (item.getTags().get(i).getId() == 8) {
                    holder.txtDesc1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                    tagWarrant = true;
                    break;
                }
            }
        }

        if (!tagWarrant) {
            // Without that tag, a showPrice of false also gives the agreed-price text, while a
            // null showPrice falls through to the price. A SALE listing shows its price through
            // handlePrice, and any other type id shows the deposit. A missing value or a missing
            // type id shows "-".
            if (item.getShowPrice() != null && !item.getShowPrice()) {
                holder.txtDesc1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
            } else {
                if (item.getListingTypeId() != null) {
                    if (item.getListingTypeId() == ListingType.Id.SALE) { //Sell
                        if (item.getPrice() != null) {
                            holder.txtDesc1.setText(Utility.handlePrice(item.getPrice()));
                        } else {
                            holder.txtDesc1.setText("-");
                        }
                    } else { // Rent
                        if (item.getDeposit() != null) {
                            holder.txtDesc1.setText(Utility.handlePrice(item.getDeposit()));
                        } else {
                            holder.txtDesc1.setText("-");
                        }
                    }
                } else {
                    holder.txtDesc1.setText("-");
                }
            }
        }

        //Calculate and show Desc2 (NumOfBeds and FloorArea)
        String desc2 = "";
        // The text is built as beds, the beds suffix, then "، " followed by the formatted floor
        // area and its suffix. With beds but no area the text ends in that separator, and with
        // neither it is empty.
        if (item.getNoBeds() != null) {
            desc2 = desc2 + item.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post) + "، ";
        }

        if (item.getFloorArea() != null) {
            desc2 = desc2 + Utility.formatFloorArea(item.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post);
        }
        holder.txtDesc2.setText(desc2);

        //load Image
        if (item.getImage().getUrl() != null) {
            // The placeholder and the error image are the same gray background, so a slow or
            // failed load looks the same as a listing without a photo.
            Picasso.with(Utility.getContext()).load(item.getImage().getUrl()).placeholder(R.drawable.curve_10_top_gray_bg)
                    .error(R.drawable.curve_10_top_gray_bg).into(holder.imgPhoto);
        } else {
            // Cancelling first stops a load started for this view's previous listing from
            // finishing later and replacing the placeholder.
            Picasso.with(Utility.getContext()).cancelRequest(holder.imgPhoto);
            holder.imgPhoto.setImageResource(R.drawable.curve_10_top_gray_bg);
        }


        //show Occasion Icon
        if (item.getType() != null) {
            // The match ignores case, so "premium" also shows the icon; a null or any other type
            // hides it.
            if (item.getType().equalsIgnoreCase("PREMIUM")) {
                holder.imgOccasion.setVisibility(View.VISIBLE);
            } else {
                holder.imgOccasion.setVisibility(View.GONE);
            }
        } else {
            holder.imgOccasion.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks to bind a position from it.
        return listings == null ? 0 : listings.size();
    }

    /**
     * Click handlers read getAdapterPosition() at tap time. A tap during a removal animation can
     * return NO_POSITION (-1), and such a tap is ignored.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * These fields are filled by ButterKnife.bind in the constructor through the matching
         * _ViewBinding class. Each id must exist in the inflated row, or binding throws.
         */
        @BindView(R.id.rlRow) RelativeLayout rlRow;
        @BindView(R.id.imgPhoto) RoundedImageView imgPhoto;
        @BindView(R.id.imgFavorite) CustomImageView imgFavorite;
        @BindView(R.id.rlCamera) RelativeLayout rlCamera;
        @BindView(R.id.txtCamera) CustomTextViewRegular txtCamera;
        @BindView(R.id.txtTitle) CustomTextViewMedium txtTitle;
        @BindView(R.id.txtDesc1) CustomTextViewMedium txtDesc1;
        @BindView(R.id.txtDesc2) CustomTextViewRegular txtDesc2;
        @BindView(R.id.rlArchive) RelativeLayout rlArchive;
        @BindView(R.id.llShadow) LinearLayout llShadow;
        @BindView(R.id.imgOccasion) CustomImageView imgOccasion;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views must be bound before the listeners are attached, because rlRow and
            // imgFavorite are null until bind runs.
            ButterKnife.bind(this, itemView);
            rlRow.setOnClickListener(this);
            imgFavorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The tapped view is compared by identity. Both targets read the position again at tap
            // time and pass that listing's id to the fragment.
            if (view == rlRow) {
                if (fragment instanceof FragmentList) {
                    ((FragmentList)fragment).showListingDetail(listings.get(getAdapterPosition()).getId());
                } else if (fragment instanceof FragmentAvmDetailInfo) {
                    ((FragmentAvmDetailInfo)fragment).showListingDetail(listings.get(getAdapterPosition()).getId());
                }
            } else if (view == imgFavorite) {
                if (fragment instanceof FragmentList) {
                    ((FragmentList)fragment).toggleFav(listings.get(getAdapterPosition()).getId());
                } else if (fragment instanceof FragmentAvmDetailInfo) {
                    ((FragmentAvmDetailInfo) fragment).toggleFav(listings.get(getAdapterPosition()).getId());
                }
            }
        }
    }


}
