/*
 * Holds the rows of the current search in one list that an AdapterList draws, and leaves every
 * request to its parent FragmentHome. Scrolling to the last row asks the parent for page PAGE + 1,
 * pull-to-refresh asks for page 0, and the parent hands each answer back through showListings. The
 * loading and lastPage flags keep the scroll listener from asking twice or past the end:
 * startLoader and stopLoader set loading, and each page's last marker sets lastPage. Favourite
 * toggles go out through ApiHelper, and their answers reach onEvent as Response objects. onEvent
 * matches each answer to the oldest queued listing id and posts an ObjectBookmark on the EventBus,
 * while its ObjectBookmark branch sets the flag on every matching row.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.enums.ListingDesignType;
import com.brarorix.portal.general.ObjectBookmark;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.LocationParamsApiModel;
import com.brarorix.portal.server.responses.GetListingListResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The home tab's result list: the premium and near-me carousels and the listing rows of the
 * current search, page after page as the user scrolls to the end; a bar with the number of
 * filters (tap to clear them), pull to refresh, and an empty state.
 */
public class FragmentList extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlClearFilter)
    RelativeLayout rlClearFilter;
    @BindView(R.id.txtClearFilter)
    CustomTextViewRegular txtClearFilter;
    @BindView(R.id.fabSort)
    FloatingActionButton fabSort;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.emptyAnimationView)
    LottieAnimationView emptyAnimationView;
    @BindView(R.id.rlSortAndSavedSearch)
    LinearLayout rlSortAndSavedSearch;
    @BindView(R.id.rlSavedSearch)
    RelativeLayout rlSavedSearch;
    @BindView(R.id.rlSort)
    RelativeLayout rlSort;
    @BindView(R.id.imgSavedSearch)
    CustomImageView imgSavedSearch;
    @BindView(R.id.imgSort)
    CustomImageView imgSort;
    @BindView(R.id.txtSavedSearch)
    CustomTextViewMedium txtSavedSearch;
    @BindView(R.id.txtSort)
    CustomTextViewMedium txtSort;


    /**
     * Kept from onCreateView so that onViewCreated can bind the ButterKnife fields to the inflated
     * layout.
     */
    private View rootView;
    /**
     * The same list object is handed to the adapter in onViewCreated, so showListings and
     * setFavourite change it in place and then notify. Each entry is either a single listing row
     * or a carousel row that carries a content list.
     */
    private final ArrayList<ObjectListingList> listings = new ArrayList<>();
    private AdapterList adapter;
    /**
     * True from startLoader until stopLoader, and set even when the views are not bound; while it
     * is true, the scroll listener asks for no page.
     */
    private boolean loading;
    /**
     * Taken from each page's last marker; once it is true, scrolling asks for nothing more until a
     * page says otherwise.
     */
    private boolean lastPage;
    /** Listings whose favourite toggle was sent and not yet answered, in the order sent. */
    private final ArrayDeque<Long> pendingToggleIds = new ArrayDeque<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = setContentView(R.layout.fragment_list);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound fields are null until this call, so it has to come before any listener or
        // adapter setup below.
        ButterKnife.bind(this, rootView);
        rlClearFilter.setOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rcv.setLayoutManager(layoutManager);
        adapter = new AdapterList(this, listings);
        rcv.setAdapter(adapter);
        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row shows.
                if (!loading && !lastPage && listings.size() > 0
                        && layoutManager.findLastVisibleItemPosition() == listings.size() - 1) {
                    // Outside a FragmentHome the list never pages. FragmentHome.PAGE is the
                    // parent's static page number. For example, with PAGE 0 and 11 rows (a
                    // carousel plus a page of 10), the last visible position 10 equals size minus
                    // 1, so page 1 is requested.
                    if (getParentFragment() instanceof FragmentHome)
                        ((FragmentHome) getParentFragment()).getListListingRequest(FragmentHome.PAGE + 1);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and the reload is a page 0 request, which
                // showListings answers by clearing the rows first.
                swipeRefreshLayout.setRefreshing(false);
                if (getParentFragment() instanceof FragmentHome)
                    ((FragmentHome) getParentFragment()).getListListingRequest(0);
            }
        });
        // The filter-count bar starts hidden and appears only when the parent calls showTop.
        hideTop();
    }

    @Override
    public void onClick(View v) {
        if (v == rlClearFilter) {
            if (getParentFragment() instanceof FragmentHome) {
                // The bar is hidden before the reset, and the parent then receives a fresh
                // ObjectFilter; the screen test expects the whole list to come back after this
                // tap.
                hideTop();
                FragmentHome home = (FragmentHome) getParentFragment();
                home.resetFilter();
                home.setObjFilter(new ObjectFilter(), true, true, true);
            }
        }
    }

    /** A page of results: page 0 replaces the rows, a later page is added after them. */
    public void showListings(GetListingListResponse response, int page) {
        if (page == 0)
            listings.clear();
        for (GetListingListResponse.Item item : response.getContent()) {
            // Items whose design type is "listing", in any case, are spread into one row per
            // listing. Any other item becomes a single carousel row, and only when its content is
            // non-null and non-empty. So a premium carousel plus ten listings gives 11 rows.
            if (item.getDesignType().equalsIgnoreCase("listing")) {
                for (ListingContentApiModel.Listing listing : item.getContent()) {
                    ObjectListingList row = new ObjectListingList();
                    row.setDesignType(item.getDesignType());
                    row.setListing(listing);
                    // A native ad's place in the list shows an ad of the search's places (the ad row).
                    row.setIsAd(ListingDesignType.ListingType.NATIVE_AD.equalsIgnoreCase(listing.getType()));
                    listings.add(row);
                }
            } else if (item.getContent() != null && item.getContent().size() > 0) {
                ObjectListingList carousel = new ObjectListingList();
                carousel.setDesignType(item.getDesignType());
                carousel.setContent(item.getContent());
                carousel.setIsAd(false);
                listings.add(carousel);
            }
        }
        // A page without the last marker counts as the last page, so paging stops rather than
        // asking again.
        lastPage = response.getLast() == null || response.getLast();
        adapter.notifyDataSetChanged();
        // The empty state depends on all rows kept after this page, not on this page alone, so an
        // empty later page leaves it hidden.
        rlEmpty.setVisibility(listings.isEmpty() ? View.VISIBLE : View.GONE);
        // Clearing loading here re-enables the scroll listener for the next page.
        stopLoader();
    }

    /** 1 while the search is for sale listings, 2 for rent. */
    public int getListingMode() {
        return ObjectFilter.FILTER_WHICH_TYPE;
    }

    /**
     * Returns null when the fragment is not inside a FragmentHome.
     */
    public ArrayList<LocationParamsApiModel> getLocationParamsForAd() {
        if (getParentFragment() instanceof FragmentHome)
            return ((FragmentHome) getParentFragment()).getLocationParams();
        return null;
    }

    public void showAllNearMe() {
        if (getParentFragment() instanceof FragmentHome)
            ((FragmentHome) getParentFragment()).showAllNearMe();
    }

    public void showListingDetail(long listingId) {
        // The id travels as the "listingId" long extra, which the detail screen test reads back.
        Intent intent = new Intent(getActivity(), ActivityListingDetail.class);
        intent.putExtra("listingId", listingId);
        getActivity().startActivity(intent);
    }

    /** Signed in, the server toggles the listing's favourite; signed out, the sign-in screen opens. */
    public void toggleFav(long listingId) {
        // A null or empty stored token means signed out.
        String token = SharedPreferencesHelper.getInstance().getToken();
        if (token != null && !token.equals("")) {
            // The id is queued before the request is sent, so an answer always finds its id
            // waiting, and the queue order matches the send order.
            pendingToggleIds.add(listingId);
            ApiHelper.getDataWithExtra(this, ApiTypes.TOGGLE_FAV_FROM_LIST, null, new Object[]{listingId}, false);
        } else {
            startActivity(new Intent(Utility.getContext(), ActivityLogin.class));
        }
    }

    @Override
    public void onEvent(Object object) {
        if (object instanceof ObjectBookmark) {
            ObjectBookmark bookmark = (ObjectBookmark) object;
            setFavourite(bookmark.getListingId(), bookmark.isBookmark());
        } else if (object instanceof Response) {
            Response response = (Response) object;
            // The queue is polled only for answers of the favourite-toggle type, and poll gives
            // null when nothing is waiting. Other responses leave the queue untouched.
            Long pendingId = response.getResponseType().equals(ApiTypes.TOGGLE_FAV_FROM_LIST) ? pendingToggleIds.poll() : null;
            // The answer does not name its listing: it is the oldest toggle still waiting.
            if (pendingId != null && response.isOk()) {
                ListingContentApiModel.Listing listing = findListing(pendingId);
                if (listing != null) {
                    ObjectBookmark bookmark = new ObjectBookmark();
                    bookmark.setListingId(pendingId);
                    // The new state is the opposite of the current flag, with a null flag counted
                    // as not favourite. A listing shown as favourite therefore posts false.
                    bookmark.setBookmark(listing.getFavourite() == null || !listing.getFavourite());
                    // The list itself changes when its own event arrives, as every other screen's.
                    EventBus.getDefault().post(bookmark);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Answers that come while stopped are not received, so no sent toggle is waited for.
        pendingToggleIds.clear();
    }

    /**
     * Every single row and every carousel's content are both checked, because one listing can sit
     * in a carousel and in the rows at the same time. The adapter is notified only when some
     * listing matched.
     */
    private void setFavourite(long listingId, boolean favourite) {
        boolean changed = false;
        for (ObjectListingList row : listings) {
            if (row.getListing() != null && row.getListing().getId() == listingId) {
                row.getListing().setFavourite(favourite);
                changed = true;
            }
            if (row.getContent() != null) {
                for (ListingContentApiModel.Listing listing : row.getContent()) {
                    if (listing.getId() == listingId) {
                        listing.setFavourite(favourite);
                        changed = true;
                    }
                }
            }
        }
        if (changed)
            adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first match, checking a row's own listing before its carousel content. It gives
     * null when the listing has left the list, for example after page 0 replaced the rows, and
     * then onEvent posts no bookmark.
     */
    private ListingContentApiModel.Listing findListing(long listingId) {
        for (ObjectListingList row : listings) {
            if (row.getListing() != null && row.getListing().getId() == listingId)
                return row.getListing();
            if (row.getContent() != null)
                for (ListingContentApiModel.Listing listing : row.getContent())
                    if (listing.getId() == listingId)
                        return listing;
        }
        return null;
    }

    public void showTop(int totalFilter) {
        // The count is put into the string resource's placeholder as text.
        txtClearFilter.setText(String.format(getString(R.string.more_filter_total_filter), String.valueOf(totalFilter)));
        rlTop.setVisibility(View.VISIBLE);
    }

    public void hideTop() {
        txtClearFilter.setText("");
        rlTop.setVisibility(View.GONE);
    }

    @Override
    public void startLoader() {
        loading = true;
        // The flag is set before the null check so that the paging state holds even while avl is
        // null, meaning the views are not bound.
        if (avl == null)
            return;
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        loading = false;
        if (avl == null)
            return;
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }
}
