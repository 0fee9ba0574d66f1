/*
 * Runs the dashboard's saved-search tab through a user's steps against Backend. The steps are
 * signing in, listing the user's searches, opening one on the home tab, toggling notifications and
 * deleting, and a search removed on the server being refused. Each test builds its own
 * ActivityDashboard controller. start resets static search state that other screens share, and
 * stop dismisses any showing dialog, destroys the dashboard and stops the backend. Rows are read
 * from the RecyclerView's attached children, server state from OlderApi's JSON data, and
 * asynchronous changes are polled with waitFor. The h1200dp qualifier gives a tall screen, which
 * the row readers rely on since they see only attached children.
 */
package com.brarorix.portal.dashboard.saved_search;

import static com.brarorix.portal.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarorix.portal.R;
import com.brarorix.portal.Screens;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.dashboard.search.FragmentHome;
import com.brarorix.portal.dashboard.search.FragmentMap;
import com.brarorix.portal.dashboard.search.ObjectFilter;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

/**
 * The dashboard's saved-search tab as a user runs it against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h1200dp")
public class SavedSearchTest {
    private static final String MOBILE = "09120000001";

    private Backend backend;
    private ActivityController<ActivityDashboard> dashboard;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // These statics outlive a test, so each test starts from sale listings, this sort order,
        // page zero and no map.
        ObjectFilter.FILTER_WHICH_TYPE = ObjectFilter.FILTER_TYPE_SALE;
        ObjectFilter.SORT_TYPE = "brarorix,desc";
        FragmentMap.map = null;
        FragmentHome.PAGE = 0;
    }

    @After
    public void stop() {
        // A dialog left showing is dismissed before the activity is torn down.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        // dashboard is still null if a test failed before building it.
        if (dashboard != null)
            dashboard.pause().stop().destroy();
        backend.stop();
        // The looper is idled last, so callbacks queued by the teardown run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void tabListsTheSignedInUsersSavedSearchesAndAsksSignedOutUsersToSignIn() throws Exception {
        // Built before signIn, so the tab starts ActivityLogin and the selection stays on the home
        // tab.
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        clickTab(R.id.navigationSavedSearch);
        Intent login = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        assertEquals(R.id.navigationHome, bottomNav().getSelectedItemId());

        signIn();
        clickTab(R.id.navigationSavedSearch);
        // Newest first; another user's saved search is not among them.
        waitFor(() -> names().equals(List.of("Niavaran under 20 billion", "Rent in Punak")) ? true : null);
        assertEquals(View.GONE, savedSearchView().findViewById(R.id.rlEmpty).getVisibility());
        // Notification flags in row order: the first is off, the second on.
        assertEquals(List.of(false, true), notifs());
    }

    @Test
    public void openingASavedSearchShowsItsResultsOnTheHomeTab() throws Exception {
        signIn();
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        // Waits until the home tab has shown results before switching tabs.
        waitFor(() -> homeTitles().size() > 0 ? true : null);
        clickTab(R.id.navigationSavedSearch);
        waitFor(() -> names().size() == 2 ? true : null);

        // Clicking a row moves the selection to the home tab, hides the saved-search fragment and
        // shows that search's listings.
        click(row(0));
        // Niavaran's listings for sale up to 20,000,000,000, cheapest first.
        waitFor(() -> homeTitles().equals(Set.of("Apartment in Niavaran #1002", "Store in Niavaran #1011")) ? true : null);
        assertEquals(R.id.navigationHome, bottomNav().getSelectedItemId());
        assertFalse(homeFragment().isHidden());
        assertTrue(savedSearchFragment().isHidden());
    }

    @Test
    public void changingNotificationsAndDeletingChangeTheServersDataAndTheList() throws Exception {
        signIn();
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        clickTab(R.id.navigationSavedSearch);
        waitFor(() -> names().size() == 2 ? true : null);

        // "Rent in Punak" notifies: its check box switches that off on the server.
        click(row(1).findViewById(R.id.chbNotif));
        // Search 11 is the second row. The test polls twice: first until the server's record
        // changes, then until the check box shows it.
        waitFor(() -> !serverSearch(11).get("notif").getAsBoolean() ? true : null);
        waitFor(() -> notifs().equals(List.of(false, false)) ? true : null);
        // The other flags stay as they were.
        assertTrue(serverSearch(11).get("notifEmail").getAsBoolean());

        // Deleting the first row removes search 12 from the server. Id 21 remains, the search not
        // listed for this user.
        click(row(0).findViewById(R.id.txtDelete));
        waitFor(() -> names().equals(List.of("Rent in Punak")) ? true : null);
        assertEquals(null, serverSearch(12));
        assertEquals(List.of(11L, 21L), serverIds());

        // The list comes back from the server the same when the tab is shown again.
        clickTab(R.id.navigationHome);
        clickTab(R.id.navigationSavedSearch);
        // settle runs the queued work, so the refetch has answered before the rows are read.
        settle();
        assertEquals(List.of("Rent in Punak"), names());
        assertEquals(List.of(false), notifs());

        click(row(0).findViewById(R.id.txtDelete));
        waitFor(() -> names().isEmpty() ? true : null);
        // With no rows left, rlEmpty is shown.
        assertEquals(View.VISIBLE, savedSearchView().findViewById(R.id.rlEmpty).getVisibility());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void aSearchDeletedElsewhereIsRefusedAndStaysUntilTheListIsFetchedAgain() throws Exception {
        signIn();
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        clickTab(R.id.navigationSavedSearch);
        waitFor(() -> names().size() == 2 ? true : null);
        // Removes search 11 from the server data directly, so the screen still lists it while the
        // server answers 404 to both requests below.
        OlderApi.current().data().getAsJsonArray("savedSearches").remove(serverSearch(11));

        click(row(1).findViewById(R.id.chbNotif));
        // The rows end as they started, so the test waits for the loader to go instead of for a
        // change.
        settleUntilLoaded();
        // The server refused (404): the row shows the old setting again.
        assertEquals(List.of(false, true), notifs());
        click(row(1).findViewById(R.id.txtDelete));
        settleUntilLoaded();
        assertEquals(List.of("Niavaran under 20 billion", "Rent in Punak"), names());

        clickTab(R.id.navigationHome);
        clickTab(R.id.navigationSavedSearch);
        // Only fetching the list again drops the removed search.
        waitFor(() -> names().equals(List.of("Niavaran under 20 billion")) ? true : null);
    }

    // ------------------------------------------------------------------ helpers

    private void signIn() {
        SharedPreferencesHelper.getInstance().saveToken(OlderApi.current().tokenFor(MOBILE));
    }

    private BottomNavigationView bottomNav() {
        return dashboard.get().findViewById(R.id.bottomNav);
    }

    private void clickTab(int id) throws InterruptedException {
        // The menu item is found as a view by id inside the BottomNavigationView and clicked like
        // a user tap.
        click(bottomNav().findViewById(id));
    }

    private void click(View view) throws InterruptedException {
        view.performClick();
        // settle follows every click, so the click's queued work has run before the next check.
        settle();
    }

    /** Waits until the tab's loader is gone (its request answered). */
    private void settleUntilLoaded() throws InterruptedException {
        // Polling on rlLoader's visibility tells an answered request apart when the list itself
        // does not change.
        waitFor(() -> savedSearchView().findViewById(R.id.rlLoader).getVisibility() == View.GONE ? true : null);
    }

    private FragmentHome homeFragment() {
        return (FragmentHome) dashboard.get().getSupportFragmentManager().findFragmentByTag("tabHome");
    }

    private FragmentSavedSearch savedSearchFragment() {
        return (FragmentSavedSearch) dashboard.get().getSupportFragmentManager().findFragmentByTag("tabSavedSearch");
    }

    private View savedSearchView() {
        return savedSearchFragment().getView();
    }

    private RecyclerView rows() {
        return savedSearchView().findViewById(R.id.rcv);
    }

    private View row(int position) {
        // Throws NullPointerException if no view holder is attached at the position.
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Returns an empty list before the fragment or its view exists, so waitFor can poll from
        // the start.
        if (savedSearchFragment() == null || savedSearchView() == null)
            return names;
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        return names;
    }

    private List<Boolean> notifs() {
        List<Boolean> notifs = new ArrayList<>();
        // Unlike names, there is no null guard, so the tab must already be shown.
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++)
            notifs.add(((CheckBox) rows.getChildAt(i).findViewById(R.id.chbNotif)).isChecked());
        return notifs;
    }

    /** The listing titles the home tab's list shows. */
    private Set<String> homeTitles() {
        // A TreeSet drops duplicates and order, so the comparison with Set.of ignores both.
        Set<String> titles = new TreeSet<>();
        FragmentHome home = homeFragment();
        if (home == null || home.getView() == null)
            return titles;
        RecyclerView list = home.getView().findViewById(R.id.rcv);
        for (int i = 0; i < list.getChildCount(); i++)
            collectTitles(list.getChildAt(i), titles);
        return titles;
    }

    private static void collectTitles(View view, Set<String> titles) {
        // Recurses through the view tree and collects the text of every TextView with id txtTitle.
        if (view.getId() == R.id.txtTitle && view instanceof TextView) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    /**
     * Returns the live JsonObject from the server data, so removing it from the array deletes the
     * stored search. Returns null when no id matches.
     */
    private static JsonObject serverSearch(long searchId) {
        for (JsonElement search : OlderApi.current().data().getAsJsonArray("savedSearches"))
            if (search.getAsJsonObject().get("searchId").getAsLong() == searchId)
                return search.getAsJsonObject();
        return null;
    }

    private static List<Long> serverIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonElement search : OlderApi.current().data().getAsJsonArray("savedSearches"))
            ids.add(search.getAsJsonObject().get("searchId").getAsLong());
        return ids;
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Every wait in this class goes through here, so the first argument, 16, is set in one
        // place.
        return Screens.waitFor(16, value);
    }
}
