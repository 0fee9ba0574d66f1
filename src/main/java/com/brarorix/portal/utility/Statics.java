/*
 * Holds app-wide constants: date format patterns, storage paths built from the external storage
 * root, file and package names, link strings, integer codes, image settings and one changeable
 * flag. All members are static, so they are read without an instance.
 */
package com.brarorix.portal.utility;

import android.os.Environment;

import java.io.File;

public class Statics {
    public static final String TAG = "PortalDebug";

    public static final String LOCAL_DATE_FORMAT_EN = "yyyy-MM-dd";
    /**
     * The quoted T is printed as a literal between date and time, and no time zone or fractional
     * seconds are included.
     */
    public static final String FULL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String SHOW_DATE_FORMAT_WITH_MONTH_NAME_EN = "dd MMM yyyy";
    public static final String SHOW_TIME_FORMAT_24 = "HH:mm";

    /**
     * Evaluated once when the class loads, so it keeps the storage root seen at that moment.
     */
    public static final String CAMERA_DIR_PATH = Environment.getExternalStorageDirectory() + File.separator + "DCIM/Camera";
    public static final String CTPAY_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "CTPay";
    /**
     * Refers to CTPAY_FILE_PATH, so it must stay declared after that field to be initialized
     * correctly.
     */
    public static final String CTPAY_CACHE_DIRECTORY = CTPAY_FILE_PATH + File.separator + "cache";

    /**
     * Starts with a separator and has no root, so it only forms a full path once appended to a
     * base directory.
     */
    public static final String BRARORIX_LATEST_APK_DIRECTORY = File.separator + "Brarorix_Portal";
    public static final String BRARORIX_LATEST_APK_FILENAME = "Brarorix_Portal.apk";
    public static final String BRARORIX_ARCORE_APK_FILENAME = "ARCore.apk";
    public static final String ARCORE_PACKAGE_NAME = "com.google.ar.core";


    //filters
    public static final int FILTER_OBJ_FOR_AREA = 103;
    /**
     * The integer codes 100 to 105 in this class are all distinct, so they can be told apart by
     * comparison.
     */
    public static final int FILTER_OBJ_FOR_MORE = 102;


    public static final String rolesAndConditionsUrl = "http://realty-portal.example/terms";
    public static final String privacyRolesUrl = "https://realty-portal.example/privacy-policy";
    public static final String contactUsUrl = "http://realty-portal.example/contact";
    public static final String aboutUsUrl = "http://realty-portal.example/about";
    public static final String rateUsUrl = "http://realty-portal.example/";

    /**
     * The only non-final field, so any code can change it at runtime, and readers see the last
     * value written.
     */
    public static boolean IS_AR_AVM_AVAILABLE = false;

    public static final int LOCATION_SELECTED_CITY = 100;
    public static final int LOCATION_SELECTED_NEIGHBOURHOOD = 101;
    public static final int SELECTED_IMAGES_FROM_GALLERY = 104;
    public static final int INDIVIDUAL_LISTING_EDITED = 105;

    //camera image parameters
    public static final int MAX_WIDTH_IMAGE = 1080;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;

    //Google Map constants
    public static final int MAP_DELAY_FOR_WEAK_DEVICES = 500;
}
