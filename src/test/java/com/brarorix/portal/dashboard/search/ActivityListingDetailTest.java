package com.brarorix.portal.dashboard.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarorix.portal.R;
import com.brarorix.portal.Screens;
import com.brarorix.portal.enums.TagType;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;
import com.brarorix.stub.map.StandInMapFragment;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ActivityListingDetailTest extends Screens {
    /**
     * One account number serves as the signed-in user and as the key for reading favourites. The
     * owner dialled for listing 1004 in the last test has this same number.
     */
    private static final String MOBILE = "09120000001";

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Overwrites any token a previous test's signIn left stored, so every test starts from the
        // same token until it calls signIn itself.
        SharedPreferencesHelper.getInstance().saveToken("");
    }

    @After
    public void stop() {
        // Screens close before the backend stops, and the last idle runs main-looper work posted
        // during shutdown so none of it leaks into the next test.
        closeScreens();
        backend.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The listing's page, once the server's listing and its agencies have arrived. */
    private ActivityListingDetail open(long listingId) throws InterruptedException {
        // The id is passed as a long because the screen reads it as a long extra; an int extra
        // under the same key would not be found by getLongExtra.
        Intent intent = new Intent(Utility.getContext(), ActivityListingDetail.class).putExtra("listingId", listingId);
        ActivityListingDetail detail = start(ActivityListingDetail.class, intent);
        // waitFor polls until the supplier returns non-null, so the ternary turns false into null
        // to keep waiting. Both sections are filled from the server, and waiting for both means
        // similar listings are bound before any test reads them.
        waitFor(() -> detail.rlAgenciesInfo.getVisibility() == View.VISIBLE ? true : null);
        waitFor(() -> detail.llSimilarListing.getVisibility() == View.VISIBLE ? true : null);
        return detail;
    }

    /**
     * Must run before open(), because only a screen opened after the token is saved starts signed
     * in.
     */
    private static void signIn() {
        SharedPreferencesHelper.getInstance().saveToken(OlderApi.current().tokenFor(MOBILE));
    }

    private static JsonArray favourites() {
        return OlderApi.current().account(MOBILE).getAsJsonArray("favourites");
    }

    /**
     * Casts each adapter item to String, which holds for the feature and tag grids read here.
     */
    private static List<String> texts(GridView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            texts.add((String) grid.getAdapter().getItem(i));
        return texts;
    }

    @Test
    public void openingAListingShowsWhatTheServerHolds() throws Exception {
        ActivityListingDetail detail = open(1002);

        assertEquals("Apartment in Niavaran #1002", detail.txtPageTitle.getText().toString());
        assertEquals(Utility.handlePrice(9500000000L), detail.txtPrice.getText().toString());
        // The unit price is the sale price divided by the floor area with the fraction dropped:
        // 9500000000 / 90 = 105555555.5…, shown as 105555555.
        assertEquals(Utility.handlePrice(105555555L), detail.txtUnitPrice.getText().toString());
        // 1002 is a sale, so the rent row stays hidden.
        assertEquals(View.GONE, detail.rlRentPrice.getVisibility());
        assertEquals("90 m²", detail.txtFloorArea.getText().toString());
        assertEquals("2 beds", detail.txtBedNum.getText().toString());
        assertEquals("Tehran، Niavaran", detail.txtMapTitle.getText().toString());
        assertEquals(List.of("Elevator", "Parking"), texts(detail.gvFeatures));
        assertEquals(List.of(TagType.NameFa.NEW_BUILT), texts(detail.gvTags));
        assertEquals("Newly built, two bedrooms, close to the park.", detail.txtDesc.getText().toString());
        // The counter is 1-based: the slider starts on the first of the listing's two pictures.
        assertEquals("1 of 2", detail.txtPicNum.getText().toString());
        // Position 1 is the second picture, and its slide carries the large image URL.
        assertEquals("https://static.realestate.example/photos/1002-2-large.jpg", slideUrl(detail.sliderShow, 1));
        assertEquals("Agency 111", detail.txtAgencyName.getText().toString());
        assertTrue(detail.rcvSimilarListing.getAdapter().getItemCount() > 0);

        // A listing the server does not know: its message shows.
        start(ActivityListingDetail.class, new Intent(Utility.getContext(), ActivityListingDetail.class).putExtra("listingId", 999L));
        // The latest dialog is checked for null on every poll because none exists until the
        // server's error arrives.
        Dialog message = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Listing 999 was not found", ((TextView) message.findViewById(R.id.txtContent)).getText().toString());
        message.dismiss();
    }

    private static String slideUrl(SliderLayout slider, int position) {
        // Jumps straight to the slide so getCurrentSlider reflects the position right away.
        slider.setCurrentPosition(position, false);
        return slider.getCurrentSlider().getUrl();
    }

    @Test
    public void tappingAnImageOpensTheGalleryAtThatImage() throws Exception {
        ActivityListingDetail detail = open(1001);
        // Position 2 is the third image, so the gallery must open at item 2 and show "3 of 4".
        detail.sliderShow.setCurrentPosition(2, false);
        detail.sliderShow.getCurrentSlider().getView().performClick();

        Intent intent = nextStarted(detail);
        assertEquals(ActivityShowImage.class.getName(), intent.getComponent().getClassName());
        ActivityShowImage gallery = start(ActivityShowImage.class, intent);
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(4, ((ViewPager) gallery.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("3 of 4", ((TextView) gallery.findViewById(R.id.txtPicNum)).getText().toString());
    }

    @Test
    public void showOnMapOpensTheMapAtTheListingsLocation() throws Exception {
        ActivityListingDetail detail = open(1001);
        detail.rlLocation.performClick();

        Intent intent = nextStarted(detail);
        assertEquals(ActivityShowMap.class.getName(), intent.getComponent().getClassName());
        ActivityShowMap map = start(ActivityShowMap.class, intent);
        // In tests the map fragment is a StandInMapFragment, which records markers and camera
        // moves instead of drawing.
        StandInMapFragment fragment = (StandInMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        LatLng listing = new LatLng(35.808, 51.467);
        // Waits until the map exists and holds a marker, because both the marker and the camera
        // target are asserted next.
        waitFor(() -> fragment.getStandInMap() != null && !fragment.getStandInMap().getMarkerPositions().isEmpty() ? true : null);
        assertEquals(List.of(listing), fragment.getStandInMap().getMarkerPositions());
        assertEquals(listing, fragment.getStandInMap().getCameraPosition().target);
        assertEquals("Apartment in Niavaran #1001", ((TextView) map.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void favouriteTogglesChangeTheServersFavouritesOrAskToSignIn() throws Exception {
        // Still signed out here, so both the bookmark and a similar listing's favourite icon must
        // open the login screen rather than change favourites.
        ActivityListingDetail signedOut = open(1001);
        signedOut.imgBookmark.performClick();
        assertEquals("com.brarorix.portal.accounting.ActivityLogin", nextStarted(signedOut).getComponent().getClassName());
        row(signedOut.rcvSimilarListing, 0).findViewById(R.id.imgFavorite).performClick();
        assertEquals("com.brarorix.portal.accounting.ActivityLogin", nextStarted(signedOut).getComponent().getClassName());

        // Signing in affects only screens opened afterwards, hence the second open(1001).
        signIn();
        ActivityListingDetail detail = open(1001);
        detail.imgBookmark.performClick();
        // Waits first for the backend to record the favourite, then for the icon to switch;
        // Robolectric's shadow reports which resource the drawable came from.
        waitFor(() -> favourites().contains(new JsonPrimitive(1001L)) ? true : null);
        waitFor(() -> shadowOf(detail.imgBookmark.getDrawable()).getCreatedFromResId() == R.mipmap.new_bookmark_on ? true : null);

        // The first similar listing of 1001 (Tehran, sale, nearest floor area) is 1012, 140 m².
        View similar = row(detail.rcvSimilarListing, 0);
        assertEquals("Apartment in Pasdaran #1012", ((TextView) similar.findViewById(R.id.txtTitle)).getText().toString());
        similar.findViewById(R.id.imgFavorite).performClick();
        waitFor(() -> favourites().contains(new JsonPrimitive(1012L)) ? true : null);
        // Row 0 is looked up again rather than reusing similar, since the toggle may rebind the
        // row with another view.
        ImageView favourite = row(detail.rcvSimilarListing, 0).findViewById(R.id.imgFavorite);
        waitFor(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.mipmap.new_bookmark_on ? true : null);
    }

    @Test
    public void callingTheAgencyLogsTheCallAndDialsItsNumberAndShareSendsTheLink() throws Exception {
        ActivityListingDetail detail = open(1001);
        // The contact button opens a dialog with one row per contact.
        detail.rlCallAgent.performClick();
        Dialog contacts = ShadowDialog.getLatestDialog();
        RecyclerView list = contacts.findViewById(R.id.rcv);
        View agency = row(list, 0);
        assertEquals("Agency 111", ((TextView) agency.findViewById(R.id.txtAgencyName)).getText().toString());
        agency.findViewById(R.id.llAgentMobile).performClick();

        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02191001111", dial.getDataString());
        // The call is logged to the backend separately from the dial intent, so the test polls
        // until the backend's callLogs array is non-empty and returns it.
        JsonArray calls = waitFor(() -> {
            JsonArray logs = OlderApi.current().data().getAsJsonArray("callLogs");
            return logs.size() > 0 ? logs : null;
        });
        JsonObject call = calls.get(0).getAsJsonObject();
        assertEquals(1001L, call.get("listingId").getAsLong());
        assertEquals(111L, call.get("orgId").getAsLong());
        // Choosing a contact also closes the dialog.
        assertFalse(contacts.isShowing());

        detail.imgShare.performClick();
        // Sharing goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT; its
        // text is the title, a newline, then the listing's link.
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Apartment in Niavaran #1001\nhttps://server.realestate.example/listing/1001",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pricesFollowTheListingTypeAndItsTags() throws Exception {
        // A rent shows its deposit and rent, and no sale price.
        ActivityListingDetail rent = open(1004);
        assertEquals(Utility.handlePrice(500000000L), rent.txtDepositPrice.getText().toString());
        assertEquals(Utility.handlePrice(20000000L), rent.txtRentPrice.getText().toString());
        assertEquals(View.GONE, rent.rlPrice.getVisibility());
        assertEquals(View.GONE, rent.rlAgreedPrice.getVisibility());

        // Deposit only (tag 4): no rent.
        ActivityListingDetail depositOnly = open(1010);
        assertEquals(View.VISIBLE, depositOnly.rlDepositPrice.getVisibility());
        assertEquals(View.GONE, depositOnly.rlRentPrice.getVisibility());

        // Agreed price (tag 8): no price at all.
        ActivityListingDetail agreed = open(1008);
        assertEquals(View.VISIBLE, agreed.rlAgreedPrice.getVisibility());
        // The first child of the agreed-price row holds its label.
        assertEquals(agreed.getString(R.string.listing_detail_agreed_price), ((TextView) agreed.rlAgreedPrice.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, agreed.rlPrice.getVisibility());
        assertEquals(View.GONE, agreed.rlUnitPrice.getVisibility());
    }

    @Test
    public void theOwnersNumberIsListedAfterTheAgenciesAndItsCallIsLoggedWithoutAnAgency() throws Exception {
        ActivityListingDetail detail = open(1004);
        detail.rlCallAgent.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        // Listing 1004 has one agency, and the owner comes after it as the second and last row.
        assertEquals(2, list.getAdapter().getItemCount());
        View owner = row(list, 1);
        assertEquals("Sara Ahmadi", ((TextView) owner.findViewById(R.id.txtAgencyName)).getText().toString());
        assertEquals("Owner", ((TextView) owner.findViewById(R.id.txtAgentName)).getText().toString());
        owner.findViewById(R.id.llAgentMobile).performClick();

        assertEquals("tel:09120000001", nextStarted(detail).getDataString());
        JsonObject call = waitFor(() -> {
            JsonArray logs = OlderApi.current().data().getAsJsonArray("callLogs");
            return logs.size() > 0 ? logs.get(0).getAsJsonObject() : null;
        });
        assertEquals(1004L, call.get("listingId").getAsLong());
        // An owner call carries no agency, so orgId is JSON null rather than absent.
        assertTrue(call.get("orgId").isJsonNull());
    }
}
