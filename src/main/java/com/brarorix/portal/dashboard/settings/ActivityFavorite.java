/*
 * Shows the signed-in user's favorite listings as a paged list and lets the user remove entries.
 * init wires the views, pull-to-refresh and an end-of-list scroll trigger, then getListing builds
 * page and size parameters and fetchFavorites sends the request through ApiHelper. Results come
 * back asynchronously through onEvent, which replaces the list on page 0 and appends on later
 * pages. Removing a favorite sends a toggle request and, on success, posts an ObjectBookmark event
 * for other screens while skipping its own echo. The static fields let another screen report a
 * change that onResume then applies to the list.
 */
package com.brarorix.portal.dashboard.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.brarorix.portal.dashboard.search.ActivityListingDetail;
import com.brarorix.portal.general.ObjectBookmark;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.responses.GetFavoriteListResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomTextViewMedium;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivityFavorite extends BaseActivity {

    /**
     * Static so another screen can flag a change; onResume acts only when this is true and
     * favSelectedPosition is non-null, then resets both.
     */
    public static Boolean isListingFavChanged = false;
    /**
     * Adapter position of the entry being removed, shared by toggleFav, the toggle response in
     * onEvent and onResume; null means nothing is pending.
     */
    public static Integer favSelectedPosition = null;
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
    private AdapterFavorite adapter;
    private ArrayList<ListingContentApiModel.Listing> listings;
    private LinearLayoutManager layoutManager;
    private int totalItemCount;
    private int visibleItemCount;
    private int firstVisibleItem;
    private SkeletonScreen skeletonScreen;
    /**
     * Sent as the size parameter on every request, next to page, the zero-based page index.
     */
    private final int pageSize = 25;
    private int page = 0;
    /**
     * Cleared while a next-page request is in flight so repeated scroll callbacks don't ask again,
     * and set again from the response's last flag.
     */
    private boolean canLoadMore = true;
    /**
     * Set when this screen posts its own ObjectBookmark so onEvent skips that one event instead of
     * reloading or removing the entry twice.
     */
    private boolean skipBookmarkEvent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setDirection(ActivityFavorite.this);
        setContentView(R.layout.activity_favorite);

        init();
    }

    public void init() {
        ButterKnife.bind(ActivityFavorite.this);

        listings = new ArrayList<>();
        adapter = new AdapterFavorite(ActivityFavorite.this, listings);
        rcv.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true resets page to 0, so the response replaces the list instead of appending to
                // it.
                getListing(true);
                // The spinner is hidden after a fixed 300 ms, not when data arrives; the skeleton
                // covers the actual load.
                Utility.getUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 300);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);

        layoutManager = new LinearLayoutManager(ActivityFavorite.this
                , LinearLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(layoutManager);
        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // Only refreshed on a downward scroll; an upward scroll reuses the last value.
                    visibleItemCount = layoutManager.getChildCount();
                }
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Example: with 25 items loaded, 8 visible and the first visible at index 17, 8 +
                // 17 = 25 reaches the total, so page advances and the next page is fetched.
                if ((canLoadMore)
                        && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                    canLoadMore = false;
                    page++;
                    getListing(false);
                }
            }
        });
        setupToolbar();
        getListing(true);

    }

    private void setupToolbar() {
        AppBarLayout toolbar = findViewById(R.id.abLayout);
        ImageView imgBack = findViewById(R.id.imgBack);
        CustomTextViewMedium txtTitle = findViewById(R.id.txtTitle);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        txtTitle.setText(getString(R.string.settings_account_favorites));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    public void showListingDetail(Long id) {
        Intent iFav = new Intent(ActivityFavorite.this, ActivityListingDetail.class);
        iFav.putExtra("listingId", id);
        startActivity(iFav);
    }

    public void getListing(boolean canClear) {
        // Without a stored token no request is made and the login screen opens instead.
        String token = SharedPreferencesHelper.getInstance().getToken();
        if (token != null
                && !token.equals("")) {
            // When canClear is false, the page already advanced by the scroll listener is kept.
            if (canClear)
                page = 0;

            Map<String, String> data = new HashMap<>();
            data.put("page", String.valueOf(page));
            data.put("size", String.valueOf(pageSize));
            fetchFavorites(data);

        } else {
            Intent iLogin = new Intent(Utility.getContext(), ActivityLogin.class);
            startActivity(iLogin);
        }
    }

    public void toggleFav(long id, int position) {
        // Stored before the request because the response handler uses it to find and remove the
        // entry.
        favSelectedPosition = position;
        toggleFavRequest(id);
    }

    //region model
    private void fetchFavorites(Map<String, String> data) {
        showSkeleton();
        // The reply arrives later in onEvent as a Response typed GET_LISTING_FAV_LIST.
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_LISTING_FAV_LIST, null, new Object[]{data}, false);
    }

    private void toggleFavRequest(long id) {
        startLoader();
        ApiHelper.getDataWithExtra(this, ApiTypes.TOGGLE_FAV_FROM_FAVORITE, null, new Object[]{id}, false);
    }

    //endregion

    @Override
    public void onEvent(Object event) {
        // A bookmark event whose listing id is in the list and whose flag is false removes that
        // entry locally; any other bookmark event reloads from page 0.
        if (event instanceof ObjectBookmark) {
            if (skipBookmarkEvent == false) {

                ObjectBookmark objectBookmark = (ObjectBookmark) event;
                boolean needToRefresh = true;

                for (int i = 0; i < listings.size(); i++) {
                    if (objectBookmark.getListingId() == listings.get(i).getId()
                            && objectBookmark.isBookmark() == false) {
                        listings.remove(i);
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                        needToRefresh = false;
                    }
                }

                if (needToRefresh)
                    getListing(true);
            }
            // Our own event is skipped once; the next one from another screen is handled.
            skipBookmarkEvent = false;
        } else {
            // Any event that is not an ObjectBookmark is cast to Response; its type selects the
            // handler below.
            Response response = (Response) event;
            if (response.getResponseType().equals(ApiTypes.GET_LISTING_FAV_LIST)) {
                if (response.isOk()) {
                    final GetFavoriteListResponse data = (GetFavoriteListResponse) response.getData();

                    // Page 0 builds a fresh list and a new adapter, because the old adapter still
                    // holds the old list reference; later pages append and only notify.
                    if (page == 0)
                        listings = new ArrayList<>();

                    for (int i = 0; i < data.getContent().size(); i++) {
                        listings.add(data.getContent().get(i));
                    }

                    if (page == 0) {
                        adapter = new AdapterFavorite(ActivityFavorite.this, listings);
                        rcv.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    }

                    // The server's last flag stops further paging once the final page is in.
                    if (data.getLast())
                        canLoadMore = false;
                    else
                        canLoadMore = true;

                    updateEmptyState();
                }
                // The skeleton is hidden whether or not the request succeeded.
                hideSkeleton();
            } else if (response.getResponseType().equals(ApiTypes.TOGGLE_FAV_FROM_FAVORITE)) {
                if (response.isOk()) {
                    // Set before posting so that, if this activity receives its own event, onEvent
                    // skips it once.
                    skipBookmarkEvent = true;

                    ObjectBookmark objectBookmark = new ObjectBookmark();
                    // The id is read before the entry is removed a few lines below.
                    objectBookmark.setListingId(listings.get(favSelectedPosition).getId());
                    objectBookmark.setBookmark(false);
                    EventBus.getDefault().post(objectBookmark);

                    listings.remove(listings.get(favSelectedPosition));
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                }
                // The loader is stopped on both success and failure.
                stopLoader();
            }
        }
    }

    private void updateEmptyState() {
        // The empty view shows exactly when the list has no entries.
        if (listings.size() > 0)
            hideEmptyState();
        else
            showEmptyState();
    }

    private void showEmptyState() {
        rlEmpty.setVisibility(View.VISIBLE);
        emptyAnimationView.setAnimation(R.raw.no_save);
        emptyAnimationView.playAnimation();
    }

    private void hideEmptyState() {
        rlEmpty.setVisibility(View.GONE);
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

    private void showSkeleton() {
        // A new skeleton is bound over rlMain on each fetch, and hideSkeleton hides only the most
        // recent one.
        skeletonScreen = Skeleton.bind(rlMain)
                .load(R.layout.layout_skeleton_normal_list)
                .duration(100)
                .color(R.color.shimmer_color)
                .angle(0)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applies a removal reported by another screen; a negative position only refreshes the
        // views without removing anything.
        if (isListingFavChanged == true
                && favSelectedPosition != null) {
            if (favSelectedPosition >= 0)
                listings.remove(listings.get(favSelectedPosition));
            adapter.notifyDataSetChanged();
            updateEmptyState();
            isListingFavChanged = false;
            favSelectedPosition = null;
        }
    }
}
