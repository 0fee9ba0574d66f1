/*
 * Robolectric tests that check each UI action of a signed-in user against the JSON data the api()
 * backend keeps. Before each test the account is signed in and its account JSON is saved as the
 * user's stored info. Tests change api().data() or the account object to shape what the screens
 * load, then drive the screens and read the same objects to confirm what the server recorded.
 * Helpers lay out RecyclerViews so their rows exist, poll through waitFor for asynchronous
 * results, find wizard pages among an activity's fragments, and idle the main looper after each
 * tap.
 */
package com.brarorix.portal.dashboard.settings;

import static com.brarorix.portal.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarorix.portal.R;
import com.brarorix.portal.accounting.AccountScreens;
import com.brarorix.portal.dashboard.add_individual.ActivityAddIndividual;
import com.brarorix.portal.dashboard.add_individual.FragmentAddIndividualImage;
import com.brarorix.portal.dashboard.add_individual.FragmentAddIndividualMap;
import com.brarorix.portal.dashboard.add_individual.FragmentAddIndividualMelkInfo;
import com.brarorix.portal.dashboard.add_individual.FragmentAddIndividualPropertyInfo;
import com.brarorix.portal.dashboard.search.ActivityListingDetail;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.general.ObjectBookmark;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.stub.map.StandInMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Favourites, own listings and the add-listing wizard, signed in, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OwnListingsTest extends AccountScreens {
    @Before
    public void signIn() {
        // signedIn comes from AccountScreens. The same account JSON is then converted with Gson
        // and saved, so screens reading stored user info agree with what the server returns.
        signedIn();
        SharedPreferencesHelper.getInstance().saveUserInfo(new Gson().fromJson(account(), GetAccountResponse.class));
    }

    /**
     * Tests both change and read the JSON this returns, for example the favourites array.
     */
    private static JsonObject account() {
        return api().account(MOBILE);
    }

    private static JsonArray ownListings() {
        return api().data().getAsJsonArray("ownListings");
    }

    private static void tap(View view) {
        // Idling the main looper runs the work the click posted, so the next assertion sees its
        // effect.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position of a list, once the list shows it. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Each attempt forces a measure and layout at a fixed 1080 by 1920, so the RecyclerView
        // binds view holders. findViewHolderForAdapterPosition returns null until the position is
        // laid out, which keeps waitFor polling.
        return waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** The screen's list once it shows rows. */
    private static RecyclerView list(Activity screen) throws InterruptedException {
        // The list is null before the screen inflates it and empty before data arrives, and both
        // cases keep the wait going.
        return waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.rcv);
            return list != null && rows(list) > 0 ? list : null;
        });
    }

    private static int rows(RecyclerView list) {
        // Returns 0 while no adapter is set, so callers can poll before the list is wired.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Only the most recent dialog is considered, and only while it is showing and contains the
     * given view, so an older dialog that is still open never matches.
     */
    private static Dialog dialogShowing(int id) throws InterruptedException {
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
        });
    }

    /**
     * The unchecked cast is guarded by isInstance, and the first matching fragment is returned. A
     * missing page raises AssertionError so the test fails with the page's name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return (T) fragment;
        throw new AssertionError("No " + type.getSimpleName());
    }

    private static long idOf(JsonElement listing) {
        return listing.getAsJsonObject().get("id").getAsLong();
    }

    // ------------------------------------------------------------------ job 1

    @Test
    public void favouritesListPageByPageAndRemovingOneRemovesItOnTheServer() throws Exception {
        // Ten copies of the first ten listings get ids 9001 to 9010, and every listing id becomes
        // a favourite. The counts below show 28 favourites in total: 25 appear on the first page,
        // and scrolling loads the other 3.
        JsonArray listings = api().data().getAsJsonArray("listings");
        JsonArray favourites = new JsonArray();
        for (int i = 0; i < 10; i++) {
            JsonObject copy = listings.get(i).getAsJsonObject().deepCopy();
            copy.addProperty("id", 9001 + i);
            listings.add(copy);
        }
        for (JsonElement listing : listings)
            favourites.add(idOf(listing));
        account().add("favourites", favourites);

        ActivityFavorite screen = open(ActivityFavorite.class, new Intent());
        RecyclerView list = list(screen);
        assertEquals(25, rows(list));

        // Laying out row 0 first gives the list content, so the large scroll below reaches the end
        // and triggers the next page.
        row(list, 0);
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list) == 28 ? true : null);

        long first = favourites.get(0).getAsLong();
        // Scrolling back brings row 0 into layout again, because row looks up holders only by
        // laid-out position.
        list.scrollToPosition(0);
        tap(row(list, 0).findViewById(R.id.imgFavorite));
        waitFor(() -> rows(list) == 27 ? true : null);
        assertEquals(27, account().getAsJsonArray("favourites").size());
        // JsonPrimitive equality compares the numeric value, so the removed id is looked up as a
        // long primitive.
        assertFalse(account().getAsJsonArray("favourites").contains(new com.google.gson.JsonPrimitive(first)));

        // An unfavourite from another screen afterwards still takes its row off the list.
        ObjectBookmark elsewhere = new ObjectBookmark();
        // The second id is still on the list, so only the posted event can take the count from 27
        // to 26.
        elsewhere.setListingId(favourites.get(1).getAsLong());
        elsewhere.setBookmark(false);
        EventBus.getDefault().post(elsewhere);
        waitFor(() -> rows(list) == 26 ? true : null);
    }

    // ------------------------------------------------------------------ job 2

    /** A photo in the device's album, where the picker finds it. */
    private static void photoInAlbum(String name) throws Exception {
        // The Pictures directory is created if absent, and a 64 by 48 JPEG is written there.
        // Try-with-resources closes the stream so the file is complete before the picker reads it.
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(album, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The wizard's map step: Tehran, Niavaran, and the pin moved on the map. */
    private static void chooseThePlace(ActivityAddIndividual wizard) throws InterruptedException {
        // The city and neighbourhood pickers are separate activities, so each started intent is
        // answered with receiveResult. Location ids 1 and 111 are what the saved listing's sector
        // is later checked against.
        View map = page(wizard, FragmentAddIndividualMap.class).getView();
        tap(map.findViewById(R.id.rlCity));
        Intent city = shadowOf(wizard).getNextStartedActivity();
        shadowOf(wizard).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("locationId", 1L).putExtra("locationName", "Tehran"));
        tap(map.findViewById(R.id.rlNeighbourhood));
        Intent neighbourhood = shadowOf(wizard).getNextStartedActivity();
        shadowOf(wizard).receiveResult(neighbourhood, Activity.RESULT_OK, new Intent().putExtra("locationId", 111L)
                .putExtra("locationName", "Niavaran").putExtra("locationExactNameFa", "Niavaran").putExtra("locationType", "NEIGHBOURHOOD"));
        StandInMapFragment mapView = (StandInMapFragment) page(wizard, FragmentAddIndividualMap.class).getChildFragmentManager().findFragmentById(R.id.mapFragment);
        // The pin is moved only after the map exists and its camera reports zoom 15. The move to
        // 35.81, 51.47 at zoom 17 sets the latitude asserted on the created listing.
        waitFor(() -> mapView.getStandInMap() != null && mapView.getStandInMap().getCameraPosition().zoom == 15f ? true : null);
        mapView.getStandInMap().moveCamera(new LatLng(35.81, 51.47), 17f);
        tap(map.findViewById(R.id.txtContinue));
    }

    /** The price step for a sale; an empty floor area keeps the wizard on this step. */
    private static void fillThePrice(ActivityAddIndividual wizard, ViewPager pager) {
        View price = page(wizard, FragmentAddIndividualMelkInfo.class).getView();
        // The price page is pager item 1, and after an accepted continue the pager must move to
        // item 2.
        assertEquals(1, pager.getCurrentItem());
        type(price, R.id.editSalePrice, "12000000000");
        tap(price.findViewById(R.id.txtContinue));
        assertEquals(1, pager.getCurrentItem());
        // The error is read from the floor-area TextInputLayout and compared as text, because
        // getError returns a CharSequence that may be null.
        assertEquals(wizard.getString(R.string.add_individual_fill_field),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) price.findViewById(R.id.tilFloorArea)).getError()));
        // These values, with the sale price above, are what the created listing's price and
        // floorArea are later checked against.
        type(price, R.id.editFloorArea, "120");
        type(price, R.id.editAge, "3");
        tap(price.findViewById(R.id.txtContinue));
        assertEquals(2, pager.getCurrentItem());
    }

    private static void describeTheProperty(ActivityAddIndividual wizard) throws InterruptedException {
        View about = page(wizard, FragmentAddIndividualPropertyInfo.class).getView();
        // The property-type list fills only after a usage type is picked, so the first type is
        // tapped once rows exist. The two-bedroom choice is checked later as noBeds 2.
        tap(about.findViewById(R.id.txtUsageTypeMaskooni));
        RecyclerView types = about.findViewById(R.id.rcvPropertyType);
        waitFor(() -> rows(types) > 0 ? true : null);
        tap(row(types, 0).findViewById(R.id.txtPropertyTypeName));
        tap(about.findViewById(R.id.txtBedNum2));
        tap(about.findViewById(R.id.txtFeatureParking));
        tap(about.findViewById(R.id.txtConditionMoaveze));
        type(about, R.id.editDesc, "Quiet street");
        tap(about.findViewById(R.id.txtContinue));
    }

    @Test
    public void addingAListingThroughTheFourStepsCreatesItAndItShowsInOwnListings() throws Exception {
        // The photo is written before the wizard opens, so the image picker can find it in the
        // album.
        photoInAlbum("front.jpg");
        // A listing begun before and marked newly built leaves none of its choices to this one.
        ActivityAddIndividual before = open(ActivityAddIndividual.class, new Intent());
        // The single-entry tags array on the created listing is what shows this earlier choice was
        // not carried over.
        tap(page(before, FragmentAddIndividualMelkInfo.class).getView().findViewById(R.id.txtNewBuilt));
        ActivityAddIndividual wizard = open(ActivityAddIndividual.class, new Intent());
        ViewPager pager = wizard.findViewById(R.id.viewPager);

        chooseThePlace(wizard);
        fillThePrice(wizard, pager);
        describeTheProperty(wizard);
        // After the place, price and description steps the pager must be on item 3, the photo
        // page.
        assertEquals(3, pager.getCurrentItem());

        View photos = page(wizard, FragmentAddIndividualImage.class).getView();
        // Tapping add picks the album photo, and the strip must show exactly one image before
        // continuing.
        tap(photos.findViewById(R.id.imgAddImage));
        RecyclerView strip = photos.findViewById(R.id.rcvImage);
        waitFor(() -> rows(strip) == 1 ? true : null);
        tap(photos.findViewById(R.id.txtContinue));
        // Continuing opens the saving dialog, found by its progress bar. The wait lasts until its
        // percentage text reads 100/100, which marks the upload as done.
        Dialog saving = dialogShowing(R.id.seekBarProgress);
        waitFor(() -> "100/100".equals(((TextView) saving.findViewById(R.id.txtPercentage)).getText().toString()) ? true : null);

        // The newest entry in ownListings is the listing just created.
        JsonObject created = ownListings().get(ownListings().size() - 1).getAsJsonObject();
        assertEquals("Sale of Apartment in Niavaran", created.get("title").getAsString());
        assertEquals(12000000000L, created.get("price").getAsLong());
        assertEquals(120, created.get("floorArea").getAsInt());
        assertEquals(2, created.get("noBeds").getAsInt());
        assertEquals(35.81, created.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
        assertEquals(111, created.getAsJsonObject("location").getAsJsonObject("sector").get("id").getAsInt());
        assertEquals(15, created.getAsJsonArray("features").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(2, created.getAsJsonArray("tags").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, created.getAsJsonArray("tags").size());
        JsonObject picture = created.getAsJsonArray("pictures").get(0).getAsJsonObject();
        // The only photo must become the cover, and its large URL must serve a non-empty body over
        // HTTP.
        assertTrue(picture.get("coverPic").getAsBoolean());
        HttpURLConnection kept = (HttpURLConnection) new URL(picture.get("pictureUrlLarge").getAsString()).openConnection();
        try (InputStream in = kept.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        // The dialog's continue opens the detail screen for the new id. Going back from it must
        // leave the wizard finishing.
        tap(saving.findViewById(R.id.txtContinue));
        ActivityListingDetail detail = follow(wizard, ActivityListingDetail.class);
        assertEquals(created.get("id").getAsLong(), detail.getIntent().getLongExtra("listingId", 0));
        TextView title = detail.findViewById(R.id.txtTitle);
        waitFor(() -> "Sale of Apartment in Niavaran".equals(title.getText().toString()) ? true : null);
        back();
        assertTrue(wizard.isFinishing());

        ActivityIndividualListings mine = open(ActivityIndividualListings.class, new Intent());
        RecyclerView list = list(mine);
        // The list shows the existing own listing and the new one, and row 0 shows the pending
        // state text.
        assertEquals(2, rows(list));
        assertEquals(wizard.getString(R.string.individual_listings_state_pending),
                ((TextView) row(list, 0).findViewById(R.id.txtState)).getText().toString());
    }

    @Test
    public void aListingWhereOwnersMayNotPostShowsTheServersRefusalInTheSaveDialog() throws Exception {
        // Clearing the first city's individual flag makes the server refuse owner listings there,
        // while the wizard steps run as before.
        api().data().getAsJsonArray("cities").get(0).getAsJsonObject().addProperty("individual", false);
        ActivityAddIndividual wizard = open(ActivityAddIndividual.class, new Intent());
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        chooseThePlace(wizard);
        fillThePrice(wizard, pager);
        describeTheProperty(wizard);

        View photos = page(wizard, FragmentAddIndividualImage.class).getView();
        // With no photo added, continue brings up a dialog, and its second action goes on to
        // saving.
        tap(photos.findViewById(R.id.txtContinue));
        tap(dialogShowing(R.id.txtAction2).findViewById(R.id.txtAction2));
        Dialog saving = dialogShowing(R.id.seekBarProgress);
        TextView message = saving.findViewById(R.id.txtMessage);
        // The save dialog must show the server's refusal, and ownListings must keep its single
        // entry.
        waitFor(() -> message.getText().toString().startsWith("Owners can't post") ? true : null);
        assertEquals(1, ownListings().size());
    }

    // ------------------------------------------------------------------ job 3

    @Test
    public void editingAnOwnListingOpensTheWizardWithItsDataAndSavesTheChange() throws Exception {
        ActivityIndividualListings mine = open(ActivityIndividualListings.class, new Intent());
        RecyclerView list = list(mine);
        // Row 0's options dialog has an edit action, which must start the wizard for listing 5001.
        tap(row(list, 0).findViewById(R.id.imgOptions));
        tap(dialogShowing(R.id.txtEdit).findViewById(R.id.txtEdit));
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(5001L, edit.getLongExtra(ActivityAddIndividual.ARG_LISTING_ID, 0));

        ActivityAddIndividual wizard = open(ActivityAddIndividual.class, edit);
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        View price = page(wizard, FragmentAddIndividualMelkInfo.class).getView();
        EditText salePrice = price.findViewById(R.id.editSalePrice);
        // The wizard loads the listing asynchronously, so the test waits for the sale price to
        // fill. It then checks that editing opens on the price page with the stored floor area and
        // title.
        waitFor(() -> salePrice.getText().length() > 0 ? true : null);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("90", ((EditText) price.findViewById(R.id.editFloorArea)).getText().toString());
        View about = page(wizard, FragmentAddIndividualPropertyInfo.class).getView();
        assertEquals("Sale of an apartment in Pasdaran", ((EditText) about.findViewById(R.id.editCustomTitle)).getText().toString());

        type(price, R.id.editSalePrice, "9500000000");
        tap(price.findViewById(R.id.txtContinue));
        // The property-type list must load before continuing, otherwise the description page does
        // not advance to item 3.
        RecyclerView types = about.findViewById(R.id.rcvPropertyType);
        waitFor(() -> rows(types) > 0 ? true : null);
        tap(about.findViewById(R.id.txtContinue));
        assertEquals(3, pager.getCurrentItem());
        tap(page(wizard, FragmentAddIndividualImage.class).getView().findViewById(R.id.txtContinue));
        // No new photo is added, so the same dialog as in a photo-less save appears, and its
        // second action starts saving.
        tap(dialogShowing(R.id.txtAction2).findViewById(R.id.txtAction2));
        Dialog saving = dialogShowing(R.id.seekBarProgress);
        waitFor(() -> "100/100".equals(((TextView) saving.findViewById(R.id.txtPercentage)).getText().toString()) ? true : null);

        // The edit updates listing 5001 in place: the new price and the old title are stored,
        // state becomes 2, and the wizard returns RESULT_OK.
        JsonObject saved = ownListings().get(0).getAsJsonObject();
        assertEquals(5001, saved.get("id").getAsInt());
        assertEquals(9500000000L, saved.get("price").getAsLong());
        assertEquals("Sale of an apartment in Pasdaran", saved.get("title").getAsString());
        assertEquals(2, saved.get("state").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
    }

    // ------------------------------------------------------------------ job 4

    @Test
    public void deletingAnOwnListingAsksForAReasonFromTheServersOptionsAndRemovesIt() throws Exception {
        ActivityIndividualListings mine = open(ActivityIndividualListings.class, new Intent());
        RecyclerView list = list(mine);
        tap(row(list, 0).findViewById(R.id.imgOptions));
        // Delete from the options dialog opens a reasons dialog, which is identified by its
        // description field.
        tap(dialogShowing(R.id.txtDelete).findViewById(R.id.txtDelete));

        Dialog reasons = dialogShowing(R.id.editDesc);
        RecyclerView options = reasons.findViewById(R.id.rcv);
        // The dialog lists the server's three reasons, and choosing the third shows the
        // description field.
        assertEquals(3, rows(options));
        tap(row(options, 2).findViewById(R.id.rbOption));
        assertEquals(View.VISIBLE, reasons.findViewById(R.id.editDesc).getVisibility());
        // Confirming with an empty description keeps the dialog open and deletes nothing on the
        // server.
        tap(reasons.findViewById(R.id.txtAction1));
        assertTrue(reasons.isShowing());
        assertEquals(1, ownListings().size());

        ((EditText) reasons.findViewById(R.id.editDesc)).setText("Moved abroad");
        // Once a description is given, the row leaves the list, the listing leaves the server, its
        // reason is recorded in deletedListings, and the empty-state view appears.
        tap(reasons.findViewById(R.id.txtAction1));
        waitFor(() -> rows(list) == 0 ? true : null);
        assertEquals(0, ownListings().size());
        assertEquals("Moved abroad", api().data().getAsJsonArray("deletedListings").get(0).getAsJsonObject().get("reason").getAsString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rlEmpty).getVisibility());
    }
}
