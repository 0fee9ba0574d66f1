/*
 * Checks the valuation screens' rules and edge paths. A search needs a sign-in, and the AR view
 * needs a known location. A home without an estimate and a building without prices have their own
 * displays. The detail screen's history rows, favourites and similar-valuation navigation are also
 * covered. As in AvmJobsTest, each test gets a fresh AvmScreens and a token for MOBILE before it,
 * and both are torn down after. detail opens the detail screen straight from an encoded key, and
 * page finds one of its tabs by fragment class.
 */
package com.brarorix.portal.dashboard.avm;

import static com.brarorix.portal.dashboard.avm.AvmScreens.nextStarted;
import static com.brarorix.portal.dashboard.avm.AvmScreens.row;
import static com.brarorix.portal.dashboard.avm.AvmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.general.ArCoreDevicePresent;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.stub.OlderApi;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Unlike AvmJobsTest, this config leaves out the map lifecycle shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class,
        shadows = {ArCoreDevicePresent.Apk.class, ArCoreDevicePresent.CameraSession.class},
        instrumentedPackages = "com.google.ar.core")
public class AvmRulesTest {
    // The account the token is issued for. The favourites test reads this account's favourites
    // back from OlderApi.
    private static final String MOBILE = "09120000001";
    private AvmScreens screens;

    @Before
    public void start() throws Exception {
        screens = new AvmScreens();
        SharedPreferencesHelper.getInstance().saveToken(OlderApi.current().tokenFor(MOBILE));
    }

    @After
    public void stop() {
        screens.stop();
    }

    private ActivityAvmDetail detail(String key) {
        Intent intent = new Intent(Utility.getContext(), ActivityAvmDetail.class).putExtra(ActivityAvmDetail.ARG_AVM_ENCRYPTED_POST_CODE, key);
        return screens.start(ActivityAvmDetail.class, intent);
    }

    // Returns the first attached fragment of the class, or null. Callers use the result at once,
    // so the tab must be attached by the time the activity has started.
    private static <T extends Fragment> T page(ActivityAvmDetail detail, Class<T> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    @Test
    public void aSearchNeedsASignInAndTheArViewTheirLocation() throws Exception {
        FragmentAvm tab = screens.valuationTab();
        // Saving an empty token after the tab is open signs the user out, so the search sends them
        // to ActivityLogin instead of the detail screen.
        SharedPreferencesHelper.getInstance().saveToken("");
        tab.editPostalCode.setText("1953833111");
        tab.txtSearch.performClick();
        assertEquals(ActivityLogin.class.getName(), nextStarted(tab.getActivity()).getComponent().getClassName());

        // ARCore is installed but no GPS fix was placed, so the AR button starts nothing and
        // toasts that the location must be detected.
        AvmScreens.installArCore();
        tab.imgAR.performClick();
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals(Utility.getContext().getString(R.string.map_your_location_must_be_detected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHomeWithoutAnEstimateShowsOnlyItsPlaceAndRegion() throws Exception {
        // This postcode has no estimate. The test polls until the no-info layout is visible, then
        // checks that the info layout, share button and region-price picker are all GONE.
        FragmentAvmDetailInfo info = page(detail(Security.encodePostcode("1663955331")), FragmentAvmDetailInfo.class);
        waitFor(() -> info.llNoGeneralInfo.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.GONE, info.llHasGeneralInfo.getVisibility());
        assertEquals(View.GONE, info.imgShare.getVisibility());
        assertEquals(View.GONE, info.imgRegionUnitPricePicker.getVisibility());
        assertEquals("Tehran, North Tehran, Pasdaran", info.txtAddressNoGeneralInfo.getText().toString());
        // The region's mean unit price is formatted with handlePriceWithoutToman, unlike the
        // totals elsewhere.
        assertEquals(Utility.handlePriceWithoutToman(125000000L), info.txtMeanRegionUnitPrice.getText().toString());

        // Building 503 has no estimated prices: a toast says so, and the unit row shows "-" in
        // place of a price.
        Intent building = new Intent(Utility.getContext(), ActivityAvmBuildings.class).putExtra(ActivityAvmBuildings.ARG_AVM_BUILDING_ID, 503L);
        ActivityAvmBuildings units = screens.start(ActivityAvmBuildings.class, building);
        waitFor(() -> units.rcv.getAdapter() != null ? true : null);
        assertEquals(units.getString(R.string.avm_buildings_there_is_no_estimated_price), ShadowToast.getTextOfLatestToast());
        assertEquals("-", ((TextView) row(units.rcv, 0).findViewById(R.id.txtEstimatedPrice)).getText().toString());
    }

    @Test
    public void theHistorySimilarValuationsAndFavouritesOfAValuation() throws Exception {
        ActivityAvmDetail detail = detail(Security.encodePostcode("1953833111"));
        FragmentAvmDetailInfo info = page(detail, FragmentAvmDetailInfo.class);
        waitFor(() -> info.rcvHistoryAndSimilar.getAdapter() != null ? true : null);
        View sold = row(info.rcvHistoryAndSimilar, 0);
        // The sold row's date is compared with the exact text the app shows, written as Unicode
        // escapes.
        assertEquals("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646 1402", ((TextView) sold.findViewById(R.id.txtDate)).getText().toString());
        assertEquals(info.getString(R.string.avm_detail_info_listing_history_sale), ((TextView) sold.findViewById(R.id.txtRealTransaction)).getText().toString());
        assertEquals("12%", ((TextView) row(info.rcvHistoryAndSimilar, 1).findViewById(R.id.txtPercentage)).getText().toString());

        // The first similar listing starts with the off icon. After the click, the test waits
        // first for listing 1001 in the account's favourites on the server, then for the row to
        // show the on icon.
        assertEquals(R.mipmap.new_bookmark_off, favouriteIcon(row(info.rcvSimilarListings, 0)));
        row(info.rcvSimilarListings, 0).findViewById(R.id.imgFavorite).performClick();
        waitFor(() -> OlderApi.current().account(MOBILE).getAsJsonArray("favourites").contains(new JsonPrimitive(1001)) ? true : null);
        waitFor(() -> {
            // laidOutRow forces a layout pass on each poll, so a row rebound after the request is
            // found.
            View first = laidOutRow(info.rcvSimilarListings, 0);
            return first != null && favouriteIcon(first) == R.mipmap.new_bookmark_on ? true : null;
        });

        FragmentAvmDetailSimilar similar = page(detail, FragmentAvmDetailSimilar.class);
        waitFor(() -> similar.rcv.getAdapter() != null ? true : null);
        row(similar.rcv, 0).findViewById(R.id.rlRow).performClick();
        Intent next = nextStarted(detail);
        assertEquals(ActivityAvmDetail.class.getName(), next.getComponent().getClassName());
        FragmentAvmDetailInfo nearest = page(screens.start(ActivityAvmDetail.class, next), FragmentAvmDetailInfo.class);
        waitFor(() -> nearest.txtTotalPrice.getText().length() > 0 ? true : null);
        // The nearest similar valuation's total is 135,000,000 × 95 = 12,825,000,000, passed
        // through handlePrice.
        assertEquals(Utility.handlePrice(135000000L * 95), nearest.txtTotalPrice.getText().toString());
    }

    /** The row at the position after a layout pass, or null. */
    private static View laidOutRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Measures at an exact 1080 width and up to 1920 height, then lays out at the measured
        // height, so view holders exist for the laid-out positions. A position outside them
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position) == null ? null : list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The mipmap a row's favourite icon shows. */
    private static int favouriteIcon(View row) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the icon can be
        // compared with a mipmap id.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.imgFavorite)).getDrawable()).getCreatedFromResId();
    }
}
