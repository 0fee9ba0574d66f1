/*
 * Gathers the string keys that mark which server call a Response answers, so a screen that
 * receives every Response can pick out the ones it waits for. Each value spells out its own
 * constant's name, which keeps them all distinct. Because the screens match with equals, two
 * constants with the same text could not be told apart, and a value can be renamed only while it
 * stays unique.
 */
package com.brarorix.portal.server.api;

/**
 * The calls ApiHelper makes; each Response posted on EventBus carries one of these, and the screens
 * compare it with equals.
 */
public class ApiTypes {
    /**
     * These are static final String compile-time constants, so each is inlined where it is used,
     * and changing a value means recompiling every class that reads it.
     */
    public static final String CHECK_UPDATE = "CHECK_UPDATE";
    public static final String PUSH_NOTIFICATION_SUBSCRIBE = "PUSH_NOTIFICATION_SUBSCRIBE";
    public static final String LOGIN = "LOGIN";
    public static final String VERIFY_CODE = "VERIFY_CODE";
    /**
     * Having its own key lets a screen tell the account read right after sign-in from a plain
     * GET_ACCOUNT.
     */
    public static final String GET_ACCOUNT_AFTER_LOGIN = "GET_ACCOUNT_AFTER_LOGIN";
    public static final String GET_ACCOUNT = "GET_ACCOUNT";
    public static final String SIGNUP = "SIGNUP";
    public static final String SEND_SIGNUP_VERIFY_CODE = "SEND_SIGNUP_VERIFY_CODE";
    public static final String RESEND_VERIFY_CODE = "RESEND_VERIFY_CODE";
    public static final String FORGOT_PASSWORD = "FORGOT_PASSWORD";
    public static final String NEW_PASSWORD = "NEW_PASSWORD";
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    public static final String EDIT_PROFILE = "EDIT_PROFILE";
    public static final String GET_ALL_CITIES = "GET_ALL_CITIES";
    public static final String GET_INDIVIDUAL_CITIES = "GET_INDIVIDUAL_CITIES";
    public static final String GET_ALL_NEIGHBOURHOOD = "GET_ALL_NEIGHBOURHOOD";
    public static final String GET_ELASTIC_SEARCH = "GET_ELASTIC_SEARCH";
    public static final String GET_BOUNDARY = "GET_BOUNDARY";
    public static final String GET_INDIVIDUAL_LISTING_DETAIL = "GET_INDIVIDUAL_LISTING_DETAIL";
    public static final String UPLOAD_IMAGE = "UPLOAD_IMAGE";
    public static final String ADD_INDIVIDUAL = "ADD_INDIVIDUAL";
    public static final String UPDATE_INDIVIDUAL = "UPDATE_INDIVIDUAL";
    public static final String GET_ALL_MY_LISTINGS = "GET_ALL_MY_LISTINGS";
    public static final String GET_DELETE_INDIVIDUAL_OPTIONS = "GET_DELETE_INDIVIDUAL_OPTIONS";
    public static final String DELETE_MY_LISTINGS = "DELETE_MY_LISTINGS";
    public static final String GET_LISTING_FAV_LIST = "GET_LISTING_FAV_LIST";
    /**
     * Favourite toggles get one key per screen that can send one (map, favourites, AVM info, list,
     * detail, similar). Every started screen sees each Response, so a screen that matches only its
     * own key leaves another screen's toggle answer alone.
     */
    public static final String TOGGLE_FAV_FROM_MAP = "TOGGLE_FAV_FROM_MAP";
    public static final String TOGGLE_FAV_FROM_FAVORITE = "TOGGLE_FAV_FROM_FAVORITE";
    public static final String TOGGLE_FAV_FROM_AVM_INFO = "TOGGLE_FAV_FROM_AVM_INFO";
    public static final String GET_AVM = "GET_AVM";
    public static final String GET_AVM_BUILDINGS = "GET_AVM_BUILDINGS";
    public static final String GET_AR = "GET_AR";
    public static final String GET_LISTING_LIST = "GET_LISTING_LIST";
    public static final String TOGGLE_FAV_FROM_LIST = "TOGGLE_FAV_FROM_LIST";
    public static final String GET_SAVED_SEARCH = "GET_SAVED_SEARCH";
    public static final String UPDATE_SAVED_SEARCH = "UPDATE_SAVED_SEARCH";
    public static final String DELETE_SAVED_SEARCH = "DELETE_SAVED_SEARCH";
    public static final String GET_LISTING_DETAIL = "GET_LISTING_DETAIL";
    public static final String GET_SIMILAR_LISTINGS = "GET_SIMILAR_LISTINGS";
    public static final String GET_AGENCY_CONTACT_INFO = "GET_AGENCY_CONTACT_INFO";
    public static final String LOG_AGENCY_CALL = "LOG_AGENCY_CALL";
    public static final String TOGGLE_FAV_FROM_DETAIL = "TOGGLE_FAV_FROM_DETAIL";
    public static final String TOGGLE_FAV_FROM_SIMILAR = "TOGGLE_FAV_FROM_SIMILAR";
}
