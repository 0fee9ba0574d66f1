/*
 * Shows listings as fixed-size cards in a RecyclerView and passes taps on a card or its bookmark
 * icon to the owning fragment when that fragment is a FragmentList. Card width and image height
 * are computed once per adapter from the device width. onBindViewHolder applies those sizes
 * together with edge margins that depend on position and on whether the stored language is "fa".
 * It then fills the photo, bookmark, image count, archive overlay, title, sector name and beds and
 * area text, setting each view in every branch because holders are reused.
 */
package com.brarorix.portal.dashboard.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterPremiumList extends RecyclerView.Adapter<AdapterPremiumList.ViewHolder> {

    /**
     * These are computed once, when the adapter is constructed, using integer division. For
     * example, a device 1080 px wide gives cardWidth 1080*8/10 = 864 and cardHeight 864*6/10 =
     * 5184/10 = 518.
     */
    private final int cardWidth = Utility.getDeviceWidth() * (8) / 10;
    private final int cardHeight = cardWidth * (6) / 10;
    private ArrayList<ListingContentApiModel.Listing> listings;
    private BaseFragment fragment;

    public AdapterPremiumList(BaseFragment fragment, ArrayList<ListingContentApiModel.Listing> listings) {
        this.fragment = fragment;
        this.listings = listings;
    }

    @Override
    public AdapterPremiumList.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_premium_item, null);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ListingContentApiModel.Listing item = listings.get(position);
        // The image container always gets the fixed card size, and the card gets a fixed width
        // with wrap-content height; only the card's margins change with position.
        RelativeLayout.LayoutParams rfRlImage = new RelativeLayout.LayoutParams(cardWidth, cardHeight);
        RelativeLayout.LayoutParams rfCV = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int cardMargin10 = Utility.convertDpToPixel(10);
        int cardMargin5 = Utility.convertDpToPixel(5);

        // setMargins takes left, top, right, bottom. The first card gets 10dp on one side and the
        // last card gets it on the other: with "fa" the first card's 10dp is on the right, and
        // otherwise on the left. Other cards get 5dp all round, and a one-item list takes only
        // this first branch.
        if (position == 0) {

            if (SharedPreferencesHelper.getInstance().getLanguage().equalsIgnoreCase("fa")) {
                rfCV.setMargins(cardMargin5, cardMargin5, cardMargin10, cardMargin5);
            } else {
                rfCV.setMargins(cardMargin10, cardMargin5, cardMargin5, cardMargin5);
            }
            holder.rlImage.setLayoutParams(rfRlImage);
            holder.cardView.setLayoutParams(rfCV);

        } else if (position == listings.size() - 1) {
            if (SharedPreferencesHelper.getInstance().getLanguage().equalsIgnoreCase("fa")) {
                rfCV.setMargins(cardMargin10, cardMargin5, cardMargin5, cardMargin5);
            } else {
                rfCV.setMargins(cardMargin5, cardMargin5, cardMargin10, cardMargin5);
            }
            holder.rlImage.setLayoutParams(rfRlImage);
            holder.cardView.setLayoutParams(rfCV);
        } else {
            rfCV.setMargins(cardMargin5, cardMargin5, cardMargin5, cardMargin5);
            holder.rlImage.setLayoutParams(rfRlImage);
            holder.cardView.setLayoutParams(rfCV);
        }


        // On every bind, whatever the position, the row's width is set to cardWidth plus
        // cardMargin10.
        RelativeLayout.LayoutParams rfRow = new RelativeLayout.LayoutParams(cardWidth + cardMargin10, RelativeLayout.LayoutParams.WRAP_CONTENT);

        holder.rlRow.setLayoutParams(rfRow);


        holder.imgPhoto.setCornerRadius(Utility.convertDpToPixel(10));
        holder.imgPhoto.setRoundedCorners(3);

        // show Favorite
        if (item.getFavourite() != null && item.getFavourite()) {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        } else {
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
        }

        //show number of images
        if ((item.getImage().getCount() != null) && (item.getImage().getCount() > 0)) {
            holder.rlCamera.setVisibility(View.VISIBLE);
            holder.txtCamera.setText(String.valueOf(item.getImage().getCount()));
        } else {
            // Here the badge is GONE, so it takes no space when the count is null or not positive.
            // The shadow below tests count != 0, so a negative count shows the shadow alone.
            holder.rlCamera.setVisibility(View.GONE);
        }

        if ((item.getImage().getCount() != null) && (item.getImage().getCount() != 0)) {
            holder.llShadow.setVisibility(View.VISIBLE);
        } else {
            holder.llShadow.setVisibility(View.GONE);
        }

        // A null expired flag counts as not expired.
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
            holder.txtTitle.setText("");
        }

        // The first description line shows the sector name, or empty text when the sector or its
        // name is null.
        String dis = "";
        if (item.getLocation().getSector() != null && item.getLocation().getSector().getName() != null) {
            dis = item.getLocation().getSector().getName();
        }


        holder.txtDesc1.setText(dis);


        //Calculate and show Desc2 (NumOfBeds and FloorArea)
        String desc2 = "";
        // The text is beds and their suffix, then "، " followed by the floor area and its suffix.
        // With beds but no area the text ends in the separator.
        if (item.getNoBeds() != null) {
            desc2 = desc2 + item.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post) + "، ";
        }

        if (item.getFloorArea() != null) {
            desc2 = desc2 + Utility.formatFloorArea(item.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post);
        }

        holder.txtDesc2.setText(desc2);

        //load Image
        if (item.getImage().getUrl() != null) {
            // The placeholder also serves as the error image, so a failed load looks the same as a
            // listing without a photo.
            Picasso.with(Utility.getContext()).load(item.getImage().getUrl()).placeholder(R.drawable.curve_8_end_gray_bg)
                    .error(R.drawable.curve_8_end_gray_bg).into(holder.imgPhoto);
        } else {
            // Cancelling any pending load for this reused view keeps an earlier listing's photo
            // from replacing the placeholder.
            Picasso.with(Utility.getContext()).cancelRequest(holder.imgPhoto);
            holder.imgPhoto.setImageResource(R.drawable.curve_8_end_gray_bg);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero cards.
        return listings == null ? 0 : listings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * These fields are filled by ButterKnife.bind in the constructor; each id must be present
         * in the inflated card, or binding throws.
         */
        @BindView(R.id.rlRow) RelativeLayout rlRow;
        @BindView(R.id.cardView) CardView cardView;
        @BindView(R.id.rlImage) RelativeLayout rlImage;
        @BindView(R.id.imgPhoto) RoundedImageView imgPhoto;
        @BindView(R.id.imgFavorite) CustomImageView imgFavorite;
        @BindView(R.id.rlCamera) RelativeLayout rlCamera;
        @BindView(R.id.txtCamera) CustomTextViewRegular txtCamera;
        @BindView(R.id.txtTitle) CustomTextViewRegular txtTitle;
        @BindView(R.id.txtDesc1) CustomTextViewRegular txtDesc1;
        @BindView(R.id.txtDesc2) CustomTextViewRegular txtDesc2;
        @BindView(R.id.rlArchive) RelativeLayout rlArchive;
        @BindView(R.id.llShadow) LinearLayout llShadow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlRow.setOnClickListener(this);
            imgFavorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // NO_POSITION (-1) means the holder has no current adapter position, so the tap is
            // dropped before listings.get could be called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Only FragmentList receives these taps; with any other fragment both clicks do
            // nothing.
            if (view == rlRow) {
                if (fragment instanceof FragmentList) {
                    ((FragmentList) fragment).showListingDetail(listings.get(getAdapterPosition()).getId());
                }
            } else if (view == imgFavorite) {
                if (fragment instanceof FragmentList) {
                    ((FragmentList) fragment).toggleFav(listings.get(getAdapterPosition()).getId());
                }
            }
        }
    }


}
