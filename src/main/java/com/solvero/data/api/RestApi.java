/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns each abstract method
 * into a request whose path resolves against its base URL. Each call returns an RxJava 2
 * Observable that sends the request when subscribed and emits the reply decoded into the named
 * response type. Most endpoints are multipart POSTs whose form fields the caller passes as
 * ready-built okhttp RequestBody parts, and a few are bodiless GETs. Authenticated calls pass a
 * string in a header named token, and several methods share one path while differing only in the
 * parts they send or the type that decodes the reply.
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

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at run time, and the method name never reaches the server, so
 * only the annotations, parameter types and parameter order shape a request. Paths have no leading
 * slash, so they resolve beneath the base URL's path rather than from the host root. Each
 * subscription to a returned Observable runs the request again, and with the standard RxJava 2
 * call adapter a non-2xx reply arrives as an error rather than as a decoded body.
 */
public interface RestApi {

    /**
     * Sends the new password and its confirmation as two separate parts. The interface does not
     * compare them, so any match check must happen before the call or on the server.
     */
    @POST("changepassword")
    @Multipart
    Observable<ResponseResult> hitChangePwd(@Header("token") String token,
                                            @Part("password") RequestBody rbPassword,
                                            @Part("confirm_password") RequestBody rbCnfPassword);

    /**
     * Takes the same three inputs and returns the same reply type as hitChangePwd, but posts to
     * resetpassword. Swapping the two methods changes which server action runs even though the
     * request bodies look identical.
     */
    @POST("resetpassword")
    @Multipart
    Observable<ResponseResult> hitResetPwd(@Header("token") String token,
                                           @Part("password") RequestBody rbPassword,
                                           @Part("confirm_password") RequestBody rbCnfPassword);

    /**
     * Sends the three device parts type, device_id and device_token together with the header.
     * Login, OTP verification, fcmUpdate and social login use the same three part names, so a
     * caller can reuse the bodies it built for those calls.
     */
    @POST("logout")
    @Multipart
    Observable<ResponseResult> logout(@Header("token") String token,
                                      @Part("type") RequestBody rbType,
                                      @Part("device_id") RequestBody rbDeviceId,
                                      @Part("device_token") RequestBody rbDeviceToken);

    /**
     * Sends no header. The eight parts go into the body in parameter order, and the phone number
     * and its country code travel as separate fields, as do country and country_code.
     */
    @POST("signup")
    @Multipart
    Observable<SignUpResponse> hitSignUp(@Part("first_name") RequestBody rbFirstName,
                                         @Part("last_name") RequestBody rbLastName,
                                         @Part("email") RequestBody rbEmail,
                                         @Part("phone_number") RequestBody phoneNum,
                                         @Part("country") RequestBody rbCountry,
                                         @Part("country_code") RequestBody rbCuntryCode,
                                         @Part("password") RequestBody rbPassword,
                                         @Part("confirm_password") RequestBody rbCnfPassword);

    /**
     * Sends no header. The credentials go as email and password parts alongside the three device
     * parts, and the reply decodes into LoginResponse rather than the shared ResponseResult.
     */
    @POST("login")
    @Multipart
    Observable<LoginResponse> hitLogin(@Part("type") RequestBody rbtype,
                                       @Part("device_id") RequestBody rbDeviceId,
                                       @Part("device_token") RequestBody rbDeviceToken,
                                       @Part("email") RequestBody rbEmail,
                                       @Part("password") RequestBody rbPassword);

    /**
     * Needs no header. The account is named by the user_id part and the code by the otp part, and
     * both are sent with the same device trio as login.
     */
    @POST("verifyotp")
    @Multipart
    Observable<ResponseResult> hitVerifyOtp(@Part("type") RequestBody rbtype,
                                            @Part("device_id") RequestBody rbDeviceId,
                                            @Part("device_token") RequestBody rbDeviceToken,
                                            @Part("user_id") RequestBody rbUserId,
                                            @Part("otp") RequestBody rbOtp);

    @POST("resendotp")
    @Multipart
    Observable<ResponseResult> hitResendOtp(@Part("user_id") RequestBody rbUserId);

    /**
     * Sends only the email part and no header, whereas hitResetPwd requires the header.
     */
    @POST("forgotpassword")
    @Multipart
    Observable<ResponseResult> hitForgotPwd(@Part("email") RequestBody rbEmail);

    /**
     * A GET with no body, so the token header is the only input and the reply depends entirely on
     * it.
     */
    @GET("profile")
    Observable<ProfileRes> getProfileDataGet(@Header("token") String token);

    /**
     * Takes no parameters and sends no header. The reply decodes into the same Suggestions type as
     * the two suggestion calls below, so one model serves all three.
     */
    @GET("category")
    Observable<Suggestions> getCategory();

    /**
     * A GET with no query and no header. Unlike getSuggestions it sends no search text, yet it
     * decodes into Suggestions as well.
     */
    @GET("universalsearch")
    Observable<Suggestions> getInitalSuggestions();

    @Multipart
    @POST("search/suggestions")
    Observable<Suggestions> getSuggestions(@Part("search") RequestBody requestBodySearch);

    /**
     * Posts the same type, device_id and device_token trio as login and logout, but with the
     * header, to the fcmUpdate path.
     */
    @Multipart
    @POST("fcmUpdate")
    Observable<ResponseResult> updateFcmToken(@Header("token") String token,
                                              @Part("type") RequestBody rbType,
                                              @Part("device_id") RequestBody rbDeviceId,
                                              @Part("device_token") RequestBody rbDeviceToken);

    /**
     * Sends no header. Here token is a body part, distinct from the header of the same name used
     * elsewhere, so a caller must put the value in the right place. The social_type and id parts
     * travel with the email.
     */
    @Multipart
    @POST("socialloginEmailValidate")
    Observable<ResponseResult> isEmailValidate(@Part("email") RequestBody rbEmail,
                                               @Part("token") RequestBody rbToken,
                                               @Part("social_type") RequestBody rbSocialType,
                                               @Part("id") RequestBody rbID);

    /**
     * Identical in path, part names and reply type to getLinkedInResponse. The two differ only by
     * method name, which Retrofit never sends, so the provider is told apart only by the values
     * passed, such as social_type.
     */
    @Multipart
    @POST("sociallogin")
    Observable<ResponseResult> getFacebookResponse(@Part("first_name") RequestBody rbFirstName,
                                                   @Part("last_name") RequestBody rbLastName,
                                                   @Part("email") RequestBody rbEmail,
                                                   @Part("token") RequestBody rbToken,
                                                   @Part("type") RequestBody rbType,
                                                   @Part("social_type") RequestBody rbSocialType,
                                                   @Part("device_id") RequestBody rbDeviceId,
                                                   @Part("device_token") RequestBody rbDeviceToken,
                                                   @Part("id") RequestBody rbID);

    /**
     * Sends the same request as getFacebookResponse. Renaming a part in only one of the two would
     * make the two methods send differently shaped bodies to the same path.
     */
    @Multipart
    @POST("sociallogin")
    Observable<ResponseResult> getLinkedInResponse(@Part("first_name") RequestBody rbFirstName,
                                                   @Part("last_name") RequestBody rbLastName,
                                                   @Part("email") RequestBody rbEmail,
                                                   @Part("token") RequestBody rbToken,
                                                   @Part("type") RequestBody rbType,
                                                   @Part("social_type") RequestBody rbSocialType,
                                                   @Part("device_id") RequestBody rbDeviceId,
                                                   @Part("device_token") RequestBody rbDeviceToken,
                                                   @Part("id") RequestBody rbID);

    /**
     * Sends ten parts and no header. Retrofit writes the parts in parameter order, so country_code
     * lands last after id, and each part carries its own name in its Content-Disposition header.
     */
    @Multipart
    @POST("socialloginupdate")
    Observable<ResponseResult> socialUpdate(@Part("first_name") RequestBody firstName,
                                            @Part("last_name") RequestBody lastName,
                                            @Part("email") RequestBody email,
                                            @Part("phone_number") RequestBody phone,
                                            @Part("password") RequestBody password,
                                            @Part("confirm_password") RequestBody confirmPwd,
                                            @Part("token") RequestBody rbToken,
                                            @Part("social_type") RequestBody rbSocialType,
                                            @Part("id") RequestBody rbID,
                                            @Part("country_code") RequestBody rbCountryCode);

    /**
     * The part names mix styles, with snake_case for the two numbers and camelCase for
     * oldMobileNumberPrefix and newMobileNumberPrefix. Names are sent exactly as written, so
     * changing either style alters the fields the server receives.
     */
    @Multipart
    @POST("changephonenumber")
    Observable<ResponseResult> changeMobileNumber(@Header("token") String token,
                                                  @Part("old_phone_number") RequestBody oldMobileNumber,
                                                  @Part("phone_number") RequestBody newMobileNumber,
                                                  @Part("oldMobileNumberPrefix") RequestBody oldMobilePrefix,
                                                  @Part("newMobileNumberPrefix") RequestBody newMobilePrefix);


    /**
     * Carries only the otp part. Unlike hitVerifyOtp, it identifies the caller by the header
     * rather than by user_id and device parts.
     */
    @Multipart
    @POST("changephonenumbercheckotp")
    Observable<ResponseResult> changePhoneNumberCheckOtp(@Header("token") String token,
                                                         @Part("otp") RequestBody rbOtp);

    /**
     * Sends both the header and a user_id part, whereas hitResendOtp sends user_id alone with no
     * header.
     */
    @Multipart
    @POST("changephonenumberresendotp")
    Observable<ResponseResult> changePhoneNumberResendOtp(@Header("token") String token,
                                                          @Part("user_id") RequestBody rbUserId);

    /**
     * A lookup with no inputs and no header.
     */
    @GET("countrylist")
    Observable<CountryList> getCountryList();

    /**
     * The limit and offset values travel as text parts in the multipart body, not as query
     * parameters, so the caller must format the numbers into RequestBody values before calling.
     */
    @Multipart
    @POST("rss")
    Observable<NewsFeedData> getNewsFeedList(@Header("token") String token,
                                             @Part("limit") RequestBody limit,
                                             @Part("offset") RequestBody offset);

    /**
     * Retrofit places the part name inside Content-Disposition as form-data; name="…". The
     * embedded quote therefore closes the name after file and appends a filename parameter, giving
     * form-data; name="file"; filename="pp.png" followed by a space and the closing quote Retrofit
     * adds. The part's media type is whatever the caller set on the image RequestBody.
     */
    @Multipart
    @POST("updateprofile")
    Observable<UpdateProfileRes> uploadImage(@Header("token") String token,
                                             @Part("file\"; filename=\"pp.png\" ") RequestBody image);


    /**
     * This is one of four methods posting to updateprofile, and each sends only its own parts. A
     * single call therefore carries just one group of profile fields, here user_services.
     */
    @Multipart
    @POST("updateprofile")
    Observable<UpdateProfileRes> updateService(@Header("token") String token,
                                               @Part("user_services") RequestBody service);

    @Multipart
    @POST("updateprofile")
    Observable<UpdateProfileRes> postUpdateEditProfile(@Header("token") String token,
                                                       @Part("first_name") RequestBody firstName,
                                                       @Part("last_name") RequestBody lastName);

    /**
     * Sends user_interests and decodes into UpdateProfileRes, like the other three updateprofile
     * methods.
     */
    @Multipart
    @POST("updateprofile")
    Observable<UpdateProfileRes> postUpdateProfile(@Header("token") String token,
                                                   @Part("user_interests") RequestBody interests);

    /**
     * Sends ten parts plus the header. The four list-search methods differ only in whether the
     * location goes as city or neighbourhood and whether no_hours is present, so the caller picks
     * the method by the location field it holds. The price_from, price_to and amenities filters,
     * and limit and offset, go as text parts.
     */
    @Multipart
    @POST("search/results")
    Observable<SearchResultRes> getSearchResultsForDeskCity(@Header("token") String token,
                                                            @Part("type") RequestBody type,
                                                            @Part("from_date") RequestBody fromDate,
                                                            @Part("to_date") RequestBody toDate,
                                                            @Part("seats") RequestBody seats,
                                                            @Part("city") RequestBody city,
                                                            @Part("price_from") RequestBody priceFrom,
                                                            @Part("price_to") RequestBody priceTo,
                                                            @Part("amenities") RequestBody amenities,
                                                            @Part("limit") RequestBody limit,
                                                            @Part("offset") RequestBody offset);

    /**
     * Same as getSearchResultsForDeskCity but with a neighbourhood part in place of city. The
     * blank line inside the parameter list has no effect on the request.
     */
    @Multipart
    @POST("search/results")
    Observable<SearchResultRes> getSearchResultsForDeskNeibourhoods(@Header("token") String token,
                                                                    @Part("type") RequestBody type,
                                                                    @Part("from_date") RequestBody fromDate,
                                                                    @Part("to_date") RequestBody toDate,
                                                                    @Part("seats") RequestBody seats,

                                                                    @Part("neighbourhood") RequestBody neighbourhood,
                                                                    @Part("price_from") RequestBody priceFrom,
                                                                    @Part("price_to") RequestBody priceTo,
                                                                    @Part("amenities") RequestBody amenities,
                                                                    @Part("limit") RequestBody limit,
                                                                    @Part("offset") RequestBody offset);


    /**
     * Inserts no_hours between the location part and the price parts. Besides the type value the
     * caller passes, this part is the only body difference from the desk form.
     */
    @Multipart
    @POST("search/results")
    Observable<SearchResultRes> getSearchResultsForRoomCity(@Header("token") String token,
                                                            @Part("type") RequestBody type,
                                                            @Part("from_date") RequestBody fromDate,
                                                            @Part("to_date") RequestBody toDate,
                                                            @Part("seats") RequestBody seats,

                                                            @Part("city") RequestBody city,
                                                            @Part("no_hours") RequestBody noHours,


                                                            @Part("price_from") RequestBody priceFrom,
                                                            @Part("price_to") RequestBody priceTo,
                                                            @Part("amenities") RequestBody amenities,
                                                            @Part("limit") RequestBody limit,
                                                            @Part("offset") RequestBody offset);

    /**
     * Room list search located by neighbourhood, with no_hours following it as in the city
     * variant.
     */
    @Multipart
    @POST("search/results")
    Observable<SearchResultRes> getSearchResultsForRoomNeibourhood(@Header("token") String token,
                                                                   @Part("type") RequestBody type,
                                                                   @Part("from_date") RequestBody fromDate,
                                                                   @Part("to_date") RequestBody toDate,
                                                                   @Part("seats") RequestBody seats,

                                                                   @Part("neighbourhood") RequestBody neighbourhood,
                                                                   @Part("no_hours") RequestBody noHours,


                                                                   @Part("price_from") RequestBody priceFrom,
                                                                   @Part("price_to") RequestBody priceTo,
                                                                   @Part("amenities") RequestBody amenities,
                                                                   @Part("limit") RequestBody limit,
                                                                   @Part("offset") RequestBody offset);

    /**
     * Uses the same filters as search/results but posts to search/mapresults and places offset and
     * limit right after seats instead of at the end. This changes where those parts sit in the
     * body, while each keeps its name.
     */
    @Multipart
    @POST("search/mapresults")
    Observable<SearchResultRes> getMapResultsForDeskNeibourhoods(@Header("token") String token,
                                                                 @Part("type") RequestBody type,
                                                                 @Part("from_date") RequestBody fromDate,
                                                                 @Part("to_date") RequestBody toDate,
                                                                 @Part("seats") RequestBody seats,
                                                                 @Part("offset") RequestBody offset,
                                                                 @Part("limit") RequestBody limit,
                                                                 @Part("neighbourhood") RequestBody neighbourhood,
                                                                 @Part("price_from") RequestBody priceFrom,
                                                                 @Part("price_to") RequestBody priceTo,
                                                                 @Part("amenities") RequestBody amenities);

    /**
     * Map search for rooms by neighbourhood. As in the list variant, no_hours comes right after
     * the location part.
     */
    @Multipart
    @POST("search/mapresults")
    Observable<SearchResultRes> getMapResultsForRoomNeibourhood(@Header("token") String token,
                                                                @Part("type") RequestBody type,
                                                                @Part("from_date") RequestBody fromDate,
                                                                @Part("to_date") RequestBody toDate,
                                                                @Part("seats") RequestBody seats,
                                                                @Part("offset") RequestBody offset,
                                                                @Part("limit") RequestBody limit,
                                                                @Part("neighbourhood") RequestBody neighbourhood,
                                                                @Part("no_hours") RequestBody noHours,
                                                                @Part("price_from") RequestBody priceFrom,
                                                                @Part("price_to") RequestBody priceTo,
                                                                @Part("amenities") RequestBody amenities);

    /**
     * Map search with a city location and no no_hours part. Its parts otherwise match the
     * neighbourhood desk variant in the same order.
     */
    @Multipart
    @POST("search/mapresults")
    Observable<SearchResultRes> getMapResultsForDeskCity(@Header("token") String token,
                                                         @Part("type") RequestBody type,
                                                         @Part("from_date") RequestBody fromDate,
                                                         @Part("to_date") RequestBody toDate,
                                                         @Part("seats") RequestBody seats,
                                                         @Part("offset") RequestBody offset,
                                                         @Part("limit") RequestBody limit,
                                                         @Part("city") RequestBody city,
                                                         @Part("price_from") RequestBody priceFrom,
                                                         @Part("price_to") RequestBody priceTo,
                                                         @Part("amenities") RequestBody amenities);

    /**
     * Map search for rooms by city, with no_hours after city. The name lacks the For used by the
     * other three map methods, which matters only to callers because Retrofit ignores method
     * names.
     */
    @Multipart
    @POST("search/mapresults")
    Observable<SearchResultRes> getMapResultsRoomCity(@Header("token") String token,
                                                      @Part("type") RequestBody type,
                                                      @Part("from_date") RequestBody fromDate,
                                                      @Part("to_date") RequestBody toDate,
                                                      @Part("seats") RequestBody seats,
                                                      @Part("offset") RequestBody offset,
                                                      @Part("limit") RequestBody limit,
                                                      @Part("city") RequestBody city,
                                                      @Part("no_hours") RequestBody noHours,

                                                      @Part("price_from") RequestBody priceFrom,
                                                      @Part("price_to") RequestBody priceTo,
                                                      @Part("amenities") RequestBody amenities);

    /**
     * Posts partner_id to bookmark and decodes the reply as ResponseResult.
     * getBookingShortlistedPost sends the same part to the same path but decodes into BookMarkRes,
     * so the readable fields depend on the method chosen, not on the request.
     */
    @Multipart
    @POST("bookmark")
    Observable<ResponseResult> getBookMarkAddRemoveApiReq(@Header("token") String token,
                                                          @Part("partner_id") RequestBody partner);


    /**
     * Paged with limit and offset parts. The reply type BookUpcomingModel is shared with
     * getBookPastData, so one model and one list rendering path can serve both.
     */
    @Multipart
    @POST("bookings/upcoming")
    Observable<BookUpcomingModel> getBookUpcomeApiReq(@Header("token") String token,
                                                      @Part("limit") RequestBody limit,
                                                      @Part("offset") RequestBody offset);

    /**
     * Takes the same inputs and reply type as getBookUpcomeApiReq, but posts to mybookings.
     */
    @Multipart
    @POST("mybookings")
    Observable<BookUpcomingModel> getBookPastData(@Header("token") String token,
                                                  @Part("limit") RequestBody limit,
                                                  @Part("offset") RequestBody offset);

    /**
     * Names the booking with a part called id, whereas the cancel, check-in, delete, payment and
     * invite calls send the same kind of value as booking_id.
     */
    @Multipart
    @POST("bookingDetail")
    Observable<BookingDetailModel> getBookingDetails(@Header("token") String token,
                                                     @Part("id") RequestBody rbID);

    /**
     * Sends booking_id and reason_id with the header. Both are required by the signature, and
     * Retrofit drops either one if it is passed as null.
     */
    @Multipart
    @POST("booking/cancel")
    Observable<ResponseResult> getBookingUpcomeCancel(@Header("token") String token,
                                                      @Part("booking_id") RequestBody id,
                                                      @Part("reason_id") RequestBody rbReasonId);

    /**
     * A bodiless GET whose only input is the header. It decodes into BookingCancelReasonsMod.
     */
    @GET("bookings/cancelreasons")
    Observable<BookingCancelReasonsMod> getBookingReasons(@Header("token") String token);

    /**
     * Posts only booking_id. getCheckInApiReqForQr uses the same path with an extra qr_code part,
     * so the two requests differ only by whether that part is present.
     */
    @Multipart
    @POST("checkin")
    Observable<ResponseResult> getCheckInApiReq(@Header("token") String token,
                                                @Part("booking_id") RequestBody id);

    /**
     * Same as getCheckInApiReq plus the qr_code part, which follows booking_id in the body.
     */
    @Multipart
    @POST("checkin")
    Observable<ResponseResult> getCheckInApiReqForQr(@Header("token") String token,
                                                     @Part("booking_id") RequestBody id,
                                                     @Part("qr_code") RequestBody qrBody);

    /**
     * Unlike getPartnerViewForRoom, sends the header, has no no_hours part and posts to
     * partner/view. It still decodes into PartnerViewRes.
     */
    @Multipart
    @POST("partner/view")
    Observable<PartnerViewRes> getPartnerView(@Header("token") String token,
                                              @Part("partner_id") RequestBody partnerId,
                                              @Part("type") RequestBody type,
                                              @Part("from_date") RequestBody fromDate,
                                              @Part("to_date") RequestBody toDate,
                                              @Part("seats") RequestBody seats,
                                              @Part("price_from") RequestBody priceFrom,
                                              @Part("price_to") RequestBody priceTo,
                                              @Part("amenities") RequestBody amenities);

    /**
     * Sends no header. It uses the same path and parts as getConferenceView but decodes into
     * PartnerViewRes, so the same endpoint's reply is mapped onto two different model types.
     */
    @Multipart
    @POST("conference/view")
    Observable<PartnerViewRes> getPartnerViewForRoom(@Part("partner_id") RequestBody partnerId,
                                                     @Part("type") RequestBody type,
                                                     @Part("from_date") RequestBody from_date,
                                                     @Part("to_date") RequestBody to_date,
                                                     @Part("seats") RequestBody seats,
                                                     @Part("no_hours") RequestBody noHours,
                                                     @Part("price_from") RequestBody priceFrom,
                                                     @Part("price_to") RequestBody priceTo,
                                                     @Part("amenities") RequestBody amenities);

    /**
     * Adds a conference_id part and omits the price and amenities parts. Like the other conference
     * calls, it sends no header.
     */
    @Multipart
    @POST("partner/viewsigleconference")
    Observable<PartnerViewRes> getSingleConference(@Part("partner_id") RequestBody partnerId,
                                                   @Part("type") RequestBody type,
                                                   @Part("from_date") RequestBody from_date,
                                                   @Part("to_date") RequestBody to_date,
                                                   @Part("seats") RequestBody seats,
                                                   @Part("no_hours") RequestBody noHours,
                                                   @Part("conference_id") RequestBody conference_id);


    /**
     * Sends only booking_id to booking/delete, whereas getBookingUpcomeCancel also needs a reason
     * and posts to booking/cancel.
     */
    @Multipart
    @POST("booking/delete")
    Observable<ResponseResult> deleteBooking(@Header("token") String token,
                                             @Part("booking_id") RequestBody id);


    /**
     * Sends total, booking and coupon as parts alongside the search fields. Every part is a
     * RequestBody, so the caller formats amounts and any structured booking data as text, and
     * chooses their encoding, before the call.
     */
    @Multipart
    @POST("booking/seat")
    Observable<BookingDetails> getSeatDetails(@Header("token") String token,
                                              @Part("partner_id") RequestBody partnerId,
                                              @Part("type") RequestBody type,
                                              @Part("from_date") RequestBody from_date,
                                              @Part("to_date") RequestBody to_date,
                                              @Part("seats") RequestBody seats,
                                              @Part("total") RequestBody total,
                                              @Part("booking") RequestBody booking,
                                              @Part("coupon") RequestBody coupon);


    /**
     * Takes no inputs and sends no header. It decodes into Tax.
     */
    @GET("gettax")
    Observable<Tax> getTax();

    /**
     * Conference counterpart of getSeatDetails, adding an hours part between seats and total. The
     * part is named hours here, whereas the search and view calls use no_hours, and both booking
     * calls decode into BookingDetails.
     */
    @Multipart
    @POST("booking/conference")
    Observable<BookingDetails> getConferenceBookingDetails(@Header("token") String token,
                                                           @Part("partner_id") RequestBody partnerId,
                                                           @Part("type") RequestBody type,
                                                           @Part("from_date") RequestBody from_date,
                                                           @Part("to_date") RequestBody to_date,
                                                           @Part("seats") RequestBody seats,
                                                           @Part("hours") RequestBody hours,
                                                           @Part("total") RequestBody total,
                                                           @Part("booking") RequestBody booking,
                                                           @Part("coupon") RequestBody coupon);

    /**
     * Takes no inputs and sends no header. The path string is requested exactly as written.
     */
    @GET("allamenties")
    Observable<FilterAmenitiesData> getAllAmenities();

    /**
     * Sends booking_id and transaction_id with the header and decodes into PaymentRes.
     */
    @Multipart
    @POST("booking/payment")
    Observable<PaymentRes> getPaymentDetails(@Header("token") String token,
                                             @Part("booking_id") RequestBody booking,
                                             @Part("transaction_id") RequestBody rbTransactionId);

    /**
     * Posts partner_id to the same bookmark path as getBookMarkAddRemoveApiReq, differing only in
     * decoding the reply as BookMarkRes.
     */
    @Multipart
    @POST("bookmark")
    Observable<BookMarkRes> getBookingShortlistedPost(@Header("token") String token,
                                                      @Part("partner_id") RequestBody partner_id);

    /**
     * Posts partner_id to bookmarks/remove, a separate path from the POSTs to bookmark.
     */
    @Multipart
    @POST("bookmarks/remove")
    Observable<ResponseResult> getBookMarkRemoveApiReq(@Header("token") String token,
                                                       @Part("partner_id") RequestBody partner_id);

    /**
     * Uses the same path as the two POSTs to bookmark but as a bodiless GET, so the HTTP method
     * alone separates it from them.
     */
    @GET("bookmark")
    Observable<BookMarkRes> getBookingShortlistedGet(@Header("token") String token);


    /**
     * Sends partner_id, type, total and coupon. The same total and coupon part names appear on the
     * two booking calls.
     */
    @Multipart
    @POST("coupon/validate")
    Observable<CouponRes> validateCoupon(@Header("token") String token,
                                         @Part("partner_id") RequestBody partner_id,
                                         @Part("type") RequestBody type,
                                         @Part("total") RequestBody total,
                                         @Part("coupon") RequestBody coupon);

    /**
     * A bodiless GET whose only input is the header. It decodes into CouponsData.
     */
    @GET("discounts")
    Observable<CouponsData> getPromotioncoupons(@Header("token") String token);


    /**
     * The friends part holds every invitee in one body, so the caller packs all addresses into
     * that single RequestBody in whatever format it builds.
     */
    @Multipart
    @POST("bookings/friendinvite")
    Observable<InviteGuestsRes> sendInvitation(@Header("token") String token,
                                               @Part("booking_id") RequestBody  id,
                                               @Part("friends") RequestBody emails);

    /**
     * Sends no header and posts email, name, phone_number and message. The last parameter's
     * capitalised name affects only Java code, since the part name comes from the annotation.
     */
    @Multipart
    @POST("contactus")
    Observable<ResponseResult> sendContactUs(@Part("email") RequestBody rbEmail,
                                             @Part("name") RequestBody rbName,
                                             @Part("phone_number") RequestBody rbPhone,
                                             @Part("message") RequestBody Message);

    /**
     * Uses the same path and parts as getPartnerViewForRoom but decodes into ConferenceViewRes
     * instead.
     */
    @Multipart
    @POST("conference/view")
    Observable<ConferenceViewRes> getConferenceView(@Part("partner_id") RequestBody partnerId,
                                                    @Part("type") RequestBody type,
                                                    @Part("from_date") RequestBody from_date,
                                                    @Part("to_date") RequestBody to_date,
                                                    @Part("seats") RequestBody seats,
                                                    @Part("no_hours") RequestBody noHours,
                                                    @Part("price_from") RequestBody priceFrom,
                                                    @Part("price_to") RequestBody priceTo,
                                                    @Part("amenities") RequestBody amenities);

    /**
     * Paged with limit and offset text parts plus the header. It decodes into
     * InAppNotificationResponse.
     */
    @Multipart
    @POST("notifications")
    Observable<InAppNotificationResponse> getInAppNotifications(@Header("token") String token,
                                                                @Part("limit") RequestBody limit,
                                                                @Part("offset") RequestBody offset);

}
