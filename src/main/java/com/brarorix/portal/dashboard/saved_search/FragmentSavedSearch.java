/*
 * Loads saved searches in pages into a list shared with AdapterSavedSearch. Row taps become server
 * calls whose answers come back through onEvent, and each answer hides the loader its request
 * showed. Paging rests on page and canLoadMore. A scroll to the end raises page and locks further
 * loads. The answer either unlocks them, unless the server says the page was the last, or rolls
 * page back on failure. selectedPosition carries the tapped row from toggleNotif or
 * deleteSavedSearch to the matching answer.
 */
package com.brarorix.portal.dashboard.saved_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brarorix.portal.R;
import com.brarorix.portal.general.ObjectShowSavedSearchResult;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.UpdateSavedSearchRequest;
import com.brarorix.portal.server.responses.GetSavedSearchResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Utility;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The saved-search tab: the signed-in user's saved searches, page by page. A row opens its search
 * on the home tab (ObjectShowSavedSearchResult), switches its notifications on or off, or deletes
 * it. The dashboard opens it only with a token and asks for page 0 again each time it comes back.
 */
public class FragmentSavedSearch extends BaseFragment {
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

    private View rootView;
    private AdapterSavedSearch adapter;
    /**
     * Created once and handed to the adapter, which holds this same object. It is cleared and
     * refilled in place, never replaced.
     */
    private ArrayList<GetSavedSearchResponse.SavedSearchContent> savedSearches = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private final int pageSize = 25;
    private int page = 0;
    /**
     * Dropped before a next-page request goes out and set again from the answer's last flag. This
     * keeps at most one scroll-triggered page in flight.
     */
    private boolean canLoadMore = true;
    /**
     * The row whose notification change or deletion is on its way to the server.
     */
    private Integer selectedPosition = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = setContentView(R.layout.fragment_saved_search);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, rootView);

        adapter = new AdapterSavedSearch(this, savedSearches);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);
        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The last row in sight asks for the next page, once, until its answer comes.
                if (canLoadMore && dy > 0
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // canLoadMore is dropped before page is raised, so further scroll callbacks
                    // while the request runs do nothing. For example, with 25 rows loaded and the
                    // last one in sight, page goes from 0 to 1 and the request asks for page 1
                    // with size 25.
                    canLoadMore = false;
                    page++;
                    getSavedSearchRequest(false);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSavedSearchRequest(true);
                // The swipe spinner is hidden after 300 ms on its own timer. Progress of the
                // reload is shown by the loader overlay, not by the spinner.
                Utility.getUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 300);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);

        // The first page is asked for as soon as the views are bound. canClear true makes its
        // answer replace whatever the list holds.
        getSavedSearchRequest(true);
    }

    /**
     * Asks for the next page of saved searches; canClear starts again from page 0, whose answer
     * replaces the list.
     */
    public void getSavedSearchRequest(boolean canClear) {
        if (canClear)
            page = 0;
        // The paging values go as a query map in the extra arguments. For example, page 2 sends
        // page=2 and size=25, which are the rows after the first 50.
        Map<String, String> query = new HashMap<>();
        query.put("page", String.valueOf(page));
        query.put("size", String.valueOf(pageSize));
        startLoader();
        ApiHelper.getDataWithExtra(this, ApiTypes.GET_SAVED_SEARCH, null, new Object[]{query}, false);
    }

    /** Opens the saved search at this position on the home tab. */
    public void showSavedSearchResult(int position) {
        ObjectShowSavedSearchResult objectShowSavedSearchResult = new ObjectShowSavedSearchResult();
        objectShowSavedSearchResult.setSavedSearchContent(savedSearches.get(position));
        // Posted on the default EventBus with no answer expected here; a subscriber to
        // ObjectShowSavedSearchResult opens it.
        EventBus.getDefault().post(objectShowSavedSearchResult);
    }

    /** Switches the notifications of the saved search at this position on or off. */
    public void toggleNotif(int position) {
        GetSavedSearchResponse.SavedSearchContent savedSearch = savedSearches.get(position);
        // Every field of the saved search is sent back unchanged except notif, which is flipped. A
        // null notif counts as off, so it is sent as true.
        UpdateSavedSearchRequest request = new UpdateSavedSearchRequest();
        request.setSearchId(savedSearch.getSearchId());
        request.setName(savedSearch.getName());
        request.setNotif(!Boolean.TRUE.equals(savedSearch.getNotif()));
        request.setNotifEmail(savedSearch.getNotifEmail());
        request.setNotifSms(savedSearch.getNotifSms());
        // Set before the call, so the answer knows which row to replace.
        selectedPosition = position;
        startLoader();
        ApiHelper.getData(this, ApiTypes.UPDATE_SAVED_SEARCH, request, false);
    }

    /**
     * Deletes by the search's id. The row leaves the list only when the server answers ok, at the
     * position saved here.
     */
    public void deleteSavedSearch(int position) {
        selectedPosition = position;
        startLoader();
        ApiHelper.getDataWithExtra(this, ApiTypes.DELETE_SAVED_SEARCH, null, new Object[]{savedSearches.get(position).getSearchId()}, false);
    }

    @Override
    public void onEvent(Object object) {
        if (!(object instanceof Response))
            return;
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.GET_SAVED_SEARCH)) {
            if (response.isOk()) {
                GetSavedSearchResponse data = (GetSavedSearchResponse) response.getData();
                // page is read when the answer arrives. Page 0 means a first load or a refresh, so
                // the old rows go before the new ones are added.
                if (page == 0)
                    savedSearches.clear();
                savedSearches.addAll(data.getContent());
                adapter.notifyDataSetChanged();
                // The server's last flag decides whether reaching the end asks for more. After a
                // last page, scrolling loads nothing until a later answer says otherwise.
                canLoadMore = !data.getLast();
                updateEmptyState();
            } else if (page > 0) {
                // A next page that did not come is asked for again on the next scroll.
                page--;
                canLoadMore = true;
            }
            stopLoader();
        } else if (response.getResponseType().equals(ApiTypes.UPDATE_SAVED_SEARCH)) {
            if (selectedPosition != null) {
                // On ok, the answer's data is taken as the updated saved search and put in the
                // tapped row's place.
                if (response.isOk())
                    savedSearches.set(selectedPosition, (GetSavedSearchResponse.SavedSearchContent) response.getData());
                // On a refusal the row's check box shows the server's value again.
                adapter.notifyItemChanged(selectedPosition);
            }
            // Cleared after every answer of this type, ok or not, so a later answer cannot touch
            // an old row.
            selectedPosition = null;
            stopLoader();
        } else if (response.getResponseType().equals(ApiTypes.DELETE_SAVED_SEARCH)) {
            if (response.isOk() && selectedPosition != null) {
                // The cast to int picks remove(int index). Passing the Integer would call
                // remove(Object) and look for an equal element instead of using the index.
                savedSearches.remove((int) selectedPosition);
                // notifyItemRemoved shifts the rows below up. Their holders then report the new
                // positions through getAdapterPosition.
                adapter.notifyItemRemoved(selectedPosition);
                updateEmptyState();
            }
            selectedPosition = null;
            stopLoader();
        }
    }

    private void updateEmptyState() {
        // Shown for an empty list, which happens after a first page with no content or after the
        // last row is deleted.
        rlEmpty.setVisibility(savedSearches.size() > 0 ? View.GONE : View.VISIBLE);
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
}
