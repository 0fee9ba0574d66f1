/*
 * Turns a list of listing records into RecyclerView rows and passes taps on those rows back to the
 * hosting activity. onCreateViewHolder inflates one row layout and builds a ViewHolder, which
 * binds its views and sets its click listeners once; onBindViewHolder then rewrites every field of
 * a possibly recycled holder from the listing at that position. The adapter reads the caller's
 * list directly, so the caller must use the usual notify methods after changing it. Clicks are
 * passed on only when the activity is an ActivityIndividualListings, and the holder's current
 * adapter position picks the listing.
 */
package com.brarorix.portal.dashboard.settings;

import android.app.Activity;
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
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.utility.component.view.RoundedImageView;
import com.brarorix.portal.enums.ListingType;
import com.brarorix.portal.enums.ListingStateType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndividualListings extends RecyclerView.Adapter<AdapterIndividualListings.ViewHolder> {

    /**
     * The caller's list itself, not a copy; it may be null, and then getItemCount reports no rows.
     */
    private ArrayList<ListingContentApiModel.Listing> listings;
    /**
     * Used only in onClick, where it is checked against ActivityIndividualListings before any
     * call.
     */
    private Activity activity;

    public AdapterIndividualListings(Activity act, ArrayList<ListingContentApiModel.Listing> listingList) {
        activity = act;
        listings = listingList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder runs its constructor once here, so view binding, corner setup and
        // listeners are not repeated when the holder is later recycled.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_individual_listing, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Holders are reused, so every branch below sets both the shown and the hidden state or
        // clears the text; otherwise values from the previous listing would stay on screen.
        ListingContentApiModel.Listing item = listings.get(position);

        // The camera badge needs an image object with a count above zero; a count of 3 shows "3".
        // INVISIBLE keeps the badge's space in the layout, unlike GONE.
        if (item.getImage() != null && item.getImage().getCount() != null && item.getImage().getCount() > 0) {
            viewHolder.rlCamera.setVisibility(View.VISIBLE);
            viewHolder.txtCamera.setText(String.valueOf(item.getImage().getCount()));
        } else {
            viewHolder.rlCamera.setVisibility(View.INVISIBLE);
        }

        // The shadow follows the same image count, and GONE takes it out of the layout when there
        // is no image or the count is null or 0.
        if (item.getImage() != null && item.getImage().getCount() != null && item.getImage().getCount() != 0) {
            viewHolder.llShadow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llShadow.setVisibility(View.GONE);
        }

        // Utility.getCreatedDate formats the date; a listing without one gets an empty text.
        if (item.getDate() != null) {
            viewHolder.txtDate.setText(Utility.getCreatedDate(item.getDate()));
        } else {
            viewHolder.txtDate.setText("");
        }

        // Builds the location line from the city and sector names and adds the dash only when both
        // exist: city A and sector B give "A - B", sector B alone gives "B", and neither gives an
        // empty string. getLocation() is dereferenced directly, so each listing is expected to
        // carry a location object.
        String locationName = "";
        if (item.getLocation().getCity() != null && item.getLocation().getCity().getName() != null) {
            locationName = locationName + item.getLocation().getCity().getName();
        }

        if (item.getLocation().getSector() != null && item.getLocation().getSector().getName() != null) {
            if (locationName.length() > 0) {
                locationName = locationName + " - ";
            }
            locationName = locationName + item.getLocation().getSector().getName();
        }

        viewHolder.txtArea.setText(locationName);

        // tag id 8 marks a listing whose price is agreed on
        boolean isPriceType=false;
        // The loop stops at the first matching tag; the agreed-price text then replaces both price
        // lines, and the normal price block below is skipped.
        if (item.getTags()!=null && item.getTags().size()>0){
            for (int i = 0; i < item.getTags().size() ; i++) {
                if (item.getTags().get(i).getId()==8){
                    isPriceType=true;
                    viewHolder.txtPrice1Title.setVisibility(View.GONE);
                    viewHolder.txtPrice2Title.setVisibility(View.GONE);
                    viewHolder.txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                    viewHolder.txtPrice2.setText("");
                    break;
                }
            }
        }
        // A showPrice of false also shows the agreed-price text, while null counts as showing the
        // price. A sale shows one titled price; every other listing type shows the deposit on the
        // first line and the rent on the second, and a missing amount shows "-".
        if (!isPriceType) {
            if (item.getShowPrice()!=null && !item.getShowPrice()) {
                viewHolder.txtPrice1Title.setVisibility(View.GONE);
                viewHolder.txtPrice2Title.setVisibility(View.GONE);
                viewHolder.txtPrice1.setText(Utility.getContext().getString(R.string.listing_detail_agreed_price));
                viewHolder.txtPrice2.setText("");
            } else {
                viewHolder.txtPrice1Title.setVisibility(View.VISIBLE);
                viewHolder.txtPrice2Title.setVisibility(View.VISIBLE);
                if (item.getListingTypeId() == ListingType.Id.SALE) {
                    viewHolder.txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_sale_title));
                    // The second title was made visible just above and is hidden again here,
                    // because a sale has only one price line.
                    viewHolder.txtPrice2Title.setVisibility(View.GONE);
                    viewHolder.txtPrice2.setText("");
                    if (item.getPrice() != null) {
                        viewHolder.txtPrice1.setText(Utility.handlePrice(item.getPrice()));
                    } else {
                        viewHolder.txtPrice1.setText("-");
                    }
                } else {
                    viewHolder.txtPrice1Title.setText(Utility.getContext().getString(R.string.home_list_price_1_rent_title));
                    viewHolder.txtPrice2Title.setText(Utility.getContext().getString(R.string.home_list_price_2_rent_title));
                    if (item.getDeposit() != null) {
                        viewHolder.txtPrice1.setText(Utility.handlePrice(item.getDeposit()));
                    } else {
                        viewHolder.txtPrice1.setText("-");
                    }
                    if (item.getRent() != null) {
                        viewHolder.txtPrice2.setText(Utility.handlePrice(item.getRent()));
                    } else {
                        viewHolder.txtPrice2.setText("-");
                    }
                }
            }
        }

        // Only an explicit true marks the row as archived; null is treated as not expired.
        if (item.getExpired()!=null && item.getExpired()) {
            viewHolder.rlArchive.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlArchive.setVisibility(View.GONE);
        }

        // For 3 beds the text is "3 " followed by the localized suffix string.
        if (item.getNoBeds() != null) {
            viewHolder.txtBedNum.setText(item.getNoBeds() + " " + Utility.getContext().getString(R.string.home_list_num_of_beds_post));
        } else {
            viewHolder.txtBedNum.setText("");
        }

        // The floor area goes through Utility.formatFloorArea before the localized unit suffix is
        // appended.
        if (item.getFloorArea() != null) {
            viewHolder.txtFloorArea.setText(Utility.formatFloorArea(item.getFloorArea()) + " " + Utility.getContext().getString(R.string.home_list_floor_area_post));
        } else {
            viewHolder.txtFloorArea.setText("");
        }

        if (item.getLanduseType() != null) {
            viewHolder.txtLanduseType.setText(item.getLanduseType());
        } else {
            viewHolder.txtLanduseType.setText("");
        }

        // Accept, pending and reject each get a colored marker and a label; a null state or any
        // other value hides the whole state row.
        if (item.getState() != null) {
            viewHolder.rlState.setVisibility(View.VISIBLE);
            if (item.getState()==ListingStateType.Id.ACCEPT){
                viewHolder.viewState.setBackgroundColor(Utility.getContext().getResources().getColor(R.color.green));
                viewHolder.txtState.setText(Utility.getContext().getString(R.string.individual_listings_state_accept));
            }else if (item.getState()==ListingStateType.Id.PENDING){
                viewHolder.viewState.setBackgroundColor(Utility.getContext().getResources().getColor(R.color.yellow));
                viewHolder.txtState.setText(Utility.getContext().getString(R.string.individual_listings_state_pending));
            }else if (item.getState()==ListingStateType.Id.REJECT){
                viewHolder.viewState.setBackgroundColor(Utility.getContext().getResources().getColor(R.color.red));
                viewHolder.txtState.setText(Utility.getContext().getString(R.string.individual_listings_state_reject));
            }else {
                viewHolder.rlState.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rlState.setVisibility(View.GONE);
        }

        // When the image is null any pending load is cancelled and the photo shows the gray
        // background.
        if (item.getImage() != null) {
            // The placeholder and the error image are the same gray drawable, so a slow or failed
            // load looks like a row without an image.
            Picasso.with(Utility.getContext()).load(item.getImage().getUrl()).placeholder(R.drawable.curve_8_end_gray_bg).error(R.drawable.curve_8_end_gray_bg).into(viewHolder.imgPhoto);
        } else {
            Picasso.with(Utility.getContext()).cancelRequest(viewHolder.imgPhoto);
            viewHolder.imgPhoto.setImageResource(R.drawable.curve_8_end_gray_bg);
        }

        // Each agency name becomes a line that starts with "- ", and lines are joined by newlines
        // with none after the last: names X and Y give "- X", a newline, then "- Y". A null or
        // empty org list leaves the text empty.
        String agencies="";
        List<String> listAgencies = new ArrayList<>();
        if (item.getOrgList()!=null){
            for (int i = 0; i < item.getOrgList().size() ; i++) {
                listAgencies.add(item.getOrgList().get(i).getNameNative());
            }
        }

        for (int i = 0; i < listAgencies.size(); i++) {
            agencies=agencies+"- "+listAgencies.get(i);
            if (i!=listAgencies.size()-1){
                agencies=agencies+"\n";
            }
        }
        viewHolder.txtAgencies.setText(agencies);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        if (listings == null) {
            return 0;
        } else {
            return listings.size();
        }
    }

    /**
     * The class is not static, so its click handling can read the adapter's listings and activity.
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
        @BindView(R.id.rlCamera)
        RelativeLayout rlCamera;
        @BindView(R.id.txtCamera)
        CustomTextViewRegular txtCamera;
        @BindView(R.id.rlVideo)
        RelativeLayout rlVideo;
        @BindView(R.id.txtVideo)
        CustomTextViewRegular txtVideo;
        @BindView(R.id.rl3D)
        RelativeLayout rl3D;
        @BindView(R.id.txt3D)
        CustomTextViewRegular txt3D;
        @BindView(R.id.txtDate)
        CustomTextViewRegular txtDate;
        @BindView(R.id.txtArea)
        CustomTextViewRegular txtArea;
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
        @BindView(R.id.rlAgencies)
        RelativeLayout rlAgencies;
        @BindView(R.id.imgAgenciesSign)
        CustomImageView imgAgenciesSign;
        @BindView(R.id.imgOptions)
        CustomImageView imgOptions;
        @BindView(R.id.llShowAgencies)
        LinearLayout llShowAgencies;
        @BindView(R.id.txtAgencies)
        CustomTextViewRegular txtAgencies;
        @BindView(R.id.rlState)
        RelativeLayout rlState;
        @BindView(R.id.viewState)
        View viewState;
        @BindView(R.id.txtState)
        CustomTextViewRegular txtState;
        @BindView(R.id.llShadow)
        LinearLayout llShadow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The radius is 8 dp converted to pixels. The value passed to setRoundedCorners is 9
            // when the saved language is "fa" and 6 otherwise.
            imgPhoto.setCornerRadius(Utility.convertDpToPixel(8));
            if (SharedPreferencesHelper.getInstance().getLanguage().equals("fa")) {
                imgPhoto.setRoundedCorners(9);
            } else {
                imgPhoto.setRoundedCorners(6);
            }

            // Only these three views react to taps, and every tap lands in onClick below.
            rlRow.setOnClickListener(this);
            rlAgencies.setOnClickListener(this);
            imgOptions.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while the holder has no position, for example after its item was
            // removed and before the layout catches up, so listings.get is never called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (v == rlRow) {
                // Passes the listing's id, not its position; a host other than
                // ActivityIndividualListings receives nothing.
                if (activity instanceof ActivityIndividualListings) {
                    ((ActivityIndividualListings) activity).showListingDetail(listings.get(getAdapterPosition()).getId());
                }
            } else if (v == rlAgencies) {
                // The panel's current visibility decides the direction: an open panel collapses
                // and its arrow turns back to 0 degrees, and a closed one expands while the arrow
                // turns to 180.
                if (llShowAgencies.getVisibility() == View.VISIBLE) {
                    Utility.collapse(llShowAgencies);
                    rotateView(imgAgenciesSign, 0);
                } else {
                    Utility.expand(llShowAgencies);
                    rotateView(imgAgenciesSign, 180);
                }
            }else if (v==imgOptions){
                // Unlike a row tap, this passes the adapter position, so the activity must look it
                // up in the same list.
                if (activity instanceof ActivityIndividualListings){
                    ((ActivityIndividualListings)activity).showDialogOption(getAdapterPosition());
                }
            }
        }

    }

    /**
     * The animation goes to an absolute angle, so repeated taps switch between 0 and 180 instead
     * of adding up.
     */
    private void rotateView(View view, float rotate) {
        view.animate().rotation(rotate).start();
    }
}
