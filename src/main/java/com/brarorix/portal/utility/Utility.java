/*
 * Holds the process-wide context and UI handler in static fields that the app sets through
 * setContext and setUiHandler. The fonts, screen sizes, connectivity checks, location and
 * SharedPreferencesHelper all read that context, so it must be set before any of them runs.
 * Formatting helpers use Locale.US symbols so numbers and dates come out with ASCII digits
 * whatever the device locale. The push helpers read the push service's player id, compare it with
 * the one stored in SharedPreferencesHelper and send a subscribe request through ApiHelper.
 */
package com.brarorix.portal.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.brarorix.portal.R;
import com.brarorix.portal.enums.LanguageType;
import com.brarorix.portal.enums.PushNotificationDeviceType;
import com.brarorix.portal.enums.PushNotificationType;
import com.brarorix.portal.general.ActivityHttpError;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.requests.PushNotificationSubscribeRequest;
import com.brarorix.portal.enums.StatusColorType;
import com.onesignal.OneSignal;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static helpers of the older screens: the application context and UI handler, formatting of
 * prices and areas, keyboard, direction and status bar, connectivity, sign-out and the push
 * subscription.
 */
public class Utility {
    /**
     * Unit text that handlePrice appends after the number.
     */
    private static final String TOMAN = "\u062A\u0648\u0645\u0627\u0646";

    /**
     * Null until setContext runs; the methods that read it throw before then.
     */
    private static Context context;
    private static Handler uiHandler;
    /**
     * Fonts are loaded on first use and then kept for the whole process.
     */
    private static Typeface regularTypeFace;
    private static Typeface lightTypeFace;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Utility.context = context;
    }

    public static Handler getUiHandler() {
        return uiHandler;
    }

    public static void setUiHandler(Looper looper) {
        // Runnables posted to this handler run on the looper's thread; given the main looper, they
        // may touch views.
        uiHandler = new Handler(looper);
    }

    /****************************************** formatting *****************************************/

    /**
     * A price with thousands separators and the toman unit; an unknown price gives "".
     */
    public static String handlePrice(Long price) {
        if (price == null)
            return "";
        // 1250000 gives "1,250,000" followed by a space and the unit.
        return handlePriceWithoutToman(price) + " " + TOMAN;
    }

    public static String handlePriceWithoutToman(long price) {
        // US symbols keep the grouping comma and ASCII digits under any device locale. The pattern
        // has no decimals, so a long is shown whole, and a negative value gets a leading minus.
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /**
     * A floor area without a trailing ".0" (120.0 gives "120", 85.5 gives "85.5").
     */
    public static String formatFloorArea(Double floorArea) {
        if (floorArea == null)
            return "";
        // At most two decimals, rounded half-even: 85.567 gives "85.57".
        return new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(floorArea);
    }

    /**
     * The day a listing was posted, from the server's date ("2024-03-15T10:00:00" gives
     * "2024/03/15"); a date that does not parse is shown as it came.
     */
    public static String getCreatedDate(String date) {
        try {
            // Parsing reads from the start and ignores trailing text, so "2024-03-15T10:00:00.5Z"
            // still gives "2024/03/15". Both formats use the default time zone, so the day does
            // not shift. Only ParseException is caught, so a null date throws
            // NullPointerException.
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String convertToEnglishDigits(String value) {
        if (value == null)
            return null;
        StringBuilder builder = new StringBuilder(value.length());
        // Each Persian (U+06F0–U+06F9) or Arabic-Indic (U+0660–U+0669) digit maps by its offset
        // from zero; e.g. U+06F7 becomes '0' + 7 = '7'. All other characters are copied unchanged.
        for (char c : value.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9')
                builder.append((char) ('0' + (c - '\u06F0')));
            else if (c >= '\u0660' && c <= '\u0669')
                builder.append((char) ('0' + (c - '\u0660')));
            else
                builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Arabic yeh and kaf, as some keyboards type them, replaced by their Persian forms.
     */
    public static String normalizePersian(String value) {
        if (value == null)
            return null;
        // Null gives null; every other character is left unchanged.
        return value.replace('\u064A', '\u06CC').replace('\u0643', '\u06A9');
    }

    public static Typeface getRegularTypeFace() {
        if (regularTypeFace == null)
            regularTypeFace = ResourcesCompat.getFont(context, R.font.regular);
        return regularTypeFace;
    }

    public static Typeface getLightTypeFace() {
        if (lightTypeFace == null)
            lightTypeFace = ResourcesCompat.getFont(context, R.font.light);
        return lightTypeFace;
    }

    /****************************************** screen *****************************************/

    public static int convertDpToPixel(float dp) {
        // Rounded to the nearest pixel: 16 dp at density 2.75 gives 44.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getDeviceWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Listing photos are shown full width at a 3:2 ratio.
     */
    public static int getListingImageHeight() {
        // Multiplies before dividing so integer math keeps precision: a 1080 px screen gives 720.
        return getDeviceWidth() * 2 / 3;
    }

    /**
     * Right-to-left for Persian, the app's language.
     */
    public static void setDirection(Activity activity) {
        // Any stored language other than FA, in any letter case, gives left-to-right.
        boolean rtl = LanguageType.FA.equalsIgnoreCase(SharedPreferencesHelper.getInstance().getLanguage());
        activity.getWindow().getDecorView().setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * 1 = a white status bar with dark icons, 2 = a black one with light icons.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        View decorView = activity.getWindow().getDecorView();
        // OR sets the light-status-bar flag and AND NOT clears it, keeping the other UI flags.
        // Values other than the two constants change nothing.
        if (color == StatusColorType.WHITE) {
            activity.getWindow().setStatusBarColor(Color.WHITE);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (color == StatusColorType.BLACK) {
            activity.getWindow().setStatusBarColor(Color.BLACK);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token is used, so the keyboard can still
        // be closed.
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // The view takes focus first so the input method attaches to it. SHOW_IMPLICIT lets the
        // system decline to show the keyboard.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void expand(final View view) {
        // Measured at the parent's exact width with unbounded height, to learn the height the
        // content wants. The parent must already be laid out, or a width of 0 gives a wrong
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Starts at one pixel and visible, so the animation grows it from almost nothing.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT, so the view follows later content
                // changes instead of keeping the measured pixel height.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // One millisecond per dp of height: 300 dp takes 300 ms, and an empty view still takes at
        // least 1 ms.
        animation.setDuration(Math.max(1, (int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density)));
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        // Uses the last measured height, so the view should have been laid out before collapsing.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The last frame hides the view instead of setting height 0. The layout height
                    // keeps the previous frame's value until expand sets it again.
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same pace as expand: one millisecond per dp.
        animation.setDuration(Math.max(1, (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density)));
        view.startAnimation(animation);
    }

    /**
     * Opens the page in the device's browser.
     */
    public static void showWebView(Activity activity, String url) {
        // Null or empty URLs are ignored. With no app able to open the URL, startActivity throws
        // ActivityNotFoundException.
        if (activity == null || url == null || url.equals(""))
            return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /****************************************** device *****************************************/

    /**
     * Without a connection the no-internet page is shown (unless an error page already is).
     */
    public static boolean hasConnection(Context context) {
        if (isConnected(context))
            return true;
        // ActivityHttpError's static flag keeps a second error page from opening on top of one
        // already shown.
        if (!ActivityHttpError.isInForeground) {
            Intent intent = new Intent(context, ActivityHttpError.class);
            intent.putExtra(ActivityHttpError.ARG_WHICH_HTTP_ERROR, ActivityHttpError.ARG_HTTP_ERROR_NO_INTERNET);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return false;
    }

    public static boolean hasConnectionWithoutMessage() {
        // Uses the stored application context and never opens the error page.
        return isConnected(context);
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, counts as offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isAppAvailable(String packageName) {
        try {
            // Flags 0 asks only whether the package exists; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isOS64X() {
        // Any 64-bit ABI in the supported list means the device can run 64-bit code.
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    /**
     * The newest of the GPS and network providers' last fixes; null without a fix or without the
     * location permission.
     */
    public static Location getLastBestLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Both providers are read and the fix with the later timestamp wins, so a fresh
            // network fix beats a stale GPS one.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // SecurityException comes from a missing location permission, and
            // IllegalArgumentException from a provider the device lacks. Whatever was found before
            // the failure is still returned.
            Logger.e("No last location", e);
        }
        return best;
    }

    /****************************************** session *****************************************/

    public static void signOut() {
        // Saving null removes both keys: getToken then returns null, and getUserInfo returns an
        // empty account.
        SharedPreferencesHelper.getInstance().saveToken(null);
        SharedPreferencesHelper.getInstance().saveUserInfo(null);
    }

    /**
     * Subscribes this device's push player id on the server (or unsubscribes it when notifications
     * are turned off); the answer comes back as a PUSH_NOTIFICATION_SUBSCRIBE event. With
     * waitForPlayerId the call waits until the push service has the id (at app start it may not
     * have it yet); with onlyIfPlayerIdChanged nothing is sent when the server already holds it.
     */
    public static void pushNotificationSubscribe(boolean waitForPlayerId, final boolean onlyIfPlayerIdChanged) {
        if (waitForPlayerId) {
            // The handler runs once the push service has the ids, which may be after this method
            // returns.
            OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
                @Override
                public void idsAvailable(String userId, String registrationId) {
                    sendPushNotificationSubscribe(userId, onlyIfPlayerIdChanged);
                }
            });
        } else {
            // Reads the id at once. It is null when the push service has none yet, and
            // sendPushNotificationSubscribe then sends nothing.
            sendPushNotificationSubscribe(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId(), onlyIfPlayerIdChanged);
        }
    }

    private static void sendPushNotificationSubscribe(String playerId, boolean onlyIfPlayerIdChanged) {
        if (playerId == null)
            return;
        // Skips the request only when the id equals the one stored in SharedPreferencesHelper; a
        // null stored id never matches.
        if (onlyIfPlayerIdChanged && playerId.equals(SharedPreferencesHelper.getInstance().getPushNotificationPlayerId()))
            return;
        PushNotificationSubscribeRequest request = new PushNotificationSubscribeRequest();
        request.setPlayerId(playerId);
        request.setDeviceType(PushNotificationDeviceType.ANDROID);
        // Subscribe or unsubscribe follows whether notifications are enabled for the app at the
        // moment of the call.
        request.setType(NotificationManagerCompat.from(context).areNotificationsEnabled() ? PushNotificationType.SUBSCRIBE : PushNotificationType.UNSUBSCRIBE);
        ApiHelper.getDataWithoutLoader(ApiTypes.PUSH_NOTIFICATION_SUBSCRIBE, request, null, false);
    }
}
