/*
 * Builds one Retrofit client for the older API and routes every request through a single
 * dispatcher. A public entry point hands call a type string, an optional body and an optional
 * extra array. createCall maps the type to an Api method and casts the arguments, and the enqueued
 * callback turns the outcome into a Response on EventBus. An error reply also shows the server's
 * message in a dialog when the caller is an activity or fragment. The shared client adds the
 * stored token to every request, so calls made after a login carry it without any rebuild.
 */
package com.brarorix.portal.server.api;

import com.brarorix.portal.BuildConfig;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.ResponseMessage;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.PictureApiModel;
import com.brarorix.portal.server.requests.AddIndividualRequest;
import com.brarorix.portal.server.requests.ChangePasswordRequest;
import com.brarorix.portal.server.requests.DeleteIndividualListingRequest;
import com.brarorix.portal.server.requests.EditProfileRequest;
import com.brarorix.portal.server.requests.ForgotPasswordRequest;
import com.brarorix.portal.server.requests.GetAdRequest;
import com.brarorix.portal.server.requests.GetAvmRequest;
import com.brarorix.portal.server.requests.LoginRequest;
import com.brarorix.portal.server.requests.NewPasswordRequest;
import com.brarorix.portal.server.requests.PushNotificationSubscribeRequest;
import com.brarorix.portal.server.requests.SearchRequest;
import com.brarorix.portal.server.requests.SignupRequest;
import com.brarorix.portal.server.requests.UpdateSavedSearchRequest;
import com.brarorix.portal.server.requests.VerifyCodeRequest;
import com.brarorix.portal.server.responses.AddIndividualResponse;
import com.brarorix.portal.server.responses.CheckUpdateResponse;
import com.brarorix.portal.server.responses.GetARResponse;
import com.brarorix.portal.server.responses.GetAvmBuildingsResponse;
import com.brarorix.portal.server.responses.GetAvmResponse;
import com.brarorix.portal.server.responses.EditProfileResponse;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.brarorix.portal.server.responses.GetAdResponse;
import com.brarorix.portal.server.responses.GetAgentContactResponse;
import com.brarorix.portal.server.responses.GetBoundaryResponse;
import com.brarorix.portal.server.responses.GetAllIndividualResponse;
import com.brarorix.portal.server.responses.GetDeleteIndividualOptionsResponse;
import com.brarorix.portal.server.responses.GetElasticSearchResponse;
import com.brarorix.portal.server.responses.GetFavoriteListResponse;
import com.brarorix.portal.server.responses.GetListingListResponse;
import com.brarorix.portal.server.responses.GetLocationResponse;
import com.brarorix.portal.server.responses.GetPropertyTypeResponse;
import com.brarorix.portal.server.responses.GetSavedSearchResponse;
import com.brarorix.portal.server.responses.LoginResponse;
import com.brarorix.portal.server.responses.GetSimilarListingResponse;
import com.brarorix.portal.server.responses.PushNotificationSubscribeResponse;
import com.brarorix.portal.server.responses.SendSignupVerifyCodeResponse;
import com.brarorix.portal.server.responses.VerifyCodeResponse;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Logger;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.ShowServerMessagesDialog;
import com.brarorix.portal.utility.Utility;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import network.BackendUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Makes the older screens' server calls (Retrofit, OkHttp, Gson) and posts each result on EventBus
 * as a Response{type, ok, data}; every registered screen picks its own type in onEvent. On an HTTP
 * error the data is the retrofit2.Response; on a failed connection it is null.
 * <p>
 * The last parameter of the get methods is false at every caller.
 */
public class ApiHelper {

    /**
     * The older API's endpoints, under BuildConfig.LEGACY_BASE_URL.
     */
    public interface Api {
        /**
         * The paths have no leading slash, so Retrofit appends them to the base URL's path; a path
         * starting with "/" would resolve from the host root instead.
         */
        @GET("app/check-update")
        Call<CheckUpdateResponse> checkUpdate();

        @POST("push-notification/subscribe")
        Call<PushNotificationSubscribeResponse> pushNotificationSubscribe(@Body PushNotificationSubscribeRequest request);

        /**
         * The map becomes URL query parameters and the SearchRequest the JSON body; Retrofit
         * rejects a null map or a null value inside it.
         */
        @POST("listings/search")
        Call<GetListingListResponse> getListingList(@QueryMap Map<String, String> query, @Body SearchRequest request);

        /**
         * A Void call has no body to convert, so its success reaches the screens as ok true with
         * null data; the same holds for logAd, logAgencyCall and deleteSavedSearch.
         */
        @POST("listings/{id}/favourite")
        Call<Void> toggleFavourite(@Path("id") long listingId);

        @GET("locations/cities")
        Call<GetLocationResponse> getAllCities();

        @GET("locations/individual-cities")
        Call<GetLocationResponse> getIndividualCities();

        @GET("locations/cities/{id}/neighbourhoods")
        Call<GetLocationResponse> getAllNeighbourhood(@Path("id") long cityId);

        @GET("locations/suggest")
        Call<GetElasticSearchResponse> getElasticSearch(@Query("cityId") long cityId, @Query("text") String text);

        /**
         * The reply is a bare JSON array, which Gson reads straight into the ArrayList.
         */
        @GET("locations/{id}/boundary")
        Call<ArrayList<GetBoundaryResponse>> getBoundary(@Path("id") long locationId, @Query("type") String sectorType);

        @POST("ads")
        Call<GetAdResponse> getAd(@Body GetAdRequest request);

        @POST("ads/{id}/log")
        Call<Void> logAd(@Path("id") Long adId);

        @POST("account/login")
        Call<LoginResponse> login(@Body LoginRequest request);

        @POST("account/login/verify")
        Call<VerifyCodeResponse> verifyCode(@Body VerifyCodeRequest request);

        @GET("account")
        Call<GetAccountResponse> getAccount();

        @PUT("account")
        Call<EditProfileResponse> editProfile(@Body EditProfileRequest request);

        @POST("account/register")
        Call<ResponseMessage> signup(@Body SignupRequest request);

        /**
         * Retrofit URL-encodes path values, so a code or number with reserved characters stays one
         * path segment.
         */
        @POST("account/activate/{code}")
        Call<SendSignupVerifyCodeResponse> sendSignupVerifyCode(@Path("code") String code);

        @POST("account/resend-code/{mobile}")
        Call<ResponseMessage> resendVerifyCode(@Path("mobile") String mobile);

        @POST("account/reset-password/init")
        Call<ResponseMessage> forgotPassword(@Body ForgotPasswordRequest request);

        @POST("account/reset-password/finish")
        Call<ResponseMessage> newPassword(@Body NewPasswordRequest request);

        @POST("account/change-password")
        Call<ResponseMessage> changePassword(@Body ChangePasswordRequest request);

        @GET("listings/favourites")
        Call<GetFavoriteListResponse> getFavourites(@QueryMap Map<String, String> query);

        @GET("listings/mine")
        Call<GetAllIndividualResponse> getMyListings(@QueryMap Map<String, String> query);

        /**
         * Returns the listing model itself, the same type getListingDetail returns for any
         * listing.
         */
        @GET("listings/mine/{id}")
        Call<ListingContentApiModel.Listing> getMyListing(@Path("id") long listingId);

        @POST("listings/mine")
        Call<AddIndividualResponse> addMyListing(@Body AddIndividualRequest request);

        @PUT("listings/mine/{id}")
        Call<ResponseMessage> updateMyListing(@Path("id") long listingId, @Body AddIndividualRequest request);

        @GET("listings/mine/{id}/delete-options")
        Call<GetDeleteIndividualOptionsResponse> getDeleteOptions(@Path("id") long listingId);

        @HTTP(method = "DELETE", path = "listings/mine/{id}", hasBody = true)
        Call<ResponseMessage> deleteMyListing(@Path("id") long listingId, @Body DeleteIndividualListingRequest request);

        /** The property types of a land use (LanduseType.Id). */
        @GET("listings/property-types")
        Call<ArrayList<GetPropertyTypeResponse>> getPropertyTypes(@Query("landuseTypeId") int landuseTypeId);

        /** A photo to BuildConfig.UPLOAD_BASE_URL, with what it is for and the language. */
        @Multipart
        @POST
        Call<ArrayList<PictureApiModel>> uploadImage(@Url String url, @Part MultipartBody.Part file, @Part("type") RequestBody type, @Part("lang") RequestBody lang);

        @GET("listings/{id}")
        Call<ListingContentApiModel.Listing> getListingDetail(@Path("id") long listingId);

        @GET("listings/{id}/similar")
        Call<GetSimilarListingResponse> getSimilarListings(@Path("id") long listingId);

        @GET("listings/{id}/contacts")
        Call<GetAgentContactResponse> getAgencyContactInfo(@Path("id") long listingId);

        @POST("listings/{id}/call-log")
        Call<Void> logAgencyCall(@Path("id") long listingId, @Query("orgId") Long orgId);

        @POST("avm")
        Call<GetAvmResponse> getAvm(@Body GetAvmRequest request);

        @GET("avm/buildings/{id}")
        Call<GetAvmBuildingsResponse> getAvmBuildings(@Path("id") long buildingId);

        /**
         * The point goes as the single location parameter, and the map adds any number of others
         * beside it.
         */
        @GET("ar/points")
        Call<ArrayList<GetARResponse>> getAr(@Query("location") String point, @QueryMap Map<String, String> type);

        @GET("saved-searches")
        Call<GetSavedSearchResponse> getSavedSearch(@QueryMap Map<String, String> query);

        /**
         * The PUT answers with a single saved search, not the page type the GET returns.
         */
        @PUT("saved-searches")
        Call<GetSavedSearchResponse.SavedSearchContent> updateSavedSearch(@Body UpdateSavedSearchRequest request);

        @DELETE("saved-searches/{id}")
        Call<Void> deleteSavedSearch(@Path("id") long searchId);
    }

    /**
     * Created once when ApiHelper is first loaded and shared by every call, so the interceptor,
     * converter and executor below apply to all of them.
     */
    public static Api api = createApi();

    private static Api createApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The full URL Retrofit built, with base, path and query together, goes
                    // through BackendUrl.of, and its result becomes the request's URL.
                    request = request.newBuilder().url(BackendUrl.of(request.url().toString())).build();
                    String token = SharedPreferencesHelper.getInstance().getToken();
                    // An absent or empty token sends the request with no Authorization header;
                    // header() replaces any such header already set.
                    if (token != null && !token.equals(""))
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    return chain.proceed(request);
                })
                .build();
        // Retrofit needs the base URL to end with "/", and build throws otherwise.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.LEGACY_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Results reach the screens on the main thread, as Retrofit delivers them on Android
                // (a screen asks in onCreate and registers on EventBus in onStart).
                .callbackExecutor(command -> Utility.getUiHandler().post(command))
                .build()
                .create(Api.class);
    }

    /**
     * The body is passed and extra is null, so these overloads only suit types whose case reads no
     * extra. A type such as GET_LISTING_DETAIL sent this way throws NullPointerException in
     * createCall before anything is sent.
     */
    public static void getData(BaseActivity caller, String type, Object body, boolean flag) {
        call(caller, type, body, null);
    }

    /**
     * The fragment becomes the caller, so an error reply shows its dialog through the fragment.
     */
    public static void getData(BaseFragment caller, String type, Object body, boolean flag) {
        call(caller, type, body, null);
    }

    /**
     * extra holds the ids, maps, files and parts that do not travel as the body, in the order each
     * case reads them; body may be null for a case that does not read it.
     */
    public static void getDataWithExtra(BaseActivity caller, String type, Object body, Object[] extra, boolean flag) {
        call(caller, type, body, extra);
    }

    public static void getDataWithExtra(BaseFragment caller, String type, Object body, Object[] extra, boolean flag) {
        call(caller, type, body, extra);
    }

    /**
     * A call made for no screen: its errors show no message.
     */
    public static void getDataWithoutLoader(String type, Object body, Object[] extra, boolean flag) {
        // The null caller matches neither instanceof check in call, so the dialog step is skipped
        // while the Response is still posted.
        call(null, type, body, extra);
    }

    @SuppressWarnings("unchecked")
    private static Call<?> createCall(String type, Object body, Object[] extra) {
        // A String switch compares with equals, so a type must match an ApiTypes constant exactly,
        // and a null type throws NullPointerException before any case.
        switch (type) {
            case ApiTypes.CHECK_UPDATE:
                return api.checkUpdate();
            case ApiTypes.PUSH_NOTIFICATION_SUBSCRIBE:
                return api.pushNotificationSubscribe((PushNotificationSubscribeRequest) body);
            case ApiTypes.GET_LISTING_LIST:
                // This case reads both the query map from extra[0] and the search from body.
                return api.getListingList((Map<String, String>) extra[0], (SearchRequest) body);
            // Six types share one endpoint. Because the posted Response carries the type passed
            // in, each screen can tell its own toggle's answer from another screen's.
            case ApiTypes.TOGGLE_FAV_FROM_LIST:
            case ApiTypes.TOGGLE_FAV_FROM_MAP:
            case ApiTypes.TOGGLE_FAV_FROM_FAVORITE:
            case ApiTypes.TOGGLE_FAV_FROM_AVM_INFO:
            case ApiTypes.TOGGLE_FAV_FROM_DETAIL:
            case ApiTypes.TOGGLE_FAV_FROM_SIMILAR:
                // extra[0] must be a boxed Long. An Integer there throws ClassCastException, and
                // null throws NullPointerException on unboxing, both in the caller's thread before
                // anything is enqueued.
                return api.toggleFavourite((Long) extra[0]);
            case ApiTypes.GET_ALL_CITIES:
                return api.getAllCities();
            case ApiTypes.GET_INDIVIDUAL_CITIES:
                return api.getIndividualCities();
            case ApiTypes.GET_ALL_NEIGHBOURHOOD:
                return api.getAllNeighbourhood((Long) extra[0]);
            case ApiTypes.GET_ELASTIC_SEARCH:
                // extra[0] is the city id and extra[1] the typed text.
                return api.getElasticSearch((Long) extra[0], (String) extra[1]);
            case ApiTypes.GET_BOUNDARY:
                // extra[1] may be any object and is sent as its String.valueOf form; an Integer 2,
                // for example, goes as type=2.
                return api.getBoundary((Long) extra[0], String.valueOf(extra[1]));
            case ApiTypes.LOGIN:
                return api.login((LoginRequest) body);
            case ApiTypes.VERIFY_CODE:
                return api.verifyCode((VerifyCodeRequest) body);
            case ApiTypes.GET_ACCOUNT:
            // Two types fetch the same account, and the type in the posted Response tells the two
            // requests apart.
            case ApiTypes.GET_ACCOUNT_AFTER_LOGIN:
                return api.getAccount();
            case ApiTypes.EDIT_PROFILE:
                return api.editProfile((EditProfileRequest) body);
            case ApiTypes.SIGNUP:
                return api.signup((SignupRequest) body);
            case ApiTypes.SEND_SIGNUP_VERIFY_CODE:
                // The code, or for RESEND_VERIFY_CODE the mobile number, comes as a String in
                // extra[0] and becomes the path segment.
                return api.sendSignupVerifyCode((String) extra[0]);
            case ApiTypes.RESEND_VERIFY_CODE:
                return api.resendVerifyCode((String) extra[0]);
            case ApiTypes.FORGOT_PASSWORD:
                return api.forgotPassword((ForgotPasswordRequest) body);
            case ApiTypes.NEW_PASSWORD:
                return api.newPassword((NewPasswordRequest) body);
            case ApiTypes.CHANGE_PASSWORD:
                return api.changePassword((ChangePasswordRequest) body);
            case ApiTypes.GET_LISTING_FAV_LIST:
                return api.getFavourites((Map<String, String>) extra[0]);
            case ApiTypes.GET_ALL_MY_LISTINGS:
                return api.getMyListings((Map<String, String>) extra[0]);
            case ApiTypes.GET_INDIVIDUAL_LISTING_DETAIL:
                return api.getMyListing((Long) extra[0]);
            case ApiTypes.ADD_INDIVIDUAL:
                return api.addMyListing((AddIndividualRequest) body);
            case ApiTypes.UPDATE_INDIVIDUAL:
                // The body argument is not read here; the listing id and the request both come
                // from extra, in that order.
                return api.updateMyListing((Long) extra[0], (AddIndividualRequest) extra[1]);
            case ApiTypes.GET_DELETE_INDIVIDUAL_OPTIONS:
                return api.getDeleteOptions((Long) extra[0]);
            case ApiTypes.DELETE_MY_LISTINGS:
                // As with UPDATE_INDIVIDUAL, the id and the request both come from extra.
                return api.deleteMyListing((Long) extra[0], (DeleteIndividualListingRequest) extra[1]);
            case ApiTypes.UPLOAD_IMAGE: {
                File file = (File) extra[0];
                // The file goes as form part "file" under its own name and is always typed
                // image/jpeg, whatever it holds; its bytes are read when the request is written,
                // not here.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file));
                // The absolute upload URL takes the place of the base URL for this call only;
                // extra[1] and extra[2] must already be the type and lang RequestBody parts.
                return api.uploadImage(BuildConfig.UPLOAD_BASE_URL, part, (RequestBody) extra[1], (RequestBody) extra[2]);
            }
            case ApiTypes.GET_LISTING_DETAIL:
                return api.getListingDetail((Long) extra[0]);
            case ApiTypes.GET_SIMILAR_LISTINGS:
                return api.getSimilarListings((Long) extra[0]);
            case ApiTypes.GET_AGENCY_CONTACT_INFO:
                return api.getAgencyContactInfo((Long) extra[0]);
            case ApiTypes.LOG_AGENCY_CALL:
                // extra[1] is cast to Long without unboxing, so it may be null, which leaves orgId
                // out.
                return api.logAgencyCall((Long) extra[0], (Long) extra[1]);
            case ApiTypes.GET_AVM:
                return api.getAvm((GetAvmRequest) body);
            case ApiTypes.GET_AVM_BUILDINGS:
                return api.getAvmBuildings((Long) extra[0]);
            case ApiTypes.GET_AR:
                // extra[0] is the point string and extra[1] the extra query map.
                return api.getAr((String) extra[0], (Map<String, String>) extra[1]);
            case ApiTypes.GET_SAVED_SEARCH:
                return api.getSavedSearch((Map<String, String>) extra[0]);
            case ApiTypes.UPDATE_SAVED_SEARCH:
                return api.updateSavedSearch((UpdateSavedSearchRequest) body);
            case ApiTypes.DELETE_SAVED_SEARCH:
                return api.deleteSavedSearch((Long) extra[0]);
            default:
                // Thrown in the caller's thread from call, so nothing is enqueued and no Response
                // is posted for an unknown type.
                throw new IllegalArgumentException("No call for " + type);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void call(final Object caller, final String type, Object body, Object[] extra) {
        // A raw Call lets one callback serve every return type; the body keeps whatever type Gson
        // made for that endpoint.
        Call call = createCall(type, body, extra);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                // isSuccessful covers codes 200 to 299; body() can be null, as for the Void
                // endpoints or a 204 reply.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new Response(type, true, response.body()));
                } else {
                    // Read before the Response goes out. string() consumes the error body, so a
                    // screen holding the retrofit2.Response can still read its code and headers
                    // but not that body.
                    final ResponseMessage message = errorMessage(response);
                    final int code = response.code();
                    Logger.e(type + " failed with HTTP " + code + ": " + message);
                    // Posted, so the dialog comes after the screen has handled the failed Response below.
                    Utility.getUiHandler().post(() -> {
                        // Any caller that is neither an activity nor a fragment, null included,
                        // gets no dialog; code and message are final so the lambda can capture
                        // them.
                        if (caller instanceof BaseActivity)
                            ShowServerMessagesDialog.showDialog((BaseActivity) caller, code, message);
                        else if (caller instanceof BaseFragment)
                            ShowServerMessagesDialog.showDialog((BaseFragment) caller, code, message);
                    });
                    // The whole retrofit2.Response is the data, so a screen reads a code such as
                    // 401 or 404 from its code().
                    EventBus.getDefault().post(new Response(type, false, response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Reached when no HTTP answer arrives, and also when a 2xx body fails to convert.
                // Both reach the screens as ok false with null data, and neither shows a dialog.
                Logger.e(type + " failed", t);
                EventBus.getDefault().post(new Response(type, false, null));
            }
        });
    }

    /**
     * The server's error body, or null when it has none that parses.
     */
    private static ResponseMessage errorMessage(retrofit2.Response<?> response) {
        // Any failure while reading or parsing, such as an HTML error page that is not JSON, is
        // caught and gives null rather than reaching the callback.
        try {
            // The whole body is read as text first, then a fresh default Gson maps the JSON
            // object's status and message by name.
            return new Gson().fromJson(response.errorBody().string(), ResponseMessage.class);
        } catch (Exception e) {
            return null;
        }
    }
}
