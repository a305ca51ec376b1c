/*
 * Declares the app's remote calls, each returning an RxJava Observable of a typed response model
 * such as LoginResponse, BookingDetails or SearchResultRes. Most calls carry their request fields
 * in a String-to-String map. Calls that need the signed-in user take a separate header token
 * string as their first argument. How each map becomes a request is left to the implementation;
 * this interface fixes only the parameter and result types.
 */
package com.solvero.data.api;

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

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public interface ApiHelper {

    Observable<Tax> getTax();
    /**
     * The LinkedIn and Facebook sign-in calls both yield the generic ResponseResult rather than a
     * LoginResponse, so callers must read any user data from that type.
     */
    Observable<ResponseResult> getLinkedInResponse(HashMap<String, String> hashMap);

    Observable<ResponseResult> isEmailValidate(HashMap<String, String> hashMap);

    Observable<ConferenceViewRes> getConferenceView(HashMap<String, String> hashMap);

    /**
     * getSingleConference and getPartnerView share the PartnerViewRes result type, although the
     * first is named for conferences.
     */
    Observable<PartnerViewRes> getSingleConference(HashMap<String, String> hashMap);

    Observable<Suggestions> getSuggestions(String string);

    Observable<PartnerViewRes> getPartnerView(HashMap<String, String> hashMap);

    Observable<ResponseResult> getFacebookResponse(HashMap<String, String> hashMap);

    /**
     * Some methods accept any Map while others require a HashMap: a caller holding a TreeMap can
     * pass it to sendInvitation but must copy it into a HashMap for sendContactUs.
     */
    Observable<InviteGuestsRes> sendInvitation(String headerToken, Map<String, String> hashMap);

    Observable<ResponseResult> sendContactUs(HashMap<String, String> hashMap);

    /**
     * All three phone-number calls return only ResponseResult, so any success or failure detail
     * must come from that shared type.
     */
    Observable<ResponseResult> changeMobileNumber(HashMap<String, String> hashMap);

    Observable<ResponseResult> changePhoneNumberResendOtp(HashMap<String, String> hashMap);

    Observable<ResponseResult> changePhoneNumberCheckOtp(HashMap<String, String> hashMap);

    Observable<BookingCancelReasonsMod> getBookingReasons(Map<String, String> hashMap);

    /**
     * Both seat and conference booking lookups take a bare String before the map and return
     * BookingDetails, unlike getBookingDetails, which takes the header token and returns
     * BookingDetailModel.
     */
    Observable<BookingDetails> getConferenceBookingDetails(String s, HashMap<String, String> hashMap);

    Observable<BookingDetails> getSeatDetails(String s, HashMap<String, String> hashMap);

    Observable<SearchResultRes> getMapResResult(Map<String, String> hashMap);

    /**
     * Search takes twelve positional Strings in a fixed order: country, two dates, guest and child
     * counts, rooms, min and max price, sort, amenities, category and page; swapping two still
     * compiles because every parameter has the same type.
     */
    Observable<SearchResultRes> getSearchResult(String country, String startdate, String enddate,
                                                String guest, String child, String rooms,
                                                String minprice, String maxprice, String priceSort,
                                                String aminities, String category, String pageNo);

    Observable<InAppNotificationResponse> getInAppNotifications(String HeaderToken, Map<String, String> hashMap);

    Observable<Suggestions> getInitalSuggestions();

    Observable<Suggestions> getCategory();

    Observable<BookUpcomingModel> getBookUpcomingData(Map<String, String> hashMap);

    Observable<BookUpcomingModel> getBookPastData(Map<String, String> hashMap);

    Observable<ResponseResult> getResendOtpResult(Map<String, String> map);

    Observable<ResponseResult> getBookingUpcomeCancel(Map<String, String> hashMap);

    Observable<BookingDetailModel> getBookingDetails(String headerToken, Map<String, String> hashMap);

    Observable<ResponseResult> getBookMarkAddApiReq(Map<String, String> hashMap);

    Observable<FilterAmenitiesData> getAllAmenities();

    Observable<BookMarkRes> getBookingShortlistedPost(Map<String, String> hashMap);
    /**
     * The shortlist can be fetched with a request map or with only the header token; both variants
     * yield BookMarkRes.
     */
    Observable<BookMarkRes> getBookingShortlistedGet(String headerToken);

    Observable<CountryList> getCountryList();
    Observable<ResponseResult> getBookMarkRemoveApiReq(Map<String, String> hashMap);

    Observable<SignUpResponse> getSignUpResult(Map<String, String> hashMap);
    Observable<UpdateProfileRes> updateService(String token, HashMap<String, String> hashMap);

    Observable<LoginResponse> getLoginResult(Map<String, String> hashMap);
    Observable<ProfileRes> getProfileDataGet(String authorization);
    Observable<UpdateProfileRes> postUpdateProfile(String authToken, HashMap<String, String> uploadImage);
    Observable<UpdateProfileRes> postUpdateEditProfile(String token, HashMap<String, String> hashMap);
    /**
     * uploadImage is the only call taking a File; every other request value in this interface is
     * passed as a String or inside a String map.
     */
    Observable<UpdateProfileRes> uploadImage(String token, File image);
    Observable<CouponRes> validateCoupon(String token, HashMap<String, String> stringHashMap);
    Observable<CouponsData> getPromotioncoupons(String token);

    Observable<ResponseResult> getForgotPwdResult(Map<String, String> hashMap);
    Observable<ResponseResult> getChangePwdResult(Map<String, String> hashMap);

    Observable<ResponseResult> getVerifyOtpResult(Map<String, String> hashMap);
    Observable<ResponseResult> fcmUpdate(String headerToken, HashMap<String, String> hashMap);
    Observable<ResponseResult> logout(String headerToken, HashMap<String, String> hashMap);
    Observable<ResponseResult> socialUpdate(HashMap<String, String> hashMap);
    Observable<ResponseResult> getCheckInApiReq(Map<String, String> hashMap);
    /**
     * The amount is passed as a String alongside mobile number and email, so callers must format
     * it as text before the call.
     */
    Observable<PaymentRes> getPaymentDetails(String mobileNum, String email,String amount);
    /**
     * deleteBooking takes the booking id directly rather than inside a request map.
     */
    Observable<ResponseResult> deleteBooking(String headerToken, String bookingId);
    Observable<NewsFeedData> getNewsFeedList(Map<String, String> hashMap);
}
