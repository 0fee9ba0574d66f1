/*
 * Read-only response made of two static nested holders: one holds update details and a feature
 * list, the other two availability flags. No field is assigned in the class, so all values come
 * from outside it.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class CheckUpdateResponse {

    private AndroidB2C android_b2c;
    private Settings settings;

    public AndroidB2C getAndroid_b2c() {
        return android_b2c;
    }

    public Settings getSettings() {
        return settings;
    }

    public static class AndroidB2C {
        /**
         * The version codes are strings, so comparing them as text puts "10" before "9"; parse
         * them first if a numeric comparison is needed.
         */
        private String update_version_code;
        private String force_update_version_code;
        private String download_link;
        private ArrayList<String> features;

        public String getUpdate_version_code() {
            return update_version_code;
        }

        public String getForce_update_version_code() {
            return force_update_version_code;
        }

        public String getDownload_link() {
            return download_link;
        }

        public ArrayList<String> getFeatures() {
            return features;
        }
    }

    public static class Settings {
        /**
         * These are boxed Booleans, so a null value throws a NullPointerException if it is unboxed
         * to boolean.
         */
        private Boolean isAppAvailable;
        private Boolean isArAvmAvailable;

        public Boolean getIsAppAvailable() {
            return isAppAvailable;
        }

        public Boolean getIsArAvmAvailable() {
            return isArAvmAvailable;
        }
    }
}
