/*
 * Holds constants used across the app: intent and bundle keys, request and permission codes,
 * preference and database names, and image size values. The gallery screen reads its extras under
 * GALLERY, BASE_IMG_URL, BASE_IMG_CLOUD_URL, ENVIRONMENT and PARTNER_SPACE, so the screen that
 * starts it must put its data under these same keys. The gallery adapter passes WIDTH, HEIGHT and
 * BLUR to UiUtils to build its image URLs.
 */
package com.solvero.utils;

public final class AppConstants {


     //Push
    public static final String BROADCAST_ACTION = "com.solvero.push.data";
    //Shared preferences
    public static final String PREF_NAME = "solvero_pref";
    //Cabsdk
    public static final String UBER_CLIENT_ID = "YOUR_UBER_CLIENT_ID";

    /**
     * Holds -1 as a marker for no index; LONG_NULL uses the same value for Long fields.
     */
    public static final int NULL_INDEX = -1;
    public static final String DB_NAME = "solvero.db";

    //Request codes and permission codes
    public static final int LOGIN_PROCESS = 101;
    public static final int RESERVED_SEATS_CODE = 102;
    public static final int CHANGE_PWD_CODE = 103;
    public static final int SEARCH_FILTER_ACT = 104;
    public static final int PROFILE_ACT_CODE = 105;
    public static final int MAP_TO_FILTER = 177;
    public static final int SEARCH_DETAIL_ACT_CODE = 178;
    public static final int COUPONS_ACT_CODE = 179;
    public static final int EDIT_PROFILE_ACT_CODE = 180;
    public static final int OTP_VERITY_CODE = 1111;
    public static final int SOCIAL_LOGIN_CODE = 1112;
    public static final int REQUEST_PHONE_CALL_PERMISSION = 501;
    public static final int REQUEST_PHONE_CAMERA_PERMISSION = 502;
    public static final int REQUEST_PHONE_EXTERNAL_STORAGE_PERMISSION = 503;
    public static final int CHANGE_MOBILE_NUMBER = 504;

    public static final int RC_BARCODE_CAPTURE = 9001;

   //Bundles Data
    public static final String ENVIRONMENT = "ENVIRONMENT";
    public static final String GALLERY = "Gallery";
    public static final String AMINITIES_FILTER = "filterResponse";
    public static final String LOCATION = "location";
    public static final String LOC_ID = "loc_id";
    public static final String LOC_CAT = "loc_cat";
    public static final String SEARCH_DATE = "dateStr";
    public static final String TOGGLE_TAB_POSITION = "ToggleTabPosition";
    public static final String BASE_IMG_URL = "BASE_IMG_URL";
    public static final String BASE_IMG_CLOUD_URL = "BASE_IMG_CLOUD_URL";
    public static final String SPACE_SEAT_DETAIL = "spaceSeatDetail";
    public static final String PARTNER_DATA = "PARTNER_DATA";
    public static final String SPACEPOSITION = "spacePosition";
    public static final String MAP_TO_FILTER_DATA = "mapToFilterData";
    public static final String SPACENAMES = "spaceNames";
    public static final String PAYMENT_RES = "paymentRes";
    public static final String PARTNER_SPACES = "partnerSpaces";
    public static final String PARTNER_SPACES_Amenities = "partnerAmenities";
    public static final String PARTNER_SPACES_RULES = "partnerSpacesRules";
    public static final String RESERVE_SEATS = "reserveSeats";
    public static final String MAP_DATA_QUERY = "MAP_DATA_QUERY";

    public static final String PARTNER_SPACE = "PartnerSpace";
    public static final String SUGGESTION_DATA = "SuggestionData";
    public static final String PARTNER_ADDRESS ="PARTNER_ADDRESS";
    public static final String DATE_LIST ="dates";
    //Date&time filter date
    public static final String DATA="data";

    public static final String FROM_TAG = "FROM_TAG";
    public static final String FROM_TAG_FILTER ="FilterActivity";
    public static final String FROM_TAG_MAP ="MapActivity";
    //Image size predefined constant
    public static final long WIDTH = 480;
    public static final long HEIGHT = 320;
    public static final long BLUR = 100;
    public static final String NEIBOURHOOD ="Neighbourhoods";
    public static final String PARTNER ="Partners";
    public static final String CITY ="Cities";
    public static final String ROOM_TYPE = "1";
    public static final String DESK_TYPE = "2";
    public static final String GST = "GST";
    /**
     * Boxed Long version of the -1 marker, for places that hold a Long rather than a long.
     */
    public static final Long LONG_NULL = -1l;

    public static final String CONF_VIEW = "conf_view";

}
