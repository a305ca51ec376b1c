/*
 * Defines the string names under which request fields are sent, plus one numeric constant, all as
 * public static finals on a final class with no instances. Most values are snake_case, but some
 * are camelCase, so each value must be copied exactly as written. The constant names do not always
 * match their values, so look a key up by its value before renaming anything.
 */
package com.solvero.data.api.request;

public final class RequestKeys {
    public static final String TOKEN = "token";
    public static final String EMAIL = "email";
    public static final String OTP = "otp";
    public static final String USER_ID = "user_id";
    /**
     * Social login id is sent under the bare key "id", not "social_id" or similar.
     */
    public static final String SOCIAL_LOGIN_ID = "id";
    public static final String SOCIAL_TYPE = "social_type";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String PASSWORD = "password";
    public static final String REASON_ID = "reason_id";
    public static final String OLD_PHONE_NUMBER = "old_phone_number";
    public static final String CONFIRM_PASSWORD = "confirm_password";
    public static final String COMPANY_NAME = "company_name";
    public static final String DESIGNATION = "designation";
    /**
     * Both prefix keys use camelCase values unlike the snake_case phone keys above, so they cannot
     * be derived from the phone key names.
     */
    public static final String NEW_PHONE_NUMBER_PREFIX = "newMobileNumberPrefix";
    public static final String OLD_PHONE_NUMBER_PREFIX = "oldMobileNumberPrefix";
    public static final String NAME = "name";
    public static final String USER_SERVICES = "user_services";
    public static final String COMPANY_STAGE = "company_stage";
    public static final String USER_INTERESTS = "user_interests";
    /**
     * camelCase value, while every other field key in this group is snake_case.
     */
    public static final String PROFILE_IMAGE = "profileImage";
    public static final String COUNTRY_CODE = "country_code";
    public static final String WEBSITE = "website";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";

    public static final String LIMIT = "limit";
    public static final String OFFSET = "offset";
    public static final String DEVICE_ID = "device_id";
    public static final String ANDROID = "android";
    /**
     * The constant name says FCM token but the key sent is "device_token".
     */
    public static final String DEVICE_FCM_TOKEN = "device_token";
    public static final String QR_CODE = "qr_code";
    public static final String PARTNER_ID = "partner_id";
    public static final String FROM_DATE = "from_date";
    public static final String TO_DATE = "to_date";
    /**
     * Constant name is spelled AMINITIES; its value is the correctly spelled "amenities".
     */
    public static final String AMINITIES = "amenities";
    public static final String PRICE_FROM = "price_from";
    public static final String PRICE_TO = "price_to";
    public static final String TRANSACTION_ID = "transaction_id";
    /**
     * HOURS sends "no_hours" while CONF_HOURS below sends plain "hours"; swapping them changes
     * which field the server receives.
     */
    public static final String HOURS = "no_hours";
    public static final String BOOKING = "booking";
    public static final String CONFERENCE_ID = "conference_id";
    public static final String SEATS = "seats";
    public static final String COUPON = "coupon";
    public static final String BOOKING_ID = "booking_id";
    public static final String NOTIFICATION_TYPE = "notification_type";
    public static final String TYPE = "type";
    public static final String MESSAGE = "message";
    /**
     * camelCase "oldPassword", whereas PASSWORD and CONFIRM_PASSWORD use snake_case.
     */
    public static final String OLD_PASSWORD = "oldPassword";
    public static final String TOTAL = "total";
    public static final String CATEGORY = "category";
    public static final String CONF_HOURS = "hours";
    public static final String FRIENDS = "friends";
    /**
     * The only int constant here and not a key name; its value is 10.
     */
    public static final int LIMIT_RANGE = 10;

}
