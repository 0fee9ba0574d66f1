/*
 * Shows the signed-in user's own listings in a paged, pull-to-refresh list and lets them open,
 * edit or delete each one. Listing pages, delete reasons and deletions are all requested through
 * ApiHelper and come back to onEvent. onEvent tells them apart by response type and updates the
 * shared listings list, the adapter, and the empty, loader and skeleton views. The scroll listener
 * advances the paging state (page, canLoadMore), and each listing response settles it. The delete
 * flow stores the row in selectedPosition before its two requests, so the final response removes
 * the same row.
 */
package com.brarorix.portal.dashboard.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.dashboard.add_individual.ActivityAddIndividual;
import com.brarorix.portal.dashboard.search.ActivityListingDetail;
import com.brarorix.portal.dashboard.search.AdapterDeleteIndividualListingOption;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.requests.DeleteIndividualListingRequest;
import com.brarorix.portal.server.responses.GetAllIndividualResponse;
import com.brarorix.portal.server.responses.GetDeleteIndividualOptionsResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityIndividualListings extends BaseActivity {

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.emptyAnimationView)
    LottieAnimationView emptyAnimationView;

    /**
     * Set from outside this class; onResume reads both and, when favSelectedPosition is non-null,
     * removes that row if it is zero or more, then clears both flags.
     */
    public static Boolean isListingFavChanged = false;
    public static Integer favSelectedPosition = null;

    private AdapterIndividualListings adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<ListingContentApiModel.Listing> listings;
    /**
     * Zero-based page index sent as the "page" query; a reset reload sets it to 0 and each
     * scroll-triggered load adds one.
     */
    private int page = 0;
    /**
     * Stops the scroll listener from firing a second page request while one is in flight; it is
     * cleared before each scroll load and set again from the response's last-page flag.
     */
    private boolean canLoadMore = true;
    private boolean pendingReload = false;

    /**
     * visibleItemCount is refreshed only on downward scrolls, so upward scrolls reuse the last
     * value.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Row chosen for deletion; both the delete request and the removal after a successful delete
     * index listings with it.
     */
    private int selectedPosition = 0;

    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(this);
        setContentView(R.layout.activity_individual_listings);
        init();
    }

    /**
     * Binds the views, wires the list, refresh and scroll listeners, then starts the first page
     * load; ButterKnife.bind must run first because every later step uses the bound fields.
     */
    public void init() {
        ButterKnife.bind(this);

        listings = new ArrayList<>();
        adapter = new AdapterIndividualListings(this, listings);
        rcv.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                //Call and refresh data here .....
                getListing(true);
                // The refresh spinner is hidden after a fixed 300 ms, independent of when the
                // reset reload started just above returns.
                Utility.getUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 300);

            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcv.setLayoutManager(layoutManager);

        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                }
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (canLoadMore) {
                    // Loads the next page once the last row is visible, e.g. 5 visible rows
                    // starting at index 15 of 20 gives 20 >= 20; canLoadMore is cleared first so
                    // further scroll events add no extra requests before the response arrives.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        canLoadMore = false;
                        page++;
                        getListing(false);
                    }
                }
            }
        });

        setupToolbar();
        getListing(true);
    }

    private void setupToolbar(){
        AppBarLayout abLayout = findViewById(R.id.abLayout);
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);

        abLayout.setBackgroundColor(getResources().getColor(R.color.white));

        txtTitle.setText(getString(R.string.individual_listings_header));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens the detail screen for one listing, passing its id and a flag saying it was opened from
     * this list.
     */
    public void showListingDetail(Long listingId) {
        Intent i = new Intent(ActivityIndividualListings.this, ActivityListingDetail.class);
        i.putExtra("listingId", listingId);
        i.putExtra("isComeFromIndividualListings", true);
        startActivity(i);
    }

    /**
     * Option dialog for one row; the dialog is shown before its window attributes are set, then
     * stretched to full width with content height.
     */
    public void showDialogOption(final int position) {
        final Dialog dialog = new Dialog(ActivityIndividualListings.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_option_individual_listing);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        CustomTextViewRegular txtEdit = dialog.findViewById(R.id.txtEdit);
        CustomTextViewRegular txtDelete = dialog.findViewById(R.id.txtDelete);

        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static flag read by the edit screen; it is set before launch so that screen
                // opens in edit mode for the passed listing id.
                ActivityAddIndividual.IS_EDIT_MODE = true;
                Intent i = new Intent(ActivityIndividualListings.this, ActivityAddIndividual.class);
                i.putExtra(ActivityAddIndividual.ARG_LISTING_ID, listings.get(position).getId());
                // Request code 105 is matched in onActivityResult, which reloads the first page
                // when the edit screen returns RESULT_OK.
                startActivityForResult(i, 105);
                dialog.dismiss();
            }
        });
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDeleteOptions(position);
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests a page of listings when a token is stored; reset=true restarts at page 0, otherwise
     * the current page value is sent as it stands. A null or empty token opens the login screen
     * instead and sends nothing.
     */
    public void getListing(boolean reset) {
        String token = SharedPreferencesHelper.getInstance().getToken();
        if (token != null && !token.equals("")) {
            if (reset) page = 0;

            Map<String, String> query = new HashMap<>();
            query.put("page", String.valueOf(page));

            fetchListings(query);
        } else {
            Intent i = new Intent(Utility.getContext(), ActivityLogin.class);
            startActivity(i);
        }
    }

    /**
     * First step of deleting: stores the row, shows the loader and asks the server for the delete
     * reasons for that listing's id; the answer arrives in onEvent.
     */
    private void requestDeleteOptions(int position) {
        selectedPosition = position;
        startLoader();
        ApiHelper.getDataWithExtra(ActivityIndividualListings.this, ApiTypes.GET_DELETE_INDIVIDUAL_OPTIONS, null, new Object[]{listings.get(selectedPosition).getId()}, false);
    }

    /**
     * Second step: sends the chosen reason for the listing at selectedPosition, so it must run
     * after requestDeleteOptions has stored that row.
     */
    private void deleteListing(DeleteIndividualListingRequest deleteIndividualListingRequest) {
        startLoader();
        ApiHelper.getDataWithExtra(ActivityIndividualListings.this, ApiTypes.DELETE_MY_LISTINGS, null, new Object[]{listings.get(selectedPosition).getId(), deleteIndividualListingRequest}, false);
    }

    /**
     * Covers the list with the skeleton until onEvent receives GET_ALL_MY_LISTINGS and hides it.
     */
    private void fetchListings(Map<String, String> query) {
        showSkeleton();
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_ALL_MY_LISTINGS, null, new Object[]{query}, false);
    }

    /**
     * Receives every API result for this screen; each branch checks isOk before touching data but
     * always clears its own loader or skeleton, so a failed call still leaves the screen usable.
     */
    @Override
    public void onEvent(Object object) {
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.GET_ALL_MY_LISTINGS)) {
            if (response.isOk()) {
                GetAllIndividualResponse allListings = (GetAllIndividualResponse) response.getData();

                // Page 0 starts a fresh list, so a refresh replaces rows instead of appending to
                // them; later pages append to the existing list.
                if (page == 0) listings = new ArrayList<>();
                for (int i = 0; i < allListings.getContent().size(); i++) {
                    listings.add(allListings.getContent().get(i));
                }

                // After a fresh list a new adapter is attached, because the old one still holds
                // the previous list object; later pages reuse the adapter and only notify it.
                if (page == 0) {
                    adapter = new AdapterIndividualListings(ActivityIndividualListings.this, listings);
                    rcv.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                }

                // The server's last-page flag decides whether scrolling may request another page.
                if (allListings.getLast()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
                updateEmptyState();
            }
            hideSkeleton();
        } else if (response.getResponseType().equals(ApiTypes.GET_DELETE_INDIVIDUAL_OPTIONS)) {
            if (response.isOk()) {
                GetDeleteIndividualOptionsResponse deleteIndividualOptionsResponse = (GetDeleteIndividualOptionsResponse) response.getData();

                // Preselects the first reason and clears the rest, so the dialog opens with
                // exactly one choice when the list is non-empty.
                for (int i = 0; i < deleteIndividualOptionsResponse.getData().size(); i++) {
                    if (i == 0) deleteIndividualOptionsResponse.getData().get(i).setIsSelected(true);
                    else deleteIndividualOptionsResponse.getData().get(i).setIsSelected(false);
                }
                showDeleteOptionsDialog(deleteIndividualOptionsResponse);
            }
            stopLoader();
        } else if (response.getResponseType().equals(ApiTypes.DELETE_MY_LISTINGS)) {
            if (response.isOk()) {
                // Removes the row recorded by requestDeleteOptions only after the server confirms
                // the delete.
                listings.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
            stopLoader();
        }
    }

    /**
     * Shows the empty animation when no listings are held and hides it otherwise.
     */
    private void updateEmptyState() {
        if (listings.size() > 0) hideEmptyState();
        else showEmptyState();
    }

    private void showEmptyState() {
        rlEmpty.setVisibility(View.VISIBLE);

        emptyAnimationView.setAnimation(R.raw.no_save);
        emptyAnimationView.playAnimation();
    }

    private void hideEmptyState() {
        rlEmpty.setVisibility(View.GONE);
    }

    /**
     * Lists the delete reasons in a full-width dialog; the option adapter gets editDesc and the
     * options list, and OK reads the selection back from that list's isSelected flags.
     */
    private void showDeleteOptionsDialog(final GetDeleteIndividualOptionsResponse options) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_individual_listing_options);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        RecyclerView rcv = dialog.findViewById(R.id.rcv);
        final CustomSupportEditText editDesc = dialog.findViewById(R.id.editDesc);
        final CustomTextViewRegular txtAction1 = dialog.findViewById(R.id.txtAction1);
        final CustomTextViewRegular txtAction2 = dialog.findViewById(R.id.txtAction2);

        rcv.setLayoutManager(new LinearLayoutManager(Utility.getContext(), RecyclerView.VERTICAL, false));
        rcv.setAdapter(new AdapterDeleteIndividualListingOption(ActivityIndividualListings.this, editDesc, options.getData()));

        txtAction1.setText(getString(R.string.ok));
        txtAction2.setText(getString(R.string.cancel));

        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the first selected option; with none selected a toast is shown and the
                // dialog stays open.
                int position = -1;
                for (int i = 0; i < options.getData().size(); i++) {
                    if (options.getData().get(i).getIsSelected()) {
                        position = i;
                        break;
                    }
                }
                if (position == -1) {
                    Toast.makeText(Utility.getContext(), getString(R.string.individual_listings_dialog_delete_individual_listing_desc_please_select_one_option), Toast.LENGTH_LONG).show();
                    return;
                }
                // The last option in the list is the one that needs typed text. When it is
                // selected, empty or whitespace-only text keeps the dialog open with a toast;
                // otherwise the trimmed text is sent with the key.
                boolean isDescSelected = options.getData().get(options.getData().size() - 1).getIsSelected();
                if (isDescSelected) {
                    String desc = editDesc.getText().toString().trim();
                    if (desc.length() <= 0) {
                        Toast.makeText(Utility.getContext(), getString(R.string.individual_listings_dialog_delete_individual_listing_desc_please_enter_desc), Toast.LENGTH_LONG).show();
                        return;
                    }

                    DeleteIndividualListingRequest r = new DeleteIndividualListingRequest();
                    r.setKey(options.getData().get(position).getKey());
                    r.setRejectDesc(desc);

                    deleteListing(r);
                } else {
                    DeleteIndividualListingRequest r = new DeleteIndividualListingRequest();
                    r.setKey(options.getData().get(position).getKey());
                    deleteListing(r);
                }
                // Reached only after a delete request was sent; validation failures return earlier
                // and keep the dialog open.
                dialog.dismiss();
            }
        });
        txtAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reloads from page 0 when the edit screen launched with code 105 reports success; other
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            getListing(true);
        }
    }

    @Override
    public void startLoader() {
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }

    /**
     * Lays the skeleton placeholder over rlMain and stores the screen so hideSkeleton can remove
     * it; hideSkeleton depends on this having run first.
     */
    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(rlMain)
                .load(R.layout.layout_skeleton_individual_list)
                .duration(100)
                .color(R.color.shimmer_color)
                .angle(0)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    /**
     * Applies a change flagged by another screen while this one was hidden: a position of 0 or
     * more removes that row, and a negative one only refreshes the list and empty state. Both
     * flags are reset afterwards. If favSelectedPosition is null, nothing happens and
     * isListingFavChanged stays set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isListingFavChanged) {
            if (favSelectedPosition != null) {
                if (favSelectedPosition >= 0) {
                    listings.remove(listings.get(favSelectedPosition));
                }
                adapter.notifyDataSetChanged();
                updateEmptyState();
                isListingFavChanged = false;
                favSelectedPosition = null;
            }
        }
    }

}
