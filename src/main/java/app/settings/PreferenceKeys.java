package app.settings;

import y3.e_2;

/**
 * Key objects for the settings store. Each key is addressed only by its name, so renaming a key
 * string orphans any value already saved under the old name.
 */
public abstract class PreferenceKeys {
    public static final e_2 phoneNumberKey;
    public static final e_2 postponeUpdateTimeKey;
    public static final e_2 phoneNumberAliasKey;
    public static final e_2 scrambledKey;
    public static final e_2 accessTokenKey;
    public static final e_2 refreshTokenKey;
    public static final e_2 expirationTimeKey;
    public static final e_2 organizationKey;
    public static final e_2 userRoleKey;
    public static final e_2 beforeLoggedInKey;
    public static final e_2 newAdHomeAddImageKey;

    static {
        String name;

        name = "phone_number";
        phoneNumberKey = new e_2(name);
        name = "postpone_update_time";
        postponeUpdateTimeKey = new e_2(name);
        // This reuses the name "phone_number", so phoneNumberAliasKey and phoneNumberKey read and
        // write the same stored entry.
        name = "phone_number";
        phoneNumberAliasKey = new e_2(name);
        // Kept exactly as written. Any change to this name loses access to whatever is stored
        // under it.
        name = "fing3Cc#4a!!w&^8^";
        scrambledKey = new e_2(name);
        name = "access_token";
        accessTokenKey = new e_2(name);
        name = "refresh_token";
        refreshTokenKey = new e_2(name);
        name = "expiration_time";
        expirationTimeKey = new e_2(name);
        name = "organization";
        organizationKey = new e_2(name);
        name = "user_role";
        userRoleKey = new e_2(name);
        name = "before_logged_in";
        beforeLoggedInKey = new e_2(name);
        name = "new_ad_home_add_image";
        newAdHomeAddImageKey = new e_2(name);
    }
}
