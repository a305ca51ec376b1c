/*
 * Turns app-level request data into calls on a Retrofit-generated RestApi proxy and returns the
 * resulting RxJava Observables unchanged. Callers pass plain strings, usually in a Map keyed by
 * the server's field names. Each method wraps every value in a text/plain RequestBody, replaces
 * password fields with CommonUtils.getHashPassword output, and, where the request kind decides it,
 * picks which RestApi endpoint to call. The only shared state is the proxy built once in the
 * constructor, and as a singleton every caller goes through that one instance. No HTTP request is
 * sent here: each returned Observable performs its call when subscribed, and subscribing again
 * sends the request again, so callers own threading, retries and error handling.
 */
package com.solvero.data.api;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.solvero.data.api.response.BookMarkRes;
import com.solvero.data.api.response.BookUpcomingModel;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.BookingDetailModel;
import com.solvero.data.api.response.BookingDetails;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.CouponRes;
import com.solvero.data.api.response.CouponsData;
import com.solvero.data.api.response.FilterAmenitiesData;
import com.solvero.data.api.response.InAppNotificationResponse;
import com.solvero.data.api.response.InviteGuestsRes;
import com.solvero.data.api.response.LoginResponse;
import com.solvero.data.api.response.NewsFeedData;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.PaymentRes;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.data.api.response.SignUpResponse;
import com.solvero.data.api.response.Suggestions;
import com.solvero.data.api.response.Tax;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.AppConstants;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This helper class mainly use to hit all api reqested by user.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Proxy generated by Retrofit from the RestApi interface. It is set once in the constructor
     * and reused by every method, so all requests share the same base URL, converter and OkHttp
     * client.
     */
    private final RestApi restApi;

    /**
     * Builds the Retrofit client from the injected Gson and OkHttpClient. The RxJava2 call adapter
     * lets RestApi methods return Observables, and the Gson converter maps JSON responses onto the
     * response model classes.
     */
    @Inject
    public AppApiHelper(Gson gson, OkHttpClient okHttpClient) {
        // The base URL comes from the system property solvero.api.url when it is set, and from the
        // built-in default otherwise. Retrofit rejects a base URL whose path does not end in a
        // slash, so an override without the trailing slash makes this constructor throw.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("solvero.api.url", "https://www.app-server.example/api/v1/"))
                .client(okHttpClient)
                .build();

        // The annotations on RestApi, not this class, decide each endpoint's path and HTTP method.
        // This helper only supplies argument values in the order those methods declare.
        restApi = retrofit.create(RestApi.class);

    }


    /**
     * Takes no request data; the proxy's Observable is returned with no wrapping.
     */
    @Override
    public Observable<Suggestions> getInitalSuggestions() {
        return restApi.getInitalSuggestions();
    }

    @Override
    public Observable<Suggestions> getSuggestions(String searchQuery) {
        // The query text goes to the server unchanged, with no trimming or length check, so any
        // filtering of short or partial input has to happen in the caller.
        RequestBody searchBody = RequestBody.create(MediaType.parse("text/plain"), searchQuery);
        return restApi.getSuggestions(searchBody);
    }

    /**
     * Chooses one of four search endpoints from two inputs: category (Cities or Neighbourhoods,
     * compared case-insensitively) and type parsed as an integer (1 or 2). For example, category
     * "cities" with type "2" reaches the desk-by-city endpoint. Any other combination, such as
     * type "3", leaves the result null, so callers must check for null before subscribing. Once
     * the category matches, a non-numeric type throws NumberFormatException, and a null category
     * throws NullPointerException.
     */
    @Override
    public Observable<SearchResultRes> getSearchResult(String token, String type, String category, String city, String from_date,
                                                       String to_date, String seats, String no_hours, String priceFrom, String priceTo, String amenities, String offset) {
        // All filter values are wrapped before the branch, so the bodies are built even when no
        // endpoint is chosen; each endpoint then takes only the bodies it declares.
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), (type));
        RequestBody from_dateBody = RequestBody.create(MediaType.parse("text/plain"), (from_date));
        RequestBody to_dateBody = RequestBody.create(MediaType.parse("text/plain"), (to_date));
        RequestBody seatsBody = RequestBody.create(MediaType.parse("text/plain"), (seats));
        RequestBody cityBody = RequestBody.create(MediaType.parse("text/plain"), (city));

        // The hour count is passed only to the two room endpoints. The desk calls below omit
        // noHoursBody, so for type 2 this body is built but never sent.
        RequestBody noHoursBody = RequestBody.create(MediaType.parse("text/plain"), (no_hours));
        RequestBody priceFromBody = RequestBody.create(MediaType.parse("text/plain"), (priceFrom));
        RequestBody priceToBody = RequestBody.create(MediaType.parse("text/plain"), (priceTo));
        RequestBody amenitiesBody = RequestBody.create(MediaType.parse("text/plain"), (amenities));
        // Page size is fixed at 10 here, unlike getMapResResult, which reads limit from its map.
        // The offset is passed through exactly as given, so the caller alone decides which page is
        // requested.
        RequestBody limitBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(10));
        RequestBody offsetBody = RequestBody.create(MediaType.parse("text/plain"), offset);
        // Stays null unless one of the four branches below assigns it.
        Observable<SearchResultRes> searchResultResObservable = null;
        if (category.equalsIgnoreCase("Cities")) {
            if (Integer.parseInt(type) == 1) {
                // Room search by city; of the two city calls, only this one includes the hour
                // count.
                searchResultResObservable = restApi.getSearchResultsForRoomCity(token, typeBody, from_dateBody, to_dateBody, seatsBody,
                        cityBody, noHoursBody, priceFromBody, priceToBody, amenitiesBody, limitBody, offsetBody);

            } else if (Integer.parseInt(type) == 2) {
                // Desk search by city: the same bodies as the room call, minus the hour count.
                searchResultResObservable = restApi.getSearchResultsForDeskCity(token, typeBody, from_dateBody, to_dateBody, seatsBody,
                        cityBody, priceFromBody, priceToBody, amenitiesBody, limitBody, offsetBody);

            }

        } else if (category.equalsIgnoreCase("Neighbourhoods")) {
            if (Integer.parseInt(type) == 1) {
                // Room search by neighbourhood. cityBody is sent in the same position as for city
                // searches, because this method has no separate neighbourhood parameter.
                searchResultResObservable = restApi.getSearchResultsForRoomNeibourhood(token, typeBody, from_dateBody, to_dateBody, seatsBody,
                        cityBody, noHoursBody, priceFromBody, priceToBody, amenitiesBody, limitBody, offsetBody);

            } else if (Integer.parseInt(type) == 2) {
                // Desk search by neighbourhood; like the desk city call, it carries no hour count.
                searchResultResObservable = restApi.getSearchResultsForDeskNeibourhoods(token, typeBody, from_dateBody, to_dateBody, seatsBody,
                        cityBody, priceFromBody, priceToBody, amenitiesBody, limitBody, offsetBody);
            }

        }
        return searchResultResObservable;
    }


    @Override
    public Observable<Suggestions> getCategory() {
        return restApi.getCategory();
    }

    /**
     * Reads eight named entries from the map. map.get returns null for a missing key, so callers
     * must supply every key read here.
     */
    @Override
    public Observable<SignUpResponse> getSignUpResult(Map<String, String> map) {

        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), map.get("first_name"));
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), map.get("last_name"));
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), map.get("email"));
        RequestBody phoneNumber = RequestBody.create(MediaType.parse("text/plain"), map.get("phone_number"));
        RequestBody country = RequestBody.create(MediaType.parse("text/plain"), map.get("country"));
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), map.get("country_code"));
        // The body holds the hashed value, not the map entry. confirm_password is hashed
        // separately on the next line, so both fields leave the device in the same transformed
        // form.
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("password")));
        RequestBody confirmPassword = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("confirm_password")));

        Observable<SignUpResponse> loginResultResObservable = restApi.hitSignUp(firstName, lastName, email, phoneNumber, country, countryCode, password, confirmPassword);
        return loginResultResObservable;
    }

    /**
     * Login sends the device type, device id and FCM token along with the email and hashed
     * password. The same three device keys (type, device_id, device_token) are read again by
     * getVerifyOtpResult, logout and fcmUpdate, so one map shape serves all four.
     */
    @Override
    public Observable<LoginResponse> getLoginResult(Map<String, String> map) {
        RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody deviceID = RequestBody.create(MediaType.parse("text/plain"), map.get("device_id"));
        RequestBody fcmTokenBody = RequestBody.create(MediaType.parse("text/plain"), map.get("device_token"));
        RequestBody emailBody = RequestBody.create(MediaType.parse("text/plain"), map.get("email"));
        RequestBody passwordBody = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("password")));

        return restApi.hitLogin(deviceType, deviceID, fcmTokenBody, emailBody, passwordBody);
    }

    /**
     * Identifies the user by the user_id entry in the body rather than by a token argument, and
     * sends the same device bodies as login.
     */
    @Override
    public Observable<ResponseResult> getVerifyOtpResult(Map<String, String> map) {
        RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody deviceID = RequestBody.create(MediaType.parse("text/plain"), map.get("device_id"));
        RequestBody fcmTokenBody = RequestBody.create(MediaType.parse("text/plain"), map.get("device_token"));
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), map.get("user_id"));
        RequestBody otp = RequestBody.create(MediaType.parse("text/plain"), map.get("otp"));

        return restApi.hitVerifyOtp(deviceType, deviceID, fcmTokenBody, userId, otp);
    }

    /**
     * Only user_id is read and sent; other map entries are ignored.
     */
    @Override
    public Observable<ResponseResult> getResendOtpResult(Map<String, String> map) {

        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), map.get("user_id"));
        return restApi.hitResendOtp(userId);
    }

    /**
     * Both passwords are hashed before the branch. A type of "1" selects hitChangePwd; any other
     * value, including "2", selects hitResetPwd. Both endpoints receive the map's token as a plain
     * string. A missing type entry throws NullPointerException at the comparison.
     */
    @Override
    public Observable<ResponseResult> getChangePwdResult(Map<String, String> map) {

        RequestBody pwd = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("password")));
        RequestBody confirm_pwd = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("confirm_password")));

        Observable<ResponseResult> resultObservable;
        // The test is a string comparison, not a numeric one, so " 1" or "01" falls through to the
        // reset endpoint.
        if (map.get("type").equalsIgnoreCase("1")) {
            resultObservable = restApi.hitChangePwd(map.get("token"), pwd, confirm_pwd);
        } else {
            resultObservable = restApi.hitResetPwd(map.get("token"), pwd, confirm_pwd);
        }

        return resultObservable;
    }

    /**
     * Only the email entry is sent.
     */
    @Override
    public Observable<ResponseResult> getForgotPwdResult(Map<String, String> map) {

        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), map.get("email"));
        return restApi.hitForgotPwd(email);
    }

    /**
     * Selects the room or desk partner endpoint by comparing the map's type with
     * AppConstants.ROOM_TYPE and DESK_TYPE; any other value returns null. The room call sends the
     * hour count but no token, while the desk call sends the map's token but no hour count. So for
     * desks the hours body is built and dropped, and for rooms the token entry is ignored.
     */
    @Override
    public Observable<PartnerViewRes> getPartnerView(HashMap<String, String> map) {


        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (map.get("partner_id")));
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), (map.get("type")));
        RequestBody fromDate = RequestBody.create(MediaType.parse("text/plain"), (map.get("from_date")));
        RequestBody toDate = RequestBody.create(MediaType.parse("text/plain"), (map.get("to_date")));
        RequestBody seats = RequestBody.create(MediaType.parse("text/plain"), (map.get("seats")));

        RequestBody hours = RequestBody.create(MediaType.parse("text/plain"), (map.get("no_hours")));
        RequestBody priceFrom = RequestBody.create(MediaType.parse("text/plain"), (map.get("price_from")));
        RequestBody priceTo = RequestBody.create(MediaType.parse("text/plain"), (map.get("price_to")));
        RequestBody aminities = RequestBody.create(MediaType.parse("text/plain"), (map.get("amenities")));
        // Remains null if type matches neither constant; a missing type entry throws
        // NullPointerException in the comparison.
        Observable<PartnerViewRes> viewResObservable = null;

        if (map.get("type").equalsIgnoreCase(AppConstants.ROOM_TYPE)) {

            // Room variant: no token argument; hours are included.
            viewResObservable = restApi.getPartnerViewForRoom(partnerId, type, fromDate, toDate, seats, hours,
                    priceFrom, priceTo, aminities);
        } else if (map.get("type").equalsIgnoreCase(AppConstants.DESK_TYPE)) {

            // Desk variant: the token goes as a plain string argument, not a body.
            viewResObservable = restApi.getPartnerView(map.get("token"),partnerId, type, fromDate, toDate, seats,
                    priceFrom, priceTo, aminities);
        }

        return viewResObservable;
    }

    /**
     * The token is a separate parameter here, while the three device bodies come from the map
     * under the same keys as login.
     */
    @Override
    public Observable<ResponseResult> logout(String token, HashMap<String, String> map) {
        RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody deviceID = RequestBody.create(MediaType.parse("text/plain"), map.get("device_id"));
        RequestBody fcmTokenBody = RequestBody.create(MediaType.parse("text/plain"), map.get("device_token"));

        return restApi.logout(token, deviceType, deviceID, fcmTokenBody);
    }

    @Override
    public Observable<Tax> getTax() {
        return restApi.getTax();
    }

    /**
     * Builds the booking-summary request from the map, with the token as a separate parameter.
     * Every value, including total and coupon, is sent as text, so number formatting such as
     * decimal places is decided by whoever fills the map. Unlike getConferenceBookingDetails, no
     * hour count is sent.
     */
    @Override
    public Observable<BookingDetails> getSeatDetails(String token, HashMap<String, String> map) {
        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (map.get("partner_id")));
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), (map.get("type")));
        RequestBody fromDate = RequestBody.create(MediaType.parse("text/plain"), (map.get("from_date")));
        RequestBody toDate = RequestBody.create(MediaType.parse("text/plain"), (map.get("to_date")));
        RequestBody seats = RequestBody.create(MediaType.parse("text/plain"), (map.get("seats")));

        RequestBody total = RequestBody.create(MediaType.parse("text/plain"), (map.get("total")));
        RequestBody booking = RequestBody.create(MediaType.parse("text/plain"), (map.get("booking")));
        RequestBody coupon = RequestBody.create(MediaType.parse("text/plain"), (map.get("coupon")));
        return restApi.getSeatDetails(token, partnerId, type,
                fromDate, toDate, seats, total, booking, coupon);
    }

    /**
     * Both ids arrive as separate strings and are each wrapped in their own body; the token stays
     * a plain argument.
     */
    @Override
    public Observable<PaymentRes> getPaymentDetails(String token, String bookingId, String transactionId) {
        RequestBody bookingIdBody = RequestBody.create(MediaType.parse("text/plain"), (bookingId));

        RequestBody transactionIdBody = RequestBody.create(MediaType.parse("text/plain"), (transactionId));

        return restApi.getPaymentDetails(token, bookingIdBody, transactionIdBody);
    }

    /**
     * Conference listing: unlike getPartnerView, there is no branch on type and no token. All nine
     * map entries are sent, including the hour count, price range and amenities.
     */
    @Override
    public Observable<ConferenceViewRes> getConferenceView(HashMap<String, String> map) {
        RequestBody partnerIdBody = RequestBody.create(MediaType.parse("text/plain"), map.get("partner_id"));
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody fromDateBody = RequestBody.create(MediaType.parse("text/plain"), map.get("from_date"));
        RequestBody toDateBody = RequestBody.create(MediaType.parse("text/plain"), map.get("to_date"));
        RequestBody seatsBody = RequestBody.create(MediaType.parse("text/plain"), map.get("seats"));
        RequestBody hoursBody = RequestBody.create(MediaType.parse("text/plain"), map.get("no_hours"));
        RequestBody priceFrom = RequestBody.create(MediaType.parse("text/plain"), map.get("price_from"));
        RequestBody priceTo = RequestBody.create(MediaType.parse("text/plain"), map.get("price_to"));
        RequestBody aminities = RequestBody.create(MediaType.parse("text/plain"), map.get("amenities"));

        return restApi.getConferenceView(partnerIdBody, typeBody, fromDateBody, toDateBody, seatsBody, hoursBody,
                priceFrom, priceTo, aminities);
    }

    /**
     * Sends the same partner, type, date, seat and hour bodies as getConferenceView plus
     * conference_id, but no price range or amenities, and returns the partner-view model.
     */
    @Override
    public Observable<PartnerViewRes> getSingleConference(HashMap<String, String> map) {
        RequestBody partnerIdBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("partner_id")));
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("type")));
        RequestBody fromDateBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("from_date")));
        RequestBody toDateBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("to_date")));
        RequestBody seatsBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("seats")));

        RequestBody hoursBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("no_hours")));
        RequestBody conferenceIdBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("conference_id")));


        return restApi.getSingleConference(partnerIdBody, typeBody, fromDateBody, toDateBody, seatsBody,
                hoursBody, conferenceIdBody);
    }

    /**
     * Upcoming bookings are paged by the map's limit and offset. The map's token entry is passed
     * to the endpoint as a plain string.
     */
    @Override
    public Observable<BookUpcomingModel> getBookUpcomingData(Map<String, String> mapQuery) {
      RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("token")));
      RequestBody limit = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("limit")));
      RequestBody offset = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("offset")));
        return restApi.getBookUpcomeApiReq(mapQuery.get("token"), limit, offset);
    }

    /**
     * Chooses between plain and QR check-in by the qr_code entry. The string "0"
     * (case-insensitive) sends only the booking id to getCheckInApiReq; any other value is
     * forwarded as a second body to getCheckInApiReqForQr. For example, qr_code "0" takes the
     * plain path, while any scanned value takes the QR path. A missing qr_code entry throws
     * NullPointerException.
     */
    @Override
    public Observable<ResponseResult> getCheckInApiReq(Map<String, String> mapQuery) {
        RequestBody bookingIdBody = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("booking_id")));
        Observable<ResponseResult> resultObservable ;
         if (mapQuery.get("qr_code").equalsIgnoreCase("0")){
            resultObservable = restApi.getCheckInApiReq(mapQuery.get("token"),bookingIdBody);
        }else {
             // The qr_code string itself is sent unchanged as this body's content.
             RequestBody partnerIdBody = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("qr_code")));
             resultObservable = restApi.getCheckInApiReqForQr(mapQuery.get("token"), bookingIdBody,partnerIdBody);
         }

        return resultObservable;
    }

    /**
     * Add and remove both send only the partner id with the token; they differ only in which
     * RestApi method is called.
     */
    @Override
    public Observable<ResponseResult> getBookMarkAddApiReq(Map<String, String> mapQuery) {
        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("partner_id")));
        return restApi.getBookMarkAddRemoveApiReq(mapQuery.get("token"), partnerId);
    }

    @Override
    public Observable<ResponseResult> getBookMarkRemoveApiReq(Map<String, String> mapQuery) {
        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("partner_id")));

        return restApi.getBookMarkRemoveApiReq(mapQuery.get("token"), partnerId);
    }

    /**
     * Uses the same limit, offset and token shape as getBookUpcomingData and returns the same
     * model type.
     */
    @Override
    public Observable<BookUpcomingModel> getBookPastData(Map<String, String> mapQuery) {
        RequestBody limit = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("limit")));
        RequestBody offset = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("offset")));

        return restApi.getBookPastData(mapQuery.get("token"), limit, offset);
    }

    @Override
    public Observable<FilterAmenitiesData> getAllAmenities() {
        return restApi.getAllAmenities();
    }

    /**
     * Cancellation sends booking_id and reason_id as bodies, with the map's token as a plain
     * argument.
     */
    @Override
    public Observable<ResponseResult> getBookingUpcomeCancel(Map<String, String> mapQuery) {
        RequestBody bookingId = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("booking_id")));
        RequestBody reasonId = RequestBody.create(MediaType.parse("text/plain"), (mapQuery.get("reason_id")));

        return restApi.getBookingUpcomeCancel(mapQuery.get("token"), bookingId, reasonId);
    }

    /**
     * Only the token entry is read; any other entries in the map are ignored.
     */
    @Override
    public Observable<BookingCancelReasonsMod> getBookingReasons(Map<String, String> mapQuery) {
        return restApi.getBookingReasons(mapQuery.get("token"));
    }

    /**
     * Sends the partner id with the token; getBookingShortlistedGet is the counterpart that sends
     * no body.
     */
    @Override
    public Observable<BookMarkRes> getBookingShortlistedPost(Map<String, String> map) {
        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (map.get("partner_id")));
        return restApi.getBookingShortlistedPost(map.get("token"), partnerId);
    }

    @Override
    public Observable<BookMarkRes> getBookingShortlistedGet(String token) {
        return restApi.getBookingShortlistedGet(token);
    }


    /**
     * The friends entry is sent as one text value, so a list of guests must already be joined or
     * serialised into a single string by the caller.
     */
    @Override
    public Observable<InviteGuestsRes> sendInvitation(String token, Map<String, String> map) {
        RequestBody bookingId = RequestBody.create(MediaType.parse("text/plain"), (map.get("booking_id")));
        RequestBody friends = RequestBody.create(MediaType.parse("text/plain"), (map.get("friends")));
        return restApi.sendInvitation(token, bookingId, friends);
    }



    /**
     * Both paging values and the token come from the same map.
     */
    @Override
    public Observable<NewsFeedData> getNewsFeedList(Map<String, String> map) {
        RequestBody limit = RequestBody.create(MediaType.parse("text/plain"), (map.get("limit")));
        RequestBody offset = RequestBody.create(MediaType.parse("text/plain"), (map.get("offset")));
        return restApi.getNewsFeedList(map.get("token"), limit, offset);
    }

    /**
     * Map-view counterpart of getSearchResult, with the same four-way routing on category and
     * integer type, and the same null result when nothing matches. Every value, including token,
     * type and category, comes from the map, and limit is read from the map instead of being fixed
     * at 10. The RestApi argument order also differs: offset and limit come before city here.
     */
    @Override
    public Observable<SearchResultRes> getMapResResult(Map<String, String> map) {
        // A missing category entry makes the equalsIgnoreCase call below throw
        // NullPointerException, and a non-numeric type throws NumberFormatException once a
        // category matches.
        String  category = map.get("category");
        String token = map.get("token");
        String type = map.get("type");
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), (type));
        RequestBody from_dateBody = RequestBody.create(MediaType.parse("text/plain"), map.get("from_date"));
        RequestBody to_dateBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("to_date")));
        RequestBody seatsBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("seats")));
        RequestBody offsetBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("offset")));
        RequestBody limitBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("limit")));
        RequestBody cityBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("city")));
        RequestBody noHoursBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("no_hours")));
        RequestBody priceFromBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("price_from")));
        RequestBody priceToBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("price_to")));
        RequestBody amenitiesBody = RequestBody.create(MediaType.parse("text/plain"), (map.get("amenities")));

        // Stays null unless one of the four branches below assigns it.
        Observable<SearchResultRes> searchResultResObservable = null;
        if (category.equalsIgnoreCase("Cities")) {
            if (Integer.parseInt(type)==1){
                // Room by city: the only city variant that sends noHoursBody.
                searchResultResObservable = restApi.getMapResultsRoomCity(token, typeBody ,
                        from_dateBody, to_dateBody, seatsBody, offsetBody, limitBody, cityBody,
                        noHoursBody, priceFromBody, priceToBody, amenitiesBody);
            }else if (Integer.parseInt(type)==2){
               // Desk by city: same bodies as the room call except the hour count.
               searchResultResObservable = restApi.getMapResultsForDeskCity(token,
                       typeBody /*type of place 1 room and 2 desks*/,
                       from_dateBody /*from date*/,to_dateBody,
                       seatsBody, offsetBody /*offset*/, limitBody, cityBody /*city name*/,
                       priceFromBody,priceToBody, amenitiesBody);

            }

        }
        else if (category.equalsIgnoreCase("Neighbourhoods")){
            if (Integer.parseInt(type)==1){
                // Room by neighbourhood; cityBody fills the place slot as in the city calls.
                searchResultResObservable = restApi.getMapResultsForRoomNeibourhood(token, typeBody, from_dateBody,to_dateBody, seatsBody, offsetBody
                        , limitBody, cityBody, noHoursBody, priceFromBody, priceToBody, amenitiesBody);

            }else if (Integer.parseInt(type)==2){
                // Desk by neighbourhood, again without the hour count.
                searchResultResObservable = restApi.getMapResultsForDeskNeibourhoods(token,typeBody, from_dateBody,to_dateBody, seatsBody
                        , offsetBody, limitBody,cityBody, priceFromBody,priceToBody,amenitiesBody);

            }
        }

        return searchResultResObservable;

    }

    /**
     * Like getSeatDetails, but also sends an hour count. That count is read from the "hours" key,
     * not the "no_hours" key used by the search and view methods, so a map built for those must be
     * re-keyed or this body gets no value.
     */
    @Override
    public Observable<BookingDetails> getConferenceBookingDetails(String token, HashMap<String, String> map) {

        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (map.get("partner_id")));
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), (map.get("type")));
        RequestBody fromDate = RequestBody.create(MediaType.parse("text/plain"), (map.get("from_date")));
        RequestBody toDate = RequestBody.create(MediaType.parse("text/plain"), (map.get("to_date")));
        RequestBody seats = RequestBody.create(MediaType.parse("text/plain"), (map.get("seats")));
        RequestBody hours = RequestBody.create(MediaType.parse("text/plain"), (map.get("hours")));
        RequestBody total = RequestBody.create(MediaType.parse("text/plain"), (map.get("total")));
        RequestBody booking = RequestBody.create(MediaType.parse("text/plain"), (map.get("booking")));
        RequestBody coupon = RequestBody.create(MediaType.parse("text/plain"), (map.get("coupon")));


        return restApi.getConferenceBookingDetails(token, partnerId, type, fromDate, toDate, seats,
                hours, total, booking, coupon);
    }

    /**
     * Sends partner_id, type, total and coupon as bodies, with the token as a separate plain
     * argument.
     */
    @Override
    public Observable<CouponRes> validateCoupon(String token, HashMap<String, String> map) {

        RequestBody partnerId = RequestBody.create(MediaType.parse("text/plain"), (map.get("partner_id")));
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), (map.get("type")));
        RequestBody total = RequestBody.create(MediaType.parse("text/plain"), (map.get("total")));
        RequestBody coupon = RequestBody.create(MediaType.parse("text/plain"), (map.get("coupon")));

        return restApi.validateCoupon(token, partnerId, type, total, coupon);
    }

    /**
     * Only the token is sent; the proxy's Observable is returned as is.
     */
    @Override
    public Observable<CouponsData> getPromotioncoupons(String token) {

        return restApi.getPromotioncoupons(token);
    }

    @Override
    public Observable<ProfileRes> getProfileDataGet(String token) {
        return restApi.getProfileDataGet(token);
    }

    /**
     * Only user_interests is read; the whole selection travels as one text value.
     */
    @Override
    public Observable<UpdateProfileRes> postUpdateProfile(String token, HashMap<String, String> map) {

        RequestBody userInterest = RequestBody.create(MediaType.parse("text/plain"), map.get("user_interests"));
        return restApi.postUpdateProfile(token, userInterest);
    }

    /**
     * Only user_services is read, sent as a single text value.
     */
    @Override
    public Observable<UpdateProfileRes> updateService(String token, HashMap<String, String> map) {

        RequestBody userServices = RequestBody.create(MediaType.parse("text/plain"), map.get("user_services"));
        return restApi.updateService(token, userServices);
    }

    /**
     * Sends first and last name only; other profile fields are untouched by this call.
     */
    @Override
    public Observable<UpdateProfileRes> postUpdateEditProfile(String token, HashMap<String, String> map) {

        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), map.get("first_name"));
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), map.get("last_name"));
        return restApi.postUpdateEditProfile(token, firstName, lastName);
    }

    @Override
    public Observable<CountryList> getCountryList() {
        return restApi.getCountryList();
    }


    /**
     * Sends the same three device bodies as login and logout, under the given token.
     */
    @Override
    public Observable<ResponseResult> fcmUpdate(String token, HashMap<String, String> map) {

        RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody deviceID = RequestBody.create(MediaType.parse("text/plain"), map.get("device_id"));
        RequestBody fcmTokenBody = RequestBody.create(MediaType.parse("text/plain"), map.get("device_token"));


        return restApi.updateFcmToken(token, deviceType, deviceID, fcmTokenBody);

    }

    @Override
    public Observable<UpdateProfileRes> uploadImage(String token, File file) {


        RequestBody profileImage = RequestBody.create(MediaType.parse("image/*"), file);
        return restApi.uploadImage(token, profileImage);
    }

    /**
     * Paged like getNewsFeedList, but the token is a parameter rather than a map entry.
     */
    @Override
    public Observable<InAppNotificationResponse> getInAppNotifications(String token, Map<String, String> map) {
        RequestBody limit = RequestBody.create(MediaType.parse("text/plain"), (map.get("limit")));
        RequestBody offset = RequestBody.create(MediaType.parse("text/plain"), (map.get("offset")));
        return restApi.getInAppNotifications(token, limit, offset);
    }


    /**
     * The map's token is wrapped as a body like the other eight fields, unlike most methods here,
     * which pass the token as a plain string. getLinkedInResponse builds the same nine bodies in
     * the same order.
     */
    @Override
    public Observable<ResponseResult> getFacebookResponse(HashMap<String, String> map) {
        RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), map.get("first_name"));
        RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), map.get("last_name"));
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), map.get("email"));
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), map.get("token"));
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody social_type = RequestBody.create(MediaType.parse("text/plain"), map.get("social_type"));
        RequestBody device_id = RequestBody.create(MediaType.parse("text/plain"), map.get("device_id"));
        RequestBody device_token = RequestBody.create(MediaType.parse("text/plain"), map.get("device_token"));
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), map.get("id"));
        return restApi.getFacebookResponse(first_name, last_name, email, token, type, social_type, device_id, device_token, id);
    }

    /**
     * The booking id arrives as its own string and is wrapped alone; the token stays plain.
     */
    @Override
    public Observable<ResponseResult> deleteBooking(String token, String bookingId) {
        RequestBody bookingIdBody = RequestBody.create(MediaType.parse("text/plain"), (bookingId));
        return restApi.deleteBooking(token, bookingIdBody);
    }

    /**
     * Only booking_id is read from the map; the token comes as a separate parameter.
     */
    @Override
    public Observable<BookingDetailModel> getBookingDetails(String token, Map<String, String> map) {

        RequestBody bookingIdBody = RequestBody.create(MediaType.parse("text/plain"), map.get("booking_id"));
        return restApi.getBookingDetails(token, bookingIdBody);
    }


    /**
     * Same nine fields and argument order as getFacebookResponse; only the RestApi method differs.
     */
    @Override
    public Observable<ResponseResult> getLinkedInResponse(HashMap<String, String> map) {
        RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), map.get("first_name"));
        RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), map.get("last_name"));
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), map.get("token"));

        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), map.get("email"));
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), map.get("type"));
        RequestBody social_type = RequestBody.create(MediaType.parse("text/plain"), map.get("social_type"));
        RequestBody device_id = RequestBody.create(MediaType.parse("text/plain"), map.get("device_id"));
        RequestBody device_token = RequestBody.create(MediaType.parse("text/plain"), map.get("device_token"));
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), map.get("id"));
        return restApi.getLinkedInResponse(first_name, last_name, email, token, type, social_type, device_id, device_token, id);

    }

    /**
     * Sends ten bodies, hashing password and confirm_password as getSignUpResult does. The token
     * is wrapped as a body here too. The argument order passed to RestApi differs from the order
     * of reading: phone, password and confirmation come before token.
     */
    @Override
    public Observable<ResponseResult> socialUpdate(HashMap<String, String> map) {
        RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), map.get("first_name"));
        RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), map.get("last_name"));
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), map.get("token"));
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), (map.get("email")));
        RequestBody phoneno = RequestBody.create(MediaType.parse("text/plain"), map.get("phone_number"));
        RequestBody social_type = RequestBody.create(MediaType.parse("text/plain"), map.get("social_type"));
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("password")));
        RequestBody confirmPw = RequestBody.create(MediaType.parse("text/plain"), CommonUtils.getHashPassword(map.get("confirm_password")));
        RequestBody socialLoginId = RequestBody.create(MediaType.parse("text/plain"), map.get("id")); //social id from social platform
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), map.get("country_code"));

        return restApi.socialUpdate(first_name, last_name, email, phoneno, password, confirmPw, token, social_type, socialLoginId, countryCode);
    }

    /**
     * Four contact fields sent as text; no token is involved.
     */
    @Override
    public Observable<ResponseResult> sendContactUs(HashMap<String, String> map) {

        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), (map.get("email")));
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), (map.get("name")));
        RequestBody phoneno = RequestBody.create(MediaType.parse("text/plain"), (map.get("phone_number")));
        RequestBody msg = RequestBody.create(MediaType.parse("text/plain"), (map.get("message")));

        return restApi.sendContactUs(email,name,phoneno,msg);
    }

    /**
     * Sends the email together with the social token, social type and social id, all as bodies; no
     * password is included.
     */
    @Override
    public Observable<ResponseResult> isEmailValidate(HashMap<String, String> map) {
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), map.get("email"));
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), map.get("token"));
        RequestBody socialType = RequestBody.create(MediaType.parse("text/plain"), (map.get("social_type")));
        RequestBody socialId = RequestBody.create(MediaType.parse("text/plain"), (map.get("id")));
        return restApi.isEmailValidate(email, token,  socialType, socialId);
    }

    /**
     * Sends the old and new numbers with their prefixes. The prefix keys are camelCase
     * (oldMobileNumberPrefix, newMobileNumberPrefix), unlike the snake_case keys used everywhere
     * else, so callers must use exactly these names.
     */
    @Override
    public Observable<ResponseResult> changeMobileNumber(HashMap<String, String> map) {
        RequestBody old_phone_no = RequestBody.create(MediaType.parse("text/plain"), map.get("old_phone_number"));
        RequestBody new_phone_no = RequestBody.create(MediaType.parse("text/plain"), map.get("phone_number"));
        RequestBody old_phone_no_prefix = RequestBody.create(MediaType.parse("text/plain"),map.get("oldMobileNumberPrefix"));
        RequestBody new_phone_no_prefix = RequestBody.create(MediaType.parse("text/plain"), map.get("newMobileNumberPrefix"));

        return restApi.changeMobileNumber(map.get("token"),old_phone_no,new_phone_no,old_phone_no_prefix,new_phone_no_prefix);
    }

    /**
     * Only otp becomes a body; the map's token is passed as a plain string.
     */
    @Override
    public Observable<ResponseResult> changePhoneNumberCheckOtp(HashMap<String, String> map) {
        RequestBody otp = RequestBody.create(MediaType.parse("text/plain"), map.get("otp"));
        return restApi.changePhoneNumberCheckOtp(map.get("token"),otp);
    }

    /**
     * Only the token entry is read from the map. The user id body's content is fixed here rather
     * than taken from the map, so map entries other than token have no effect on this call.
     */
    @Override
    public Observable<ResponseResult> changePhoneNumberResendOtp(HashMap<String, String> map) {
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), "");
        return restApi.changePhoneNumberResendOtp(map.get("token"),userId);
    }

}
