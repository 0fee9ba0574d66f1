/*
 * Declares the typed keys under which the settings are stored, each built once in the static block
 * from its string name; all hold strings except one, which holds a Long.
 */
package app.settings;

import androidx.datastore.preferences.core.Preferences.Key;

public abstract class PreferenceKeys {
    public static final Key<String> phoneNumberKey;
    /**
     * Read through getLongValueFromDatastore, which hands the stored value, or null, to a
     * callback.
     */
    public static final Key<Long> postponeUpdateTimeKey;
    public static final Key<String> phoneNumberAliasKey;
    public static final Key<String> scrambledKey;
    public static final Key<String> accessTokenKey;
    public static final Key<String> refreshTokenKey;
    public static final Key<String> expirationTimeKey;
    public static final Key<String> organizationKey;
    public static final Key<String> userRoleKey;
    public static final Key<String> beforeLoggedInKey;
    public static final Key<String> newAdHomeAddImageKey;

    static {
        String name;

        // Stored values are found by these names, so renaming one leaves data saved under the old
        // name unread.
        name = "phone_number";
        phoneNumberKey = new Key<>(name);
        name = "postpone_update_time";
        postponeUpdateTimeKey = new Key<>(name);
        // This name repeats phoneNumberKey's, so both keys address one stored entry.
        name = "phone_number";
        phoneNumberAliasKey = new Key<>(name);
        // The name is used exactly as written.
        name = "fing3Cc#4a!!w&^8^";
        scrambledKey = new Key<>(name);
        name = "access_token";
        accessTokenKey = new Key<>(name);
        name = "refresh_token";
        refreshTokenKey = new Key<>(name);
        name = "expiration_time";
        expirationTimeKey = new Key<>(name);
        name = "organization";
        organizationKey = new Key<>(name);
        name = "user_role";
        userRoleKey = new Key<>(name);
        name = "before_logged_in";
        beforeLoggedInKey = new Key<>(name);
        name = "new_ad_home_add_image";
        newAdHomeAddImageKey = new Key<>(name);
    }
}
