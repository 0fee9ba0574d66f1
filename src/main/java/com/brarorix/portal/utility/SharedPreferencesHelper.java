/*
 * Reads and writes single values under fixed keys in one private preferences file. getInstance
 * builds the helper over Utility's context, so Utility.setContext must have run before any call.
 * Each save uses apply, which updates the in-memory values at once and writes the file in the
 * background. Passing null removes the key, so the matching getter falls back to its default. The
 * account is kept as Gson JSON of GetAccountResponse.
 */
package com.brarorix.portal.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarorix.portal.enums.LanguageType;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.google.gson.Gson;

/**
 * The older screens' stored state (sign-in token, account, push player id, sign-up number, default
 * search city), in the app's shared preferences.
 */
public class SharedPreferencesHelper {
    private static final String PREFERENCES_NAME = "portal";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_PUSH_NOTIFICATION_PLAYER_ID = "pushNotificationPlayerId";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SIGN_UP_PHONE_NUMBER = "signUpPhoneNumber";
    private static final String KEY_DEFAULT_CITY_ID_FOR_SEARCH = "defaultCityIdForSearch";
    private static final String KEY_DEFAULT_CITY_NAME_FOR_SEARCH = "defaultCityNameForSearch";

    /**
     * Shared helper, replaced whenever Utility holds a different context object.
     */
    private static SharedPreferencesHelper instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SharedPreferencesHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The helper over Utility's context (a new one when that context changes).
     */
    public static synchronized SharedPreferencesHelper getInstance() {
        // Compared by reference, so any new context object builds a fresh helper. Both read the
        // same named file, so stored values carry over.
        if (instance == null || instance.context != Utility.getContext())
            instance = new SharedPreferencesHelper(Utility.getContext());
        return instance;
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Never null: without a stored account an empty one is returned.
     */
    public GetAccountResponse getUserInfo() {
        // Null means no account was saved or signOut removed it.
        String json = preferences.getString(KEY_USER_INFO, null);
        if (json == null)
            return new GetAccountResponse();
        return new Gson().fromJson(json, GetAccountResponse.class);
    }

    public void saveUserInfo(GetAccountResponse userInfo) {
        // A null account is written as a null string, which removes the key, so getUserInfo
        // returns an empty account afterwards.
        preferences.edit().putString(KEY_USER_INFO, userInfo == null ? null : new Gson().toJson(userInfo)).apply();
    }

    public String getPushNotificationPlayerId() {
        return preferences.getString(KEY_PUSH_NOTIFICATION_PLAYER_ID, null);
    }

    public void savePushNotificationPlayerId(String playerId) {
        preferences.edit().putString(KEY_PUSH_NOTIFICATION_PLAYER_ID, playerId).apply();
    }

    public String getLanguage() {
        // Persian when nothing is stored; Utility.setDirection compares this value with
        // LanguageType.FA.
        return preferences.getString(KEY_LANGUAGE, LanguageType.FA);
    }

    public String getSignUpPhoneNumber() {
        return preferences.getString(KEY_SIGN_UP_PHONE_NUMBER, null);
    }

    public void setSignUpPhoneNumber(String phoneNumber) {
        preferences.edit().putString(KEY_SIGN_UP_PHONE_NUMBER, phoneNumber).apply();
    }

    public long getDefaultCityIdForSearch() {
        // 0 when no city is stored.
        return preferences.getLong(KEY_DEFAULT_CITY_ID_FOR_SEARCH, 0);
    }

    public void setDefaultCityIdForSearch(long cityId) {
        preferences.edit().putLong(KEY_DEFAULT_CITY_ID_FOR_SEARCH, cityId).apply();
    }

    public String getDefaultCityNameForSearch() {
        // Empty string, not null, when unset.
        return preferences.getString(KEY_DEFAULT_CITY_NAME_FOR_SEARCH, "");
    }

    public void setDefaultCityNameForSearch(String cityName) {
        preferences.edit().putString(KEY_DEFAULT_CITY_NAME_FOR_SEARCH, cityName).apply();
    }
}
