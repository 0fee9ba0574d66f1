/*
 * Turns a list of ObjectListingList entries into RecyclerView rows of four holder kinds.
 * getItemViewType reads each entry's design type and, for "listing" entries, its ad flag and
 * listing type, and returns one of eight codes or -1. onCreateViewHolder maps each code to a
 * layout and holder class, and onBindViewHolder switches on the same code to pick a bind method,
 * so the three mappings must stay in step. Premium and near-me entries host nested horizontal
 * lists, listing entries fill a detail card, and ad entries show an ad fetched through ApiHelper
 * and cached by adapter position. Taps reach the hosting fragment only when it is a FragmentList.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarorix.portal.R;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.LocationParamsApiModel;
import com.brarorix.portal.server.requests.GetAdRequest;
import com.brarorix.portal.server.responses.GetAdResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Logger;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewLight;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for instanceof checks before calling FragmentList methods, and as the Activity source
     * for ad clicks. Any other BaseFragment gets no click or ad behaviour.
     */
    private BaseFragment fragment;
    /**
     * The constructor stores this reference as given, so changes the caller makes to the same list
     * show up here once the adapter is notified. It may be null, in which case getItemCount
     * reports zero.
     */
    private ArrayList<ObjectListingList> listings;
    /**
     * ads and adPositions grow together in the ad callback: each cached response is tagged with
     * its position through setPosition, and that position is added to adPositions. Nothing in this
     * class removes entries from either list.
     */
    private ArrayList<GetAdResponse> ads;
    private ArrayList<Integer> adPositions;

    /**
     * View-type codes. getItemViewType returns -1 for an unknown design type; onCreateViewHolder's
     * else branch and onBindViewHolder's default both treat that as an ordinary listing.
     */
    final int PREMIUM = 1;
    final int NEAR_ME = 2;
    final int NORMAL = 3;
    final int INDIVIDUAL = 4;
    final int PREMIUM_AD = 5;
    final int NORMAL_AD=6;
    final int EXTERNAL=7;
    final int FREELANCE=8;

    /**
     * Each adapter instance starts with an empty ad cache.
     */
    public AdapterList(BaseFragment fragment, ArrayList<ObjectListingList> listings) {
        this.fragment = fragment;
        this.listings = listings;
        adPositions=new ArrayList<>();
        ads=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Five listing codes share row_listing_normal_item and ViewHolderListing, only NORMAL_AD
        // gets the ad layout, and the final else catches -1 and any other code. Each layout is
        // inflated with a null parent.
        if (i == PREMIUM) {
            View listingPremium = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_listing_premium, null);
            return new ViewHolderPremium(listingPremium);
        } else if (i == NEAR_ME) {
            View listingNearMe = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_listing_near_me, null);
            return new ViewHolderNearMe(listingNearMe);
        } else if (i == NORMAL || i == INDIVIDUAL || i == PREMIUM_AD || i==EXTERNAL || i==FREELANCE) {
            View listing = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_listing_normal_item, null);
            return new ViewHolderListing(listing);
        }else if(i==NORMAL_AD){
            View adView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_listing_normal_ad_item, null);
            return new ViewHolderListingAd(adView);
        } else {
            View listing = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_listing_normal_item, null);
            return new ViewHolderListing(listing);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast in each case relies on the holder class that onCreateViewHolder built for the
        // same code. If one mapping changes without the other, a ClassCastException follows.
        switch (holder.getItemViewType()) {
            case PREMIUM:
                bindPremium((ViewHolderPremium) holder, position);
                break;
            case NEAR_ME:
                bindNearMe((ViewHolderNearMe) holder, position);
                break;
            case NORMAL:
                bindListing((ViewHolderListing) holder, position);
                break;
            case INDIVIDUAL:
                bindListing((ViewHolderListing) holder, position);
                break;
            case PREMIUM_AD:
                bindListing((ViewHolderListing) holder, position);
                break;
            case EXTERNAL:
                bindListing((ViewHolderListing) holder, position);
                break;
            case NORMAL_AD:
                bindListingAd((ViewHolderListingAd) holder, position);
                break;
            case FREELANCE:
                bindListing((ViewHolderListing) holder, position);
                break;
            default:
                bindListing((ViewHolderListing) holder, position);
        }
    }


    private void bindPremium(ViewHolderPremium holder, int position) {
        // Premium and near-me entries carry their items in getContent rather than getListing, and
        // each item becomes a card in the nested list.
        ArrayList<ListingContentApiModel.Listing> premiums = listings.get(position).getContent();
        // A new horizontal LinearLayoutManager and a new nested adapter are created on every bind,
        // so a recycled row never keeps the previous entry's items.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(Utility.getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.rcv.setLayoutManager(layoutManager);
        AdapterPremiumList adapter = new AdapterPremiumList(fragment, premiums);
        holder.rcv.setAdapter(adapter);
    }

    private void bindNearMe(ViewHolderNearMe holder, int position) {
        ArrayList<ListingContentApiModel.Listing> nearMes = listings.get(position).getContent();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(Utility.getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.rcv.setLayoutManager(layoutManager);
        AdapterNearMeList adapter = new AdapterNearMeList(fragment, nearMes);
        holder.rcv.setAdapter(adapter);
    }

    /**
     * A NATIVE_AD listing is not bound here: FragmentList marks it as an ad, so it gets the ad row.
     * getType() is dereferenced here without a null check, unlike the check further down.
     */
    private void bindListing(ViewHolderListing listing, int position) {
        ListingContentApiModel.Listing l = listings.get(position).getListing();
        if(!l.getType().equalsIgnoreCase("NATIVE_AD")) {
        // The camera badge appears only for a count above zero. INVISIBLE keeps the badge's space
        // in the layout, so the rest of the row does not shift between rows.
        if (l.getImage().getCount() != null && l.getImage().getCount() > 0) {
            listing.llCamera.setVisibility(View.VISIBLE);
            listing.txtCamera.setText(String.valueOf(l.getImage().getCount()));
        } else {
            listing.llCamera.setVisibility(View.INVISIBLE);
        }

        // The shadow test is != 0 rather than > 0. For example, a count of 0 hides both badge and
        // shadow, and a count of 3 shows both.
        if (l.getImage().getCount() != null && l.getImage().getCount() != 0) {
            listing.rlShadow.setVisibility(View.VISIBLE);
        } else {
            listing.rlShadow.setVisibility(View.GONE);
        }

        if (l.getTitle() != null) {
            listing.txtTitle.setText(l.getTitle());
        } else {
            listing.txtTitle.setText("-");
        }

        // Any tag with id 8 switches the card to the agreed-price text and hides both price
        // titles. The loop stops at the first such tag.
        boolean isAgood = false;
        if (l.getTags() != null && l.getTags().size() > 0) {
            for (int i = 0; i < l.getTags().size(); i++) {
                if (l.getTags().get(i).getId() == 8) {
                    listing.txtPrice1Title.setVisibility(View.GONE);
                    listing.txtPrice2Title.setVisibility(View.GONE);
                    listing.txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                    listing.txtPrice2.setText("");
                    isAgood = true;
                    break;
                }
            }
        }

        // An explicit showPrice of false gives the same agreed-price display, while a null
        // showPrice counts as show. Because every branch sets both titles and both values, a
        // recycled row never keeps old prices.
        if (!isAgood) {
            if (l.getShowPrice() != null && !l.getShowPrice()) {
                listing.txtPrice1Title.setVisibility(View.GONE);
                listing.txtPrice2Title.setVisibility(View.GONE);
                listing.txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                listing.txtPrice2.setText("");
            } else {
                listing.txtPrice1Title.setVisibility(View.VISIBLE);
                listing.txtPrice2Title.setVisibility(View.VISIBLE);
                // Only ListingType.Id.SALE gets sale captions with price and unit price. Any other
                // listing type id is shown as a rental with deposit and rent, each replaced by "-"
                // when null.
                if (l.getListingTypeId() == ListingType.Id.SALE) {
                    listing.txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_sale_title));
                    listing.txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_sale_title));

                    if (l.getPrice() != null) {
                        listing.txtPrice1.setText(Utility.handlePrice(l.getPrice()));
                    } else {
                        listing.txtPrice1.setText("-");
                    }

                    if (l.getUnitPrice() != null) {
                        listing.txtPrice2.setText(Utility.handlePrice(l.getUnitPrice()));
                    } else {
                        listing.txtPrice2.setText("-");
                    }
                } else {
                    listing.txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_rent_title));
                    listing.txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_rent_title));

                    if (l.getDeposit() != null) {
                        listing.txtPrice1.setText(Utility.handlePrice(l.getDeposit()));
                    } else {
                        listing.txtPrice1.setText("-");
                    }

                    if (l.getRent() != null) {
                        listing.txtPrice2.setText(Utility.handlePrice(l.getRent()));
                    } else {
                        listing.txtPrice2.setText("-");
                    }
                }
            }
        }


        // The location itself is read without a check; only a missing sector or sector name leads
        // to an empty area text.
        if (l.getLocation().getSector() != null && l.getLocation().getSector().getName() != null) {
            listing.txtArea.setText(l.getLocation().getSector().getName());
        } else {
            listing.txtArea.setText("");
        }

        // A null favourite flag shows the "off" bookmark icon, the same as false.
        if(l.getFavourite()!=null && l.getFavourite()){
            listing.imgFavorite.setImageResource(R.mipmap.new_bookmark_on);
        }else{
            listing.imgFavorite.setImageResource(R.mipmap.new_bookmark_off);
        }

        if (l.getExpired() != null && l.getExpired()) {
            listing.rlArchive.setVisibility(View.VISIBLE);
        } else {
            listing.rlArchive.setVisibility(View.GONE);
        }

        if (l.getDate() != null) {
            listing.txtDate.setText(Utility.getCreatedDate(l.getDate()));
        } else {
            listing.txtDate.setText("-");
        }

        if (l.getNoBeds() != null) {
            // For example, 3 beds gives "3 " followed by the home_list_num_of_beds_post string.
            listing.txtBedNum.setText(String.format("%s %s", l.getNoBeds(), Utility.getContext().getString(R.string.home_list_num_of_beds_post)));
        } else {
            listing.txtBedNum.setText("-");
        }

        if (l.getFloorArea() != null) {
            // Utility.formatFloorArea formats the number before the floor-area suffix string is
            // added, in the same "%s %s" pattern used for beds.
            listing.txtFloorArea.setText(String.format("%s %s", Utility.formatFloorArea(l.getFloorArea()), Utility.getContext().getString(R.string.home_list_floor_area_post)));
        } else {
            listing.txtFloorArea.setText("-");
        }

        if (l.getLanduseType() != null) {
            listing.txtLanduseType.setText(l.getLanduseType());
        } else {
            listing.txtLanduseType.setText("-");
        }

        // With no image URL, any pending load is cancelled and imgPhoto is reset to the gray
        // background.
        if (l.getImage().getUrl() != null) {
            // The placeholder and the error image are the same gray drawable, so both a pending
            // load and a failed load look like an empty photo.
            Picasso.with(Utility.getContext())
                    .load(l.getImage().getUrl())
                    .placeholder(R.drawable.curve_8_gray_image_bg)
                    .error(R.drawable.curve_8_gray_image_bg)
                    .into(listing.imgPhoto);
        } else {
            // A recycled holder may still have a Picasso load pending for its earlier listing.
            // Without the cancel, that image could arrive after this reset and show on the wrong
            // listing.
            Picasso.with(Utility.getContext()).cancelRequest(listing.imgPhoto);
            listing.imgPhoto.setImageResource(R.drawable.curve_8_gray_image_bg);
        }

        // The occasion badge appears only for listings whose type is "PREMIUM", ignoring case.
        // Every other type, including null, hides it.
        if (l.getType() != null && l.getType().equalsIgnoreCase("PREMIUM")) {
            listing.imgOccasion.setVisibility(View.VISIBLE);
        } else {
            listing.imgOccasion.setVisibility(View.GONE);
        }
        }
    }


    /**
     * Shows an ad row only when the host is a FragmentList that returns non-null location params
     * for the ad. Otherwise the holder's views are not touched.
     */
    private void bindListingAd(ViewHolderListingAd adView, int position){
        if(fragment instanceof FragmentList){
            ArrayList<LocationParamsApiModel> locationParamsApiModels=((FragmentList) fragment).getLocationParamsForAd();
            if(locationParamsApiModels!=null){
                //Reuse the ad already loaded for this position, if any
                if(adPositions.contains(position)){
                    // This is a linear search for the cached response tagged with this position.
                    // Its fields fill the row, and the row's click listener is replaced with one
                    // that opens this ad.
                    for(int i=0;i<ads.size();i++){
                        if(ads.get(i).getPosition()==position){
                            if(ads.get(i).getTitle()!=null){
                                adView.txtTitle.setText(ads.get(i).getTitle());
                            }else{
                                adView.txtTitle.setText("");
                            }

                            if(ads.get(i).getDescription()!=null){
                                adView.txtDesc.setText(ads.get(i).getDescription());
                            }else{
                                adView.txtDesc.setText("");
                            }

                            if(ads.get(i).getArtworkUrl()!=null){
                                Picasso.with(Utility.getContext())
                                        .load(ads.get(i).getArtworkUrl())
                                        .placeholder(R.drawable.curve_8_gray_image_bg)
                                        .error(R.drawable.curve_8_gray_image_bg)
                                        .into(adView.imgPhoto);
                            }
                            // The index is copied into a final variable so the anonymous listener
                            // can read the cached ad when it is clicked.
                            final int index=i;
                            adView.rlRow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A click first logs the ad id through the API and then opens
                                    // the destination URL with an ACTION_VIEW intent started from
                                    // the fragment's Activity.
                                    ApiHelper.api.logAd(ads.get(index).getAdId());
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(index).getDestinationUrl()));
                                    fragment.getActivity().startActivity(browserIntent);
                                }
                            });
                            return;
                        }
                    }
                    // Once a position is in adPositions, no second request is made for it.
                    return;
                }
                //request an ad for this position from the api
                GetAdRequest getAdRequest=new GetAdRequest();
                getAdRequest.setLocationParams(locationParamsApiModels);
                // The request runs asynchronously through Retrofit, which on Android runs
                // callbacks on the main thread, so onResponse may update views directly.
                ApiHelper.api.getAd(getAdRequest).enqueue(new Callback<GetAdResponse>() {
                    @Override
                    public void onResponse(Call<GetAdResponse> call, final Response<GetAdResponse> response) {
                        final GetAdResponse getAdResponse=response.body();
                        // body() is null for unsuccessful HTTP responses. In that case nothing is
                        // cached, and the next bind of this position sends a new request.
                        if(getAdResponse==null){
                            return;
                        }
                        // Recording the position here lets later binds take the cached branch. For
                        // example, if the ad at position 7 loads and the user scrolls away and
                        // back, adPositions contains 7 and ads holds a response tagged 7, so no
                        // new request is sent.
                        adPositions.add(position);
                        getAdResponse.setPosition(position);
                        ads.add(getAdResponse);
                        if(getAdResponse.getTitle()!=null){
                            adView.txtTitle.setText(getAdResponse.getTitle());
                        }else{
                            adView.txtTitle.setText("");
                        }

                        if(getAdResponse.getDescription()!=null){
                            adView.txtDesc.setText(getAdResponse.getDescription());
                        }else{
                            adView.txtDesc.setText("");
                        }

                        if(getAdResponse.getArtworkUrl()!=null){
                            Picasso.with(Utility.getContext())
                                    .load(getAdResponse.getArtworkUrl())
                                    .placeholder(R.drawable.curve_8_gray_image_bg)
                                    .error(R.drawable.curve_8_gray_image_bg)
                                    .into(adView.imgPhoto);
                        }

                        // This listener captures the response object itself, unlike the cached
                        // branch, which looks the ad up in ads by index.
                        adView.rlRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApiHelper.api.logAd(getAdResponse.getAdId());
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAdResponse.getDestinationUrl()));
                                fragment.getActivity().startActivity(browserIntent);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<GetAdResponse> call, Throwable t) {
                        // A failure is only logged. The position stays out of adPositions, so the
                        // row will request an ad again the next time it is bound.
                        Logger.e("There is an error on loading ad...");
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Design types are compared ignoring case. "premium" and "nearMe" decide the type without
        // looking at the listing.
        ObjectListingList list = listings.get(position);
        if (list.getDesignType().equalsIgnoreCase("premium"))
            return PREMIUM;
        else if (list.getDesignType().equalsIgnoreCase("nearMe"))
            return NEAR_ME;
        else if (list.getDesignType().equalsIgnoreCase("listing")) {
            // An entry flagged as an ad becomes NORMAL_AD whatever its listing type is, and
            // getListing is not read for it.
            if(listings.get(position).getIsAd()){
                return NORMAL_AD;
            }
            // Each listing type maps to its own code, and any type not named here falls back to
            // NORMAL.
            String type = list.getListing().getType();

            if (type.equalsIgnoreCase("ORDINARY")) {
                return NORMAL;
            } else if (type.equalsIgnoreCase("INDIVIDUAL")) {
                return INDIVIDUAL;
            } else if (type.equalsIgnoreCase("PREMIUM")) {
                return PREMIUM_AD;
            } else if (type.equalsIgnoreCase("EXTERNAL")) {
                    // The listing id is logged at info level before EXTERNAL is returned. The
                    // FREELANCE_AGENT branch does the same.
                    Logger.i("INJAAAA External " + list.getListing().getId());

                return EXTERNAL;
            }else if(type.equalsIgnoreCase("FREELANCE_AGENT")){
                Logger.i("INJAAAA Freelance Agent " + list.getListing().getId());

                return FREELANCE;
            }

            else {
                return NORMAL;
            }
        }
        // Only reached for a design type other than the three above.
        return -1;
    }


    @Override
    public int getItemCount() {
        return listings == null ? 0 : listings.size();
    }

    /**
     * Holds the header and nested list for a premium entry. The title is chosen once, when the
     * holder is created: listing mode 1 gives the buy title, any other mode the rent title, and a
     * host that is not a FragmentList also gets the buy title.
     */
    public class ViewHolderPremium extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtTitle)
        CustomTextViewRegular txtTitle;
        @BindView(R.id.rcv)
        RecyclerView rcv;

        public ViewHolderPremium(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (fragment instanceof FragmentList) {
                if (((FragmentList) fragment).getListingMode() == 1) {
                    txtTitle.setText(Utility.getContext().getString(R.string.home_list_premium_buy_title));
                } else {
                    txtTitle.setText(Utility.getContext().getString(R.string.home_list_premium_rent_title));
                }
            } else {
                txtTitle.setText(Utility.getContext().getString(R.string.home_list_premium_buy_title));
            }
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Holds the header, the "show all" link and the nested list for a near-me entry. Only a tap on
     * txtShowAll is handled, and it calls showAllNearMe on a FragmentList host.
     */
    public class ViewHolderNearMe extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtTitle)
        CustomTextViewRegular txtTitle;
        @BindView(R.id.txtShowAll)
        CustomTextViewRegular txtShowAll;
        @BindView(R.id.rcv)
        RecyclerView rcv;

        public ViewHolderNearMe(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            txtShowAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == txtShowAll) {
                if (fragment instanceof FragmentList)
                    ((FragmentList) fragment).showAllNearMe();
            }
        }
    }

    /**
     * Holds the title, description and artwork views of an ad row. Until bindListingAd has an ad
     * for the row, taps reach only this holder's own onClick, which does nothing.
     */
    public class ViewHolderListingAd extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rlRow)
        RelativeLayout rlRow;
        @BindView(R.id.rlPhoto)
        RelativeLayout rlPhoto;
        @BindView(R.id.imgPhoto)
        RoundedImageView imgPhoto;
        @BindView(R.id.txtTitle)
        CustomTextViewRegular txtTitle;
        @BindView(R.id.txtDesc)
        CustomTextViewMedium txtDesc;

        public ViewHolderListingAd(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The corner radius is 8dp converted to pixels so the rounding looks the same on any
            // screen density. The same setup is used in ViewHolderListing.
            imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
            imgPhoto.setRoundedCorners(15);

            rlRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ad clicks are handled by the listener set when the ad is bound
            if(v==rlRow){
                if(fragment instanceof FragmentList){
                }
            }
        }
    }

    /**
     * Holds the views of a listing card. Taps on the row open the listing's detail and taps on the
     * bookmark icon toggle its favourite state, both through a FragmentList host and both keyed by
     * the listing id.
     */
    public class ViewHolderListing extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.txtPrice1Title)
        CustomTextViewRegular txtPrice1Title;
        @BindView(R.id.txtPrice1)
        CustomTextViewMedium txtPrice1;
        @BindView(R.id.txtPrice2Title)
        CustomTextViewRegular txtPrice2Title;
        @BindView(R.id.txtArea)
        CustomTextViewLight txtArea;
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

        public ViewHolderListing(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
            imgPhoto.setRoundedCorners(15);

            rlRow.setOnClickListener(this);
            imgFavorite.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION, for example while the item is being removed.
            // Reading listings with that value would fail, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The id is looked up at the current adapter position when the tap happens, not at the
            // position the holder was bound for, so it follows any moves in the list.
            if (v == rlRow) {
                if (fragment instanceof FragmentList) {
                    ((FragmentList) fragment).showListingDetail(listings.get(getAdapterPosition()).getListing().getId());
                }
            }else if(v==imgFavorite){
                if(fragment instanceof FragmentList){
                    ((FragmentList) fragment).toggleFav(listings.get(getAdapterPosition()).getListing().getId());
                }
            }
        }
    }
}
