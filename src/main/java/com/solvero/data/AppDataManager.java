/*
 * Serves as the single data facade for the rest of the app, routing each request to one of three
 * injected helpers. Network calls go to ApiHelper and come back as RxJava Observables, user and
 * device settings go to PrefsHelper, and cached records go to DbHelper. Most methods forward their
 * arguments unchanged and return the helper's result. The save methods first ask DbHelper whether
 * a table is empty, then use concatMap to chain either an insert or an update. updateUserInfo
 * writes a whole session's preference values in one pass, and setUserAsLoggedOut reuses it to
 * reset them.
 */
package com.solvero.data;

import android.content.Context;
import android.location.Location;

import com.solvero.data.api.ApiHelper;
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
import com.solvero.data.db.DbHelper;
import com.solvero.data.db.model.BookingPast;
import com.solvero.data.db.model.BookingUpcome;
import com.solvero.data.db.model.ProfileInfo;
import com.solvero.data.db.model.Shortlisted;
import com.solvero.data.prefs.PrefsHelper;
import com.solvero.di.ApplicationContext;
import com.solvero.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Local store behind the shortlisted, profile-info and booking methods at the bottom of the
     * class.
     */
    private final DbHelper mDbHelper;
    /**
     * Key-value store behind the session getters and setters; updateUserInfo and
     * setUserAsLoggedOut write through it one field at a time.
     */
    private final PrefsHelper mPrefsHelper;
    /**
     * Remote API client; calls to it pass the same arguments through, and the returned Observable
     * goes back to the caller unchanged.
     */
    private final ApiHelper mApiHelper;


    /**
     * Called by Dagger with the four bindings in this order; the fields are final, so the helpers
     * cannot be swapped after construction.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PrefsHelper prefsHelper,
                          DbHelper dbHelper,
                          ApiHelper apiHelper) {
        mContext = context;
        mPrefsHelper=prefsHelper;
        mDbHelper = dbHelper;
        mApiHelper = apiHelper;
    }

    /**
     * getInitalSuggestions sends no query, unlike getSuggestions below, which passes the typed
     * search text on to the API.
     */
    @Override
    public Observable<Suggestions> getInitalSuggestions() {
        return mApiHelper.getInitalSuggestions();
    }

    @Override
    public Observable<Suggestions> getSuggestions(String searchQuery) {
        return mApiHelper.getSuggestions(searchQuery);
    }

    /**
     * All twelve string parameters are forwarded by position, so a caller that swaps two
     * neighbours such as from_date and to_date sends a wrong query without any compile error; the
     * order must stay aligned with ApiHelper.
     */
    @Override
    public Observable<SearchResultRes> getSearchResult(String token,String type, String category, String city, String from_date, String to_date, String seats, String no_hours, String priceFrom, String priceTo, String amenities,String offset) {
        return mApiHelper.getSearchResult(token,type, category, city, from_date, to_date, seats, no_hours, priceFrom, priceTo, amenities,offset);
    }

    @Override
    public Observable<Suggestions> getCategory() {
        return mApiHelper.getCategory();
    }
    /**
     * The stored mode comes back as an int while the setter takes a LoggedInMode enum, so any
     * conversion between them happens inside PrefsHelper.
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        return mPrefsHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPrefsHelper.setCurrentUserLoggedInMode(mode);
    }

    /**
     * setUserAsLoggedOut writes -1 here through setCurrentUserId below.
     */
    @Override
    public int getCurrentUserId() {
        return mPrefsHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(int userId) {
        mPrefsHelper.setCurrentUserId(userId);
    }

    @Override
    public String getCurrentUserName() {
        return mPrefsHelper.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefsHelper.setCurrentUserName(userName);
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefsHelper.getCurrentUserEmail();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefsHelper.setCurrentUserEmail(email);
    }

    /**
     * Token read back from preferences; callers of the authorized API methods below, such as
     * logout or getSeatDetails, pass it in as the authorization argument themselves, since no
     * method in this class reads it for them.
     */
    @Override
    public String getAccessToken() {
        return mPrefsHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefsHelper.setAccessToken(accessToken);
    }

    /**
     * Phone number is a boxed Long; on logout it is set to AppConstants.LONG_NULL rather than to
     * null.
     */
    @Override
    public Long getCurrentPhoneNo() {
        return mPrefsHelper.getCurrentPhoneNo();
    }

    @Override
    public void setCurrentPhoneNo(Long phoneno) {
        mPrefsHelper.setCurrentPhoneNo(phoneno);
    }

    @Override
    public String getProfileImage() {
        return mPrefsHelper.getProfileImage();
    }

    @Override
    public void setProfileImage(String image) {
        mPrefsHelper.setProfileImage(image);
    }

    @Override
    public String getCountry() {
        return mPrefsHelper.getCountry();
    }

    @Override
    public void setCountry(String country) {
        mPrefsHelper.setCountry(country);
    }

    /**
     * Authentication calls take the request fields as a string map and return the server's parsed
     * response without touching stored session data; saving the session is left to updateUserInfo.
     */
    @Override
    public Observable<SignUpResponse> getSignUpResult(Map<String, String> mapQuery) {
        return mApiHelper.getSignUpResult(mapQuery);
        }

    @Override
    public Observable<LoginResponse> getLoginResult(Map<String, String> mapQuery) {
        return mApiHelper.getLoginResult(mapQuery);
    }

    @Override
    public Observable<ResponseResult> getVerifyOtpResult(Map<String, String> mapQuery) {
        return mApiHelper.getVerifyOtpResult(mapQuery);
    }

    @Override
    public Observable<ResponseResult> getResendOtpResult(Map<String, String> mapQuery) {
        return mApiHelper.getResendOtpResult(mapQuery);
    }

    @Override
    public Observable<ResponseResult> getChangePwdResult(Map<String, String> mapQuery) {
        return mApiHelper.getChangePwdResult(mapQuery);
    }

    @Override
    public Observable<ResponseResult> getForgotPwdResult(Map<String, String> mapQuery) {
        return mApiHelper.getForgotPwdResult(mapQuery);
    }


    /**
     * Venue views and the booking flow follow; some take a HashMap and some a Map, and the
     * authorized ones take the token as a separate first argument.
     */
    @Override
    public Observable<PartnerViewRes> getPartnerView(HashMap<String, String> params) {
        return mApiHelper.getPartnerView(params);
    }

    /**
     * Server-side logout only; local session values stay in place until setUserAsLoggedOut is
     * called.
     */
    @Override
    public Observable<ResponseResult> logout(String authorization,HashMap<String, String> params) {
        return mApiHelper.logout(authorization,params);
    }

    @Override
    public Observable<Tax> getTax() {
        return mApiHelper.getTax();
    }

    @Override
    public Observable<BookingDetails> getSeatDetails(String authorization, HashMap<String, String> params) {
        return mApiHelper.getSeatDetails(authorization,params);
    }

    /**
     * Both ids go to the API as given, with no checks at this layer.
     */
    @Override
    public Observable<PaymentRes> getPaymentDetails(String authorization, String bookingId, String merchantTransactionId) {
        return mApiHelper.getPaymentDetails(authorization,bookingId,merchantTransactionId);
    }

    @Override
    public Observable<BookUpcomingModel> getBookUpcomingData(Map<String, String> rawMap) {
        return mApiHelper.getBookUpcomingData(rawMap);
    }

    @Override
    public Observable<ConferenceViewRes> getConferenceView(HashMap<String, String> params) {
        return mApiHelper.getConferenceView(params);
    }

    @Override
    public Observable<PartnerViewRes> getSingleConference(HashMap<String, String> params) {
        return mApiHelper.getSingleConference(params);
    }


    /**
     * Clears the session through the nine-argument updateUserInfo: token, name, email, image,
     * country and referral code become null, the id becomes -1, the phone becomes
     * AppConstants.LONG_NULL and the mode becomes LOGGED_IN_MODE_LOGGED_OUT.
     */
    @Override
    public void setUserAsLoggedOut() {
        updateUserInfo(
                null,-1,
                LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT,
                null, null, AppConstants.LONG_NULL,null,null
        ,null);
    }

    /**
     * Writes each of the nine values through its own setter, in parameter order; a newly stored
     * session field must be added both here and to the setUserAsLoggedOut call above, or logout
     * will leave it behind.
     */
    @Override
    public void updateUserInfo(String accessToken,int userId, LoggedInMode loggedInMode,
                                       String userName, String email, Long phoneNo,String image,String country,String selfReferalCode) {
        setAccessToken(accessToken);
        setCurrentUserId(userId);
        setCurrentUserLoggedInMode(loggedInMode);
        setCurrentUserName(userName);
        setCurrentUserEmail(email);
        setCurrentPhoneNo(phoneNo);
        setProfileImage(image);
        setCountry(country);
        setSelfReferalCode(selfReferalCode);
    }

    /**
     * Partial update for profile edits: only email and phone change, and the token, id, mode and
     * the other fields keep their stored values.
     */
    @Override
    public void updateUserInfo(String email, Long phoneNo) {
        //set only specific values
        setCurrentUserEmail(email);
        setCurrentPhoneNo(phoneNo);
    }

    /**
     * Device and app settings from here on (width, location, FCM token, image base URL, disabled
     * days, search data, push state) are not touched by updateUserInfo or setUserAsLoggedOut, so
     * they survive logout.
     */
    @Override
    public int getDeviceWidth() {
        return mPrefsHelper.getDeviceWidth();
    }

    @Override
    public void setDeviceWidth(int width) {
        mPrefsHelper.setDeviceWidth(width);
    }

    /**
     * Location and the GPS flag are stored in one call, so getCurrentUserGpsOn reflects the flag
     * passed with the most recent location.
     */
    @Override
    public void setCurrentUserLocation(Location location,boolean isGpsOn) {
        mPrefsHelper.setCurrentUserLocation(location,isGpsOn);
    }

    @Override
    public boolean getCurrentUserGpsOn() {
        return mPrefsHelper.getCurrentUserGpsOn();
    }

    @Override
    public Location getCurrentUserLocation() {
        return mPrefsHelper.getCurrentUserLocation();
    }

    @Override
    public boolean getFcmTokenFlag() {
        return mPrefsHelper.getFcmTokenFlag();
    }

    @Override
    public String getFcmToken() {
        return mPrefsHelper.getFcmToken();
    }

    /**
     * Flag and token are saved together; getFcmTokenFlag and getFcmToken read them back
     * separately.
     */
    @Override
    public void setFcmToken(boolean flag, String token) {
        mPrefsHelper.setFcmToken(flag,token);
    }

    @Override
    public void setImageBaseUrl(String imageBaseUrl) {
        mPrefsHelper.setImageBaseUrl(imageBaseUrl);
    }

    @Override
    public String getImageBaseUrl() {
        return mPrefsHelper.getImageBaseUrl();
    }

    @Override
    public void setDisabledDaysSet(String disabledDays) {
        mPrefsHelper.setDisabledDaysSet(disabledDays);
    }

    @Override
    public String getDisabledDaysSet() {
        return mPrefsHelper.getDisabledDaysSet();
    }

    @Override
    public String getSelfReferalCode() {
        return mPrefsHelper.getSelfReferalCode();
    }

    /**
     * Also called from updateUserInfo, which is how logout clears the referral code to null.
     */
    @Override
    public void setSelfReferalCode(String selfReferalCode) {
        mPrefsHelper.setSelfReferalCode(selfReferalCode);
    }

    @Override
    public void setInitialSearchData(String data) {
        mPrefsHelper.setInitialSearchData(data);
    }

    @Override
    public String getInitialSearchData() {
        return mPrefsHelper.getInitialSearchData();
    }

    @Override
    public void setIfClickPush(boolean ifClickPush) {
        mPrefsHelper.setIfClickPush(ifClickPush);
    }

    @Override
    public boolean ifClickPush() {
        return mPrefsHelper.ifClickPush();
    }

    /**
     * The count is stored as given; any incrementing is done by the caller, not here.
     */
    @Override
    public void setPushCount(int count) {
        mPrefsHelper.setPushCount(count);
    }

    @Override
    public int getPushCount() {
        return mPrefsHelper.getPushCount();
    }

    /**
     * Past bookings use the same BookUpcomingModel response type as getBookUpcomingData, so both
     * lists are parsed with one model.
     */
    @Override
    public Observable<BookUpcomingModel> getBookPastData(Map<String, String> rawMap) {
        return mApiHelper.getBookPastData(rawMap);
    }

    @Override
    public Observable<FilterAmenitiesData> getAllAmenities() {
        return mApiHelper.getAllAmenities();
    }

    /**
     * Check-in, bookmark add and remove, and cancel each return a generic ResponseResult that
     * callers read for the outcome.
     */
    @Override
    public Observable<ResponseResult> getCheckInApiReq(Map<String, String> rawMap) {
        return mApiHelper.getCheckInApiReq(rawMap);
    }

    @Override
    public Observable<ResponseResult> getBookMarkAddApiReq(Map<String, String> rawMap) {
        return mApiHelper.getBookMarkAddApiReq(rawMap);
    }

    @Override
    public Observable<ResponseResult> getBookMarkRemoveApiReq(Map<String, String> rawMap) {
        return mApiHelper.getBookMarkRemoveApiReq(rawMap);
    }

    @Override
    public Observable<ResponseResult> getBookingUpcomeCancel(Map<String, String> params) {
        return mApiHelper.getBookingUpcomeCancel(params);
    }

    @Override
    public Observable<BookingCancelReasonsMod> getBookingReasons(Map<String, String> values) {
        return mApiHelper.getBookingReasons(values);
    }

    @Override
    public Observable<BookMarkRes> getBookingShortlistedPost(Map<String, String> params) {
        return mApiHelper.getBookingShortlistedPost(params);
    }

    /**
     * The shortlist can be fetched by token alone, while getBookingShortlistedPost above sends a
     * parameter map.
     */
    @Override
    public Observable<BookMarkRes> getBookingShortlistedGet(String token) {
        return mApiHelper.getBookingShortlistedGet(token);
    }

    @Override
    public Observable<ProfileRes> getProfileDataGet(String token) {
        return mApiHelper.getProfileDataGet(token);
    }

    @Override
    public Observable<SearchResultRes> getMapResResult(Map<String, String> rawMap) {
        return mApiHelper.getMapResResult(rawMap);
    }

    @Override
    public Observable<CouponsData> getPromotioncoupons(String token) {
        return mApiHelper.getPromotioncoupons(token);
    }

    /**
     * The token and the form fields travel as separate arguments, as in the other authorized
     * calls.
     */
    @Override
    public Observable<InviteGuestsRes> sendInvitation(String token, Map<String, String> params) {
        return mApiHelper.sendInvitation(token,params);
    }

    @Override
    public Observable<BookingDetails>  getConferenceBookingDetails(String authorization,HashMap<String, String> params) {
        return mApiHelper.getConferenceBookingDetails(authorization,params);
    }

    @Override
    public Observable<CouponRes> validateCoupon(String authorization, HashMap<String, String> params) {
        return mApiHelper.validateCoupon(authorization,params);
    }

    @Override
    public Observable<UpdateProfileRes> postUpdateProfile(String token, HashMap<String, String> params) {
        return mApiHelper.postUpdateProfile(token,params);
    }

    @Override
    public Observable<UpdateProfileRes> updateService(String token, HashMap<String, String> params) {
        return mApiHelper.updateService(token,params);
    }

    @Override
    public Observable<CountryList> getCountryList() {
        return mApiHelper.getCountryList();
    }

    @Override
    public Observable<ResponseResult> fcmUpdate(String token, HashMap<String, String> params) {
        return mApiHelper.fcmUpdate(token,params);
    }

    @Override
    public Observable<NewsFeedData> getNewsFeedList(Map<String, String> values) {
        return mApiHelper.getNewsFeedList(values);
    }

    @Override
    public Observable<UpdateProfileRes> postUpdateEditProfile(String token, HashMap<String, String> params) {
        return mApiHelper.postUpdateEditProfile(token,params);
    }

    /**
     * Passes the File itself; how it is read and encoded for upload is up to ApiHelper.
     */
    @Override
    public Observable<UpdateProfileRes> uploadImage(String token, File imageFile) {
        return mApiHelper.uploadImage(token, imageFile);
    }

    @Override
    public Observable<InAppNotificationResponse> getInAppNotifications(final String  authorization, final Map<String,String> rawMap) {
        return mApiHelper.getInAppNotifications(authorization,rawMap);
    }

    @Override
    public Observable<ResponseResult> getFacebookResponse(HashMap<String, String> values) {
        return mApiHelper.getFacebookResponse(values);
    }

    /**
     * Only the token and booking id are sent, and no local cache entry is removed here; callers
     * that also cache bookings must clear them separately.
     */
    @Override
    public Observable<ResponseResult> deleteBooking(String authorization, String bookingId) {
        return mApiHelper.deleteBooking(authorization,bookingId);
    }

    @Override
    public Observable<BookingDetailModel> getBookingDetails(String header, Map<String, String> query) {
        return mApiHelper.getBookingDetails(header,query);
    }

    /**
     * The LinkedIn sign-in, social update, contact and phone-change calls below each take a
     * HashMap of fields and return ResponseResult.
     */
    @Override
    public Observable<ResponseResult> getLinkedInResponse(HashMap<String, String> values) {
        return mApiHelper.getLinkedInResponse(values);
    }

    @Override
    public Observable<ResponseResult> socialUpdate(HashMap<String, String> values) {
        return mApiHelper.socialUpdate(values);
    }

    @Override
    public Observable<ResponseResult> sendContactUs(HashMap<String, String> values) {
        return mApiHelper.sendContactUs(values);
    }

    @Override
    public Observable<ResponseResult> isEmailValidate(HashMap<String, String> values) {
        return mApiHelper.isEmailValidate(values);
    }

    @Override
    public Observable<ResponseResult> changeMobileNumber(HashMap<String, String> values) {
        return mApiHelper.changeMobileNumber(values);
    }

    @Override
    public Observable<ResponseResult> changePhoneNumberCheckOtp(HashMap<String, String> values) {
        return mApiHelper.changePhoneNumberCheckOtp(values);
    }

    @Override
    public Observable<ResponseResult> changePhoneNumberResendOtp(HashMap<String, String> values) {
        return mApiHelper.changePhoneNumberResendOtp(values);
    }

    /**
     * Local storage starts here; every method from this point on goes to DbHelper instead of the
     * network.
     */
    @Override
    public Observable<Boolean> isShortlistedEmpty() {
        return mDbHelper.isShortlistedEmpty();
    }

    /**
     * Upsert for bookmarks: the emptiness check runs first and concatMap waits for its answer,
     * then inserts when the table is empty and updates otherwise. For example, on a first save
     * isEmpty is true and saveBookmarks inserts; on the next call isEmpty is false and the same
     * object goes to updateBookmarks.
     */
    @Override
    public Observable<Boolean> saveBookmarks(final Shortlisted shortlisted) {
        return mDbHelper.isShortlistedEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean isEmpty) throws Exception {
                        if (isEmpty)
                            return mDbHelper.saveBookmarks(shortlisted);
                        return mDbHelper.updateBookmarks(shortlisted);
                    }
                });
    }

    @Override
    public Observable<Shortlisted> loadShortlisted() {
        return mDbHelper.loadShortlisted();
    }

    /**
     * Skips the emptiness check, so on an empty table the outcome is left to DbHelper;
     * saveBookmarks covers the case where a first write is possible.
     */
    @Override
    public Observable<Boolean> updateBookmarks(final Shortlisted shortlisted) {
        return mDbHelper.updateBookmarks(shortlisted);
    }

    /**
     * Returns void, so callers get no completion or error signal from this layer.
     */
    @Override
    public void deleteAllBookmarks() {
        mDbHelper.deleteAllBookmarks();
    }

    @Override
    public Observable<Boolean> isProfileInfoEmpty() {
        return mDbHelper.isProfileInfoEmpty();
    }

    /**
     * Same insert-or-update pattern as saveBookmarks, decided by whether profile info is stored
     * yet.
     */
    @Override
    public Observable<Boolean> saveProfileInfo(final ProfileInfo profileInfo) {
        return mDbHelper.isProfileInfoEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean isEmpty) throws Exception {
                        if (isEmpty)
                            return mDbHelper.saveProfileInfo(profileInfo);
                        return mDbHelper.updateProfileInfo(profileInfo);
                    }
                });
    }

    @Override
    public Observable<Boolean> updateProfileInfo(final ProfileInfo profileInfo) {
        return mDbHelper.updateProfileInfo(profileInfo);
    }

    /**
     * Checks for stored profile info before reading; when the check reports data present, the
     * emitted ProfileInfo comes from mDbHelper.loadProfileInfo().
     */
    @Override
    public Observable<ProfileInfo> loadProfileInfo() {
        return mDbHelper.isProfileInfoEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends ProfileInfo>>() {
                    @Override
                    public ObservableSource<? extends ProfileInfo> apply(Boolean aBoolean) throws Exception {
                        if (!aBoolean)
                            return mDbHelper.loadProfileInfo();
                        return null;
                    }
                });
    }

    /**
     * setUserAsLoggedOut does not call this, so logout flows must call it themselves to drop the
     * cached profile.
     */
    @Override
    public void deleteAllProfileInfo() {
        mDbHelper.deleteAllProfileInfo();
    }

    /**
     * Upcoming and past bookings are cached separately, each with its own emptiness check, save,
     * update, load and delete.
     */
    @Override
    public Observable<Boolean> isBookingUpcomeEmpty() {
        return mDbHelper.isBookingUpcomeEmpty();
    }

    @Override
    public Observable<Boolean> isBookingPastEmpty() {
        return mDbHelper.isBookingPastEmpty();
    }

    /**
     * Insert-or-update for upcoming bookings, decided by isBookingUpcomeEmpty just as in
     * saveBookmarks.
     */
    @Override
    public Observable<Boolean> saveBookingUpcome(final BookingUpcome bookingUpcome) {
        return mDbHelper.isBookingUpcomeEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean isEmpty) throws Exception {
                        if (isEmpty)
                            return mDbHelper.saveBookingUpcome(bookingUpcome);
                        return mDbHelper.updateBookingUpcome(bookingUpcome);
                    }
                });
    }

    @Override
    public Observable<Boolean> updateBookingUpcome(BookingUpcome bookingUpcome) {
        return mDbHelper.updateBookingUpcome(bookingUpcome);
    }

    /**
     * Same pattern for past bookings; it checks isBookingPastEmpty, not the upcoming store, so the
     * two caches are filled independently.
     */
    @Override
    public Observable<Boolean> saveBookingPast(final BookingPast bookingPast) {
        return mDbHelper.isBookingPastEmpty()
                .concatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean isEmpty) throws Exception {
                        if (isEmpty)
                            return mDbHelper.saveBookingPast(bookingPast);
                        return mDbHelper.updateBookingPast(bookingPast);
                    }
                });
    }

    @Override
    public Observable<Boolean> updateBookingPast(final BookingPast bookingPast) {
        return mDbHelper.updateBookingPast(bookingPast);
    }

    /**
     * Emits a single BookingUpcome record rather than a list, as held by DbHelper.
     */
    @Override
    public Observable<BookingUpcome> loadBookingUpcome() {
        return mDbHelper.loadBookingUpcome();
    }

    @Override
    public Observable<BookingPast> loadBookingPast() {
        return mDbHelper.loadBookingPast();
    }

    /**
     * Clears only the upcoming cache; deleteAllBookingPast below must also be called to empty
     * both.
     */
    @Override
    public void deleteAllBookingUpcome() {
        mDbHelper.deleteAllBookingUpcome();
    }

    @Override
    public void deleteAllBookingPast() {
        mDbHelper.deleteAllBookingPast();
    }
}
