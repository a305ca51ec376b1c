/*
 * Shows a priced summary of a desk or conference-room booking, lets the user apply a coupon, and
 * runs the payment. Intent extras fill BookingSummaryModel rows, which drive the date list and
 * every amount; the GST and fee amounts are recomputed from shared percentage fields on each call.
 * Tax data arrives through updateTax, coupon results through updateDiscount, and Pay Now goes to
 * the presenter, whose reply reaches payNow and opens the Razorpay Checkout. Razorpay's success or
 * error callback then either fetches payment details and opens the confirmation screen, or deletes
 * the booking that was just created.
 */
package com.solvero.ui.home.bookingsummary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.request.BookingConference;
import com.solvero.data.api.request.BookingSeat;
import com.solvero.data.api.response.BookingDetails;
import com.solvero.data.api.response.CouponRes;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.data.api.response.PaymentRes;
import com.solvero.data.api.response.Tax;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookingconfirmation.BookingConfirmation;
import com.solvero.ui.home.confrenceroomselection.SlotsModel;
import com.solvero.ui.home.confrenceroomselection.TimeSlotsReservationModel;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Serves as the view for BookingSummaryPresenter and as the Razorpay result listener; the type
 * field (desk or room) picks which intent maps are read and which booking request is built.
 */
public class BookingSummaryActivity extends BaseActivity implements DateRecyclerViewAdapter.CallBackEvent,BookingSummaryView, PaymentResultListener {

    private Context context;
    private static final String TAG = BookingSummaryActivity.class.getSimpleName();
    @BindView(R.id.described_view_recycler_view)
    RecyclerView described_view_recycler_view;
    DateRecyclerViewAdapter adapter;
    @BindView(R.id.dates_booked_value)
    TextView dates_booked_value;
    @BindView(R.id.dates_booked_value_year)
    TextView dates_booked_value_year;
    @BindView(R.id.venume_name_value)
    TextView venume_name_value;
    @BindView(R.id.venume_name_value_country)
    TextView venume_name_value_country;
    @BindView(R.id.seat_value)
    TextView seat_value;
    @BindView(R.id.sub_total_value)
    TextView sub_total_value;
    @BindView(R.id.gst_percent_lbl)
    TextView gst_percent_lbl;
    @BindView(R.id.space_type_value)
    TextView space_type_value;
    @BindView(R.id.gst_value)
    TextView gst_value;
    @BindView(R.id.pf_percent_lbl)
    TextView pf_percent_lbl;
    @BindView(R.id.pf_value)
    TextView pf_value;
    @BindView(R.id.total_payment_value)
    TextView total_payment_value;
    @BindView(R.id.seats_day_lbl)
    TextView seatLabel;
    @BindView(R.id.coupons_ll)
    LinearLayout couponLayout;
    @BindView(R.id.coupons_code)
    EditText couponEdt;
    @BindView(R.id.coupons_value)
    TextView coupons_value;
    @BindView(R.id.coupons_but_go)
    Button couponButGo;
    @BindView(R.id.coupons_but_cancel)
    Button couponButCancel;
    @BindView(R.id.pay_now_but)
    Button payNow;
    @BindView(R.id.coupon_remove)
    TextView coupon_remove;

    /**
     * One row per booked date; the subtotal and every derived amount are summed from these rows.
     */
    ArrayList<BookingSummaryModel> bookingSummaryModels = new ArrayList<>();
    List<Date> dates;
    Tracker mTracker;
    @Inject
    BookingSummaryPresenter<BookingSummaryView> presenter;
    private String searchDate;
    private String searchSeats;
    private String searchNoHrs;
    private String TYPE;
    private String fromDate;
    private String loc_id;
    private String toDate;
    private String location;
    private String selectedAmt;
    /**
     * Percentage rates, not amounts; gst starts from the intent extra and updateTax may replace
     * both.
     */
    float gst = 0;
    float processingFee = 0;
    /**
     * Conference bookings only: maps each date to its chosen room and slots.
     */
    HashMap<Date, TimeSlotsReservationModel> map;
    /**
     * Desk bookings only: maps each date to the name of the space reserved on it.
     */
    HashMap<Date, String> reserveSeats;
    BookingDetails bookingDetails;
    /**
     * Zero until the server creates a booking in payNow; onPaymentError only deletes when it is
     * non-zero.
     */
    int bookingId = 0;
    /**
     * Maps a space name to its sub-space id and price pairs; read by getSpacePrice and
     * getSubSpaceId.
     */
    HashMap<String, HashMap<String, Double>> spaceSeatDetails;
    /**
     * Sent with coupon validation and with the booking request, and cleared whenever a coupon is
     * removed, cancelled or rejected.
     */
    String couponCode = "";
    String razor_key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_summary);
        context = this;
        // Injection must happen before presenter.onAttach, or presenter would still be null.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();

        // Must run before setUp, which reads the type, dates and summary rows that this call
        // fills.
        getIntentData();

        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen-view hit on every resume, not only on first creation.
        mTracker.setScreenName("Image~"+TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void getIntentData() {
        try {
            Intent intent = getIntent();

            // Everything is skipped when the dateStr extra is missing, which leaves the fields
            // null.
            if (null != intent && null != intent.getStringExtra("dateStr")) {
                try {
                    searchDate = intent.getStringExtra("dateStr");
                    searchSeats = intent.getStringExtra("seats");
                    searchNoHrs = intent.getStringExtra("no_hours");
                    TYPE = intent.getStringExtra("type");
                    fromDate = intent.getStringExtra("from_date");
                    toDate = intent.getStringExtra("to_date");
                    loc_id = intent.getStringExtra("loc_id");
                    location = intent.getStringExtra("location");
                    gst = intent.getFloatExtra("GST", 0);

                    if (TYPE.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
                        reserveSeats = (HashMap<Date, String>) intent.getSerializableExtra("reserveSeats");
                        spaceSeatDetails = (HashMap<String, HashMap<String, Double>>) intent.getSerializableExtra("spaceSeatDetail");
                        // Desk rows parse the hour count with Integer.parseInt, so an empty string
                        // is turned into "0" first.
                        searchNoHrs = searchNoHrs.equals("") ? "0" : searchNoHrs;
                        setSummaryModelBySeat();
                    } else {
                        map = (HashMap<Date, TimeSlotsReservationModel>) intent.getSerializableExtra("MAP_DATA_QUERY");
                        // Conference rows parse the seat count, so an empty seat string is
                        // likewise replaced by "0".
                        searchSeats = searchSeats.equals("") ? "0" : searchSeats;
                        setSummaryModelByConference();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //Here we restore back the information
        bookingId = savedInstanceState.getInt("booking_id", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //Here we save the information if the activity is destroyed
        outState.putInt("booking_id", bookingId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds one row per date in the conference map, using that date's room name and hourly price,
     * with the shared seat and hour counts and the desk flag set to false.
     */
    private void setSummaryModelByConference() {
        // Get a set of the entries
        Set set = map.entrySet();

        // Get an iterator
        Iterator i = set.iterator();

        while (i.hasNext()) {
            Map.Entry me = (Map.Entry) i.next();

            // Integer.parseInt throws on non-numeric text, and that exception ends the row
            // building inside getIntentData's catch.
            bookingSummaryModels.add(new BookingSummaryModel((Date) me.getKey(), ((TimeSlotsReservationModel) me.getValue()).getConfRoomName(), ((TimeSlotsReservationModel) me.getValue()).getHourPrice(), Integer.parseInt(searchSeats), Integer.parseInt(searchNoHrs), false));
        }
    }

    /**
     * Builds one row per reserved date, priced by looking up that date's space name, with the desk
     * flag set to true.
     */
    private void setSummaryModelBySeat() {
        // Get a set of the entries
        Set set = reserveSeats.entrySet();

        // Get an iterator
        Iterator i = set.iterator();

        while (i.hasNext()) {
            Map.Entry me = (Map.Entry) i.next();

            bookingSummaryModels.add(new BookingSummaryModel((Date) me.getKey(), (String) me.getValue(), getSpacePrice((String) me.getValue()), Integer.parseInt(searchSeats), Integer.parseInt(searchNoHrs), true));
        }
    }

    /**
     * Returns the price of whichever sub-space the HashMap iterator yields first, or 0.0 when the
     * space name has no entry.
     */
    private Double getSpacePrice(String space) {
        Log.i("Booking", "spaceSeatDetails = " + spaceSeatDetails + ", space = " + space);
        if (spaceSeatDetails.containsKey(space)) {
            HashMap<String, Double> hashMap = spaceSeatDetails.get(space);

            // Get a set of the entries
            Set set = hashMap.entrySet();

            // Get an iterator
            Iterator i = set.iterator();

            // Price of the first sub space entry
            while (i.hasNext()) {

                Map.Entry me = (Map.Entry) i.next();
                // Returns inside the loop, so only the first entry is ever read.
                return (Double) me.getValue();
            }
        }

        return 0.0;
    }

    @Override
    protected void setUp() {
        /**
         * Fetch the tax details from server
         */
        presenter.getTax(this);

        // Preloads Checkout resources so the payment screen opens faster when startPayment runs.
        Checkout.preload(getApplicationContext());

        dates_booked_value.setText(Html.fromHtml(searchDate));
        // Room bookings show the hour count in the quantity row and desk bookings show the seat
        // count; a formatting failure falls back to the raw string.
        if (TYPE.equalsIgnoreCase(AppConstants.ROOM_TYPE)) {
            space_type_value.setText(Html.fromHtml("<b>Conference Room</b>"));
            seatLabel.setText("Hours");

            try {
                seat_value.setText(Html.fromHtml(UiUtils.getDoubleDigitString(searchNoHrs)));
            } catch (Exception e) {
                e.printStackTrace();
                seat_value.setText(Html.fromHtml(searchNoHrs));
            }
        } else {
            space_type_value.setText(Html.fromHtml("<b>Dedicated Desk</b>"));
            seatLabel.setText("Desk");
            try {
                seat_value.setText(Html.fromHtml(UiUtils.getDoubleDigitString(searchSeats)));
            } catch (Exception e) {
                e.printStackTrace();
                seat_value.setText(Html.fromHtml(searchSeats));
            }
        }
        try
        {
            Log.i(TAG, "fromDate : " + fromDate);
            dates_booked_value_year.setText(", " + CommonUtils.getBookingSummaryDateToYear(fromDate));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        venume_name_value.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(location)));

        // Sorts rows by BookingSummaryModel's natural ordering before they go to the adapter.
        Collections.sort(bookingSummaryModels);
        adapter = new DateRecyclerViewAdapter(this, bookingSummaryModels, TYPE);
        described_view_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        described_view_recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Only the subtotal is set here because the other amounts depend on rates that updateTax
        // may still change.
        sub_total_value.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getSubTotal()));

    }

    /**
     * Adds up each row's total; with no rows the result is 0.0.
     */
    private Double getSubTotal() {
        Double subTotal = 0.0;
        for (int i = 0; i < bookingSummaryModels.size(); i++) {
            subTotal = subTotal + bookingSummaryModels.get(i).getTotal();
        }

        return subTotal;
    }

    /**
     * GST is charged on the subtotal alone, e.g. subtotal 1000 at 18% gives 180.
     */
    private Double getGstVal() {
        Double gstVal = 0.0;
        gstVal = (getSubTotal() * gst) / 100;

        return gstVal;
    }

    /**
     * The fee is charged on subtotal plus GST, e.g. (1000 + 180) at 2% gives 23.6.
     */
    private Double getProcessFee() {
        Double feeVal = 0.0;
        feeVal = (getSubTotal() + getGstVal()) * (processingFee / 100);

        return feeVal;
    }

    /**
     * GST is charged again on the fee itself, e.g. 23.6 at 18% gives 4.248.
     */
    private Double getProcessFeeWithTax() {
        Double feeTax = 0.0;

        feeTax = (getProcessFee() * gst) / 100;

        return feeTax;
    }

    /**
     * Sum of the four parts, e.g. 1000 + 180 + 23.6 + 4.248 = 1207.848; no coupon is applied here.
     */
    private Double getTotalPayable() {
        Double totalPayable = 0.0;

        totalPayable = getSubTotal() + getGstVal() + getProcessFee() + getProcessFeeWithTax();

        return totalPayable;
    }

    @Override
    public void listItemClick(PartnerSpaces partnerSpaces) {

    }

    @OnClick({R.id.coupon_remove, R.id.coupons_value, R.id.coupons_but_go, R.id.coupons_but_cancel, R.id.back_img, R.id.clear_text})
    public void clickEvent(View view) {
        switch (view.getId()) {
            // Removing a coupon restores the undiscounted total from getTotalPayable and shows the
            // apply prompt again.
            case R.id.coupon_remove:
                showMessage(R.string.success_coupon_removed);
                coupon_remove.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                coupons_value.setVisibility(View.VISIBLE);
                coupons_value.setTextColor(ContextCompat.getColor(BookingSummaryActivity.this, R.color.orange));
                coupons_value.setText("Apply Coupon");
                couponCode = "";
                couponEdt.setText("");
                total_payment_value.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getTotalPayable()));
                payNow.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getTotalPayable()) + " | " + getString(R.string.pay_now));
                break;

            case R.id.coupons_value:
                coupons_value.setVisibility(View.GONE);
                couponLayout.setVisibility(View.VISIBLE);

                break;

            // Sends the typed code together with the current undiscounted total for validation;
            // the answer comes back through updateDiscount.
            case R.id.coupons_but_go:
                couponEdt.clearFocus();
                hideKeyboard();
                couponCode = couponEdt.getText().toString();
                if (!couponCode.equalsIgnoreCase("")) {
                    HashMap<String, String> validateDetails = new HashMap<>();
                    validateDetails.put("partner_id", loc_id);
                    validateDetails.put("type", TYPE);
                    validateDetails.put("total", CommonUtils.convertTwoDecimalFormat(getTotalPayable()));
                    validateDetails.put("coupon", couponCode);
                    presenter.validateCoupon(this, validateDetails);
                } else {
                    // An empty code only shows an error and sends no request.
                    showMessage(getString(R.string.error_msg_discount_code));
                }

                break;

            // Cancel hides the input without any request and clears the pending code.
            case R.id.coupons_but_cancel:
                couponEdt.clearFocus();
                hideKeyboard();
                couponCode = "";
                couponEdt.setText("");
                coupons_value.setVisibility(View.VISIBLE);
                couponLayout.setVisibility(View.GONE);

                break;

            case R.id.back_img:
                finish();

                break;

            case R.id.clear_text:
                // The dialog returns to the home screen only if the user confirms.
                showClearConfirmation("Alert!", "This will clear all your selections for booking. Would you like to proceed?");
                break;
        }
    }

    @Override
    public void updateTax(List<Tax.Data> taxs) {
        // A null list leaves both rates unchanged, but the labels and amounts below are still
        // redrawn.
        if (taxs != null) {
            // The GST value from the intent is appended to the end of the list, and the loop keeps
            // the last match, so it always overrides any GST rate sent by the server; this also
            // adds an entry to the caller's list.
            Tax.Data dataGst = new Tax.Data();
            dataGst.setLabel("GST");
            dataGst.setTax(gst);
            taxs.add(dataGst);

            for (Tax.Data data : taxs) {
                // Matching is by substring, so any label containing "GST" sets the GST rate, and
                // labels containing "Service Fee" set the fee rate.
                if (data.getLabel().contains("GST")) {
                    gst = data.getTax();
                } else {
                    if (data.getLabel().contains("Service Fee")) {
                        processingFee = data.getTax();
                    }
                }
            }
        }

        gst_percent_lbl.setText("(" + gst + "% applicable)");

        pf_percent_lbl.setText("(" + processingFee + "% + tax)");


        gst_value.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getGstVal()));

        // The fee row shows the fee plus the GST on that fee, e.g. 23.6 + 4.248 = 27.848.
        pf_value.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getProcessFee() + getProcessFeeWithTax()));

        total_payment_value.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getTotalPayable()));
        payNow.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getTotalPayable()) + " | " + getString(R.string.pay_now));

    }

    /**
     * For example, "10%" on 1207.85 removes 120.785 and leaves 1087.065.
     */
    private Double getDiscountPercentValue(String discount) {
        // Removes the percentage from the undiscounted total after stripping the percent sign;
        // parseFloat throws if anything else remains.
        Double val = (getTotalPayable() * Float.parseFloat(discount.replace("%", ""))) / 100;

        Double percentVal = getTotalPayable() - val;

        return percentVal;
    }

    /**
     * Returns the amount left to pay: percentage values go through getDiscountPercentValue, and
     * decimal or all-digit values are subtracted as a flat amount, e.g. "150" on 1207.848 leaves
     * 1057.848.
     */
    private Double getDiscountValue(String discount) {
        Double discountVal = 0.0;
        if (discount.contains("%")) {
            discountVal = getDiscountPercentValue(discount);
        } else {
            if (discount.contains(".") || discount.matches("\\d+")) {
                discountVal = getTotalPayable() - Double.parseDouble(discount);
            }
        }
        return discountVal;
    }

    @Override
    public void updateDiscount(CouponRes couponRes) {
        // The input row is hidden whether or not the coupon was accepted.
        couponLayout.setVisibility(View.GONE);
        coupons_value.setVisibility(View.VISIBLE);

        if (couponRes.isSuccess()) {
            showMessage(R.string.success_coupon_applied);
            coupon_remove.setVisibility(View.VISIBLE);
            coupons_value.setTextColor(ContextCompat.getColor(BookingSummaryActivity.this, R.color.black));
            // Shows the coupon's raw value string, so a percentage appears as the percent text.
            coupons_value.setText("-" + context.getResources().getString(R.string.rs) + " " + couponRes.getData().getValue());

            total_payment_value.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getDiscountValue(couponRes.getData().getValue())));
            payNow.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(getDiscountValue(couponRes.getData().getValue())) + " | " + getString(R.string.pay_now));
        } else {
            // A rejected code is cleared so the booking request does not carry it, and the first
            // server error message is shown.
            couponCode = "";
            couponEdt.setText("");
            showMessage(couponRes.getErrors().get(0).getMsg());
        }
    }

    /**
     * Returns the key of the last entry the iterator visits, which is the only key when a space
     * has a single sub-space; an unknown space gives an empty id.
     */
    private String getSubSpaceId(String space) {
        String spaceId = "";
        if (spaceSeatDetails.containsKey(space)) {
            HashMap<String, Double> hashMap = spaceSeatDetails.get(space);

            // Get a set of the entries
            Set set = hashMap.entrySet();

            // Get an iterator
            Iterator i = set.iterator();

            while (i.hasNext()) {

                Map.Entry me = (Map.Entry) i.next();
                spaceId = (String) me.getKey();
            }
        }

        return spaceId;
    }

    /**
     * Matching uses equals, not contains, so only dates whose space name is exactly the given text
     * are listed.
     */
    private String[] getSubSpaceDates(String space) {
        List<String> dateList = new ArrayList<>();
        Set set = reserveSeats.entrySet();

        // Get an iterator
        Iterator i = set.iterator();

        while (i.hasNext()) {
            Map.Entry me = (Map.Entry) i.next();

            if (((String) me.getValue()).equals(space)) {
                // Each matching date is turned into a string through its epoch milliseconds and
                // CommonUtils.getSearchResultDate.
                dateList.add(CommonUtils.getSearchResultDate(((Date) me.getKey()).getTime()));
            }
        }
        return dateList.toArray(new String[0]);
    }

    /**
     * Builds one booking entry per distinct space name, since the HashSet collapses dates that
     * share a space, with every date of that space grouped under its sub-space id.
     */
    private BookingSeat getBookingVals() {
        List<BookingSeat.Booking> bookingList = new ArrayList<>();

        HashSet<String> uniqueSpaces = new HashSet<>();
        uniqueSpaces.addAll(reserveSeats.values());

        for (String space : uniqueSpaces) {
            bookingList.add(new BookingSeat.Booking(getSubSpaceId(space), getSubSpaceDates(space)));
        }

        BookingSeat bookingSeat = new BookingSeat(bookingList);

        return bookingSeat;
    }

    /**
     * Lists the server-formatted times of the selected slots; the array length comes from the hour
     * count, so this expects the number of selected slots to equal the hours booked.
     */
    private String[] getConferenceTime(List<SlotsModel> slots) {
        String[] conferenceTiem = new String[Integer.parseInt(searchNoHrs)];

        int j = 0;

        for (int i = 0; i < slots.size(); i++) {
            SlotsModel slotsModel = slots.get(i);
            if (slotsModel.getSelectedStatus() != 0) {
                conferenceTiem[j] = CommonUtils.getServerTimeFormat(slotsModel.getSlot());
                j = j+1;
            }
        }

        return conferenceTiem;
    }

    /**
     * Builds one booking entry per date in the conference map, carrying its space and room ids,
     * the formatted date and its selected slot times.
     */
    private BookingConference getBookingConferenceVals() {
        List<BookingConference.Booking> bookingList = new ArrayList<>();

        Set set = map.entrySet();

        // Get an iterator
        Iterator i = set.iterator();

        while (i.hasNext()) {
            Map.Entry me = (Map.Entry) i.next();

            Date dateTime = (Date) me.getKey();
            TimeSlotsReservationModel slotModel = (TimeSlotsReservationModel) me.getValue();

            bookingList.add(new BookingConference.Booking(slotModel.getSpaceId(), slotModel.getConferenceId(), CommonUtils.getSearchResultDate(dateTime.getTime()), getConferenceTime(slotModel.getSlotsModels())));
        }

        BookingConference bookingConference = new BookingConference(bookingList);

        return bookingConference;
    }

    /**
     * Both branches send the undiscounted subtotal as the total and the booking list as Gson JSON;
     * only the room branch sends the hour count, and the reply comes back through payNow.
     */
    @OnClick(R.id.pay_now_but)
    public void payNowClickEvent(View view) {
        if (TYPE.equalsIgnoreCase(AppConstants.ROOM_TYPE)) {
            HashMap<String, String> conferenceDetails = new HashMap<>();

            conferenceDetails.put("partner_id", loc_id);
            conferenceDetails.put("type", TYPE);
            conferenceDetails.put("from_date", fromDate);
            conferenceDetails.put("to_date", toDate);
            conferenceDetails.put("seats", searchSeats);
            conferenceDetails.put("hours", searchNoHrs);
            conferenceDetails.put("total", CommonUtils.convertTwoDecimalFormat(getSubTotal()));
            conferenceDetails.put("booking", new Gson().toJson(getBookingConferenceVals(), BookingConference.class));
            conferenceDetails.put("coupon", couponCode);
            presenter.getConferenceBookingDetails(this, conferenceDetails);

        } else {
            HashMap<String, String> deskDetails = new HashMap<>();

            deskDetails.put("partner_id", loc_id);
            deskDetails.put("type", TYPE);
            deskDetails.put("from_date", fromDate);
            deskDetails.put("to_date", toDate);
            deskDetails.put("seats", searchSeats);
            deskDetails.put("total", CommonUtils.convertTwoDecimalFormat(getSubTotal()));
            deskDetails.put("booking", new Gson().toJson(getBookingVals(), BookingSeat.class));
            deskDetails.put("coupon", couponCode);
            presenter.getSeatDetails(this, deskDetails);
        }


    }

    /**
     * Converts the rupee total to the whole-paise amount Checkout expects, e.g. "500.00" becomes
     * 50000; the long cast drops any fraction left after the float multiply.
     */
    private String getRazorPayTotal(String total) {
        float rTotal = Float.valueOf(total);
        long razorTotal = (long) (100 * rTotal);

        return String.valueOf(razorTotal);
    }

    @Override
    public void payNow(BookingDetails bookingDetails) {
        // A reply without data starts no payment and leaves bookingId unchanged.
        if(bookingDetails.getData() != null) {
            this.bookingDetails = bookingDetails;
            // Stored before opening Checkout because onPaymentSuccess and onPaymentError read it
            // later.
            bookingId = bookingDetails.getData().getId();
            razor_key = bookingDetails.getRazor_key();

            startPayment(razor_key, UiUtils.getImageUrl(bookingDetails.getImgBaseUrl(), bookingDetails.getLogo()), getRazorPayTotal(bookingDetails.getData().getTotal()));


        }
    }

    @Override
    public void updatePaymentDetails(PaymentRes paymentRes) {
        Intent bookingConfirmationIntent = new Intent(BookingSummaryActivity.this, BookingConfirmation.class);

        Gson gson = new Gson();

        Log.i("Booking", "updatePaymentDetails = " + gson.toJson(paymentRes, PaymentRes.class));

        // PaymentRes is passed as a JSON string together with the search details, and this
        // activity is not finished.
        bookingConfirmationIntent.putExtra("paymentRes", gson.toJson(paymentRes, PaymentRes.class));

        bookingConfirmationIntent.putExtra("dateStr", searchDate);
        bookingConfirmationIntent.putExtra("seats", searchSeats);
        bookingConfirmationIntent.putExtra("no_hours", searchNoHrs);
        bookingConfirmationIntent.putExtra("type", TYPE);
        bookingConfirmationIntent.putExtra("loc_id", loc_id);
        bookingConfirmationIntent.putExtra("location", location);
        bookingConfirmationIntent.putExtra("booking_id", String.valueOf(bookingId));

        startActivity(bookingConfirmationIntent);
    }





    public void startPayment(String razor_key, String image, String total) {
        Checkout co = new Checkout();

        // The key comes from the booking reply, so a payment cannot start before payNow has stored
        // one.
        co.setKeyID(razor_key);
        co.setImage(R.mipmap.logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Solvero");
            options.put("image", image);
            options.put("currency","INR");
            options.put("amount", total);
            options.put("theme.color","#F0624E");

            // Prefill sits in its own try so a failure reading the email or phone still lets
            // Checkout open, just without prefill.
            try {
                JSONObject preFill = new JSONObject();
                preFill.put("email",presenter.getEmailId());
                preFill.put("contact", String.valueOf(presenter.getPhoneNo()));

                options.put("prefill", preFill);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Any failure while building options or opening Checkout is shown to the user as a
            // short toast.
            co.open(this, options);
        } catch (Exception e) {
            Toast.makeText(BookingSummaryActivity.this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentID) {
        try
        {
            // Passes the server booking id and the Razorpay payment id to the presenter, whose
            // result arrives in updatePaymentDetails.
            presenter.getPaymentDetails(this, String.valueOf(bookingId), paymentID);
        }
        catch (Exception e)
        {
            Log.e("Booking", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try
        {
            // A zero id means no booking was created, so there is nothing to delete.
            if(bookingId != 0)
            {
                presenter.deleteBooking(this, String.valueOf(bookingId));
            }
        }
        catch (Exception e)
        {
            Log.e("Booking", "Exception in onPaymentError", e);
        }
    }

    private void showClearConfirmation(String tit, String msg) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.confirmation_dialog);

        // The dialog cannot be dismissed by back or outside taps, so the user has to choose one of
        // its two buttons.
        dialog.setCancelable(false);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setText(tit);
        TextView text = (TextView) dialog.findViewById(R.id.desc);
        text.setText(msg);
        Button proceed = (Button) dialog.findViewById(R.id.proceed);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(BookingSummaryActivity.this, HomeActivity.class);
                // CLEAR_TOP drops the booking screens above an existing home activity, and finish
                // also closes this one.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.putExtra("nav_pos", 1);
                BookingSummaryActivity.this.startActivity(homeIntent);
                dialog.dismiss();
                BookingSummaryActivity.this.finish();
            }
        });
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
