/*
 * Robolectric tests that open ActivityDashboard against the Backend and its OlderApi data, drive
 * the home tab by clicks, and then poll with waitFor until the screen shows what the data
 * predicts. The statics that outlive a test (filter type, sort, map, page) are reset before each
 * one. Screens started for a result are built by hand from the intent the caller started, and
 * their results are fed back through receiveResult. Each built activity is recorded in opened, so
 * that teardown can close them newest first before the backend stops. Rows are found by text, and
 * listing ids are read from the digits after '#' in titles.
 */
package com.brarorix.portal.dashboard;

import static com.brarorix.portal.Screens.settle;
import static com.brarorix.portal.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.search.ActivityAreaFilter;
import com.brarorix.portal.dashboard.search.ActivityLocationSearch;
import com.brarorix.portal.dashboard.search.ActivityMoreFilter;
import com.brarorix.portal.dashboard.search.FragmentHome;
import com.brarorix.portal.dashboard.search.FragmentMap;
import com.brarorix.portal.dashboard.search.ObjectFilter;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;
import com.brarorix.stub.map.StandInMap;
import com.brarorix.stub.map.StandInMapFragment;
import com.google.android.gms.maps.model.LatLng;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The dashboard's home tab as a user runs it against the stand-in backend: the list, the filters,
 * the area filter and location search, the map, and a listing's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DashboardSearchTest {
    private Backend backend;
    /**
     * Every activity the test builds, in the order they were opened, for teardown.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private ActivityController<ActivityDashboard> dashboard;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // These are static fields, so values left by an earlier test would carry into this one.
        // PAGE 0 makes the first scroll ask for page 1.
        ObjectFilter.FILTER_WHICH_TYPE = ObjectFilter.FILTER_TYPE_SALE;
        ObjectFilter.SORT_TYPE = "brarorix,desc";
        StandInMapFragment.setMyLocation(null);
        FragmentMap.map = null;
        FragmentHome.PAGE = 0;
    }

    @After
    public void stop() {
        // Activities are closed in reverse order so that screens opened later go before the ones
        // that opened them; any already destroyed are skipped.
        for (int i = opened.size() - 1; i >= 0; i--)
            if (!opened.get(i).get().isDestroyed())
                opened.get(i).pause().stop().destroy();
        backend.stop();
        // Runs the main-thread work that teardown posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    @Config(qualifiers = "h1200dp")
    public void homeTabListsTheDefaultCitysListingsAndTheNextPageAtTheEnd() throws Exception {
        openDashboard();
        RecyclerView list = list();
        // Tehran (the server's default city) has 12 listings for sale: the premium carousel and the
        // first page of 10, then the last 2 when the list is scrolled to its end.
        assertEquals(11, list.getAdapter().getItemCount());
        // Position 10 is the last of the 11 rows. Once it is the last visible one, the list asks
        // for page 1, whose 2 listings bring the count to 13.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 13 ? true : null);
        list.scrollToPosition(12);
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // Every title still in view contains "#10", so the scrolled rows all hold ids of the form
        // 10xx, such as #1002.
        for (String title : titles(list))
            assertTrue(title, title.contains("#10"));
    }

    @Test
    @Config(qualifiers = "h8000dp")
    public void moreFiltersNarrowTheListClearingRestoresItAndNoMatchShowsTheEmptyState() throws Exception {
        openDashboard();
        // Price from the filter bar: at most 13,000,000,000.
        click(R.id.rlPrice);
        ((EditText) dashboard.get().findViewById(R.id.editMaxSalePrice)).setText("13000000000");
        click(R.id.txtFilterOk);
        // The listings at or under the maximum price, and no carousel, since waitForListings also
        // requires the row count to equal the id count.
        waitForListings(new TreeSet<>(List.of(1002L, 1003L, 1005L, 1008L, 1009L, 1013L, 1014L)));

        // More filters: 3 bedrooms, parking, 100 to 150 m².
        ActivityController<ActivityMoreFilter> more = openNext(ActivityMoreFilter.class, R.id.rlMore);
        more.get().findViewById(R.id.txtBedNum3).performClick();
        more.get().findViewById(R.id.txtFeatureParking).performClick();
        more.get().findViewById(R.id.rlFilterFloorArea).performClick();
        // The dialog that the floor-area row just opened.
        Dialog floorArea = ShadowDialog.getLatestDialog();
        ((EditText) floorArea.findViewById(R.id.editMinFloorArea)).setText("100");
        ((EditText) floorArea.findViewById(R.id.editMaxFloorArea)).setText("150");
        floorArea.findViewById(R.id.txtAction).performClick();
        // 102 is the request code the dashboard is expected to use for the more-filter screen;
        // returnResult hands that screen's result back under it.
        returnResult(more, R.id.txtFilterSearch, 102);
        waitForListings(new TreeSet<>(List.of(1005L)));
        // The filter-count bar shows once a filter is applied.
        assertTrue(dashboard.get().findViewById(R.id.rlTop).isShown());

        // Clearing restores the whole list.
        click(listFragmentView().findViewById(R.id.rlClearFilter));
        // 13 is the carousel plus all 12 Tehran listings, so clearing brings back both pages.
        waitFor(() -> list().getAdapter().getItemCount() == 13 ? true : null);

        // Six bedrooms or more: nothing in Tehran.
        more = openNext(ActivityMoreFilter.class, R.id.rlMore);
        more.get().findViewById(R.id.txtBedNum6).performClick();
        returnResult(more, R.id.txtFilterSearch, 102);
        // No rows at all, which is the case in which the list fragment shows its empty state.
        waitFor(() -> list().getAdapter().getItemCount() == 0 ? true : null);
        assertTrue(listFragmentView().findViewById(R.id.rlEmpty).isShown());
    }

    @Test
    @Config(qualifiers = "h8000dp")
    public void areaFilterPicksACityAndANeighbourhoodFromSuggestions() throws Exception {
        openDashboard();
        ActivityController<ActivityAreaFilter> area = openNext(ActivityAreaFilter.class, R.id.rlSearch);

        // The city comes from the server's city list.
        ActivityController<ActivityLocationSearch> cities = openNext(area, ActivityLocationSearch.class, R.id.rlSelectCity);
        RecyclerView cityList = cities.get().findViewById(R.id.rcv);
        // The server's city list has three entries.
        waitFor(() -> cityList.getAdapter() != null && cityList.getAdapter().getItemCount() == 3 ? true : null);
        // The search ignores case.
        ((EditText) cities.get().findViewById(R.id.editSearch)).setText("KAR");
        waitFor(() -> cityList.getAdapter().getItemCount() == 1 ? true : null);
        View karaj = waitFor(() -> rowWithText(cityList, "Karaj"));
        karaj.performClick();
        // The city screen's result goes to the area screen, which started it, rather than to the
        // dashboard.
        shadowOf(area.get()).receiveResult(shadowOf(area.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(cities.get()).getResultIntent());
        assertEquals("Karaj", ((TextView) area.get().findViewById(R.id.txtSelectCity)).getText().toString());

        // A partial name shows the matching areas of that city.
        ((EditText) area.get().findViewById(R.id.editSearch)).setText("gohar");
        RecyclerView suggestions = area.get().findViewById(R.id.rcv);
        View gohardasht = waitFor(() -> rowWithText(suggestions, "Gohardasht"));
        assertEquals(1, suggestions.getAdapter().getItemCount());
        gohardasht.performClick();
        // 103 is the area filter's request code at the dashboard.
        returnResult(area, R.id.txtSearch, 103);

        // The two Karaj listings in the chosen neighbourhood.
        waitForListings(new TreeSet<>(List.of(2001L, 2003L)));
        // Karaj becomes the default city for search (id 2 here, where searchResults treats Tehran
        // as city 1).
        assertEquals(2, SharedPreferencesHelper.getInstance().getDefaultCityIdForSearch());
    }

    @Test
    public void mapTabShowsTheSearchAsMarkersAndNearMeListsWhatIsAround() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and an enabled GPS provider are granted before the dashboard opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        openDashboard();
        // This tap switches the home tab to the map.
        click(R.id.txtPageType);
        // standInMap returns null until the map is ready, which is the not-yet value these waitFor
        // lambdas use.
        StandInMap map = waitFor(() -> standInMap());
        // Close enough that every listing has its own marker, not a cluster.
        map.moveCamera(new LatLng(35.78, 51.40), 18f);
        // The first page: the 10 first of Tehran's 12 (the premium ones are among them).
        Set<LatLng> wanted = positions(searchResults("sale", null).subList(0, 10));
        waitFor(() -> new HashSet<>(map.getMarkerPositions()).equals(wanted) ? true : null);

        // Near me: around Saadat Abad, within the map's circle.
        Location here = new Location("gps");
        here.setLatitude(35.78);
        here.setLongitude(51.37);
        StandInMapFragment.setMyLocation(here);
        mapFragmentView().findViewById(R.id.imgMyLocation).performClick();
        // The point is written as longitude then latitude, matching how distance reads it.
        Set<LatLng> near = positions(searchResults("sale", "51.37,35.78"));
        // The near-me set has to be non-empty and smaller than the first page, or the marker check
        // below would not show a change.
        assertTrue(near.size() > 0 && near.size() < wanted.size());
        map.moveCamera(new LatLng(35.78, 51.37), 18f);
        waitFor(() -> new HashSet<>(map.getMarkerPositions()).equals(near) ? true : null);
        // The list shows them as the near-me carousel.
        assertEquals(1, list().getAdapter().getItemCount());
        // The carousel's own inner RecyclerView holds one item per nearby listing.
        assertEquals(near.size(), ((RecyclerView) list().getChildAt(0).findViewById(R.id.rcv)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h8000dp")
    public void tappingARowOpensTheDetailAndTheFavouriteNeedsSignIn() throws Exception {
        openDashboard();
        View row = waitFor(() -> rowWithText(list(), "#1002"));
        row.findViewById(R.id.rlRow).performClick();
        // The row tap starts the detail screen with the listing's id as an extra.
        Intent detail = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals("com.brarorix.portal.dashboard.search.ActivityListingDetail", detail.getComponent().getClassName());
        assertEquals(1002L, detail.getLongExtra("listingId", 0));

        // Signed out: the sign-in screen opens and nothing is sent.
        row.findViewById(R.id.imgFavorite).performClick();
        Intent login = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals("com.brarorix.portal.accounting.ActivityLogin", login.getComponent().getClassName());

        // Signed in: the server's favourites change (1002 was a favourite of this account).
        SharedPreferencesHelper.getInstance().saveToken(OlderApi.current().tokenFor("09120000001"));
        row.findViewById(R.id.imgFavorite).performClick();
        // 1002 was this account's only favourite, so one toggle leaves the list empty.
        waitFor(() -> OlderApi.current().account("09120000001").getAsJsonArray("favourites").size() == 0 ? true : null);
        // Two taps before either answer comes each change their own row.
        View row1003 = waitFor(() -> rowWithText(list(), "#1003"));
        View row1005 = waitFor(() -> rowWithText(list(), "#1005"));
        row1003.findViewById(R.id.imgFavorite).performClick();
        row1005.findViewById(R.id.imgFavorite).performClick();
        // Both ids arrive because the fragment pairs each answer with its queued toggle in send
        // order.
        waitFor(() -> favourites().equals(Set.of(1003L, 1005L)) ? true : null);
        // The icon's source resource shows that each row was redrawn as a favourite.
        waitFor(() -> favouriteIcon("#1003") == R.mipmap.new_bookmark_on && favouriteIcon("#1005") == R.mipmap.new_bookmark_on ? true : null);
    }

    @Test
    @Config(qualifiers = "h8000dp")
    public void aNativeAdsPlaceInTheListShowsAnAd() throws Exception {
        // A deep copy of the second seeded listing with a new id and the NATIVE_AD type, added to
        // the data before the dashboard loads.
        JsonObject nativeAd = OlderApi.current().data().getAsJsonArray("listings").get(1).getAsJsonObject().deepCopy();
        nativeAd.addProperty("id", 1099);
        nativeAd.addProperty("type", "NATIVE_AD");
        OlderApi.current().data().getAsJsonArray("listings").add(nativeAd);
        openDashboard();
        // Passes once any row shows this ad text.
        waitFor(() -> rowWithText(list(), "Moving made easy"));
    }

    // ------------------------------------------------------------------ helpers

    private void openDashboard() throws InterruptedException {
        // setup runs the activity through create, start and resume.
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        opened.add(dashboard);
        waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() > 0 ? true : null);
    }

    private View listFragmentView() {
        // The list fragment is the first child of FragmentHome and the map the second; the helpers
        // below depend on that order.
        return homeFragment().getChildFragmentManager().getFragments().get(0).getView();
    }

    private View mapFragmentView() {
        return homeFragment().getChildFragmentManager().getFragments().get(1).getView();
    }

    private FragmentHome homeFragment() {
        return (FragmentHome) dashboard.get().getSupportFragmentManager().findFragmentByTag("tabHome");
    }

    private RecyclerView list() {
        return listFragmentView().findViewById(R.id.rcv);
    }

    private StandInMap standInMap() {
        FragmentMap map = (FragmentMap) homeFragment().getChildFragmentManager().getFragments().get(1);
        StandInMapFragment fragment = (StandInMapFragment) map.getChildFragmentManager().findFragmentById(R.id.mapFragment);
        return fragment == null || !map.isMapReady() ? null : fragment.getStandInMap();
    }

    private void click(int id) throws InterruptedException {
        click(dashboard.get().findViewById(id));
    }

    private void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    private <T extends Activity> ActivityController<T> openNext(Class<T> type, int viewId) throws InterruptedException {
        return openNext(dashboard, type, viewId);
    }

    private <T extends Activity> ActivityController<T> openNext(ActivityController<? extends Activity> from, Class<T> type, int viewId) throws InterruptedException {
        from.get().findViewById(viewId).performClick();
        settle();
        // The intent is peeked rather than taken, so it stays queued for returnResult to pair with
        // the screen's result. The new screen is then built with that same intent, so its extras
        // arrive.
        Intent intent = shadowOf(from.get()).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        opened.add(next);
        settle();
        return next;
    }

    /** Taps the screen's confirm view and hands its result to the dashboard, as Android would. */
    private void returnResult(ActivityController<? extends Activity> screen, int confirmId, int requestCode) throws InterruptedException {
        screen.get().findViewById(confirmId).performClick();
        settle();
        // This takes the request intent that openNext left queued on the dashboard.
        Intent request = shadowOf(dashboard.get()).getNextStartedActivityForResult().intent;
        // The confirm tap must have set a result before it can be handed back.
        assertNotNull(shadowOf(screen.get()).getResultIntent());
        shadowOf(dashboard.get()).receiveResult(request, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        settle();
    }

    private void waitForListings(Set<Long> ids) throws InterruptedException {
        // Both the id set and the row count must match, so a carousel or a stray row fails the
        // wait.
        waitFor(() -> listingIds(list()).equals(ids) && list().getAdapter().getItemCount() == ids.size() ? true : null);
    }

    private static Set<Long> listingIds(View root) {
        Set<Long> ids = new TreeSet<>();
        for (String title : titles(root))
            ids.add(Long.parseLong(title.substring(title.indexOf('#') + 1)));
        return ids;
    }

    private static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        // Only txtTitle views whose text contains '#' count as listing titles.
        if (root.getId() == R.id.txtTitle && root instanceof TextView && ((TextView) root).getText().toString().contains("#"))
            titles.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                titles.addAll(titles(((ViewGroup) root).getChildAt(i)));
        return titles;
    }

    /** The list row (a direct child of the list) showing this text, or null. */
    private static View rowWithText(RecyclerView list, String text) {
        // Only direct children are searched, so only rows that are laid out can be found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (hasText(list.getChildAt(i), text))
                return list.getChildAt(i);
        return null;
    }

    /** The drawable of the favourite icon on the list row showing this title. */
    private int favouriteIcon(String title) {
        View row = rowWithText(list(), title);
        // getCreatedFromResId gives the resource that the drawable was loaded from.
        return shadowOf(((ImageView) row.findViewById(R.id.imgFavorite)).getDrawable()).getCreatedFromResId();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    private static Set<Long> favourites() {
        Set<Long> ids = new HashSet<>();
        for (JsonElement id : OlderApi.current().account("09120000001").getAsJsonArray("favourites"))
            ids.add(id.getAsLong());
        return ids;
    }

    /** What the seeded data holds for a search of Tehran (or around a point, within the map's circle). */
    private static List<LatLng> searchResults(String type, String point) {
        List<LatLng> positions = new ArrayList<>();
        // For "51.37,35.78", center[0] is longitude 51.37 and center[1] is latitude 35.78.
        double[] center = point == null ? null : new double[]{Double.parseDouble(point.split(",")[0]), Double.parseDouble(point.split(",")[1])};
        for (JsonElement element : OlderApi.current().data().getAsJsonArray("listings")) {
            com.google.gson.JsonObject listing = element.getAsJsonObject();
            com.google.gson.JsonObject location = listing.getAsJsonObject("location");
            // A type of "sale" keeps listingTypeId 1; any other type keeps listingTypeId 2.
            if (listing.get("listingTypeId").getAsInt() != (type.equals("sale") ? 1 : 2))
                continue;
            LatLng position = new LatLng(location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
            // Without a point, only listings of city id 1 are kept. With a point, only those
            // within FragmentMap.CIRCLE_RADIUS metres of it are kept.
            if (center == null ? location.getAsJsonObject("city").get("id").getAsLong() == 1
                    : distance(center, position) <= FragmentMap.CIRCLE_RADIUS)
                positions.add(position);
        }
        return positions;
    }

    private static Set<LatLng> positions(List<LatLng> positions) {
        return new HashSet<>(positions);
    }

    private static double distance(double[] lngLat, LatLng position) {
        float[] result = new float[1];
        // distanceBetween takes latitude before longitude, hence the swapped indices; the result
        // is in metres.
        Location.distanceBetween(lngLat[1], lngLat[0], position.latitude, position.longitude, result);
        return result[0];
    }
}
