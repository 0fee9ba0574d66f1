/*
 * Shows listing summaries as RecyclerView rows, each with photo, bookmark state, image count,
 * title, a price line and a beds-and-area line. onBindViewHolder reads the listing at a position
 * and sets every view of the row, including in the fallback branches, because holders are reused
 * for other positions. The holder sends taps on the row and on the bookmark icon to the owning
 * fragment when it is a FragmentAvmDetailInfo. It passes the id of the listing at the holder's
 * adapter position. The list given to the constructor is kept by reference, so later changes to it
 * show up in what is read.
 */
package com.brarorix.portal.dashboard.avm;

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
import com.brarorix.portal.server.models.TagApiModel;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterAvmDetailInfoSimilarListing extends RecyclerView.Adapter<AdapterAvmDetailInfoSimilarListing.ViewHolder>
{
    /**
     * Receives row and bookmark taps; a fragment of any other BaseFragment type gets no callback.
     */
    private BaseFragment fragment;
    /**
     * Rows shown by the adapter; may be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<ListingContentApiModel.Listing> listings;

    public AdapterAvmDetailInfoSimilarListing(BaseFragment fragment, ArrayList<ListingContentApiModel.Listing> listings)
    {
        this.fragment = fragment;
        this.listings = listings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so layout_ attributes on the row's root element are not
        // applied from a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_near_me_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        // Each block below sets its view in both branches, since a recycled holder still shows the
        // previous row's values.
        ListingContentApiModel.Listing item = listings.get(position);

        // favorite
        if (item.getFavourite() != null && item.getFavourite())
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        else
            holder.imgFavorite.setImageResource(R.mipmap.new_bookmark_off);

        // camera
        if (item.getImage().getCount() != null && item.getImage().getCount() > 0)
        {
            holder.rlCamera.setVisibility(View.VISIBLE);
            holder.txtCamera.setText(String.valueOf(item.getImage().getCount()));
        }
        else
        {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the shadow
            // and archive views below.
            holder.rlCamera.setVisibility(View.INVISIBLE);
        }

        // llShadow
        if (item.getImage().getCount() != null && item.getImage().getCount() != 0)
            holder.llShadow.setVisibility(View.VISIBLE);
        else
            holder.llShadow.setVisibility(View.GONE);

        // archive
        if (item.getExpired() != null && item.getExpired())
            holder.rlArchive.setVisibility(View.VISIBLE);
        else
            holder.rlArchive.setVisibility(View.GONE);

        // listing title
        if (item.getTitle() != null)
            holder.txtTitle.setText(item.getTitle());
        else
            holder.txtTitle.setText("");

        // desc 1
        boolean hasAgreedPrice = false;
        // A tag whose id equals 8 makes the price line show the agreed-price text. The first such
        // tag ends the loop, and the price fields are then not consulted.
        if (item.getTags() != null && item.getTags().size() > 0)
        {
            for (int i = 0; i < item.getTags().size(); i++)
            {
                if (((TagApiModel) item.getTags().get(i)).getId() == 8)
                {
                    // agreed price
                    holder.txtDesc1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                    hasAgreedPrice = true;
                    break;
                }
            }
        }

        // Order of precedence: the tag check, then an explicit showPrice of false, then the
        // listing type. A null showPrice therefore still shows a price.
        if (!hasAgreedPrice)
        {
            if (item.getShowPrice() != null && ! item.getShowPrice())
            {
                // agreed price
                holder.txtDesc1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
            }
            else
            {
                if (item.getListingTypeId() != null)
                {
                    // Sale listings show the price and every other non-null type id shows the
                    // deposit. A missing value, or a null type id, shows "-".
                    if (item.getListingTypeId() == ListingType.Id.SALE)
                    {
                        // sale
                        if (item.getPrice() != null)
                            holder.txtDesc1.setText(Utility.handlePrice(item.getPrice()));
                        else
                            holder.txtDesc1.setText("-");
                    }
                    else
                    {
                        // rent or mortgage
                        if (item.getDeposit() != null)
                            holder.txtDesc1.setText(Utility.handlePrice(item.getDeposit()));
                        else
                            holder.txtDesc1.setText("-");
                    }
                }
                else
                    holder.txtDesc1.setText("-");
            }
        }

        // desc 2
        String desc2 = "";

        // The separator is appended only after a bed count. For example, 3 beds and a known area
        // give "3 <beds suffix>، <area> <area suffix>", while area alone has no leading separator.
        if (item.getNoBeds() != null)
            desc2 += item.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post) + "، ";

        if (item.getFloorArea() != null)
            desc2 += Utility.formatFloorArea(item.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post);

        // The Picasso load below only runs when a URL exists; otherwise the photo is reset to the
        // placeholder.
        holder.txtDesc2.setText(desc2);

        // photo
        if (item.getImage().getUrl() != null)
            Picasso.with(Utility.getContext()).load(item.getImage().getUrl()).placeholder(R.drawable.curve_10_top_gray_bg).error(R.drawable.curve_10_top_gray_bg).into(holder.imgPhoto);
        else
        {
            // Cancelling stops a load started for this holder's earlier row from later replacing
            // the placeholder set next.
            Picasso.with(Utility.getContext()).cancelRequest(holder.imgPhoto);
            holder.imgPhoto.setImageResource(R.drawable.curve_10_top_gray_bg);
        }

        // premium
        if (item.getType() != null && item.getType().equalsIgnoreCase("PREMIUM"))
            holder.imgOccasion.setVisibility(View.VISIBLE);
        else
            holder.imgOccasion.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows instead of throwing.
        return listings == null ? 0 : listings.size();
    }

    /**
     * An inner class, not a static nested one, so it can reach the adapter's fragment and listings
     * fields in onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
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

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The radius is given in dp and converted to pixels for the device's screen density.
            imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
            imgPhoto.setRoundedCorners(3);

            // Both views share this holder as their listener, and onClick tells them apart by
            // comparing view identity.
            rlRow.setOnClickListener(this);
            imgFavorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // getAdapterPosition maps the tapped holder back to its current index in listings,
            // which gives the id sent to the fragment.
            if (v == rlRow)
            {
                if (fragment instanceof FragmentAvmDetailInfo)
                    ((FragmentAvmDetailInfo) fragment).showListingDetail(listings.get(getAdapterPosition()).getId());
            }
            else if (v == imgFavorite)
            {
                if (fragment instanceof  FragmentAvmDetailInfo)
                    ((FragmentAvmDetailInfo) fragment).toggleFav(listings.get(getAdapterPosition()).getId());
            }
        }
    }
}
