/*
 * Static helpers shared across screens: a SHA-256 hex digest of a password, a custom animated
 * blocking progress dialog, the device's Android ID, email validation, many date and time
 * formatters, number formatting, a summary of unreserved dates held in a map, view margin and dp
 * conversion, and drawing a count badge on a layered icon. Each date helper builds its own
 * SimpleDateFormat on every call, so no formatter state is shared between calls or threads. Most
 * date helpers catch every exception, log it through UiUtils.handleThrowable or printStackTrace,
 * and return null or an empty string, so callers must check the result before using it.
 */
package com.solvero.utils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvero.R;
import com.solvero.push.BadgeDrawable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    private final static String TAG = CommonUtils.class.getSimpleName();

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Hashes the password's bytes, taken in the platform default charset, with SHA-256 and returns
     * the 32-byte digest as 64 lowercase hex characters; a null password throws
     * NullPointerException at getBytes.
     */
    public static String getHashPassword(String pass){
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        assert md != null;
        md.update(pass.getBytes());
        byte byteData[] = md.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte aByteData : byteData) {
            // Masking with 0xff turns a negative byte into 0 to 255, so toHexString gives at most
            // two digits; single digits get a leading zero, e.g. byte 0x0A gives "a", padded to
            // "0a", so every byte takes exactly two characters.
            String hex = Integer.toHexString(0xff & aByteData);
            if (hex.length() == 1)
                hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Builds, shows and returns a non-cancellable dialog whose content is the progress_dialog
     * layout with an animated loader; the caller owns the returned dialog and must dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the custom layout visible instead of the
            // default dialog frame.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The layout must contain an ImageView with id pb_loading whose background is an
        // AnimationDrawable, otherwise the lookup or the cast fails; the animation is started by
        // hand because an AnimationDrawable does not run on its own.
        progressDialog.setContentView(R.layout.progress_dialog);
        ImageView loader = (ImageView) progressDialog.findViewById(R.id.pb_loading);
        AnimationDrawable animationDrawable = (AnimationDrawable) loader.getBackground();
        animationDrawable.start();
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID from the content resolver on every call, with no caching.
     */
    public static String getDeviceId(Context context) {
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public static boolean isEmailValid(String email) {
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
            + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone; a null argument makes
     * format throw, which is caught and logged, so the result is null.
     */
    public static String getSearchResultDate(Long date) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            getFormattedDate = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    /**
     * Parses yyyy-MM-dd into a Date at local midnight; SimpleDateFormat is lenient by default, so
     * out-of-range fields roll over rather than fail, and any parse failure is logged and yields
     * null.
     */
    public static Date getDateFormat(String date) {
        Date getFormattedDate = null;
        try {
            SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            getFormattedDate = fromDateFormat.parse(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    /**
     * Formats epoch milliseconds as day and abbreviated month (dd MMM); with isMakeBold the day
     * part is wrapped in b tags by makeBoldWordFromStr.
     */
    public static String getExploreDisplayDate(Long date, boolean isMakeBold) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
            if (isMakeBold) {
                String dateStr = dateFormat.format(date);
                getFormattedDate = makeBoldWordFromStr(dateStr);
            } else {
                getFormattedDate = dateFormat.format(date);
            }
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    /**
     * Wraps the text before the first space in b tags and keeps the rest after that space, e.g.
     * "ab cd ef" gives "<b>ab</b> cd ef"; without a space the whole string is bolded and a
     * trailing space added, and null or empty input gives an empty string.
     */
    public static String makeBoldWordFromStr(String dateStr) {
        String returnStr = "";
        if (dateStr != null && !dateStr.isEmpty()) {
            if (dateStr.contains(" ")) {
                String boldChar = dateStr.substring(0, dateStr.indexOf(" "));
                returnStr = "<b>" + boldChar + "</b> " + dateStr.substring(dateStr.indexOf(" ") + 1, dateStr.length());
            } else {
                String boldChar = dateStr.substring(0, dateStr.length());
                returnStr = "<b>" + boldChar + "</b> ";
            }
        }
        return returnStr;
    }


    /**
     * Parses yyyy-MM-dd and returns only the four-digit year; any failure is logged and gives
     * null.
     */
    public static String getBookingSummaryDateToYear(String date){
        String getFormattedDate = null;
        try {
            SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            getFormattedDate = dateFormat.format(fromDateFormat.parse(date));
        }catch (Exception throwable){
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    /**
     * Reformats yyyy-MM-dd as dd MMM yyyy with the default locale's month abbreviation; any
     * failure is logged and gives null.
     */
    public static String getDateToDdMmmYyyy(String date){
        String getFormattedDate = null;
        try {
            SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            getFormattedDate = dateFormat.format(fromDateFormat.parse(date));
        }catch (Exception throwable){
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    /**
     * Day plus full month name (dd MMMM) in the default locale; a null argument is caught and
     * gives null, as in the other Long-based formatters below.
     */
    public static String getBookingSummaryDate(Long date) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            getFormattedDate = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }


    public static String getBookingSummaryYear(Long date) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            getFormattedDate = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    public static String getReservedSeatsDate(Long date) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            getFormattedDate = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    public static String getMonthFromDate(Long date) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
            getFormattedDate = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }

    public static String getDateFromDate(Long date) {
        String getFormattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            getFormattedDate = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedDate;
    }


    /**
     * Twelve-hour time with no space before the marker (hh:mma); with no locale given the AM/PM
     * text follows the default locale, e.g. 13:05 gives 01:05PM in an English locale.
     */
    public static String getTimeFromTime(Long date) {
        String getFormattedTime = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mma");
            getFormattedTime = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedTime;
    }

    /**
     * Twenty-four-hour time with seconds, e.g. 13:05 local time gives 13:05:00.
     */
    public static String getTwentyFourTimeFromTime(Long date) {
        String getFormattedTime = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            getFormattedTime = dateFormat.format(date);
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getFormattedTime;
    }

    /**
     * Uses the default locale's number pattern, which groups thousands and keeps up to three
     * fraction digits while dropping trailing zeros: 1234.5 gives 1,234.5 and 2.0 gives 2 in an
     * English locale.
     */
    public static String convertDecimalFormat(Double aDouble) {
        DecimalFormat format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);
        return format.format(aDouble);
    }

    /**
     * Rounds half up to two decimals with the default locale's separator, e.g. 3.456 gives 3.46; a
     * null argument formats as the text null.
     */
    public static String convertTwoDecimalFormat(Double aDouble) {
        return String.format("%.2f", aDouble);
    }

    /**
     * Maps the date's Calendar day of week, in the default time zone, to a fixed English
     * three-letter name whatever the locale; a null date makes setTime throw, which is logged, and
     * null is returned.
     */
    public static String getWeekDayFromDate(Date date) {
        String getWeekDay = null;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    getWeekDay = "Sun";
                    break;

                case Calendar.MONDAY:
                    getWeekDay = "Mon";
                    break;

                case Calendar.TUESDAY:
                    getWeekDay = "Tue";
                    break;

                case Calendar.WEDNESDAY:
                    getWeekDay = "Wed";
                    break;

                case Calendar.THURSDAY:
                    getWeekDay = "Thu";
                    break;

                case Calendar.FRIDAY:
                    getWeekDay = "Fri";
                    break;

                case Calendar.SATURDAY:
                    getWeekDay = "Sat";
                    break;

                default:
                    getWeekDay = "";
                    break;
            }
        } catch (Exception throwable) {
            UiUtils.handleThrowable(throwable);
        }
        return getWeekDay;
    }

    /**
     * Pads to at least two digits: 7 gives 07 and 123 stays 123.
     */
    public static String getTwoDigitsFormat(int number){
        return String.format("%02d",number);
    }

    /**
     * With is24Hour the input is read as HH:mm and returned as hh:mm a, so 13:05 becomes 01:05 PM;
     * otherwise input such as 01:05PM, with no space, is read as hh:mma and returned as 13:05; a
     * parse failure leaves the empty string.
     */
    public static String get12HrsOr24HrsConvertion(String HourTime, boolean is24Hour){
        String _12HrsStr_24HrsStr = "";
        try {
            SimpleDateFormat _24HourSDF;
            SimpleDateFormat _12HourSDF;
            if (is24Hour) {
                _24HourSDF = new SimpleDateFormat("HH:mm");
                _12HourSDF = new SimpleDateFormat("hh:mm a");
                Date _24HourDt = _24HourSDF.parse(HourTime);
                _12HrsStr_24HrsStr = _12HourSDF.format(_24HourDt);
            } else {
                _12HourSDF = new SimpleDateFormat("hh:mma");
                _24HourSDF = new SimpleDateFormat("HH:mm");
                Date _24HourDt = _12HourSDF.parse(HourTime);
                _12HrsStr_24HrsStr = _24HourSDF.format(_24HourDt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _12HrsStr_24HrsStr;
    }

    /**
     * Turns an hour-and-marker slot label such as 3PM into server time 15:00:00; unparseable input
     * returns an empty string.
     */
    public static String getServerTimeFormat(String slotFormat) {
        String time = "";
        SimpleDateFormat sdfSlotFormat = new SimpleDateFormat("hha");
        SimpleDateFormat sdfServerFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = sdfSlotFormat.parse(slotFormat);
            time = sdfServerFormat.format(date);
            // Midnight and noon are remapped after formatting: 12AM parses to hour 0 and becomes
            // 12:00:00, while 12PM parses to hour 12 and becomes 24:00:00.
            if (time.equals("00:00:00")) {
                time = "12:00:00";
            } else if (time.equals("12:00:00")) {
                time = "24:00:00";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns false when any value is the empty string and true otherwise, including for an empty
     * map.
     */
    public static boolean hasMapValue(HashMap<Date, String> map) {
        boolean hasValue = true;
        if (map.containsValue("")) {
            hasValue = false;
        }
        return hasValue;
    }

    /**
     * Collects the keys whose value is empty, each formatted as MMM dd by getReservedSeatsDate,
     * joined with ", " in HashMap iteration order, which is not date order.
     */
    public static String getNotYetReserved(HashMap<Date, String> map) {
        String notYetReservedDate = "";
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (((String) pair.getValue()).equalsIgnoreCase("")) {
                notYetReservedDate = notYetReservedDate + getReservedSeatsDate(((Date) pair.getKey()).getTime()) + ", ";
            }
        }
        // Cuts the trailing separator; at least one empty value is required, since with none
        // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        return notYetReservedDate.substring(0, notYetReservedDate.lastIndexOf(", "));
    }

    /**
     * Unlike getWeekDayFromDate this follows the default locale's weekday names, and nothing is
     * caught, so a null date throws.
     */
    public static String getDayFromDate(Date date) {
        String formattedDate = "";
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("E"); // the day of the week abbreviated
        formattedDate = simpleDateformat.format(date);
        return formattedDate;
    }

    /**
     * Sets margins in pixels only when the view's layout params support margins and otherwise does
     * nothing; requestLayout makes the new margins apply in the next layout pass.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Multiplies dp by the display density and truncates: 16dp at density 2.0 is 32px, and 3dp at
     * density 1.5 is 4.5, which becomes 4.
     */
    public static int convertDpToPx(Context context, float dpMeasure){
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpMeasure, context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Parses HH:mm:ss in the device time zone, formats the same instant in Asia/Kolkata, and
     * renders that as a 12-hour string with a trailing space; with the device already in
     * Asia/Kolkata, 13:05:00 gives h 13 and m 5, then 01:05 PM.
     */
    public static String getTimeForTimeFormat(String OurTime) {
        String s = "jan 1 0000-00:00";
        String hs;
        int h = 0,m = 0 ;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getDefault());
            Date value = formatter.parse(OurTime);
            String outputPattern = "HH:mm";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            formatter.setTimeZone(TimeZone.getDefault());
            // Only the last zone set applies to the format below, so the output hour shifts by the
            // offset between the device zone and Asia/Kolkata.
            formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

            final String validTime = formatter.format(value);
            String[] tokens = validTime.split(":");
            if (tokens.length > 0) {
                h = Integer.parseInt(validTime.split(":")[0]);
            }
            m = Integer.parseInt(validTime.split(":")[1]);

            // Hours 12 to 23 are PM; 13 to 23 drop by 12 while 12 stays 12, and hours and minutes
            // are zero-padded to two digits.
            if(h>=12){
                if(h>12){
                    h = h - 12;
                }
                if (h < 10) {
                    hs = "0" + h;
                } else {
                    hs = "" + h;
                }
                if (m >= 0 ) {
                    if (m < 10) {
                        s = hs + ":0" + m + " PM ";
                    } else {
                        s = hs + ":" + m + " PM ";
                    }
                } else {
                    s = hs +  " PM ";
                }
            }else{
                // Hour 0 is shown as 12 AM.
                if (h == 0) {
                    h = 12;
                }
                if (h < 10) {
                    hs = "0" + h;
                } else {
                    hs = "" + h;
                }
                if (m >= 0) {
                    if (m < 10) {
                        s = hs + ":0" + m + " AM ";
                    } else {
                        s = hs + ":" + m + " AM ";
                    }
                }  else {
                    if(h == 12){
                        s = hs +  " PM ";
                    }else{
                        s = hs +  " AM ";
                    }

                }
            }

        } catch (Exception e) {
            // Any parse or number failure is logged and yields an empty string.
            UiUtils.handleThrowable(e);
            s = "";
        }
        return s;
    }

    /**
     * Always two fraction digits with the locale's grouping, e.g. 1234.5 gives 1,234.50 in an
     * English locale; NumberFormat rounds half-even, so 0.125 gives 0.12.
     */
    public static String getFormatedAmount(Double aDouble){
        NumberFormat numberFormat = java.text.NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        String numberFtStr = numberFormat.format(aDouble);
        return numberFtStr;
    }

    /**
     * Whole days from integer division of the millisecond gap, truncated toward zero: a 36-hour
     * gap gives 1, a 23-hour day across a clock change gives 0, and dateLater before dateEarly
     * gives a negative count.
     */
    public static long calculateDays(Date dateEarly, Date dateLater) {
        return (dateLater.getTime() - dateEarly.getTime()) / (24*60*60*1000);
    }

    /**
     * Puts a BadgeDrawable showing count into the icon's layer with id R.mipmap.tabbellactive,
     * reusing the badge already there if present; that layer id must exist in the icon, since
     * setDrawableByLayerId changes nothing otherwise.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {

        Drawable reuse = icon.findDrawableByLayerId(R.mipmap.tabbellactive);
        BadgeDrawable badge;

        // Reuse drawable if possible
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        badge.setCount(count);
        // mutate gives this icon its own drawable state, so swapping the badge layer does not
        // spread to other drawables loaded from the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.mipmap.tabbellactive, badge);
    }

}
